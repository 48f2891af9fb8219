/*
 * Handles day selections on the calendar. For a selected day it starts a CalendarFetchEntriesTask
 * on the fragment's view model with the background dispatcher, then updates the fragment's today
 * button, then logs an analytics event. CalendarFragment creates one instance and registers it
 * through DateSelectedCallback.
 */
package com.brasario.diary.ui.fragments;

import androidx.activity.a0_2;
import androidx.activity.z_2;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.brasario.diary.viewmodels.CalendarViewModel;

import dispatch.CoroutineDispatchers;

import java.util.Calendar;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import vc.CalendarFetchEntriesTask;

public final class DateSelectedListener extends Lambda implements Function3 {
    public final CalendarFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaterialCalendarView materialCalendarView = (MaterialCalendarView) obj;
        CalendarDay calendarDay = (CalendarDay) obj2;
        // Unboxing the flag throws if it is null.
        boolean selected = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        // Only selections act; a deselection returns Unit without any side effect.
        if (selected) {
            CalendarFragment calendarFragment = this.fragment;
            CalendarViewModel viewModel = calendarFragment.getViewModel();
            Calendar calendar = calendarDay.getCalendar();
            Intrinsics.checkNotNullExpressionValue(calendar, "date.calendar");
            a0_2.z(z_2.g(viewModel), CoroutineDispatchers.background, 0, new CalendarFetchEntriesTask(viewModel, calendar, null), 2);
            calendarFragment.updateTodayButton(calendarDay);
            // The event name is fixed, and it is logged with null parameters.
            calendarFragment.getViewModel().analytics.tracker.logEvent("calendar_date_selected", null);
        }
        return Unit.INSTANCE;
    }

    public DateSelectedListener(CalendarFragment calendarFragment) {
        // super(3) matches the three arguments: calendar view, date and selected flag.
        super(3);
        this.fragment = calendarFragment;
    }
}
