/*
 * Navigation listener that shows or hides MainActivity's bottom navigation bar each time the
 * destination changes.
 */
package app.di;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.brasario.diary.MainActivity;
import com.brasario.diary.R;

public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public BottomNavVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        int id = destination.getId();
        // The bottom navigation is hidden on the image viewer and hash tag screens.
        boolean visible = id != R.id.imageViewerFragment && id != R.id.hashTagsFragment;
        View bottomNav = activity.getBinding().bottomNav;
        // GONE rather than INVISIBLE, so the bar gives up its layout space on those screens; the
        // value is recomputed on every change, so leaving either screen brings the bar back.
        bottomNav.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
