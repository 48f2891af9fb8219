/*
 * Runs one PDF export as a coroutine body. s() derives the date range from the activity's
 * selectedRangeId and loads matching entries from the DAO. It passes each entry through
 * EntryFormatter into one string and posts that string with the activity to the UI thread. It then
 * logs the export and posts a runnable holding the progress dialog. a() builds a new instance
 * bound to a completion, and q() chains a() and s() for one invocation. The fromCalendar and
 * toCalendar objects it changes are the ones the activity shows and the listeners write.
 */
package com.brasario.diary.ui.settings;

import android.app.ProgressDialog;

import androidx.activity.y_2;

import app.diary.dao.EntryDao;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import formatting.EntryFormatter;
import app.helpers.Analytics;
import app.helpers.DateUtils;

import com.brasario.diary.R;
import com.brasario.diary.viewmodels.ExportViewModel;

import app.coroutines.c0;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import qd.d_2;

import sd.e_2;
import sd.i_2;

import yd.p_2;

import zd.k_2;

@e_2(
        c = "com.brasario.diary.ui.settings.ExportActivity$onCreate$6$1",
        f = "ExportActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PdfExportCoroutine extends i_2 implements p_2 {
    public final ExportActivity activity;

    public final ProgressDialog dialog;

    @Override
    public final d_2<nd.i_2> a(Object value, d_2<?> completion) {
        return (d_2<nd.i_2>) (d_2) new PdfExportCoroutine(activity, dialog, (d_2) completion);
    }

    @Override
    public final Object q(Object p1, Object p2) {
        // Only the completion argument is used; p1 is cast but not stored, and the new instance
        // runs s() at once.
        return ((PdfExportCoroutine) (Object) a((c0) p1, (d_2) p2)).s(nd.i_2.a);
    }

    @Override
    public final Object s(Object $result) {
        y_2.A($result);
        ExportActivity exportActivity = this.activity;

        int num = exportActivity.selectedRangeId;
        Calendar toCalendar = exportActivity.toCalendar;
        Calendar fromCalendar = exportActivity.fromCalendar;
        String str2;
        long l;
        // For 30 days, both calendars are set to the same current instant and fromCalendar moves
        // back, so 31 March gives 1 March. The custom option keeps the listener-set dates, and any
        // other id is labelled "All".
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


        ArrayList pdfTagsByDateRange;
        // Only the exact optionAll id loads every entry. An unmatched id other than this one falls
        // through to the range query with the current calendars.
        if (exportActivity.selectedRangeId == R.id.optionAll) {
            pdfTagsByDateRange = ((EntryDao) (androidx.fragment.app.y_2) exportActivity.getViewModel().repo.db.dao)
                    .getAllEntries();
        } else {
            ExportViewModel viewModel = exportActivity.getViewModel();
            Calendar from = fromCalendar;
            Calendar to = toCalendar;
            k_2.e(from, "from");
            k_2.e(to, "to");
            // Both bounds are sent as DateUtils-formatted strings. How they compare is decided by
            // that format and the DAO query.
            pdfTagsByDateRange = ((EntryDao) (androidx.fragment.app.y_2) viewModel.repo.db.dao)
                    .findEntriesByDateAndTime(DateUtils.formatMillis(from.getTimeInMillis()),
                            DateUtils.formatMillis(to.getTimeInMillis()));
        }



        // A null or empty result posts a runnable holding the activity instead of building any
        // text.
        if (pdfTagsByDateRange == null || pdfTagsByDateRange.isEmpty()) {
            exportActivity.runOnUiThread(new d0.a_2(4, exportActivity));
        } else {
            StringBuilder sb = new StringBuilder();
            Iterator it = pdfTagsByDateRange.iterator();
            while (it.hasNext()) {
                sb.append(EntryFormatter.format(exportActivity, (EntryWithDetails) it.next()));
            }
            String sb2 = sb.toString();
            k_2.d(sb2, "sb.toString()");
            // The finished text is passed, together with the activity, to a runnable on the UI
            // thread.
            exportActivity.runOnUiThread(new g.v_2(exportActivity, 2, sb2));
        }
        // Logging happens whether or not entries were found. If analytics is null, the method
        // throws after its earlier runnables were posted, and the dialog runnable is not posted.
        Analytics analytics = exportActivity.analytics;
        if (analytics != null) {
            analytics.logExport("pdf", str2);
            exportActivity.runOnUiThread(new z1.i0_2(3, dialog));
            return nd.i_2.a;
        } else {
            k_2.i("analytics");
            throw null;
        }
    }

    public PdfExportCoroutine(ExportActivity exportActivity, ProgressDialog progressDialog,
                              d_2<? super PdfExportCoroutine> completion) {
        // The 2 is the arity passed to the superclass, matching the two arguments that q() takes.
        super(2, (d_2) completion);
        this.activity = exportActivity;
        this.dialog = progressDialog;
    }
}
