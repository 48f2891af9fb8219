/*
 * Delegates the child lookup; the returned View subtype is whatever the caller expects.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** androidx.viewbinding.ViewBindings under a second name. */
public final class ViewLookup {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
