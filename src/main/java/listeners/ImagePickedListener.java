package listeners;

import androidx.activity.result.ActivityResult;

/** Receives PickImageFromDialog's result and its source ("camera" or "gallery"). */
public interface ImagePickedListener {
    void onImagePicked(ActivityResult result, String from);
}
