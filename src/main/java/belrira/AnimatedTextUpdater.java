/*
 * Changes a TextView's text to describe a CalendarDay, either at once or with a two-phase
 * slide-and-fade. In the animated case the old text moves away by slideDistance while fading out,
 * then the new text is set, placed on the opposite side, and moves back to rest while fading in.
 * updateText drives the whole sequence and applySlideOffset picks the axis from orientation.
 * currentValue keeps the last shown day so the next call can choose the slide direction.
 */
package belrira;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import formatting.NameFormatter;

/**
 * Handles animated text update with a slide in/out motion for a given TextView.
 */
public final class AnimatedTextUpdater {

    public final TextView textView;
    public final int slideDuration;
    public final int animDuration;
    public final DecelerateInterpolator interpolator;

    public final int slideDistance;
    // 1 slides horizontally, any other value vertically.
    public int orientation = 0;
    public NameFormatter formatter = NameFormatter.DEFAULT;
    public long lastShownTime = 0;
    public CalendarDay currentValue = null;

    public AnimatedTextUpdater(TextView textView) {
        this.interpolator = new DecelerateInterpolator(2f);
        this.textView = textView;
        Resources res = textView.getResources();
        this.slideDuration = 400;
        // Half the platform's short animation time, used for each of the two phases, so a full
        // swap lasts about one short animation time.
        this.animDuration = res.getInteger(android.R.integer.config_shortAnimTime) / 2;
        // 20dp converted to pixels and truncated by the int cast; at a density of 2.0 this is 40
        // px.
        this.slideDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                res.getDisplayMetrics());
    }

    public final void applySlideOffset(TextView textView, int offset) {
        if (orientation == 1) {
            textView.setTranslationX(offset);
        } else {
            textView.setTranslationY(offset);
        }
    }

    public final void updateText(final long time, final CalendarDay newValue, final boolean animate) {
        final TextView localTextView = this.textView;
        // Cancelling first and then resetting offset and alpha means a call that arrives
        // mid-animation starts from a resting, fully visible view.
        localTextView.animate().cancel();
        applySlideOffset(localTextView, 0);
        localTextView.setAlpha(1f);

        lastShownTime = time;

        final CharSequence newText = formatter.describe(newValue);
        if (!animate) {
            localTextView.setText(newText);
        } else {
            // The direction comes from the previous value, which is why currentValue is only
            // overwritten at the end. Moving to a later day gives offset +slideDistance, so the
            // old text leaves toward negative translation and the new text enters from the
            // positive side.
            final int offset = currentValue.isBefore(newValue) ? slideDistance : -slideDistance;
            ViewPropertyAnimator animator = localTextView.animate();
            if (orientation == 1) {
                animator.translationX(offset * -1);
            } else {
                animator.translationY(offset * -1);
            }
            animator.alpha(0)
                    .setDuration(animDuration)
                    .setInterpolator(interpolator)
                    .setListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            applySlideOffset(localTextView, 0);
                            localTextView.setAlpha(1f);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            localTextView.setText(newText);
                            applySlideOffset(localTextView, offset);
                            ViewPropertyAnimator animator =
                                    localTextView.animate();
                            if (orientation == 1) {
                                animator.translationX(0);
                            } else {
                                animator.translationY(0);
                            }

                            // The empty listener replaces the one above because
                            // ViewPropertyAnimator keeps its listener for later animations on the
                            // same view, and this end handler would otherwise run again after the
                            // fade-in.
                            animator.alpha(1)
                                    .setDuration(animDuration)
                                    .setInterpolator(interpolator)
                                    .setListener(new AnimatorListenerAdapter() {})
                                    .start();
                        }
                    })
                    .start();
        }

        currentValue = newValue;
    }
}
