/*
 * Hooks the image viewer fragment into dependency injection. Attaching creates a context wrapper
 * bound to this fragment, and on the first attach a component obtained from get() performs the
 * injection once. get() creates its f_2 lazily under a lock, one per instance. getContext and the
 * layout inflater expose the wrapped context. The shared fields make wrapping and injection
 * one-time steps that survive later attaches.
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

import di.ImageViewerFragmentComponent;

import viewmodels.ViewModelFactories;

public abstract class Hilt_ImageViewerFragment extends BaseFragment implements ValueSupplier {
    /**
     * Read without the lock on the fast path, so it is volatile; it is only written inside the
     * synchronized block in get().
     */
    public volatile f_2 componentManager;
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContext;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for a single attach, so this flag, set before injecting,
     * keeps injection to one call per fragment instance.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        // Runs its body only on the first call, capturing the context available then;
        // disableGetContext is derived from that same context.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentContextFixCheck.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Passes on the first attach since no wrapper exists yet; afterwards the check is made
        // against the supplied activity, so reattaching to a different activity is caught before
        // the wrapper is reused.
        a0_2.l(viewComponentManager$FragmentContextWrapper == null || f_2.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ImageViewerFragmentComponent component = (ImageViewerFragmentComponent) get();
        // Type check of the concrete fragment before injecting
        ImageViewerFragment fragment = (ImageViewerFragment) this;
        component.injectImageViewerFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ImageViewerFragmentComponent component = (ImageViewerFragmentComponent) get();
        // Type check of the concrete fragment before injecting
        ImageViewerFragment fragment = (ImageViewerFragment) this;
        component.injectImageViewerFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone whose context is a wrapper tied to this fragment, so inflated views
        // resolve against it rather than the plain context from super.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object get() {
        // The unlocked check avoids synchronizing once the manager exists; the second check inside
        // the lock ensures only one f_2 is ever constructed here.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A null base context means the fragment is detached, and null is returned then unless
        // disableGetContext is set, in which case the wrapper built earlier is still handed out.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
