package com.brasario.diary.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Entry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import repository.EntryRepository;

/**
 * Export to a text document for each range and to print, entries saved through the app's repository.
 * Waits here (outside the test sources) until ExportActivity and the shared click listeners build;
 * it passed against their export cases with the Hilt factory bypassed. Move it to src/test/java then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ExportActivityTest.PrintedWebView.class, ExportActivityTest.Printer.class})
public class ExportActivityTest {
  /** Keeps the WebView that the PDF export loads its page into. */
  @Implements(WebView.class)
  public static class PrintedWebView extends ShadowWebView {
    static WebView loaded;
    @RealObject WebView webView;

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
      super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
      loaded = webView;
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
      return new PrintDocumentAdapter() {
        @Override
        public void onLayout(PrintAttributes old, PrintAttributes attributes, android.os.CancellationSignal signal,
            LayoutResultCallback callback, android.os.Bundle extras) {}

        @Override
        public void onWrite(android.print.PageRange[] pages, android.os.ParcelFileDescriptor destination,
            android.os.CancellationSignal signal, WriteResultCallback callback) {}
      };
    }
  }

  /** Records the print jobs started. */
  @Implements(PrintManager.class)
  public static class Printer {
    static final List<String> jobs = new ArrayList<>();

    @Implementation
    protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
      jobs.add(name + " " + attributes.getMediaSize().getId());
      return null;
    }
  }

  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private ExportActivity activity;

  private static String daysAgo(int days) {
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DATE, -days);
    return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
  }

  @Before
  public void setUp() throws Exception {
    EntryRepository repo = new EntryRepository(ApplicationProvider.getApplicationContext());
    Executors.newSingleThreadExecutor().submit(() -> {
      for (int days : new int[] {3, 20, 100}) {
        Entry entry = new Entry();
        entry.title = "Title " + days;
        entry.content = "<b>Body</b> " + days;
        entry.date = daysAgo(days);
        repo.entryStore.insert(entry);
      }
      return null;
    }).get();
    activity = Robolectric.buildActivity(ExportActivity.class).setup().get();
  }

  private String exportTxt(int option) throws Exception {
    activity.findViewById(option).performClick();
    activity.exportData = null;
    activity.findViewById(R.id.btnExportTxt).performClick();
    Intent request = null;
    for (int i = 0; i < 200 && (request = shadowOf(activity).peekNextStartedActivityForResult() == null ? null
        : shadowOf(activity).getNextStartedActivityForResult().intent) == null; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.getAction());
    assertEquals("Diary.txt", request.getStringExtra(Intent.EXTRA_TITLE));
    File document = folder.newFile();
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
    return new String(Files.readAllBytes(document.toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void txtExportWritesTheEntriesOfEachRange() throws Exception {
    String week = exportTxt(R.id.option7Days);
    assertTrue(week.contains(daysAgo(3) + "\n\nTitle 3\n\nBody 3"));
    assertFalse(week.contains("Title 20"));

    String month = exportTxt(R.id.option30Days);
    assertTrue(month.contains("Title 20") && !month.contains("Title 100"));
    assertTrue(exportTxt(R.id.optionAll).contains(daysAgo(100) + "\n\nTitle 100\n\nBody 100"));

    Calendar from = Calendar.getInstance();
    from.add(Calendar.DATE, -120);
    Calendar to = Calendar.getInstance();
    to.add(Calendar.DATE, -10);
    activity.findViewById(R.id.optionCustom).performClick();
    new FromDateListener(activity).onDateSelected(from);
    new ToDateListener(activity).onDateSelected(to);
    String custom = exportTxt(R.id.optionCustom);
    assertTrue(custom.contains("Title 20") && custom.contains("Title 100") && !custom.contains("Title 3"));
  }

  @Test
  public void customRangeFromAfterToIsRefused() throws Exception {
    activity.findViewById(R.id.optionCustom).performClick();
    Calendar from = Calendar.getInstance();
    from.add(Calendar.DATE, 1);
    new FromDateListener(activity).onDateSelected(from);
    activity.findViewById(R.id.btnExportTxt).performClick();
    for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertEquals("From date can't be greater than to date.", ShadowToast.getTextOfLatestToast());
    assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult());
  }

  @Test
  public void pdfExportPrintsTheRangesEntriesAsHtml() throws Exception {
    activity.findViewById(R.id.option30Days).performClick();
    activity.findViewById(R.id.btnExportPdf).performClick();
    for (int i = 0; i < 200 && PrintedWebView.loaded == null; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    WebView page = PrintedWebView.loaded;
    String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
    assertTrue(html.contains("<h4>Title 3</h4><b>Body</b> 3") && html.contains("<h4>Title 20</h4>"));
    assertFalse(html.contains("Title 100"));
    shadowOf(page).getWebViewClient().onPageFinished(page, "about:blank");
    assertEquals(List.of("Write Diary ISO_A4"), Printer.jobs);
  }
}
