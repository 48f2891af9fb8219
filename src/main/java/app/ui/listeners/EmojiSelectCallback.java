/*
 * Handles a feeling chosen from the emoji popup: the activity applies the feeling, the popup
 * closes, and an "emoji_select" analytics event is logged with the feeling's name when it has one.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.widget.PopupWindow;

import app.helpers.Analytics;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import diary.feelings.Feeling;
import app.ui.callbacks.FeelingSelectListener;

public final class EmojiSelectCallback implements FeelingSelectListener {
    public final EntryDetailsActivity activity;
    public final PopupWindow popupWindow;

    public EmojiSelectCallback(final EntryDetailsActivity a, final PopupWindow w) {
        this.activity = a;
        this.popupWindow = w;
    }

    @Override
    public final void onFeelingSelected(final Feeling f) {
        final EntryDetailsActivity a = activity;
        a.onFeelingSelected(f);
        final PopupWindow w = popupWindow;
        w.dismiss();
        final Analytics analytics = a.getViewModel().analytics;
        final Bundle bundle = new Bundle(0);
        final String name = f.name;
        if (name != null) {
            bundle.putString("name", name);
        }
        // A feeling with no name leaves the bundle empty, so the event is then logged with null
        // parameters rather than an empty bundle.
        final Bundle eventParams = bundle.isEmpty() ? null : bundle;
        analytics.tracker.log(eventParams, "emoji_select");
    }
}
