/*
 * Opens LockActivity from the security settings when the stored preference is clicked, passing an
 * int "type" extra of 2.
 */
package ui.listeners;

import android.content.Intent;

import androidx.preference.Preference;

import com.brasario.diary.ui.fragments.SecurityFragment;
import com.brasario.diary.ui.settings.LockActivity;

public final class LockPreferenceClickListener implements Preference.OnPreferenceClickListener
{

    public final Preference preference;
    public final SecurityFragment fragment;

    public LockPreferenceClickListener(Preference preference, SecurityFragment fragment)
    {
        this.preference = preference;
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference)
    {
        // The context comes from the preference given to the constructor, not from the callback's
        // argument.
        Intent intent = new Intent(this.preference.getContext(), LockActivity.class);
        intent.putExtra("type", 2);
        fragment.startActivity(intent);
        // Returning true tells the preference framework the click was handled.
        return true;
    }
}
