package q0;

import android.content.res.ColorStateList;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

/** MenuItemCompat under its shortened name: a setIconTintList. */
public final class o_2 {
    public static void a(MenuItem item, ColorStateList tint) {
        MenuItemCompat.setIconTintList(item, tint);
    }
}
