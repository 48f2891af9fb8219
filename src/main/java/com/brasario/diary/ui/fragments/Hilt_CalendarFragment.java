/*
 * Base class for CalendarFragment that prepares it for Hilt injection. It creates the component
 * manager lazily under a lock and wraps the fragment's context once. On the first onAttach it
 * casts the component from g() to CalendarCallback and calls inject. getContext, the layout
 * inflater and the default ViewModel factory all go through that wrapper or component.
 */
package com.brasario.diary.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.a0_2;
import androidx.lifecycle.z0_2;

import com.brasario.diary.ui.base.BaseFragment;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import di.CalendarCallback;

public abstract class Hilt_CalendarFragment extends BaseFragment implements jd.b_2 {
  /**
   * Marked volatile so the unlocked null check in g() sees a manager that another thread has fully
   * built.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second onAttach call skips the injection.
   */
  public boolean injected = false;

  @Override
  public final Object g() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.f_2(this);
        }
      }
    }
    return componentManager.g();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The condition holds on the first attach, when no wrapper exists yet, or when f_2.b of the
    // existing wrapper returns this same activity.
    a0_2.l(
        wrapper == null
            || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      CalendarCallback injector = (CalendarCallback) g();
      CalendarFragment fragment = (CalendarFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      CalendarCallback injector = (CalendarCallback) g();
      CalendarFragment fragment = (CalendarFragment) this;
      injector.inject();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      parentContextFlag = fd.a_2.a(super.getContext());
    }
  }

  public ContextWrapper contextWrapper;

  public boolean parentContextFlag;

  @Override
  public final Context getContext() {
    // Returns null only while the fragment has no context and parentContextFlag is false;
    // otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !parentContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater a0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.a0(savedInstanceState);
    // The clone carries a wrapper over the inflater, so views inflated through it see the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final z0_2.b_2 getDefaultViewModelProviderFactory() {
    return hd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
