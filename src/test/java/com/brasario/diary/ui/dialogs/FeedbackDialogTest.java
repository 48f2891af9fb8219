/*
 * Checks that the drawing screen inflates its drawing view, and that FeedbackDialog, shown over
 * that screen, stores the typed text in the Firebase database under the device's Android id. The
 * value is read back with a single-value listener whose callback runs on the main looper, so the
 * test idles before and after adding it.
 */
package com.brasario.diary.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.brasario.diary.R;
import com.brasario.diary.ui.draw.DrawingActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The drawing screen and the feedback: the text typed in FeedbackDialog is stored in the Firebase stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    @Test
    public void drawingScreenShowsItsView() {
        DrawingActivity activity = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.drawingView));
    }

    @Test
    public void sendStoresFeedbackUnderTheDeviceId() {
        DrawingActivity activity = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        String androidId = "device1";
        // The Android id is set before the dialog sends, so the stored node is keyed by "device1".
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
        FeedbackDialog dialog = new FeedbackDialog();
        dialog.show(activity.getSupportFragmentManager(), null);
        // show commits the fragment asynchronously; idling creates the dialog and its binding
        // before inputField is used.
        shadowOf(Looper.getMainLooper()).idle();

        dialog.binding.inputField.setText("More colours please");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A one-element array lets the anonymous listener hand its result back to the test method.
        Object[] stored = new Object[1];
        // The reference path is used exactly as the dialog writes it, and the device id is the
        // child key below it.
        FirebaseDatabase.getInstance().getReference("feedback/48c7c41").child(androidId)
            .addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // The first child under the device node holds the message; with no child,
                    // next() throws.
                    stored[0] = snapshot.getChildren().iterator().next().getValue();
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("More colours please", stored[0]);
    }
}
