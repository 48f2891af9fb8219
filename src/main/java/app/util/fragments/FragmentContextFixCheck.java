package app.util.fragments;

import android.content.Context;

import androidx.activity.a0_2;

import app.collect.FlagIterator;
import app.collect.FlagSet;
import app.di.EntryPointLookup;

public final class FragmentContextFixCheck {
  public interface FlagSetProvider {
    FlagSet getFlagSet();
  }

  /**
   * Reads the flag set bound for this context; zero or one binding is allowed.
   */
  public static boolean isGetContextFixDisabled(Context context) {
    FlagSet contextFixFlags =
        ((FlagSetProvider) EntryPointLookup.get(context, FlagSetProvider.class)).getFlagSet();
    // Two or more bindings fail here instead of one being picked silently.
    a0_2.l(1 >= contextFixFlags.elements.length, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
    // An unbound flag counts as disabled; otherwise the single bound value decides.
    return contextFixFlags.isEmpty() || (Boolean) ((FlagIterator) contextFixFlags.elementIterator()).next();
  }
}
