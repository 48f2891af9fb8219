/*
 * Injects the image viewer activity on the first context-available callback. injected is set
 * first, so repeat callbacks return early. The casts require the component to be an
 * ImageViewerEntryPoint and the activity to be an ImageViewerActivity, or they throw
 * ClassCastException.
 */
package app.ui;

import com.brasario.diary.ui.ImageViewerActivity;

import contextaware.ContextListener;

public final class ImageViewerContextListener implements ContextListener {
    public final ImageViewerBaseActivity activity;

    public ImageViewerContextListener(ImageViewerBaseActivity imageViewerBaseActivity) {
        this.activity = imageViewerBaseActivity;
    }

    @Override
    public final void onContextAvailable() {
        ImageViewerBaseActivity imageViewerBaseActivity = this.activity;
        if (imageViewerBaseActivity.injected) {
            return;
        }
        imageViewerBaseActivity.injected = true;
        ImageViewerEntryPoint entryPoint = (ImageViewerEntryPoint) imageViewerBaseActivity.generatedComponent();
        ImageViewerActivity imageViewerActivity = (ImageViewerActivity) imageViewerBaseActivity;
        entryPoint.injectImageViewerActivity();
    }
}
