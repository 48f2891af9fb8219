/*
 * Cast target for the activity component; ActivityInjectionListener calls inject3 on it.
 */
package app.ui.listeners;

public interface DetailsEntryPoint {
    void inject3();
}
