/*
 * Decides whether the Hilt fragment getContext fix is disabled by reading the optional flag set
 * through an application-level entry point. An empty set counts as disabled, one bound value
 * decides directly, and more than one binding is rejected.
 */
package app.util.fragments;

import android.content.Context;

import java.util.Set;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public final class FragmentContextFixCheck {
  public interface FlagSetProvider {
    Set<Boolean> getFlagSet();
  }

  public static boolean isGetContextFixDisabled(Context context) {
    Set<Boolean> contextFixFlags =
        EntryPointAccessors.fromApplication(context, FragmentGetContextFix.FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
    // checkState throws when two or more values are bound.
    Preconditions.checkState(1 >= contextFixFlags.size(), "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // An unbound flag counts as disabled; otherwise the single bound value decides.
    return contextFixFlags.isEmpty() || contextFixFlags.iterator().next();
  }
}
