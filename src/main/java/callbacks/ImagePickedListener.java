package callbacks;

import androidx.activity.result.ActivityResult;

/** The editor's name for the host of PickImageFromDialog, where the result arrives as onImageResult. */
public interface ImagePickedListener extends listeners.ImagePickedListener {
    void onImageResult(ActivityResult result, String from);

    /** Opens the system picker for images from the gallery. */
    void launchImagePicker();

    @Override
    default void onImagePicked(ActivityResult result, String from) {
        onImageResult(result, from);
    }
}
