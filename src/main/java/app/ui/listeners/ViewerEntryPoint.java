/*
 * Cast target for the component in ViewerInjectionListener, which calls inject2 on it.
 */
package app.ui.listeners;

public interface ViewerEntryPoint {
    void inject2();
}
