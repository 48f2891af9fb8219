/*
 * Defines the navigation-drawer menu as a list of NavItem entries built through a LazyValue.
 * FeelingMapInit's counterpart here, NavItemsInit, returns the eight entries with their titles,
 * subtitles, drawable icons and menu ids.
 */
package diary.feelings;

import com.google.android.gms.internal.ads.f_2;
import com.brasario.diary.R;

import functions.Function0;
import internal.Lambda;
import runtime.LazyValue;

public final class NavRegistry {

    /**
     * Holds the drawer entries; its value is the list returned by NavItemsInit.invoke.
     */
    public static final LazyValue navItems = new LazyValue<>(NavItemsInit.INSTANCE);


    // Builds the navigation drawer entries on first access.
    public static final class NavItemsInit extends Lambda implements Function0 {
        public static final NavItemsInit INSTANCE = new NavItemsInit();

        @Override
        public final Object invoke() {
            LazyValue items = NavRegistry.navItems;
            // Eight entries in display order, each tied to a menu id; Feedback and About pass a
            // null subtitle, which NavItem allows.
            return f_2.m(new NavItem[]{ new NavItem("Favorites", "Show favorite entries",
                            R.drawable.ic_fav_outline, R.id.nav_favorites),
                    new NavItem("Hash Tags", "Show entries by hash tag",
                            R.drawable.ic_hash, R.id.nav_hash_tags),
                    new NavItem("Diary Lock", "Set pin, password, or finger-print",
                            R.drawable.ic_lock, R.id.nav_security),
                    new NavItem("Export", "Text, PDF etc.",
                            R.drawable.ic_export2, R.id.nav_export),
                    new NavItem("Rate", "If you like the app, please rate",
                            R.drawable.ic_star, R.id.nav_rate),
                    new NavItem("Feedback", null,
                            R.drawable.ic_feedback, R.id.nav_feedback),
                    new NavItem("Share the app", "Love the app? Share it",
                            R.drawable.ic_share, R.id.nav_share_app),
                    new NavItem("About", null,
                            R.drawable.ic_info_outline, R.id.nav_about)});
        }

        public NavItemsInit() {
            // Arity 0, matching Function0's no-argument invoke.
            super(0);
        }

    }
}
