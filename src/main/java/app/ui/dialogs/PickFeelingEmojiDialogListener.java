/*
 * Callback told when a PickFeelingEmojiDialog is ready, and handed that dialog.
 */
package app.ui.dialogs;

import com.brasario.diary.ui.dialogs.PickFeelingEmojiDialog;

public interface PickFeelingEmojiDialogListener {
    void onPickFeelingDialogReady(PickFeelingEmojiDialog dialog);
}
