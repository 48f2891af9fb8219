package com.brasario.diary.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.a0_2;
import androidx.lifecycle.ViewModelProvider;

import com.brasario.diary.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.dialogs.SetSecurityQuestionDialogListener;
import app.util.fragments.FragmentContextFixCheck;
import app.hilt.ValueSupplier;
import lifecycle.ViewModelFactories;

/**
 * Base class that wires SetSecurityQuestionDialog into Hilt: it wraps the context, builds the
 * component and injects once.
 */
public abstract class Hilt_SetSecurityQuestionDialog extends BaseDialogFragment implements ValueSupplier {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean isHiltContext;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and sets isHiltContext; later calls change neither.
     */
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
        // Rejects a second attach to a different activity than the one the current wrapper points
        // to.
        a0_2.l(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag stops the second overload from repeating injection during the same attach.
        if (!injected) {
            injected = true;
            ((SetSecurityQuestionDialogListener) get()).onSetSecurityQuestionReady((SetSecurityQuestionDialog) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((SetSecurityQuestionDialogListener) get()).onSetSecurityQuestionReady((SetSecurityQuestionDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment see the component context, not the bare
        // host.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object get() {
        // Double-checked locking. The volatile component keeps the unlocked first read from seeing
        // a partly built manager.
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
        // Returns null only if detached while isHiltContext is false; otherwise returns the
        // wrapper, created on demand.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            inject();
            return componentContext;
        }
    }
}
