/*
 * One click listener class serves two screens, chosen by mode. Mode 0 launches the camera for the
 * image-pick dialog, and any other mode reports a hashtag click to the tag adapter's listener.
 * target and extra are untyped and cast per mode. A caller must pair mode 0 with a
 * PickImageFromDialog and an ActivityResultLauncher, and other modes with a HashTagRecord and a
 * TagAdapter, or the cast throws.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.brasario.diary.ui.dialogs.PickImageFromDialog;
import com.brasario.diary.ui.fragments.HashTagsFragment;

import com.brasario.diary.data.local.vo.HashTagRecord;

import listeners.ItemClickListener;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    public SwitchClickListener(Object target, int i, Object extra) {
        this.mode = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0: {
                PickImageFromDialog dialog = (PickImageFromDialog) this.target;
                ActivityResultLauncher resultLauncher = (ActivityResultLauncher) this.extra;
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                Uri outputUri = dialog.cameraOutputUri;
                // The output Uri must be prepared before the click, because the camera app is told
                // to write the photo there.
                if (outputUri == null) {
                    throw new IllegalStateException("lateinit property currentOutputFileForCamera has not been initialized");
                }
                intent.putExtra("output", outputUri);
                resultLauncher.launch(intent);
                // The source is recorded only after launch returns, so it stays unchanged if
                // launching throws.
                dialog.imageSource = "camera";
                return;
            }
            default: {
                HashTagRecord tag = (HashTagRecord) this.target;
                HashTagsFragment.TagAdapter adapter = (HashTagsFragment.TagAdapter) this.extra;
                // A null tag is ignored, as is a missing adapter listener.
                if (tag != null) {
                    ItemClickListener<HashTagRecord> listener = adapter.listener;
                    if (listener != null) {
                        listener.onItemClick(tag);
                    }
                }
                return;
            }
        }

    }
}
