/*
 * Accepts a dialog button click and does nothing with it.
 */
package ui.listeners;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener
{
    @Override
    public void onClick(DialogInterface dialogInterface, int i)
    {
        //empty method
    }

}
