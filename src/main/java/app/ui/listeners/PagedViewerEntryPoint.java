/*
 * Interface with a single no-argument method, inject, that returns nothing.
 */
package app.ui.listeners;

public interface PagedViewerEntryPoint {
    void inject();
}
