/*
 * Lets the user pick an image by camera or from the gallery and passes the result to the host.
 * onCreateView requires three text views and stores them in a SwitchableLayoutBinding.
 * onViewCreated creates a temp JPEG in the cache directory and exposes it through a FileProvider
 * URI. It also registers a result launcher with this fragment as its callback, wires the click
 * listeners, and clicks the option named by imageSource. onActivityResult forwards the result to
 * the host, which onAttach requires to be an ImagePickedListener, then dismisses. imageSource must
 * be set through setSource before onViewCreated for the automatic click to happen.
 */
package com.brasario.diary.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.FileProvider;

import actions.GalleryClickListener;
import app.ui.clicks.ToolbarClickListener;
import contracts.ImageContentContract;
import ui.binding.SwitchableLayoutBinding;
import app.ui.dialogs.SwitchClickListener;
import listeners.ImagePickedListener;

import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.R;
import com.brasario.diary.ui.base.BaseDialogFragment;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PickImageFromDialog
extends BaseDialogFragment
implements ActivityResultCallback {
    public SwitchableLayoutBinding binding;
    /**
     * Set in onAttach from the host context; onActivityResult calls it with no null check.
     */
    public ImagePickedListener listener;
    /**
     * URI of the temp file made in onViewCreated; for the camera path it replaces whatever data
     * the result carries.
     */
    public Uri cameraOutputUri;
    /**
     * Only "camera" and "gallery" are acted on; any other value, including null, skips the
     * automatic click, and results are then reported as "gallery".
     */
    public String imageSource;

    /** imageSource under the editor's name. */
    public String getSource() {
        return imageSource;
    }

    public void setSource(String source) {
        imageSource = source;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle state) {
        View view = inflater.inflate(R.layout.dialog_pick_image_from, container, false);
        // missingId moves forward before each lookup, so the throw at the end names the first view
        // that is absent.
        int missingId = R.id.camera;
        TextView camera = (TextView) le_2.e(view, R.id.camera);
        if (camera != null) {
            missingId = R.id.drawing;
            TextView drawing = (TextView) le_2.e(view, R.id.drawing);
            if (drawing != null) {
                missingId = R.id.gallery;
                TextView gallery = (TextView) le_2.e(view, R.id.gallery);
                if (gallery != null) {
                    binding = new SwitchableLayoutBinding((RelativeLayout) view, camera, drawing, gallery);
                    return (RelativeLayout) getBinding().rootGroup;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle state) {
        super.onViewCreated(view, state);
        final File fileForCamera;
        // The name comes from the current time in millis, and createTempFile adds a unique part,
        // so each opening gets its own file; an IOException is rethrown unchecked through
        // sneakyThrow.
        try { fileForCamera = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", requireContext().getCacheDir()); } catch (final IOException e) { throw sneakyThrow(e); }

        // The authority is the package name plus ".provider" and must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        cameraOutputUri = FileProvider.getUriForFile(
            requireContext(),
            requireActivity().getApplication().getPackageName() + ".provider",
            fileForCamera
        );

        // This fragment is the callback, so results from both sources arrive in onActivityResult.
        final var pickFromGallery = registerForActivityResult(new ImageContentContract(), this);

        // Both of these listeners share the one launcher registered above, with 0 and 1 passed as
        // their first index arguments.
        getBinding().titleView.setOnClickListener(new SwitchClickListener(this, 0, pickFromGallery));
        ((TextView) getBinding().iconView).setOnClickListener(new GalleryClickListener(this, 1, pickFromGallery));
        // subtitleView is hidden but still given a listener, which fires only on a direct click
        // such as performClick.
        getBinding().subtitleView.setVisibility(View.GONE);

        getBinding().subtitleView.setOnClickListener(new ToolbarClickListener(1, this));
        // "camera" clicks titleView and "gallery" clicks iconView; any other value leaves the view
        // waiting for the user to choose.
        if(Intrinsics.areEqual(imageSource, "camera")) {
            getBinding().titleView.performClick();
        } else {
            if(!Intrinsics.areEqual(imageSource, "gallery")) return;
            ((TextView) getBinding().iconView).performClick();
        }
    }

    @Override
    public final void onActivityResult(final Object result) {
        final var res = (ActivityResult) result;
        ActivityResult picked = res;
        // For the camera, the result keeps its code but gets a new Intent whose data is
        // cameraOutputUri, so the listener reads the image location the same way for both sources.
        if(Intrinsics.areEqual(imageSource, "camera")) {
            final Intent data = new Intent();
            data.setData(cameraOutputUri);
            picked = new ActivityResult(res.getResultCode(), data);
        }
        // The label is "camera" only when imageSource equals it exactly; null or any other value
        // gives "gallery".
        listener.onImagePicked(picked, !Intrinsics.areEqual(imageSource, "camera") ? "gallery" : "camera");
        // Dismisses after forwarding, whatever the result code, so a cancelled pick also closes
        // the dialog.
        dismiss();
    }

    public final SwitchableLayoutBinding getBinding() {
        // Throws before onCreateView has assigned binding, instead of returning null.
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        return binding;
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        
        try {
            // The host context must implement ImagePickedListener; otherwise the cast fails and is
            // rethrown with the context named in the message.
            this.listener = (ImagePickedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnImagePicked");
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original checked exception reaches the
        // caller unchanged; the declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
