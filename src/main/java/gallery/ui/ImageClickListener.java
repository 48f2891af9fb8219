/*
 * Opens the image viewer for a clicked gallery image. It walks the context chain of the binding's
 * root to find the host activity. It pairs the clicked view with the transition name "image" in
 * FragmentNavigator extras. It then puts the image and its position into a Bundle and navigates
 * through the NavController found from the clicked view. The item must be an ImageItem holding a
 * non-null image, otherwise onClick throws before navigating.
 */
package gallery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Image;

import ui.binding.ShapePairBinding;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;

import model.GalleryItem;

import nd.d_2;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * All state is fixed at construction. GridGalleryAdapter builds a new instance for each click.
 */
public  final class ImageClickListener implements View.OnClickListener {
    final public ShapePairBinding binding;
    final public GalleryItem item;
    final public int position;

    public ImageClickListener(ShapePairBinding binding, GalleryItem item, int position) {
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity activity;
        Context context = binding.root.getContext();
        // Unwrap the context until the hosting activity is found
        while (true) {
            // The loop stops at the first Activity found in the chain. Reaching a context that is
            // not a ContextWrapper ends it with a null activity.
            if (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                activity = null;
                break;
            }
        }
        if (activity != null) {
            androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "image");
        }

        // The clicked view is paired with the name "image" that the destination uses for the
        // shared-element transition.
        d_2<View, String> imageShared=new d_2<>(view,"image");

        d_2<View, String>[] shares = new d_2[]{imageShared};

        LinkedHashMap shareElements = new LinkedHashMap();


        // Each pair is copied into shareElements, with the view as the key and the name as the
        // value, keeping insertion order.
        for (d_2<View, String> sharedElement:shares){
            View sharedView=sharedElement.y;
            String sharedName=sharedElement.z;
             shareElements.put(sharedView, sharedName);

        }

        FragmentNavigator.Extras shareElemnts = new FragmentNavigator.Extras.Builder().addSharedElements(shareElements).build();

        // Navigation.findNavController searches up from the clicked view and throws
        // IllegalStateException if no NavController is found.
        NavController navController = Navigation.findNavController(view);
        // The cast throws ClassCastException if the item is a separator.
        GalleryItem.ImageItem imageItem = (GalleryItem.ImageItem) item;
        Image currentImage = imageItem.image;
        HashMap<String, Object> args = new HashMap();
        if (currentImage == null) {
            throw new IllegalArgumentException("Argument \"current_image\" is marked as non-null but was passed a null value.");
        } else {
            args.put("current_image", currentImage);
            args.put("gallery_image_position", position);
            Bundle bundle = new Bundle();
            // The position was put into args just above, so the default of 0 is not used here. For
            // example, position 7 is stored as gallery_image_position = 7.
            bundle.putInt("gallery_image_position", (args.containsKey("gallery_image_position") ? (Integer) args.get("gallery_image_position") : 0));
            if (args.containsKey("current_image")) {
                Image image = (Image) args.get("current_image");
                // Storage is chosen from the Image class, not from the instance: Parcelable if the
                // class implements it, otherwise Serializable, otherwise an exception.
                if (Parcelable.class.isAssignableFrom(Image.class) || image == null) {
                    bundle.putParcelable("current_image", (Parcelable) Parcelable.class.cast(image));
                } else if (Serializable.class.isAssignableFrom(Image.class)) {
                    bundle.putSerializable("current_image", (Serializable) Serializable.class.cast(image));
                } else {
                    throw new UnsupportedOperationException(Image.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }


            // Navigates with no NavOptions, and the extras carry the shared-element mapping.
            navController.navigate(R.id.action_galleryFragment_to_imageViewerFragment2, bundle, null, shareElemnts);

        }


    }
}
