/*
 * Coroutine body that replaces the calendar's highlight decoration in CalendarFragment. It removes
 * the decorator the fragment stored last, builds a SelectedDaysDecorator from the given days and
 * drawable, stores it back on the fragment and adds it to the calendar view. Because of this,
 * repeated runs swap the highlight instead of stacking new decorators. Both the remove step and
 * the add step read the fragment's binding.
 */
package com.brasario.diary.ui.fragments;

import android.graphics.drawable.Drawable;

import androidx.activity.y_2;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import ui.binding.CalendarFragmentBinding;

import kotlinx.coroutines.CoroutineScope;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import zd.k_2;

@DebugMetadata(
   c = "com.brasario.diary.ui.fragments.CalendarFragment$onViewCreated$7$1",
   f = "CalendarFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CalendarDecorator extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

   // May be null; in that case invokeSuspend passes an empty set, so the new decorator is given no
   // days.
   public final HashSet<CalendarDay> dayDecorators;
   public final Drawable highlightDrawable;
   public final CalendarFragment fragment;


   public CalendarDecorator(CalendarFragment fragment, HashSet<CalendarDay> days, Drawable drawable, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.dayDecorators = days;
      this.highlightDrawable = drawable;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Passes the same fragment, days and drawable to a fresh instance for the given completion,
      // and invoke runs that instance.
      return (Continuation<Unit>) (Continuation) (new CalendarDecorator(this.fragment, this.dayDecorators, this.highlightDrawable, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((CalendarDecorator) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      y_2.A(result);
      CalendarFragment calendarFragment = this.fragment;
      DayViewDecorator previous = calendarFragment.dayDecorator;
      // The first run removes nothing, because the fragment has no stored decorator yet.
      if (previous != null) {
         CalendarFragmentBinding binding = calendarFragment.binding;
         // A null binding ends the run with a thrown exception before any decorator is removed or
         // added.
         if (binding == null) {
            k_2.i("binding");
            throw null;
         }

         MaterialCalendarView calendarView = binding.calendarView;
         calendarView.removeDecorator(previous);
      }

      CalendarFragmentBinding binding = this.fragment.binding;
      if (binding == null) {
         k_2.i("binding");
         throw null;
      } else {
         CalendarFragment owner = this.fragment;
         HashSet<CalendarDay> days = this.dayDecorators;
         if (days == null) {
            days = new HashSet<>();
         }

         Drawable drawable = this.highlightDrawable;
         k_2.b(drawable);
         CalendarFragment.SelectedDaysDecorator decorator = new CalendarFragment.SelectedDaysDecorator(days, drawable);
         // The decorator is stored before it is added, so the next run finds and removes this
         // exact instance.
         owner.dayDecorator = decorator;
         MaterialCalendarView calendarView = binding.calendarView;
         calendarView.addDecorator(decorator);
         return Unit.INSTANCE;
      }
   }
}
