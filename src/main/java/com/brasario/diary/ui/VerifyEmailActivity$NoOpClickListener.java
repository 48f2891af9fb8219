/*
 * Dialog click listener whose handler is empty, for a button that needs a listener but takes no
 * action.
 */
package com.brasario.diary.ui;

import android.content.DialogInterface;

public final class VerifyEmailActivity$NoOpClickListener implements DialogInterface.OnClickListener
{
   // Does nothing
   @Override
   public final void onClick(DialogInterface dialog, int which)
   {

   }
}
