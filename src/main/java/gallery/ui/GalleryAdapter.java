/*
 * Shows gallery items as full-size images in a RecyclerView list, one image per row. Every
 * position reports view type 2, so onCreateViewHolder builds an ImageViewHolder for each row. The
 * date-header holder for type 1 is inflated and then hidden. onBindViewHolder first passes the
 * position through updateSelection from the SelectionAdapter base and uses the index it returns.
 * It then loads the image file from the imageDir folder under the app's files directory with Glide
 * and attaches a MultiClickListener. DiffCallback matches separators by date and images by image
 * id.
 */
package gallery.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.MultiClickListener;
import app.ui.handlers.SelectionAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.DiaryApp;
import com.brasario.diary.R;

import ui.binding.FullImageItemBinding;
import ui.binding.LinearItemBinding;

import java.io.File;

import model.GalleryItem;

import zd.k_2;

/**
 * Items are GalleryItem values, and the shared static diffCallback is handed to the base
 * constructor.
 */
public final class GalleryAdapter extends SelectionAdapter<GalleryItem, RecyclerView.ViewHolder> {

    public View.OnClickListener clickListener;

    public GalleryAdapter() {
        super(diffCallback);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns 2, so every row is created as an ImageViewHolder whatever kind of
        // item sits there.
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The incoming position is replaced by the index updateSelection returns, and that index
        // is the one used to fetch the item.
        position = updateSelection(position);
        GalleryItem item = getItemAt(position);
        // A null item clears the drawable, so a recycled holder does not keep showing the picture
        // from its previous row.
        if (item == null && holder instanceof ImageViewHolder) {
            FullImageItemBinding imageBinding = ((ImageViewHolder) holder).binding;
            imageBinding.image.setImageDrawable(null);
        } else if (item instanceof GalleryItem.ImageItem && holder instanceof ImageViewHolder) {
            FullImageItemBinding imageBinding = ((ImageViewHolder) holder).binding;
            String imageFile = ((GalleryItem.ImageItem) item).image.getImageFileName();

            // The Glide request is tied to the item's root view, so Glide follows the lifecycle of
            // the screen hosting that view.
            RequestManager mRequestManager = Glide.with(imageBinding.root);

            // An image item must carry a file name
            k_2.b(imageFile);

            // The file path is filesDir/imageDir/<imageFile>. For a file name "a.jpg" that gives
            // filesDir/imageDir/a.jpg.
            File file1 = DiaryApp.Companion.getAppContext().getFilesDir();
            File imageDir = new File(file1, "imageDir");

            // The folder is created on bind so that the path exists even before any image has been
            // saved into it.
            if (!imageDir.exists()) {
                imageDir.mkdirs(); // Create the directory if it doesn't exist
            }

            File destinationFile = new File(imageDir, imageFile);


            // Loading into the same ImageView makes Glide cancel any earlier request for that
            // view, so a fast scroll cannot show a stale image.
            mRequestManager
                    .load(destinationFile)
                    .into(imageBinding.image);

            // A new listener, built with this adapter, is made on every bind and replaces the one
            // set on the row root by the previous bind.
            MultiClickListener listener = new MultiClickListener(5, this);

            imageBinding.root.setOnClickListener(listener);


        }
    }

    @Override
    public boolean isSelectable(GalleryItem item) {
        // Only image items can be selected. Separators and null items return false.
        return item instanceof GalleryItem.ImageItem;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 inflates the date layout by hand. It checks month_title through le_2.e and throws
        // NullPointerException with the resource name if that view is absent.
        if (viewType == 1) {
            View rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_gallery_date2, parent, false);
            int id = R.id.month_title;
            TextView monthTitle = (TextView) le_2.e(rootView, id);
            if (monthTitle == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            LinearItemBinding layoutDateItemBinding = new LinearItemBinding((LinearLayout) rootView);
            viewHolder = new DateViewHolder(layoutDateItemBinding);
        } else  {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            FullImageItemBinding layoutListItemBinding = FullImageItemBinding.inflate(inflater, parent);
            viewHolder = new ImageViewHolder(layoutListItemBinding);
        }
        return viewHolder;

    }


    /**
     * Holds the image binding. In a Flexbox layout the row is also given flex grow 1 so that it
     * stretches across its line.
     */
    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final FullImageItemBinding binding;

        public ImageViewHolder(FullImageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            ViewGroup.LayoutParams layoutParams = binding.root.getLayoutParams();
            // Flex grow is only set when the params are Flexbox ones. Under any other layout
            // manager the row is left unchanged.
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexboxLayoutParams = (FlexboxLayoutManager.LayoutParams) layoutParams;
                flexboxLayoutParams.setFlexGrow(1.0f);
            }
        }

    }

    /**
     * Keeps no reference to its binding, because the row is hidden at construction and never
     * bound.
     */
    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public DateViewHolder(LinearItemBinding binding) {
            super(binding.root);
            // Date headers are not shown in this adapter
            binding.root.setVisibility(View.GONE);
        }
    }

    /**
     * One shared callback instance is used, since it holds no state.
     */
    public static final DiffCallback diffCallback = new DiffCallback();

    /**
     * a passes the two whole items to k_2.a. b matches items by key: two separators by date, two
     * images by image id, and any mixed pair never matches.
     */
    public static final class DiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            GalleryItem oldGalleryItem = (GalleryItem) oldItem;
            GalleryItem newGalleryItem = (GalleryItem) newItem;
            return k_2.a(oldGalleryItem, newGalleryItem);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            GalleryItem oldGalleryItem = (GalleryItem) oldItem;
            GalleryItem newGalleryItem = (GalleryItem) newItem;
            // For example, two separators with equal date strings go to k_2.a on those strings,
            // while a separator paired with an image returns false.
            if (oldGalleryItem instanceof GalleryItem.SeparatorItem && newGalleryItem instanceof GalleryItem.SeparatorItem) {
                String oldDate = ((GalleryItem.SeparatorItem) oldGalleryItem).date;
                String newDate = ((GalleryItem.SeparatorItem) newGalleryItem).date;
                return k_2.a(oldDate, newDate);
            } else if (oldGalleryItem instanceof GalleryItem.ImageItem && newGalleryItem instanceof GalleryItem.ImageItem) {
                String oldImageId = ((GalleryItem.ImageItem) oldGalleryItem).image.id;
                String newImageId = ((GalleryItem.ImageItem) newGalleryItem).image.id;
                return k_2.a(oldImageId, newImageId);
            } else {
                return false;
            }


        }
    }

}
