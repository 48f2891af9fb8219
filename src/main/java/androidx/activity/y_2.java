package androidx.activity;

/** The shortened name of Kotlin's ResultKt: A = throwOnFailure; y shares the app (ShareHelper.shareApp). */
public final class y_2 {
    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void y(android.content.Context context) {
        ShareHelper.shareApp(context);
    }
}
