package a2;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.brasario.diary.ui.dialogs.SetSecurityQuestionDialog;

/** The "change security question" row: shows the dialog that sets the question and its answer. */
public final class SecurityQuestionClickListener implements Preference.OnPreferenceClickListener {
    public final Fragment fragment;

    public SecurityQuestionClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        new SetSecurityQuestionDialog().show(fragment.getParentFragmentManager(), null);
        return true;
    }
}
