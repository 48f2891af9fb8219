/*
 * Receives a date chosen as the start of the export range. It copies that date's millis into
 * ExportActivity.fromCalendar and shows the DateUtils-formatted value in the binding's
 * subtitleView, the text that onCreate filled from fromCalendar.
 */
package com.brasario.diary.ui.settings;

import java.util.Calendar;

import ui.binding.OptionsBinding;
import app.helpers.DateUtils;
import listeners.DateSelectedListener;

public final class FromDateListener implements DateSelectedListener {
    public final ExportActivity activity;

    @Override
    public final void onDateSelected(Calendar selectedDate) {
        ExportActivity exportActivity = activity;
        // Only the millis are copied, so fromCalendar stays a separate object from selectedDate.
        exportActivity.fromCalendar.setTimeInMillis(selectedDate.getTimeInMillis());
        OptionsBinding binding = exportActivity.getBinding();
        String formatted = DateUtils.formatMillis(selectedDate.getTimeInMillis());
        binding.subtitleView.setText(formatted);
    }

    public FromDateListener(ExportActivity exportActivity) {
        this.activity = exportActivity;
    }
}
