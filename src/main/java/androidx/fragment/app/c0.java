package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

/** A fragment result listener that hands the key and bundle to a Kotlin function. */
public final class c0 implements FragmentResultListener {
    private final Function2<String, Bundle, ?> listener;

    public c0(Function2<String, Bundle, ?> listener) {
        this.listener = listener;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        listener.invoke(requestKey, result);
    }
}
