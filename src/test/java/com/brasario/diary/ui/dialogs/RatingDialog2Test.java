/*
 * Starts the main screen with z_2.N0 set and checks that a RatingDialog2 appears in the nav host.
 * A rating of 2 shows the feedback field, and sending stores the message with type "2"; a rating
 * of 5 starts the store page intent and stores type "5". Once the dialog has been answered,
 * another start with the flag set shows no dialog. ratingDialog looks the dialog up among the nav
 * host's child fragments, and stored reads back what was written for a device id.
 */
package com.brasario.diary.ui.dialogs;

import static com.brasario.diary.AppTestSupport.idle;
import static com.brasario.diary.AppTestSupport.repository;
import static com.brasario.diary.AppTestSupport.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.activity.z_2;
import androidx.fragment.app.Fragment;

import com.brasario.diary.MainActivity;
import com.brasario.diary.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the first save the main screen asks for a rating once; a low one takes feedback to the Firebase stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialog2Test {

  @Test
  public void firstSaveAsksOnceAndLowRatingSendsFeedback() {
    repository(); // the app of this test, which forgets an earlier test's flag
    z_2.N0 = true; // what the editor's save sets
    MainActivity main = startMain();
    // The Android id is set after start but before anything is sent, so the stored node is keyed
    // by "device1".
    Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
    RatingDialog2 rating = ratingDialog(main);

    rating.getBinding().ratingBar.setRating(2f);
    // A rating of 2 makes the feedback field visible; the text then goes through it.
    assertEquals(View.VISIBLE, rating.getBinding().feedbackLayout.getVisibility());
    rating.getBinding().inputLayout.getEditText().setText("Needs a dark theme");
    rating.getBinding().actionButton.performClick();
    idle();
    // Null means the dialog has left the nav host after the action button.
    assertNull(ratingDialog(main));

    Map<String, Object> stored = stored("device1");
    assertEquals("Needs a dark theme", stored.get("message"));
    // String.valueOf lets the check pass whether type was stored as a number or as a string.
    assertEquals("2", String.valueOf(stored.get("type")));

    z_2.N0 = true; // a second save
    // A second start after answering finds no dialog, so the question is asked only once.
    assertNull(ratingDialog(startMain()));
  }

  @Test
  public void highRatingOpensTheStoreAndSendsTheRating() {
    repository();
    z_2.N0 = true;
    MainActivity main = startMain();
    // A different id from the other test keeps the two stored nodes apart.
    Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "device2");
    ratingDialog(main).getBinding().ratingBar.setRating(5f);
    // Setting a rating of 5 alone starts the store intent; no button is pressed.
    idle();

    Intent store = shadowOf(main).getNextStartedActivity();
    assertEquals("http://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
    assertNull(ratingDialog(main));
    assertEquals("5", String.valueOf(stored("device2").get("type")));
  }

  private static RatingDialog2 ratingDialog(MainActivity main) {
    Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    List<Fragment> shown = host.getChildFragmentManager().getFragments();
    // Returns the first RatingDialog2 found, or null when none is shown.
    for (Fragment fragment : shown) if (fragment instanceof RatingDialog2) return (RatingDialog2) fragment;
    return null;
  }

  /** The feedback FeedbackSender stored in the Firebase stand-in for the device. */
  private static Map<String, Object> stored(String deviceId) {
    Map<String, Object> stored = new HashMap<>();
    // The path is used exactly as the sender writes it, and the device id is the child key below
    // it.
    FirebaseDatabase.getInstance().getReference("feedback/gZjaHJvbWU").child(deviceId)
        .addListenerForSingleValueEvent(new ValueEventListener() {
          @Override
          public void onDataChange(DataSnapshot snapshot) {
            // The first child's value is read as a map holding message and type; with no child,
            // next() throws.
            stored.putAll((Map<String, Object>) snapshot.getChildren().iterator().next().getValue());
          }

          @Override
          public void onCancelled(DatabaseError error) {}
        });
    // The idle runs the listener before returning; without it the map would still be empty.
    idle();
    return stored;
  }
}
