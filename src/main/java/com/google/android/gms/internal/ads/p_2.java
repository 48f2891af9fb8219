/*
 * Static forwarding helpers for fragment results and toolbar navigation.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

/** Fragment and navigation helpers under a shortened name: l is setFragmentResult, m is setupWithNavController. */
public final class p_2 {
    /**
     * The bundle reaches listeners registered under requestKey on the fragment's parent manager,
     * not on its own child manager.
     */
    public static void l(Bundle result, Fragment fragment, String requestKey) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    public static void m(Toolbar toolbar, NavController navController) {
        NavigationUI.setupWithNavController(toolbar, navController);
    }

    /**
     * Unwraps the controller field and hands it to the NavController overload.
     */
    public static void m(Toolbar toolbar, r1.l_2 navController) {
        m(toolbar, navController.controller);
    }
}
