/*
 * Holds fifteen views of a calendar screen as final references fixed at construction. These are a
 * toolbar with title and year texts, a month calendar with previous and next arrows, a today
 * button, a notes list with its container, two empty-state layouts and a floating action button.
 * Callers build the object from views they have already found and reach the hierarchy through
 * getRoot. The class itself does no lookup, inflation or data binding.
 */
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

public final class CalendarFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout btnToday;

    @NonNull
    public final MaterialCalendarView calendarView;

    @NonNull
    public final LinearLayout emptyState;

    @NonNull
    public final LinearLayout emptyStateTappable;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView next;

    @NonNull
    public final LinearLayout noteContainer;

    @NonNull
    public final RecyclerView noteOfThatDay;

    @NonNull
    public final ImageView previous;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final TextView todayIconText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView year;

    /**
     * Every parameter is marked NonNull and stored unchanged; the constructor runs no checks of
     * its own, so callers must pass views that are already resolved.
     */
    public CalendarFragmentBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout btnToday, @NonNull MaterialCalendarView calendarView,
            @NonNull LinearLayout emptyState, @NonNull LinearLayout emptyStateTappable,
            @NonNull FloatingActionButton fab, @NonNull ImageView next, @NonNull LinearLayout noteContainer,
            @NonNull RecyclerView noteOfThatDay, @NonNull ImageView previous, @NonNull TextView title,
            @NonNull LinearLayout titleContainer, @NonNull TextView todayIconText, @NonNull MaterialToolbar toolbar,
            @NonNull TextView year) {
        this.root = root;
        this.btnToday = btnToday;
        this.calendarView = calendarView;
        this.emptyState = emptyState;
        this.emptyStateTappable = emptyStateTappable;
        this.fab = fab;
        this.next = next;
        this.noteContainer = noteContainer;
        this.noteOfThatDay = noteOfThatDay;
        this.previous = previous;
        this.title = title;
        this.titleContainer = titleContainer;
        this.todayIconText = todayIconText;
        this.toolbar = toolbar;
        this.year = year;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed as root, the top view of the hierarchy, so callers
        // can attach or show it.
        return root;
    }
}
