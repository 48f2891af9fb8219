package v1;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** PagingDataAdapter under its shortened name; m is getItem. */
public abstract class b2_2<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    public b2_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public final T m(int position) {
        return getItem(position);
    }
}
