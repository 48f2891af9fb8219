package v1;

import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The shortened name of PagingDataAdapter: m = getItem, c = getItemCount; the adapter callbacks go
 * to the short names subclasses override (e getItemViewType, g onBindViewHolder, h onCreateViewHolder).
 */
public abstract class b2_2<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    public b2_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public final T m(int position) {
        return getItem(position);
    }

    public final int c() {
        return getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return e(position);
    }

    public int e(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        g(holder, position);
    }

    public void g(VH holder, int position) {
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    public VH h(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("onCreateViewHolder");
    }
}
