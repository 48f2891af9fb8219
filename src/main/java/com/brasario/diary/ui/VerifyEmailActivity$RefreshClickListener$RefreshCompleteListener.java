/*
 * Completion callback for the task returned by reload() in the refresh listener. When task.o() is
 * true it starts MainActivity, using the listener's activity as the Context; otherwise it shows a
 * toast asking the user to check their Internet connection.
 */
package com.brasario.diary.ui;

import android.content.Intent;
import android.widget.Toast;

import com.brasario.diary.MainActivity;

import g7.d_2;
import g7.i_2;

public final class VerifyEmailActivity$RefreshClickListener$RefreshCompleteListener implements d_2<Void>
{
   @Override
   public final void e(i_2<Void> task) {
      if (task.o()) {
         // The request succeeded
         final Intent intent = new Intent(listener.activity.getApplicationContext(), MainActivity.class);
         listener.activity.startActivity(intent);
      } else {
         // show an error message
         Toast.makeText(listener.activity, "Please check your Internet connection!", Toast.LENGTH_SHORT).show();
      }
   }

   /**
    * Held only to reach its activity, which both branches need, and set once in the constructor.
    */
   public final VerifyEmailActivity$RefreshClickListener listener;

   public VerifyEmailActivity$RefreshClickListener$RefreshCompleteListener(VerifyEmailActivity$RefreshClickListener listener) {
      this.listener = listener;
   }
}
