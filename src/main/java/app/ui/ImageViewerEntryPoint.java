/*
 * Injection method that the listener calls on the image viewer's generated component.
 */
package app.ui;

public interface ImageViewerEntryPoint {
    void injectImageViewerActivity();
}
