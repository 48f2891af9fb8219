/*
 * Callback told when a SetSecurityQuestionDialog is ready, and handed that dialog.
 */
package app.ui.dialogs;

import com.brasario.diary.ui.dialogs.SetSecurityQuestionDialog;

public interface SetSecurityQuestionDialogListener {
    void onSetSecurityQuestionReady(SetSecurityQuestionDialog dialog);
}
