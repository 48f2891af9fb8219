/*
 * Converts dp to whole pixels using the display density, truncating: 10.5 dp at density 1.5 is
 * 15.75, which becomes 15.
 */
package display;

import android.content.res.Resources;
import android.util.TypedValue;

/** Density-independent pixels to pixels. */
public final class DisplayUnits {
    public static int toPixels(Resources resources, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
