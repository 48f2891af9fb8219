package androidx.activity;

/** The shortened name of Kotlin's ResultKt: A = throwOnFailure; z shares an entry as text; y shares the app (ShareHelper.shareApp). */
public final class y_2 {
    /** Opens the share sheet with the entry's title and its text without the HTML; no entry, no share. */
    public static void z(android.content.Context context, com.brasario.diary.data.local.vo.Entry entry) {
        if (entry == null) return;
        String body = entry.content == null ? "" : androidx.core.text.HtmlCompat.fromHtml(entry.content, 0).toString().trim();
        String text = entry.title == null || entry.title.isEmpty() ? body : entry.title + "\n\n" + body;
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
            .setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, text);
        context.startActivity(android.content.Intent.createChooser(send, null));
    }

    public static void A(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void y(android.content.Context context) {
        ShareHelper.shareApp(context);
    }
}
