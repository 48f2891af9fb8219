/*
 * Callback told when an AskSecurityQuestionDialog is ready, and handed that dialog.
 */
package app.ui.dialogs;

import com.brasario.diary.ui.dialogs.AskSecurityQuestionDialog;

public interface AskSecurityQuestionDialogListener {
    void onAskSecurityQuestionReady(AskSecurityQuestionDialog dialog);
}
