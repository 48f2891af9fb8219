/*
 * Runs one text export as a coroutine body. s() resolves the date range from selectedRangeId and
 * loads entries from the DAO. It joins each entry's date, title and content into blocks separated
 * by a dashed line, stores the encoded text in ExportActivity.exportData and starts a
 * create-document request through exportLauncher. A range whose start lies after its end posts an
 * error runnable and returns early without logging. Every other path logs the export and posts a
 * runnable holding the dialog. a() and q() create and start a new instance bound to a completion.
 */
package com.brasario.diary.ui.settings;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.n_2;
import androidx.activity.y_2;
import androidx.activity.result.ActivityResultLauncher;

import app.diary.dao.EntryDao;
import com.brasario.diary.data.local.vo.Entry;
import app.helpers.Analytics;
import app.helpers.DateUtils;
import settingsui.DateRangeErrorRunnable;

import com.brasario.diary.R;
import com.brasario.diary.viewmodels.ExportViewModel;

import he.a_2;

import app.coroutines.c0;

import java.util.ArrayList;
import java.util.Calendar;

import qd.d_2;

import sd.e_2;
import sd.i_2;

import yd.p_2;

import zd.k_2;

@e_2(
        c = "com.brasario.diary.ui.settings.ExportActivity$onCreate$5$1",
        f = "ExportActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class TxtExportCoroutine extends i_2 implements p_2 {
    public final ExportActivity activity;
    public final ProgressDialog dialog;

    @Override
    public final d_2<nd.i_2> a(Object value, d_2<?> completion) {
        return (d_2<nd.i_2>) (d_2) new TxtExportCoroutine(activity, dialog, (d_2) completion);
    }

    @Override
    public final Object q(Object p1, Object p2) {
        return ((TxtExportCoroutine) (Object) a((c0) p1, (d_2) p2)).s(nd.i_2.a);
    }

    @Override
    public final Object s(Object $result) {
        y_2.A($result);
        ExportActivity exportActivity = activity;
        // This is the same range resolution as the PDF export. For example, 7 days moves
        // fromCalendar back from the current instant, so 8 May becomes 1 May, while the custom
        // option keeps the dates set by the listeners.
        int num = exportActivity.selectedRangeId;
        Calendar toCalendar = exportActivity.toCalendar;
        Calendar fromCalendar = exportActivity.fromCalendar;
        String str2;
        long l;
        switch (num) {
            case R.id.option30Days:
                l = Calendar.getInstance().getTimeInMillis();
                fromCalendar.setTimeInMillis(l);
                toCalendar.setTimeInMillis(l);
                fromCalendar.add(Calendar.DATE, -30);
                str2 = "30 Days";
                break;
            case R.id.option7Days:
                l = Calendar.getInstance().getTimeInMillis();
                fromCalendar.setTimeInMillis(l);
                toCalendar.setTimeInMillis(l);
                fromCalendar.add(Calendar.DATE, -7);
                str2 = "7 Days";
                break;
            case R.id.optionCustom:
                str2 = "Custom";
                break;
            default:
                str2 = "All";
                break;
        }
        ArrayList allEntries;
        if (exportActivity.selectedRangeId == R.id.optionAll) {
            allEntries = ((EntryDao) (androidx.fragment.app.y_2) exportActivity.getViewModel().repo.db.dao)
                    .getAllTags();
        } else if (fromCalendar.getTimeInMillis() > toCalendar.getTimeInMillis()) {
            Runnable runnableV = new DateRangeErrorRunnable(exportActivity, dialog);
            exportActivity.runOnUiThread(runnableV);
            // This early return skips analytics logging and the dialog runnable below.
            // DateRangeErrorRunnable receives the dialog instead.
            return nd.i_2.a;
        } else {
            ExportViewModel viewModel = exportActivity.getViewModel();
            Calendar from = fromCalendar;
            Calendar to = toCalendar;
            k_2.e(from, "from");
            k_2.e(to, "to");
            allEntries = ((EntryDao) (androidx.fragment.app.y_2) viewModel.repo.db.dao).findTagsByCategory(
                    DateUtils.formatMillis(from.getTimeInMillis()),
                    DateUtils.formatMillis(to.getTimeInMillis()));
        }

        // A null or empty result posts a runnable holding the activity. No bytes are stored and no
        // document request is made.
        if (allEntries == null || allEntries.isEmpty()) {
            exportActivity.runOnUiThread(new n_2(2, exportActivity));
        } else {
            StringBuilder sb = new StringBuilder();
            // Each entry gives its date, then an optional title and optional content, each
            // followed by a blank line. Date D, title T and content C give "D", "T", the converted
            // C and a 60-dash line, and a null title or content is left out.
            for (Entry entry : (ArrayList<Entry>) allEntries) {
                k_2.e(entry, "entry");
                StringBuilder sb2 = new StringBuilder();
                sb2.append(entry.date + "\n\n");
                String str3 = entry.title;
                if (str3 != null) {
                    sb2.append(str3.concat("\n\n"));
                }
                String str4 = entry.content;
                if (str4 != null) {
                    sb2.append(o0.b_2.a(str4).toString() + "\n\n");
                }
                String next2 = sb2.append("------------------------------------------------------------\n\n")
                        .toString();
                k_2.d(next2, "sb.toString()");
                sb.append(next2);
            }
            String sb3 = sb.toString();
            k_2.d(sb3, "sb.toString()");
            // The charset comes from a_2.a.
            byte[] bytes = sb3.getBytes(a_2.a);
            k_2.d(bytes, "this as java.lang.String).getBytes(charset)");
            // exportData is stored before the launch, so the bytes are already in place when the
            // document request runs.
            exportActivity.exportData = bytes;
            ActivityResultLauncher<Intent> exportActivity2 = exportActivity.exportLauncher;
            if (exportActivity2 == null) {
                k_2.i("launcher");
                throw null;
            }
            // The request asks for an openable text/plain document with the suggested name
            // Diary.txt.
            Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TITLE", "Diary.txt");
            // EXTRA_INITIAL_URI exists only from API 26, so older versions get the intent without
            // it.
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("/Documents"));
            }
            exportActivity2.launch(intent);
        }
        // Logging happens after both the empty and non-empty paths. If analytics is null, the
        // method throws and no dialog runnable is posted.
        Analytics analytics = exportActivity.analytics;
        if (analytics != null) {
            analytics.logExport("txt", str2);
            exportActivity.runOnUiThread(new d1.y_2(4, dialog));
            return nd.i_2.a;
        } else {
            k_2.i("analytics");
            throw null;
        }
    }


    public TxtExportCoroutine(ExportActivity exportActivity, ProgressDialog progressDialog,
                              d_2<? super TxtExportCoroutine> completion) {
        super(2, (d_2) completion);
        activity = exportActivity;
        dialog = progressDialog;
    }
}
