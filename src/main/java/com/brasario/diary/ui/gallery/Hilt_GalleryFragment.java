/*
 * Hooks the gallery fragment into dependency injection. On first attach it builds a wrapped
 * context, fetches a component through get() and calls its injection method a single time. get()
 * lazily creates one f_2 per fragment instance under a lock. getContext and onGetLayoutInflater
 * both hand out contexts wrapped around this fragment. The contextWrapper, injected and
 * componentManager fields persist across attaches, so wrapping and injection are not repeated.
 */
package com.brasario.diary.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.a0_2;
import androidx.lifecycle.ViewModelProvider;

import com.brasario.diary.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import app.hilt.ValueSupplier;

import app.util.fragments.FragmentContextFixCheck;

import di.GalleryFragmentComponent;

import viewmodels.ViewModelFactories;

public abstract class Hilt_GalleryFragment extends BaseFragment implements ValueSupplier {
    /**
     * Volatile so the unlocked null check in get() sees a fully built instance; it is only
     * assigned while holding componentManagerLock.
     */
    public volatile f_2 componentManager;
    public android.content.ContextWrapper contextWrapper;
    /**
     * Computed once, alongside the wrapper; when true, getContext keeps returning the wrapper even
     * after the base context has gone null.
     */
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs second, or a later re-attach,
     * returns early and injection runs at most once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The first attach passes because contextWrapper is still null; on later attaches the
        // check is done with the supplied activity, so re-attaching to a different activity is
        // caught here.
        a0_2.l(viewComponentManager$FragmentContextWrapper == null || f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        GalleryFragmentComponent component = (GalleryFragmentComponent) get();
        // Type check of the concrete fragment before injecting
        GalleryFragment fragment = (GalleryFragment) this;
        component.injectGalleryFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        GalleryFragmentComponent component = (GalleryFragmentComponent) get();
        // Type check of the concrete fragment before injecting
        GalleryFragment fragment = (GalleryFragment) this;
        component.injectGalleryFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapper bound to this fragment means views inflated through this inflater
        // see the wrapped context rather than the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object get() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once, from the context present at the first attach; later
        // calls leave both it and disableGetContext untouched.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentContextFixCheck.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null, so this returns null unless the fix check
        // disabled that; in that case the cached wrapper is returned instead.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
