// Shortened name of Google Play services Tasks' Task (stand-in): o = isSuccessful, b = addOnCompleteListener.
package g7;

import com.google.android.gms.tasks.Task;

public abstract class i_2<TResult> extends Task<TResult> {
    public final boolean o() {
        return isSuccessful();
    }

    public final i_2<TResult> b(d_2<TResult> listener) {
        addOnCompleteListener(listener);
        return this;
    }
}
