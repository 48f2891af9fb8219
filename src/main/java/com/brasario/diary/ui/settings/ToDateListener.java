/*
 * Receives a date chosen as the end of the export range. It copies the date's millis into
 * ExportActivity.toCalendar and shows the DateUtils-formatted value in the binding's hintView, the
 * text that onCreate filled from toCalendar.
 */
package com.brasario.diary.ui.settings;

import java.util.Calendar;

import ui.binding.OptionsBinding;
import app.helpers.DateUtils;
import listeners.DateSelectedListener;

public final class ToDateListener implements DateSelectedListener {
    public final ExportActivity activity;

    @Override
    public final void onDateSelected(Calendar selectedDate) {
        ExportActivity exportActivity = activity;
        // Only the millis are copied, so toCalendar stays a separate object from selectedDate.
        exportActivity.toCalendar.setTimeInMillis(selectedDate.getTimeInMillis());
        OptionsBinding binding = exportActivity.getBinding();
        String formatted = DateUtils.formatMillis(selectedDate.getTimeInMillis());
        binding.hintView.setText(formatted);
    }

    public ToDateListener(ExportActivity exportActivity) {
        this.activity = exportActivity;
    }
}
