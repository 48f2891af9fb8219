/*
 * Base class for EntriesFragment that prepares it for Hilt injection. A component manager is built
 * on first use under a lock, and the fragment's context is wrapped a single time. The first
 * onAttach casts the component from g() to Callback and calls inject. getContext, the inflater
 * from a0 and the default ViewModel factory all rely on that wrapper or component.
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

import ui.listeners.Callback;

public abstract class Hilt_EntriesFragment extends BaseFragment implements jd.b_2 {
  /**
   * volatile, so a thread that sees it non-null outside the lock also sees the finished object.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Stays true after the first injection, so either onAttach overload injects at most once per
   * instance.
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
    // True either before any wrapper exists or when f_2.b of the current wrapper is the activity
    // now attaching.
    a0_2.l(
        wrapper == null
            || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      Callback injector = (Callback) g();
      EntriesFragment fragment = (EntriesFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      Callback injector = (Callback) g();
      EntriesFragment fragment = (EntriesFragment) this;
      injector.inject();
    }
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper and reads parentContextFlag; later calls keep both
    // values.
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
    // A null super context gives null here unless parentContextFlag is set, in which case the
    // wrapper is returned anyway.
    if (super.getContext() == null && !parentContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater a0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.a0(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Passes the superclass factory to hd.a_2.b together with this fragment.
   */
  @Override
  public final z0_2.b_2 getDefaultViewModelProviderFactory() {
    return hd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
