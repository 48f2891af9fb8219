/*
 * Injection method that the listener calls on the activity's generated component.
 */
package app.ui;

public interface FavoriteEntriesEntryPoint {
    void injectFavoriteEntriesActivity();
}
