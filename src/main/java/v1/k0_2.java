package v1;

import java.util.List;

/** paging's ItemSnapshotList under its shortened name: the placeholders before (as nulls), the items, the placeholders after. */
public final class k0_2<T> extends od.c_2<T> {
    public final int before;
    public final int after;
    public final List<T> items;

    public k0_2(int before, int after, List<T> items) {
        this.before = before;
        this.after = after;
        this.items = items;
    }

    @Override
    public T get(int index) {
        return index < before || index >= before + items.size() ? null : items.get(index - before);
    }

    @Override
    public int size() {
        return before + items.size() + after;
    }
}
