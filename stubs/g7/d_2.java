// Shortened name of Google Play services Tasks' OnCompleteListener (stand-in): e = onComplete.
package g7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2<TResult> extends OnCompleteListener<TResult> {
    void e(i_2<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        e((i_2<TResult>) task);
    }
}
