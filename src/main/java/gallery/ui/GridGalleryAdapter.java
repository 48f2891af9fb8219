/*
 * Lays gallery items out in a GridLayoutManager. Date separators fill a whole row and images take
 * one cell of a fixed pixel height. Position 0 always gets view type 3, a date header with extra
 * top padding; other separators get type 1 and everything else type 2. Binding loads an image's
 * thumbnail when one has been generated and the full file otherwise. At click time it hands the
 * holder's current position and item to ImageClickListener, which navigates to the image viewer.
 * GridDiffCallback matches separators by date and images by image id.
 */
package gallery.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Image;

import ui.binding.ListItemGalleryDateBinding;
import ui.binding.ShapePairBinding;

import display.DisplayUnits;

import java.io.File;

import model.GalleryItem;

import v1.b2_2;

import zd.k_2;

/**
 * Items come from the b2_2 base through m(position), and the static diffCallback is passed to its
 * constructor.
 */
public final class GridGalleryAdapter extends b2_2<GalleryItem, RecyclerView.ViewHolder> {

    /**
     * Pixel height applied to every image cell when it is created.
     */
    public final int imageHeight;
    /**
     * This must equal the span count of the GridLayoutManager, or a separator will not fill
     * exactly one row.
     */
    public final int spanCount;
    /**
     * Public so that the caller can install it on the GridLayoutManager. The adapter does not
     * install it itself.
     */
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public GridGalleryAdapter(int imageHeight, int spanCount) {
        super(diffCallback);
        this.imageHeight = imageHeight;
        this.spanCount = spanCount;
        // Separators take the whole row, images a single cell
        this.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // With spanCount 3, a separator returns 3 and fills the row, while an image, or
                // any other value, returns 1.
                GalleryItem item = m(position);
                if (item instanceof GalleryItem.SeparatorItem) {
                    return spanCount;
                }
                return 1;
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 3 whatever kind of item it holds. It becomes a HeaderViewHolder,
        // which bind fills only if the item there is a separator.
        if (position == 0) {
            return 3;
        } else {
            GalleryItem item = m(position);
            // At other positions a separator is type 1, and an image or a null item is type 2.
            return item instanceof GalleryItem.SeparatorItem
                    ? 1 : 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GalleryItem item = m(position);
        // Bind only acts when the item kind and the holder kind agree. Any other pairing leaves
        // the holder as it was.
        if (item instanceof GalleryItem.SeparatorItem && holder instanceof HeaderViewHolder) {
            ListItemGalleryDateBinding dateBinding = ((HeaderViewHolder) holder).binding;
            // The separator's date string is shown through DateUtils.formatDateShort with the
            // pattern "MMM yyyy".
            dateBinding.monthTitle.setText(DateUtils.formatDateShort(((GalleryItem.SeparatorItem) item).date, "MMM yyyy"));
        } else if (item instanceof GalleryItem.ImageItem && holder instanceof GridImageViewHolder) {
            ShapePairBinding imageBinding = ((GridImageViewHolder) holder).binding;
            Context ctx = imageBinding.root.getContext();

            RequestManager mRequestManager = Glide.with(imageBinding.root);

            // Whether a thumbnail was generated decides which file is loaded.
            boolean thumbnailGenerated = ((GalleryItem.ImageItem) item).image.getThumbnailGenerated();
            Image image = ((GalleryItem.ImageItem) item).image;

            File file;
            // If a thumbnail exists the smaller file is loaded, otherwise the full image file,
            // both resolved against the row's context.
            if(thumbnailGenerated)
                 file= image.getThumbnail(ctx);
            else
                file=image.getFile(ctx);

            mRequestManager
                    .load(file)
                    .into(imageBinding.secondImage);

            // The listener reads the holder's current position and item when clicked, so it
            // stays right after rows above it move without a rebind.
            imageBinding.secondImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is no longer attached to an adapter position,
                    // for example after removal, so the click is ignored.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A new ImageClickListener is built for each click from the current position
                    // and item, and its onClick runs at once.
                    new ImageClickListener(imageBinding, m(currentPosition), currentPosition).onClick(v);
                }
            });

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 1 is a plain date header.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ListItemGalleryDateBinding headerBinding = ListItemGalleryDateBinding.inflate(inflater, parent);
            viewHolder = new HeaderViewHolder(headerBinding);
        } else if (viewType == 3) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ListItemGalleryDateBinding headerBinding = ListItemGalleryDateBinding.inflate(inflater, parent);
            ListItemGalleryDateBinding titleBinding = headerBinding;
            TextView tv = titleBinding.monthTitle;
            int paddingStart = tv.getPaddingLeft();
            Resources resources = tv.getResources();
            int paddingTop = DisplayUnits.toPixels(resources, 12.0f);
            int paddingEnd = tv.getPaddingRight();
            int paddingBottom = tv.getPaddingBottom();
            tv.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
            viewHolder = new HeaderViewHolder(titleBinding);
        } else {
            // Type 2, and any other type, inflates item_image_preview. Its root must be a
            // ShapeableImageView, or the cast below throws ClassCastException.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image_preview, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            ShapeableImageView rootView = (ShapeableImageView) view;
            // The single view is passed for both constructor arguments.
            ShapePairBinding itemImagePreviewBinding = new ShapePairBinding(rootView, rootView);
            ShapeableImageView imageView = (ShapeableImageView) itemImagePreviewBinding.root;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Only the height is fixed, to imageHeight pixels. The width is left to the grid's
            // span measurement.
            layoutParams.height = imageHeight;
            imageView.setLayoutParams(layoutParams);
            viewHolder = new GridImageViewHolder(itemImagePreviewBinding);
        }
        return viewHolder;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ListItemGalleryDateBinding binding;

        public HeaderViewHolder(ListItemGalleryDateBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class GridImageViewHolder extends RecyclerView.ViewHolder {
        public final ShapePairBinding binding;

        public GridImageViewHolder(ShapePairBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final GridDiffCallback diffCallback = new GridDiffCallback();

    /**
     * Same matching rules as GalleryAdapter.DiffCallback. a passes the whole items to k_2.a, and b
     * matches by date or by image id.
     */
    public static final class GridDiffCallback extends androidx.recyclerview.widget.n_2.e_2 {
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
            if (oldGalleryItem instanceof GalleryItem.SeparatorItem && newGalleryItem instanceof GalleryItem.SeparatorItem) {
                String oldDate = ((GalleryItem.SeparatorItem) oldGalleryItem).date;
                String newDate = ((GalleryItem.SeparatorItem) newGalleryItem).date;
                return k_2.a(oldDate, newDate);
            } else if (oldGalleryItem instanceof GalleryItem.ImageItem && newGalleryItem instanceof GalleryItem.ImageItem) {
                String oldImageId = ((GalleryItem.ImageItem) oldGalleryItem).image.id;
                String newImageId = ((GalleryItem.ImageItem) newGalleryItem).image.id;
                return k_2.a(oldImageId, newImageId);
            } else {
                // A separator paired with an image never matches, so DiffUtil treats the change as
                // a removal plus an insertion.
                return false;
            }
        }
    }
}
