/*
 * Click listener bound to one Feeling in the emoji adapter. A click passes that feeling to the
 * adapter's selection listener, and nothing happens when no listener is set.
 */
package app.ui.dialogs;

import android.view.View;

import com.brasario.diary.ui.dialogs.PickFeelingEmojiDialog;

import diary.feelings.Feeling;

import listeners.FeelingSelectedListener;

public final class FeelingClickListener implements View.OnClickListener {
    public final PickFeelingEmojiDialog.FeelingEmojiAdapter adapter;
    public final Feeling feeling;

    public FeelingClickListener(PickFeelingEmojiDialog.FeelingEmojiAdapter adapter, Feeling feeling) {
        this.adapter = adapter;
        this.feeling = feeling;
    }

    @Override
    public final void onClick(View view) {
        PickFeelingEmojiDialog.FeelingEmojiAdapter emojiAdapter = this.adapter;
        Feeling selectedFeeling = this.feeling;
        // The listener is read on each click, so one assigned after this object was created is
        // still used.
        FeelingSelectedListener listener = emojiAdapter.listener;
        if (listener != null) {
            listener.onFeelingSelected(selectedFeeling);
        }

    }
}
