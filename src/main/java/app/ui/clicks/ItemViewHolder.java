package app.ui.clicks;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final m2.a_2 binding;

    public ItemViewHolder(m2.a_2 viewBinding) {
        // The superclass holds the root view. The binding is kept for access to child views.
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }
}
