/*
 * Stores a feedback message of the given type on the feedback reference, appending it via push()
 * beneath a child keyed by the device's ANDROID_ID.
 */
package app.helpers;

import android.content.Context;
import android.provider.Settings;

import database.Database;

import feedback.FeedbackMessage;

public final class FeedbackSender {
    public static void sendFeedback(int type, Context context, String message) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Database apiClient = Database.getInstance();
        String feedbackUrl = "feedback/gZjaHJvbWU";
        apiClient.getReference(feedbackUrl)
                .child(deviceId)
                .push()
                .setValue(new FeedbackMessage(type, message));
    }
}
