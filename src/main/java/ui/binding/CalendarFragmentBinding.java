package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import viewbinding.ViewBinding;

/**
 * View holder for a calendar screen. Fields map one-to-one to constructor parameters and are never
 * reassigned. getRoot returns the ConstraintLayout root.
 */
public final class CalendarFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout calendarContainer;

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final ImageView addIcon;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView eventList;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView bottomText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Fifteen positional parameters with repeated types: four LinearLayout, three TextView and two
     * ImageView. Swapping same-typed arguments compiles and binds the wrong view.
     */
    public CalendarFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout calendarContainer, @NonNull MaterialCalendarView calendarView,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
            @NonNull FloatingActionButton addButton, @NonNull ImageView addIcon, @NonNull LinearLayout emptyLayout,
            @NonNull RecyclerView eventList, @NonNull ImageView backIcon, @NonNull TextView headerText,
            @NonNull LinearLayout bottomLayout, @NonNull TextView bottomText, @NonNull MaterialToolbar toolbar,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.calendarContainer = calendarContainer;
        this.calendarView = calendarView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.addButton = addButton;
        this.addIcon = addIcon;
        this.emptyLayout = emptyLayout;
        this.eventList = eventList;
        this.backIcon = backIcon;
        this.headerText = headerText;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
