/*
 * Click handler that checks the answer typed into the security-question dialog against the
 * expected answer. On a match it opens LockActivity with type 0, finishes the hosting activity and
 * dismisses the dialog. Otherwise it shows "Wrong answer." on the input field. The comparison is
 * exact and case-sensitive, with no trimming.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.brasario.diary.ui.dialogs.AskSecurityQuestionDialog;
import com.brasario.diary.ui.settings.LockActivity;

import java.util.Objects;

public final class SecurityAnswerClickListener implements View.OnClickListener {
    public final String expectedAnswer;
    public final AskSecurityQuestionDialog dialog;

    public SecurityAnswerClickListener(String expectedAnswer, AskSecurityQuestionDialog dialog) {
        this.expectedAnswer = expectedAnswer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AskSecurityQuestionDialog askDialog = this.dialog;
        // This stays null when the layout has no EditText or no text, and Objects.equals then
        // matches only a null expected answer.
        String enteredAnswer = null;
        EditText editText = askDialog.getBinding().inputLayout.getEditText();
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                enteredAnswer = text.toString();
            }
        }
        if (Objects.equals(this.expectedAnswer, enteredAnswer)) {
            Intent i = new Intent(askDialog.getContext(), LockActivity.class);
            i.putExtra("type", 0);
            askDialog.startActivity(i);
            Activity activity = askDialog.getActivity();
            if (activity != null) {
                activity.finish();
            }
            askDialog.dismiss();
        } else {
            askDialog.getBinding().inputLayout.setError("Wrong answer.");
        }
    }

}
