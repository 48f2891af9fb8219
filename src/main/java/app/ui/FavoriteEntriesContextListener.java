/*
 * Runs the activity's field injection the first time a context becomes available. It sets injected
 * before injecting, so later callbacks return at once. The generated component must implement
 * FavoriteEntriesEntryPoint and the activity must be a FavoriteEntriesActivity, or the casts throw
 * ClassCastException.
 */
package app.ui;

import com.brasario.diary.ui.FavoriteEntriesActivity;

import contextaware.ContextListener;

public final class FavoriteEntriesContextListener implements ContextListener {
    public final FavoriteEntriesBaseActivity activity;

    public FavoriteEntriesContextListener(FavoriteEntriesBaseActivity favoriteEntriesBaseActivity) {
        this.activity = favoriteEntriesBaseActivity;
    }

    @Override
    public final void onContextAvailable() {
        FavoriteEntriesBaseActivity favoriteEntriesBaseActivity = this.activity;
        if (favoriteEntriesBaseActivity.injected) {
            return;
        }
        favoriteEntriesBaseActivity.injected = true;
        FavoriteEntriesEntryPoint entryPoint = (FavoriteEntriesEntryPoint) favoriteEntriesBaseActivity.generatedComponent();
        FavoriteEntriesActivity favoriteEntriesActivity = (FavoriteEntriesActivity) favoriteEntriesBaseActivity;
        entryPoint.injectFavoriteEntriesActivity();
    }
}
