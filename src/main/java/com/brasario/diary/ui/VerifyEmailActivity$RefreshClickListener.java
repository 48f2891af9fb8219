/*
 * Positive-button handler of the verification dialog. It finishes the activity, then calls
 * reload() on FirebaseAuth.getInstance().f. It passes a RefreshCompleteListener that holds this
 * listener to the returned task's b method, so the outcome is handled there.
 */
package com.brasario.diary.ui;

import android.content.DialogInterface;

import com.google.firebase.auth.FirebaseAuth;

import m9.p_2;

public final class VerifyEmailActivity$RefreshClickListener implements DialogInterface.OnClickListener
{
   // Closes the activity, reloads the signed-in user and reacts once that request completes
   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      activity.finish();
      FirebaseAuth instance = FirebaseAuth.getInstance();
      p_2 user = instance.f;

      g7.i_2 task = (g7.i_2) user.reload();

      task.b(new VerifyEmailActivity$RefreshClickListener$RefreshCompleteListener(this));
   }

   public final VerifyEmailActivity activity;

   public VerifyEmailActivity$RefreshClickListener(VerifyEmailActivity activity) {
      this.activity = activity;
   }
}
