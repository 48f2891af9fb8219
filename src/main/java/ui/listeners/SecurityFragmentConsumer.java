/*
 * Callback that is handed a SecurityFragment to act on.
 */
package ui.listeners;

import com.brasario.diary.ui.fragments.SecurityFragment;

public interface SecurityFragmentConsumer
{
    void accept(SecurityFragment securityFragment);
}
