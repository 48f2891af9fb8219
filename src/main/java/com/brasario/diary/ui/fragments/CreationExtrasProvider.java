/*
 * Supplies the CreationExtras used to build the fragment's view model. The store owner behind the
 * shared Lazy is resolved through j_2.c; if it implements HasDefaultViewModelProviderFactory and
 * gives non-null default extras, those are returned, otherwise CreationExtras.Empty.
 */
package com.brasario.diary.ui.fragments;

import androidx.emoji2.text.j_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy owner) {
        // super(0) declares the function's arity as zero arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner storeOwner;
        CreationExtras extras;
        storeOwner = j_2.c(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        // Empty is the result both when the owner lacks the interface and when it returns null
        // extras.
        return (factoryOwner == null || (extras = factoryOwner.getDefaultViewModelCreationExtras()) == null) ? CreationExtras.Empty.INSTANCE : extras;
    }
}
