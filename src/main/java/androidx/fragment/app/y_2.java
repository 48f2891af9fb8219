package androidx.fragment.app;

import com.google.android.gms.internal.ads.lp0;

import com.brasario.diary.libs.sync.Syncable;

import java.util.List;

/**
 * The project's base DAO (shortened name): n = insert, R = update, k = delete, m = raw query.
 * Sync writes downloaded rows through it.
 */
public abstract class y_2 {
    public abstract void n(Syncable item);

    public abstract void R(Syncable item);

    public abstract void k(Syncable item);

    public abstract List m(lp0 query);
}
