/*
 * Base class for SecurityFragment, a PreferenceFragmentCompat, that prepares it for Hilt
 * injection. The component manager is created once under a lock, and the fragment's context is
 * wrapped the first time it is needed. On the first onAttach the component from g() is cast to
 * SecurityFragmentConsumer and given this fragment through accept. getContext, onGetLayoutInflater
 * and the default ViewModel factory all go through that wrapper or component.
 */
package com.brasario.diary.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.a0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ui.listeners.SecurityFragmentConsumer;

public abstract class Hilt_SecurityFragment extends PreferenceFragmentCompat implements jd.b_2 {
  /**
   * volatile lets g() skip the lock once the manager has been published.
   */
  public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Flipped before accept, so repeated attaches never inject a second time.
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
    android.content.ContextWrapper wrapper = contextWrapper;
    // Holds on the first attach or when f_2.b of the existing wrapper is the activity being
    // attached.
    a0_2.l(
        wrapper == null
            || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityFragmentConsumer) g()).accept((SecurityFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SecurityFragmentConsumer) g()).accept((SecurityFragment) this);
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      // The flag comes from FragmentContextFixCheck.isGetContextFixDisabled for the parent
      // context, read once when the wrapper is first built.
      parentContextFlag = app.util.fragments.FragmentContextFixCheck.isGetContextFixDisabled(super.getContext());
    }
  }

  public android.content.ContextWrapper contextWrapper;

  public boolean parentContextFlag;

  @Override
  public final Context getContext() {
    // When the superclass has no context, this returns null unless the check above set
    // parentContextFlag.
    if (super.getContext() == null && !parentContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is cloned onto a wrapper, so preference views inflate with the
    // fragment's wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return lifecycle.ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }
}
