/*
 * Dialog button listener that does nothing, so the button only closes the dialog.
 */
package com.brasario.diary.ui.dialogs.entry;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //---no op--------------------------------------------------------------
    }
}
