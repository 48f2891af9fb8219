/*
 * Base class for HashTagsFragment that prepares it for Hilt injection. g() returns the component
 * from a manager that is created lazily with double-checked locking. Either onAttach overload
 * wraps the context and, only the first time, casts that component to Refreshable and calls
 * inject. getContext hands out the wrapped context, and the inflater and ViewModel factory are
 * built on the same wrapper and component.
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

import ui.listeners.Refreshable;

public abstract class Hilt_HashTagsFragment extends BaseFragment implements jd.b_2 {
  /**
   * Read outside the lock in g(); volatile makes that read see a fully constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to one run even when the fragment is attached again.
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
    // Holds when no wrapper exists yet or when f_2.b of that wrapper is this activity, and the
    // message is passed with it.
    a0_2.l(
        wrapper == null
            || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      Refreshable injector = (Refreshable) g();
      HashTagsFragment fragment = (HashTagsFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      Refreshable injector = (Refreshable) g();
      HashTagsFragment fragment = (HashTagsFragment) this;
      injector.inject();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      // The flag is taken from the parent context at the moment the wrapper is first built.
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      parentContextFlag = fd.a_2.a(super.getContext());
    }
  }

  public ContextWrapper contextWrapper;

  public boolean parentContextFlag;

  @Override
  public final Context getContext() {
    // Without a parent context this returns null, unless parentContextFlag was set when the
    // wrapper was built.
    if (super.getContext() == null && !parentContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater a0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.a0(savedInstanceState);
    // Inflated views get a context wrapped for this fragment rather than the plain inflater
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final z0_2.b_2 getDefaultViewModelProviderFactory() {
    return hd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
