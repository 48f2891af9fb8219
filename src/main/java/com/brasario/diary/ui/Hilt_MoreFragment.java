package com.brasario.diary.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.a0_2;
import androidx.lifecycle.z0_2;

import com.brasario.diary.ui.base.BaseFragment;

import common.FragmentComponentImpl;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Injection runs once, on whichever attach callback comes first.
 */
public abstract class Hilt_MoreFragment extends BaseFragment implements jd.b_2 {
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean contextChecked;

    public boolean injected = false;

    @Override
    public final void R(Activity activity) {
        d0_3 = true;
        String str = "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.";
        boolean sameContext = true;
        // A fragment reattached to a different activity fails the check below.
        if (contextWrapper != null && f_2.b(contextWrapper) != activity) {
            sameContext = false;
        }
        a0_2.l(sameContext, str);
        ensureContextWrapper();
        // The injected flag keeps both attach paths from injecting twice.
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) g()).injectMoreFragment();
        }
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentComponentImpl) g()).injectMoreFragment();
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once, so the wrapper stays tied to the first base context.
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.y(), this);
            contextChecked = fd.a_2.a(super.y());
        }
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.a0(savedInstanceState);
        // The cloned inflater uses the wrapper, so views inflated for this fragment get the
        // wrapped context.
        return superLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(superLayoutInflater, this));
    }

    @Override
    public final Object g() {
        // Double-checked locking; volatile lets the unlocked check see a fully built instance.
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
    public final z0_2.b_2 u() {
        return hd.a_2.b(this, super.u());
    }

    @Override
    public final Context y() {
        // Returns null while the base context is null and contextChecked is false; otherwise the
        // wrapper is built on demand.
        if (super.y() == null && !contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
