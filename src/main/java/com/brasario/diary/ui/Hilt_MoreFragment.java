/*
 * Base for the More screen that sets up its injection context. A lazily created component manager
 * supplies the object returned by g(), which onAttach casts to FragmentComponentImpl to call
 * injectMoreFragment a single time. The fragment's context and layout inflater are replaced by
 * wrappers built through f_2.createContextWrapper. onCreateView and onViewCreated are final and
 * forward to W and j0, which subclasses override.
 */
package com.brasario.diary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.a0_2;
import androidx.lifecycle.ViewModelProvider;

import com.brasario.diary.ui.base.BaseFragment;

import common.FragmentComponentImpl;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

public abstract class Hilt_MoreFragment extends BaseFragment implements jd.b_2 {
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean contextChecked;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        String str = "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.";
        boolean sameContext = true;
        // A first attach always passes because contextWrapper is still null; later attaches must
        // pass an activity identical to f_2.b of the existing wrapper, and the result goes to
        // a0_2.l with the message.
        if (contextWrapper != null && f_2.b(contextWrapper) != activity) {
            sameContext = false;
        }
        a0_2.l(sameContext, str);
        ensureContextWrapper();
        // The injected flag is shared by both onAttach overloads, so injectMoreFragment runs once
        // even when the framework calls both.
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) g()).injectMoreFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) g()).injectMoreFragment();
        }
    }

    private void ensureContextWrapper() {
        // The wrapper is built once and then reused; contextChecked stores fd.a_2.a for the
        // context present at that moment and is read later by getContext.
        if (contextWrapper == null) {
            contextWrapper = f_2.createContextWrapper(super.getContext(), this);
            contextChecked = fd.a_2.a(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, with a wrapper around it, so views inflated
        // for this fragment get the wrapped context.
        return superLayoutInflater.cloneInContext(f_2.createContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object g() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock keeps two threads from each creating an f_2.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no underlying context and contextChecked is false;
        // otherwise it returns the wrapper instead of the raw context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /** The screen's view (W = onCreateView). */
    public android.view.View W(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        // Subclasses supply their view through W; the default returns null, which leaves the
        // fragment without a view.
        return W(inflater, container, savedInstanceState);
    }

    /** j0 = onViewCreated. */
    public void j0(android.view.View view, Bundle savedInstanceState) {
    }

    @Override
    public final void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        j0(view, savedInstanceState);
    }
}
