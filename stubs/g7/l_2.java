// Shortened name of Google Play services Tasks' Tasks (stand-in): e = forResult, d = forException.
package g7;

import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    private l_2() {
    }

    public static <TResult> w_2<TResult> e(TResult result) {
        return (w_2<TResult>) Tasks.forResult(result);
    }

    public static <TResult> w_2<TResult> d(Exception e) {
        return (w_2<TResult>) Tasks.forException(e);
    }
}
