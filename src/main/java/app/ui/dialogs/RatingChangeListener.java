/*
 * Rating bar listener for the rating dialog. A rating above four opens the app's Play Store page,
 * sends the rating as feedback and closes the dialog. Any lower rating only reveals the feedback
 * layout. The check is strictly greater, so exactly 4.0 shows the feedback layout.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import app.helpers.FeedbackSender;

import com.brasario.diary.ui.dialogs.RatingDialog2;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog2 dialog;

    public RatingChangeListener(RatingDialog2 dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog2 ratingDialog = this.dialog;
        if (rating > 4.0F) {
            Context context = ratingDialog.requireContext();
            String packageName = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
            // startActivity throws ActivityNotFoundException if no app can handle the view intent,
            // and then the feedback and dismiss steps below do not run.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(packageName)));
            Context feedbackContext = ratingDialog.requireContext();
            FeedbackSender.sendFeedback(com.google.android.gms.internal.ads.f_2.r(rating), feedbackContext, null);
            ratingDialog.dismiss();
        } else {
            View feedbackLayout = ratingDialog.getBinding().feedbackLayout;
            feedbackLayout.setVisibility(View.VISIBLE);
        }
    }

}
