/*
 * Navigation arguments holding one required int, currentPos, read from a Bundle and kept boxed in
 * a raw HashMap. The equals, hashCode and toString methods all go through getCurrentPos.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class EntryViewerPaged2Args implements NavArgs {

	  public final HashMap arguments = new HashMap();

	  public static EntryViewerPaged2Args fromBundle(Bundle bundle) {
	    EntryViewerPaged2Args result = new EntryViewerPaged2Args();
	    // The class loader is set before the bundle is read, so it unpacks with this class's
	    // loader.
	    bundle.setClassLoader(EntryViewerPaged2Args.class.getClassLoader());
	    if (bundle.containsKey("currentPos")) {
	      int currentPos;
	      currentPos = bundle.getInt("currentPos");
	      result.arguments.put("currentPos", currentPos);
	    } else {
	      throw new IllegalArgumentException("Required argument \"currentPos\" is missing and does not have an android:defaultValue");
	    }
	    return result;
	  }

	  public final int getCurrentPos() {
	    // getCurrentPos needs the key to be present, and fromBundle always puts it there.
	    return (int) arguments.get("currentPos");
	  }

	  @Override
	  public final boolean equals(Object object) {
	    if (this == object) {
	        return true;
	    }
	    if (object == null || getClass() != object.getClass()) {
	        return false;
	    }
	    EntryViewerPaged2Args that = (EntryViewerPaged2Args) object;
	    if (arguments.containsKey("currentPos") != that.arguments.containsKey("currentPos")) {
	      return false;
	    }
	    if (getCurrentPos() != that.getCurrentPos()) {
	      return false;
	    }
	    return true;
	  }

	  @Override
	  public final int hashCode() {
	    int result = 1;
	    // With currentPos 4 the hash is 31 * 1 + 4 = 35, which matches equals because equals
	    // compares only currentPos.
	    result = 31 * result + getCurrentPos();
	    return result;
	  }

	  @Override
	  public final String toString() {
	    return "EntryViewerPaged2FragmentArgs{"
	        + "currentPos=" + getCurrentPos()
	        + "}";
	  }
}
