/*
 * Shows a month calendar with a list of entries for the selected day under it, backed by a
 * CalendarViewModel kept in this fragment's own store. onCreateView must run first: it checks
 * every required view, builds binding and sets up the toolbar, and nearly every other member
 * throws while binding is still unset. onViewCreated then sets today, wires the header, buttons,
 * decorators and two LiveData observers, selects the device's current date and loads its month. A
 * day selection goes through DateSelectedListener, which starts a CalendarFetchEntriesTask and
 * refreshes the today button. The notes and noteDates LiveData feed the list adapter and the
 * calendar decorators, and f0 repeats the fetch and month load for whatever date is selected when
 * it runs.
 */
package com.brasario.diary.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.a0_2;
import androidx.activity.z_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.c0;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.CalendarFragmentBinding;

import app.ui.handlers.MultiClickListener;

import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.qy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.brasario.diary.R;
import com.brasario.diary.viewmodels.CalendarViewModel;

import dates.DateSelectedCallback;

import dispatch.CoroutineDispatchers;

import app.ui.listeners.SwitchClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import lazyinit.LazyFactory;

import app.ui.clicks.EditorClickListener;
import app.ui.clicks.CalendarClickListener;
import app.ui.clicks.ToolbarClickListener;

import months.MonthChangedCallback;

import app.ui.handlers.EntryListAdapter;

import vc.CalendarFetchEntriesTask;

import util.ValueNotifier;

/**
 * State falls into three groups: objects built once in the constructor (view model lazy, adapter,
 * listener, month format), binding set by onCreateView, and today set by onViewCreated. binding
 * and today are read through null checks that throw UninitializedPropertyAccessException naming
 * the field, so call order matters.
 */
public final class CalendarFragment extends Hilt_CalendarFragment {

    public static final int ZERO_VALUE = 0;
    /**
     * Builds CalendarViewModel on the first getValue through the providers made in the constructor
     * and returns that same instance afterwards; read it through getViewModel.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * One adapter for the fragment's whole life. onViewCreated attaches it to noteOfThatDay, and
     * the notes observer replaces its items and notifies it.
     */
    public final EntryListAdapter noteAdapter;
    /**
     * A single shared instance, wrapped in DateSelectedCallback when onViewCreated registers the
     * calendar's date-changed listener.
     */
    public final DateSelectedListener dateChangeListener;
    /**
     * Formats the header title as the abbreviated month name. Locale.ENGLISH keeps it English
     * whatever the device language, so the third month prints as Mar.
     */
    public final SimpleDateFormat monthFormat;
    /**
     * Null until onCreateView has found every required view; readers check it and throw with the
     * name binding instead of failing later with a bare NullPointerException.
     */
    public CalendarFragmentBinding binding;
    /**
     * Assigned once in onViewCreated and read only through getToday, which throws while it is
     * still unset.
     */
    public CalendarDay today;
    public DayViewDecorator dayDecorator;

    public CalendarFragment() {
        // The producer hands back this fragment itself, so the store owner behind the lazy below
        // is the fragment and not its activity.
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // All three providers below share this one Lazy, so they resolve the same owner, and the
        // owner is only asked for when a provider first needs it rather than during construction.
        Lazy owner = LazyFactory.create(new ViewModelStoreOwnerProvider(ownerProvider));
        // The class token is combined with the store, creation-extras and factory providers. The
        // factory provider also gets this fragment so that it can fall back to the fragment's own
        // default factory.
        this.viewModelLazy = androidx.emoji2.text.j_2.j(this, Reflection.getOrCreateKotlinClass(CalendarViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        this.noteAdapter = new EntryListAdapter();
        this.dateChangeListener = new DateSelectedListener(this);
        this.monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
    }

    // Shows the "today" button unless today is both in the shown month and selected.
    public final void updateTodayButton(CalendarDay day) {
        // Compares year and month only. Any day in today's month passes, while the same month
        // number in a different year fails the year check and takes the always-visible branch
        // below.
        boolean sameMonth = day.getYear() == getToday().getYear() && day.getMonth() == getToday().getMonth();
        if (sameMonth) {
            CalendarFragmentBinding calendarFragmentBinding = this.binding;
            if (calendarFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Never reached, because the call above always throws; the throw only ends the
                // branch for the compiler. The same pattern follows every binding and today check
                // in this class.
                throw null;
            }
            // If nothing is selected and selectedDate is null, areEqual returns false and the
            // button stays visible.
            CalendarDay selectedDate = calendarFragmentBinding.calendarView.getSelectedDate();
            CalendarFragmentBinding calendarFragmentBinding2 = this.binding;
            if (calendarFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Inside today's month the button is hidden only when today is the calendar's
            // selected date; otherwise it stays visible.
            calendarFragmentBinding2.btnToday.setVisibility(Intrinsics.areEqual(getToday(), selectedDate) ? View.GONE : View.VISIBLE);
            return;
        }
        // In any month other than today's the button is shown whatever day is selected.
        CalendarFragmentBinding calendarFragmentBinding3 = this.binding;
        if (calendarFragmentBinding3 != null) {
            calendarFragmentBinding3.btnToday.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Returns the cached view model; the first call creates it through the providers set up in the
     * constructor.
     */
    public final CalendarViewModel getViewModel() {
        return (CalendarViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void U(Bundle savedInstanceState) {
        super.U(savedInstanceState);
        t0();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to container here; container only supplies layout parameters.
        View inflate = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Before each lookup, i is set to that view's id, so if any required view is absent
        // control drops out of the nested checks and the exception below names it. appbar,
        // middleText and nestedScrollView2 are checked but not passed to the binding, so the
        // layout must still contain them.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) le_2.e(inflate, R.id.appbar);
        if (appBarLayout != null) {
            i = R.id.btn_today;
            FrameLayout frameLayout = (FrameLayout) le_2.e(inflate, R.id.btn_today);
            if (frameLayout != null) {
                i = R.id.calendarView;
                MaterialCalendarView materialCalendarView = (MaterialCalendarView) le_2.e(inflate, R.id.calendarView);
                if (materialCalendarView != null) {
                    i = R.id.emptyState;
                    LinearLayout linearLayout = (LinearLayout) le_2.e(inflate, R.id.emptyState);
                    if (linearLayout != null) {
                        i = R.id.emptyStateTappable;
                        LinearLayout linearLayout2 = (LinearLayout) le_2.e(inflate, R.id.emptyStateTappable);
                        if (linearLayout2 != null) {
                            i = R.id.fab;
                            FloatingActionButton floatingActionButton = (FloatingActionButton) le_2.e(inflate, R.id.fab);
                            if (floatingActionButton != null) {
                                i = R.id.middleText;
                                TextView textView = (TextView) le_2.e(inflate, R.id.middleText);
                                if (textView != null) {
                                    i = R.id.nestedScrollView2;
                                    NestedScrollView nestedScrollView = (NestedScrollView) le_2.e(inflate, R.id.nestedScrollView2);
                                    if (nestedScrollView != null) {
                                        i = R.id.next;
                                        ImageView imageView = (ImageView) le_2.e(inflate, R.id.next);
                                        if (imageView != null) {
                                            i = R.id.noteContainer;
                                            LinearLayout linearLayout3 = (LinearLayout) le_2.e(inflate, R.id.noteContainer);
                                            if (linearLayout3 != null) {
                                                i = R.id.noteOfThatDay;
                                                RecyclerView recyclerView = (RecyclerView) le_2.e(inflate, R.id.noteOfThatDay);
                                                if (recyclerView != null) {
                                                    i = R.id.previous;
                                                    ImageView imageView2 = (ImageView) le_2.e(inflate, R.id.previous);
                                                    if (imageView2 != null) {
                                                        i = R.id.title;
                                                        TextView textView2 = (TextView) le_2.e(inflate, R.id.title);
                                                        if (textView2 != null) {
                                                            i = R.id.titleContainer;
                                                            LinearLayout linearLayout4 = (LinearLayout) le_2.e(inflate, R.id.titleContainer);
                                                            if (linearLayout4 != null) {
                                                                i = R.id.today_icon_text;
                                                                TextView textView3 = (TextView) le_2.e(inflate, R.id.today_icon_text);
                                                                if (textView3 != null) {
                                                                    i = R.id.toolbar;
                                                                    MaterialToolbar materialToolbar = (MaterialToolbar) le_2.e(inflate, R.id.toolbar);
                                                                    if (materialToolbar != null) {
                                                                        i = R.id.year;
                                                                        TextView textView4 = (TextView) le_2.e(inflate, R.id.year);
                                                                        if (textView4 != null) {
                                                                            // binding is assigned only after every lookup
                                                                            // succeeded, so a partial binding is never stored.
                                                                            this.binding = new CalendarFragmentBinding((ConstraintLayout) inflate, frameLayout, materialCalendarView, linearLayout, linearLayout2, floatingActionButton, imageView, linearLayout3, recyclerView, imageView2, textView2, linearLayout4, textView3, materialToolbar, textView4);
                                                                            // The toolbar becomes the support action bar of the
                                                                            // returned activity, which is where the items added
                                                                            // in onCreateOptionsMenu appear.
                                                                            AppCompatActivity activity = ValueNotifier.requireAppCompatActivity(this);
                                                                            CalendarFragmentBinding calendarFragmentBinding = this.binding;
                                                                            if (calendarFragmentBinding == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            activity.setSupportActionBar(calendarFragmentBinding.toolbar);
                                                                            CalendarFragmentBinding calendarFragmentBinding2 = this.binding;
                                                                            if (calendarFragmentBinding2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // With the navigation icon and title both cleared,
                                                                            // the custom title and year views are the only
                                                                            // header text.
                                                                            calendarFragmentBinding2.toolbar.setNavigationIcon((Drawable) null);
                                                                            CalendarFragmentBinding calendarFragmentBinding3 = this.binding;
                                                                            if (calendarFragmentBinding3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            calendarFragmentBinding3.toolbar.setTitle((CharSequence) null);
                                                                            CalendarFragmentBinding calendarFragmentBinding4 = this.binding;
                                                                            if (calendarFragmentBinding4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // The calendar's own title tap gets the same
                                                                            // MultiClickListener type and code 4 that
                                                                            // onViewCreated gives titleContainer.
                                                                            calendarFragmentBinding4.calendarView.setOnTitleClickListener(new MultiClickListener(4, this));
                                                                            // Moves the calendar to the date sent back as a fragment result.
                                                                            final class DateResultListener extends Lambda implements Function2 {
                                                                                @Override
                                                                                public final Object invoke(Object obj2, Object obj3) {
                                                                                    String str = (String) obj2;
                                                                                    Bundle bundle = (Bundle) obj3;
                                                                                    Intrinsics.checkNotNullParameter(str, "requestKey");
                                                                                    Intrinsics.checkNotNullParameter(bundle, "bundle");
                                                                                    // Only millis is read. A bundle without it yields 0,
                                                                                    // which would move the calendar to the epoch.
                                                                                    long j = bundle.getLong("millis");
                                                                                    CalendarFragmentBinding resultBinding = CalendarFragment.this.binding;
                                                                                    if (resultBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    resultBinding.calendarView.setCurrentDate(new java.util.Date(j));
                                                                                    return Unit.INSTANCE;
                                                                                }

                                                                                DateResultListener() {
                                                                                    super(2);
                                                                                }
                                                                            }
                                                                            // Listens for results under the key month, with this
                                                                            // fragment (not its view) as the lifecycle owner of
                                                                            // the registration.
                                                                            D().setFragmentResultListener("month", this, new c0(new DateResultListener()));
                                                                            CalendarFragmentBinding calendarFragmentBinding5 = this.binding;
                                                                            if (calendarFragmentBinding5 != null) {
                                                                                ConstraintLayout root = calendarFragmentBinding5.root;
                                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                return root;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without R.id.fab leaves
        // i at R.id.fab, and the message ends with that resource's name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Adds calendar_options_menu to the given menu without clearing it first, so any items
        // already there stay.
        menuInflater.inflate(R.menu.calendar_options_menu, menu);
    }

    @Override
    public final boolean c0(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Returns true only for mi_list, after showing a toast; every other item id returns false.
        if (menuItem.getItemId() == R.id.mi_list) {
            ValueNotifier.showToast(p0(), "Now show the list...");
            return true;
        }
        return false;
    }

    @Override
    public final void f0() {
        d0_3 = true;
        CalendarFragmentBinding calendarFragmentBinding = this.binding;
        if (calendarFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The Calendar of the currently selected day is the one value that both the fetch task and
        // loadMonth receive.
        Calendar calendar = calendarFragmentBinding.calendarView.getSelectedDate().getCalendar();
        Intrinsics.checkNotNullExpressionValue(calendar, "binding.calendarView.selectedDate.calendar");
        CalendarViewModel viewModel = getViewModel();
        // Same call shape as in DateSelectedListener: a CalendarFetchEntriesTask for this day goes
        // to a0_2.z together with z_2.g(viewModel) and the background dispatcher. Each run of f0
        // therefore reloads data, even if the selection did not change.
        a0_2.z(z_2.g(viewModel), CoroutineDispatchers.background, 0, new CalendarFetchEntriesTask(viewModel, calendar, null), 2);
        getViewModel().loadMonth(calendar);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // today is fixed here from qy.g() and is not refreshed while the view exists. getToday,
        // the today decorator and updateTodayButton all read this value.
        CalendarDay from = CalendarDay.from(qy.g());
        Intrinsics.checkNotNullExpressionValue(from, "today()");
        this.today = from;
        CalendarFragmentBinding calendarFragmentBinding = this.binding;
        if (calendarFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The header starts at today's month and year, e.g. Mar in title and the four-digit year
        // in year.
        calendarFragmentBinding.title.setText(this.monthFormat.format(getToday().getDate()));
        calendarFragmentBinding.year.setText(String.valueOf(getToday().getYear()));
        CalendarFragmentBinding calendarFragmentBinding2 = this.binding;
        if (calendarFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A tap on the title area uses listener code 4 with this fragment, matching the
        // calendar-title tap set in onCreateView.
        calendarFragmentBinding2.titleContainer.setOnClickListener(new MultiClickListener(4, this));
        CalendarFragmentBinding calendarFragmentBinding3 = this.binding;
        if (calendarFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // next and previous get differently typed listeners, CalendarClickListener code 2 and
        // ToolbarClickListener code 3, each holding this fragment.
        calendarFragmentBinding3.next.setOnClickListener(new CalendarClickListener(2, this));
        CalendarFragmentBinding calendarFragmentBinding4 = this.binding;
        if (calendarFragmentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        calendarFragmentBinding4.previous.setOnClickListener(new ToolbarClickListener(3, this));
        CalendarFragmentBinding calendarFragmentBinding5 = this.binding;
        if (calendarFragmentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The today button's label is today's day of the month, e.g. 7 on the seventh.
        calendarFragmentBinding5.todayIconText.setText(String.valueOf(getToday().getDay()));
        CalendarFragmentBinding calendarFragmentBinding6 = this.binding;
        if (calendarFragmentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        calendarFragmentBinding6.btnToday.setOnClickListener(new SwitchClickListener(2, this));
        // tapAction serves only the empty-state tap. The fab gets its own EditorClickListener with
        // the same code at the end of this method.
        EditorClickListener tapAction = new EditorClickListener(2, this);
        CalendarFragmentBinding calendarFragmentBinding7 = this.binding;
        if (calendarFragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        calendarFragmentBinding7.emptyStateTappable.setOnClickListener(tapAction);
        // Highlights today's date.
        DayViewDecorator todayDecorator = new DayViewDecorator() {
            @Override
            public final void decorate(DayViewFacade state) {
                // The drawable is looked up on every decorate call using the context from p0();
                // checkNotNull throws if bg_calendar_today cannot be loaded.
                Context context = CalendarFragment.this.p0();
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_calendar_today);
                Intrinsics.checkNotNull(drawable);
                state.setBackgroundDrawable(drawable);
            }

            @Override
            public final boolean shouldDecorate(CalendarDay date) {
                Intrinsics.checkNotNullParameter(date, "day");
                // Matches by CalendarDay equality, so only the exact day held in today gets this
                // background.
                return Intrinsics.areEqual(CalendarFragment.this.getToday(), date);
            }
        };
        CalendarFragmentBinding calendarFragmentBinding8 = this.binding;
        if (calendarFragmentBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        calendarFragmentBinding8.calendarView.addDecorator(todayDecorator);
        CalendarFragmentBinding calendarFragmentBinding9 = this.binding;
        if (calendarFragmentBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Once registered, each selection runs dateChangeListener, which starts the fetch, updates
        // the today button and logs the analytics event.
        calendarFragmentBinding9.calendarView.setOnDateChangedListener(new DateSelectedCallback(this.dateChangeListener));
        CalendarFragmentBinding calendarFragmentBinding10 = this.binding;
        if (calendarFragmentBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        calendarFragmentBinding10.calendarView.setOnMonthChangedListener(new MonthChangedCallback(this));
        CalendarFragmentBinding calendarFragmentBinding11 = this.binding;
        if (calendarFragmentBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The initial selection comes from the device clock through Calendar.getInstance, apart
        // from the today value that was taken from qy.g() above.
        Calendar calendar = Calendar.getInstance();
        MaterialCalendarView materialCalendarView = calendarFragmentBinding11.calendarView;
        materialCalendarView.getClass();
        CalendarDay selectedDay = CalendarDay.from(calendar);
        // setDateSelected is skipped when CalendarDay.from returns null.
        if (selectedDay != null) {
            materialCalendarView.setDateSelected(selectedDay, true);
        }
        Resources resources = getResources();
        // A null theme loads the drawable without theme attributes; checkNotNull below throws if
        // the drawable is missing.
        Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.bg_calendar_date_select, null);
        CalendarFragmentBinding calendarFragmentBinding12 = this.binding;
        if (calendarFragmentBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.checkNotNull(drawable);
        // SingleDayDecorator matches every day, so this selection drawable is used for whichever
        // day becomes selected.
        SingleDayDecorator singleDayDecorator = new SingleDayDecorator(drawable);
        calendarFragmentBinding12.calendarView.addDecorator(singleDayDecorator);
        // availableDrawable is captured by SelectedDatesObserver and passed on to every
        // CalendarDecorator it creates.
        Drawable availableDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_calendar_date_available, null);
        Resources resources2 = getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "resources");
        ValueNotifier.dpToPx(resources2, 2.7f);
        Color.parseColor("#00B7FF");
        LiveData noteDates = getViewModel().noteDates;
        LifecycleOwner viewLifecycleOwner = I();
        // Each time noteDates emits a set of days, a new CalendarDecorator is built from this
        // fragment, that set and availableDrawable, and handed to a0_2.z along with
        // ag.B(fragment).
        final class SelectedDatesObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj2) {
                // The cast expects noteDates to emit HashSet values; any other type throws
                // ClassCastException here.
                HashSet hashSet = (HashSet) obj2;
                CalendarFragment fragment = CalendarFragment.this;
                a0_2.z(ag.B(fragment), null, 0, new CalendarDecorator(fragment, hashSet, availableDrawable, null), 3);
                return Unit.INSTANCE;
            }

            SelectedDatesObserver() {
                super(1);
            }
        }
        // The observer is tied to the LifecycleOwner returned by I(), so LiveData drops it when
        // that owner is destroyed; ObserverWrapper turns the Kotlin function into an Observer.
        noteDates.observe(viewLifecycleOwner, new ObserverWrapper(new SelectedDatesObserver()));
        CalendarFragmentBinding calendarFragmentBinding13 = this.binding;
        if (calendarFragmentBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is attached before notes is observed, so any list the observer delivers
        // lands in an adapter already bound to noteOfThatDay.
        calendarFragmentBinding13.noteOfThatDay.setAdapter(this.noteAdapter);
        n0();
        LiveData notes = getViewModel().notes;
        LifecycleOwner viewLifecycleOwner2 = I();
        // Shows the notes of the selected day, or the empty state when there are none.
        final class NoteListObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj2) {
                List list = (List) obj2;
                CalendarFragment fragment = CalendarFragment.this;
                // A null value is handled like an empty list, and the adapter is reset to
                // EmptyList so the previous day's rows do not linger.
                if (list == null || list.isEmpty()) {
                    EntryListAdapter emptyAdapter = fragment.noteAdapter;
                    emptyAdapter.items = EmptyList.INSTANCE;
                    emptyAdapter.notifyDataSetChanged();
                    CalendarFragmentBinding calendarFragmentBinding14 = fragment.binding;
                    if (calendarFragmentBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    calendarFragmentBinding14.emptyState.setVisibility(View.VISIBLE);
                    CalendarFragmentBinding calendarFragmentBinding15 = fragment.binding;
                    if (calendarFragmentBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    calendarFragmentBinding15.noteContainer.setVisibility(View.GONE);
                    return Unit.INSTANCE;
                }
                EntryListAdapter adapter = fragment.noteAdapter;
                // The list reference is stored as given, and notifyDataSetChanged redraws every
                // row instead of diffing.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                CalendarFragmentBinding calendarFragmentBinding16 = fragment.binding;
                if (calendarFragmentBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                calendarFragmentBinding16.emptyState.setVisibility(View.GONE);
                CalendarFragmentBinding calendarFragmentBinding17 = fragment.binding;
                if (calendarFragmentBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                calendarFragmentBinding17.noteContainer.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }

            NoteListObserver() {
                super(1);
            }
        }
        notes.observe(viewLifecycleOwner2, new ObserverWrapper(new NoteListObserver()));
        CalendarViewModel viewModel = getViewModel();
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        // The first month load uses the device's current month, the same month as the day selected
        // above.
        viewModel.loadMonth(instance);
        CalendarFragmentBinding calendarFragmentBinding14 = this.binding;
        if (calendarFragmentBinding14 != null) {
            calendarFragmentBinding14.fab.setOnClickListener(new EditorClickListener(2, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException naming today when called before onViewCreated
     * has run, for example from updateTodayButton or the today decorator.
     */
    public final CalendarDay getToday() {
        CalendarDay calendarDay = this.today;
        if (calendarDay != null) {
            return calendarDay;
        }
        Intrinsics.throwUninitializedPropertyAccessException("today");
        throw null;
    }

    // Applies the selection drawable to every day.
    public static final class SingleDayDecorator implements DayViewDecorator {
        /**
         * Nullable by type; a null value fails only once decorate runs, with
         * IllegalArgumentException.
         */
        public final Drawable drawable;

        public SingleDayDecorator(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final boolean shouldDecorate(CalendarDay day) {
            Intrinsics.checkNotNullParameter(day, "day");
            return true;
        }

        @Override
        public final void decorate(DayViewFacade state) {
            Drawable drawable = this.drawable;
            if (drawable == null) {
                throw new IllegalArgumentException("Cannot be null");
            }
            state.setSelectionDrawable(drawable);
        }
    }

    // Draws the background on the days contained in the set.
    public static final class SelectedDaysDecorator implements DayViewDecorator {
        /**
         * Stores the given set by reference, not a copy. A day matches when it equals one of the
         * set's members under CalendarDay equality.
         */
        public final HashSet<CalendarDay> selectedDates;
        public final Drawable drawable;

        public SelectedDaysDecorator(HashSet<CalendarDay> selectedDates, Drawable drawable) {
            this.selectedDates = selectedDates;
            this.drawable = drawable;
        }

        @Override
        public final boolean shouldDecorate(CalendarDay day) {
            Intrinsics.checkNotNullParameter(day, "day");
            return this.selectedDates.contains(day);
        }

        @Override
        public final void decorate(DayViewFacade state) {
            Drawable drawable = this.drawable;
            // A null drawable fails here, at decorate time, not when the decorator is constructed.
            if (drawable == null) {
                throw new IllegalArgumentException("Cannot be null");
            }
            state.setBackgroundDrawable(drawable);
        }
    }
}
