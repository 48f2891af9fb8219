/*
 * Base for PickFeelingEmojiDialog that connects it to the Hilt fragment component. On attach it
 * wraps the host context once in a FragmentContextWrapper. On the first attach only, it passes the
 * dialog to the component's onPickFeelingDialogReady. getContext, onGetLayoutInflater and the
 * view-model factory all go through this component. get builds the component lazily, using
 * double-checked locking on componentLock.
 */
package com.brasario.diary.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brasario.diary.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.dialogs.PickFeelingEmojiDialogListener;
import app.util.fragments.FragmentContextFixCheck;
import app.hilt.ValueSupplier;
import lifecycle.ViewModelFactories;

public abstract class Hilt_PickFeelingEmojiDialog extends BaseDialogFragment implements ValueSupplier {

    /**
     * Created from super.getContext() on the first inject call and never replaced afterward.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Result of isGetContextFixDisabled, which getContext uses to choose between null and the
     * wrapper.
     */
    public boolean isHiltContext;
    /**
     * volatile so that the unlocked first check in get sees a component built under the lock by
     * another thread.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();

    /**
     * Keeps onPickFeelingDialogReady to a single call across repeated attaches.
     */
    public boolean injected = false;

    public final void inject() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentContextFixCheck.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A re-attach to a different activity throws, because the existing wrapper would still
        // resolve to the first one.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ((PickFeelingEmojiDialogListener) get()).onPickFeelingDialogReady((PickFeelingEmojiDialog) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((PickFeelingEmojiDialogListener) get()).onPickFeelingDialogReady((PickFeelingEmojiDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapped context so that inflated views can reach this
        // fragment's component.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object get() {
        // The first check avoids taking the lock once the component exists; the second stops two
        // threads from each building one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no context attached and the flag false this returns null; in any other case it
        // returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            inject();
            return componentContext;
        }
    }
}
