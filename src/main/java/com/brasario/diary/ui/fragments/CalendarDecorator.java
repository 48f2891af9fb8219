package com.brasario.diary.ui.fragments;

import android.graphics.drawable.Drawable;

import androidx.activity.y_2;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import ui.binding.CalendarFragmentBinding;

import app.coroutines.c0;

import java.util.ArrayList;
import java.util.HashSet;

import qd.d_2;

import sd.e_2;
import sd.i_2;

import yd.p_2;

import zd.k_2;

/**
 * Replaces the calendar's day highlight. It removes the decorator added last time, then adds a new
 * one built from the given days and drawable.
 */
@e_2(
   c = "com.brasario.diary.ui.fragments.CalendarFragment$onViewCreated$7$1",
   f = "CalendarFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CalendarDecorator extends i_2 implements p_2 {

   public final HashSet<tb.b_2> dayDecorators;
   public final Drawable highlightDrawable;
   public final CalendarFragment fragment;


   public CalendarDecorator(CalendarFragment fragment, HashSet<tb.b_2> days, Drawable drawable, d_2 completion) {
      super(2, completion);
      this.fragment = fragment;
      this.dayDecorators = days;
      this.highlightDrawable = drawable;
   }

   @Override
   public final d_2<nd.i_2> a(Object value, d_2<?> completion) {
      // A copy with the same fragment, days and drawable, bound to the new completion.
      return (d_2<nd.i_2>)(d_2)(new CalendarDecorator(this.fragment, this.dayDecorators, this.highlightDrawable, (d_2) completion));
   }

   @Override
   public final Object q(Object scope, Object completion) {
      return ((CalendarDecorator) (Object) this.a((c0) scope, (d_2) completion)).s(nd.i_2.a);
   }

   @Override
   public final Object s(Object result) {
      y_2.A(result);
      CalendarFragment calendarFragment = this.fragment;
      // Only the decorator saved in dayDecorator is removed, so repeated runs do not stack
      // highlights.
      tb.i_2 previous = calendarFragment.dayDecorator;
      if (previous != null) {
         CalendarFragmentBinding binding = calendarFragment.binding;
         if (binding == null) {
            k_2.i("binding");
            throw null;
         }

         MaterialCalendarView calendarView = binding.calendarView;
         ArrayList<tb.i_2> decorators = calendarView.I;
         decorators.remove(previous);
         // Each change to the list is followed by writing it to calendarView.D.r and then calling
         // D.s(), in that order.
         calendarView.D.r = decorators;
         calendarView.D.s();
      }

      CalendarFragmentBinding binding = this.fragment.binding;
      if (binding == null) {
         k_2.i("binding");
         throw null;
      } else {
         CalendarFragment owner = this.fragment;
         HashSet<tb.b_2> days = this.dayDecorators;
         // A null day set becomes an empty one, so a decorator is still built and stored.
         if (days == null) {
            days = new HashSet<>();
         }

         Drawable drawable = this.highlightDrawable;
         k_2.b(drawable);
         CalendarFragment.SelectedDaysDecorator decorator = new CalendarFragment.SelectedDaysDecorator(days, drawable);
         // Saved before it is added, so the next run can find and remove it.
         owner.dayDecorator = decorator;
         MaterialCalendarView calendarView = binding.calendarView;
         ArrayList<tb.i_2> decorators = calendarView.I;
         decorators.add(decorator);
         calendarView.D.r = decorators;
         calendarView.D.s();
         return nd.i_2.a;
      }
   }
}
