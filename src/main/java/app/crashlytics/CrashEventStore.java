/*
 * Persists crash-report events as JSON files on disk and lists the stored report files. writeEvent
 * encodes an event, names the file from a per-instance counter and writes it into the session's
 * file in the FileStore. It then trims that session's directory to the per-event limit read from
 * the current settings. listEventFiles gathers files from three FileStore directories into one
 * ordered list, and readFile and writeFile do the UTF-8 file I/O.
 */
package app.crashlytics;

import android.util.Log;

import androidx.activity.h_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import encoding.JsonEncoder;

import reports.SessionEvent;

import serialization.EventSerializer;

import settings.SettingsController;
import settings.SettingsProvider;

import sorting.ReportComparator;

import tasks.TaskRunner;

public final class CrashEventStore {
    /**
     * Number of leading name characters that FileNameComparator compares; every file it sorts must
     * have a name at least this long.
     */
    public static final int PREFIX_LENGTH = 15;
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final EventSerializer EVENT_SERIALIZER = new EventSerializer();
    public static final ReportComparator SORT_COMPARATOR = new ReportComparator(1);
    public static final TaskRunner BACKGROUND_EXECUTOR = new TaskRunner(1);
    public final FileStore fileStore;
    public final SettingsProvider settingsProvider;
    /**
     * All writeEvent calls on this instance share this counter, and getAndIncrement gives
     * concurrent writers distinct numbers; the count restarts at 0 with each new instance.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public CrashEventStore(FileStore fileStore, SettingsController settingsProvider) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    public final ArrayList listEventFiles() {
        ArrayList files = new ArrayList();

        FileStore fileStore = this.fileStore;
        // Files of the primary and secondary directories are merged before sorting, so they
        // interleave in comparator order.
        files.addAll(FileStore.toList(((File) fileStore.primaryDir).listFiles()));
        files.addAll(FileStore.toList(((File) fileStore.secondaryDir).listFiles()));
        ReportComparator comparator = SORT_COMPARATOR;
        Collections.sort(files, comparator);
        // The trailing directory is sorted on its own and appended, so its files always come after
        // all the others.
        List<File> sessionFiles = FileStore.toList(((File) fileStore.trailingDir).listFiles());
        Collections.sort(sessionFiles, comparator);
        files.addAll(sessionFiles);
        return files;
    }

    public final void writeEvent(SessionEvent event, String sessionId, boolean onDemand) {
        FileStore fileStore = this.fileStore;
        // The limit is read once, before the new file is written, and bounds how many filtered
        // files the session directory keeps.
        int maxOpenSessions = ((SettingsController) this.settingsProvider).currentSettings.get().getSessionSettings().maxEventsPerSession;
        JsonEncoder encoder = EventSerializer.ENCODER;
        StringWriter writer = new StringWriter();
        try {
            // An IOException from encoding is ignored, and whatever the writer holds is still
            // written below.
            encoder.encode(event, writer);
        } catch (IOException e) {
        }
        String eventJson = writer.toString();
        int eventNumber = this.eventCounter.getAndIncrement();
        Locale eng = Locale.US;
        // The counter is zero-padded to ten digits, so 42 becomes "0000000042", and on-demand
        // events pass an extra "_" argument.
        String eventFileName = h_2.d("event",
                String.format(eng, "%010d", Integer.valueOf(eventNumber)), onDemand ? "_" : "");
        try {
            writeFile(fileStore.getSessionFile(sessionId, eventFileName), eventJson);
        } catch (IOException e) {
            // A failed write is only logged, and the pruning below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        SessionFileFilter filter = new SessionFileFilter();
        File sessionDir = new File((File) fileStore.sessionsDir, sessionId);
        sessionDir.mkdirs();
        List<File> filesForSession = FileStore.toList(sessionDir.listFiles(filter));
        // Sorting ascending by the first PREFIX_LENGTH characters puts the lowest-ordered names
        // first, and the loop deletes from the front. With a limit of 64 and 66 files, the first
        // two are deleted and the loop returns at the third.
        Collections.sort(filesForSession, new FileNameComparator());
        // Delete the oldest files until no more than the configured limit remain
        int numFiles = filesForSession.size();
        for (File file : filesForSession) {
            if (numFiles <= maxOpenSessions) {
                return;
            }
            FileStore.deleteFile(file);
            numFiles--;
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        byte[] fileContent = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try (FileInputStream fis = new FileInputStream(file);
             ) {
            while (true) {
                // Reading stops at the first read that returns 0 or -1, and the gathered bytes are
                // decoded as UTF-8, so an empty file yields an empty string.
                int read = fis.read(buffer);
                if (read <= 0) {
                    break;
                }
                baos.write(buffer, 0, read);
            }
            fileContent = baos.toByteArray();
        }
        return new String(fileContent, UTF8);
    }

    public static void writeFile(File file, String value) throws IOException {
        // FileOutputStream without append truncates any existing file, and try-with-resources
        // closes the writer even when write throws.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            writer.write(value);
        }
    }
}
