/*
 * Holds a view binding in a RecyclerView holder whose item view is the binding's root.
 */
package app.ui.clicks;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final androidx.viewbinding.ViewBinding binding;

    public ItemViewHolder(androidx.viewbinding.ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
