/*
 * Finds the NavController that manages a fragment by searching its fragment hierarchy for a
 * NavHostFragment; the call fails when none is found.
 */
package androidx.activity;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** NavHostFragment.findNavController under a second name. */
public final class FragmentNavigation {
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
