/*
 * Wraps a NavController and forwards navigation to a destination or action id, with its arguments,
 * options and extras.
 */
package r1;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/** The shortened name of the navigation NavController: l = navigate. */
public final class l_2 {
    public final NavController controller;

    public l_2(NavController controller) {
        this.controller = controller;
    }

    /**
     * NavController accepts null for args, navOptions and extras.
     */
    public void l(int resId, Bundle args, NavOptions navOptions, Navigator.Extras extras) {
        controller.navigate(resId, args, navOptions, extras);
    }
}
