package androidx.activity;

/** The shortened name of Kotlin's ResultKt: A = throwOnFailure. */
public final class y_2 {
    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
