/*
 * Inflates a list-item layout whose root is a LinearLayout and keeps a reference to its month
 * title text view.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.R;

import viewbinding.ViewBinding;

public final class ListItemGalleryDateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView monthTitle;

    @NonNull
    public static ListItemGalleryDateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching to parent; parent only supplies the layout parameters.
        View root = inflater.inflate(R.layout.list_item_gallery_date, parent, false);
        int id = R.id.month_title;
        TextView monthTitle = (TextView) le_2.e(root, id);
        // A null result for month_title throws NullPointerException with the id's resource name,
        // so no binding is built with a missing view.
        if (monthTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // The cast assumes the layout's top element is a LinearLayout; any other type throws
        // ClassCastException.
        return new ListItemGalleryDateBinding((LinearLayout) root, monthTitle);
    }

    public ListItemGalleryDateBinding(@NonNull LinearLayout root, @NonNull TextView monthTitle) {
        this.root = root;
        this.monthTitle = monthTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
