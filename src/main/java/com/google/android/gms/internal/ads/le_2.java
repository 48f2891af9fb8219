/*
 * A single static lookup that forwards both arguments unchanged; the result takes the caller's
 * expected View type.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The shortened name of androidx.viewbinding.ViewBindings. */
public final class le_2 {
  public static <T extends View> T e(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
