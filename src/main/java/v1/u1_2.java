package v1;

import androidx.paging.ItemSnapshotList;

import java.util.ArrayList;

/** The adapter's page store under its shortened name, read from its snapshot: a the pages, c/d the placeholders before/after. */
public final class u1_2 {
    public final ArrayList<z2_2> a = new ArrayList<>();
    public final int c;
    public final int d;

    public u1_2(ItemSnapshotList<?> snapshot) {
        a.add(new z2_2(snapshot.getItems()));
        c = snapshot.getPlaceholdersBefore();
        d = snapshot.getPlaceholdersAfter();
    }
}
