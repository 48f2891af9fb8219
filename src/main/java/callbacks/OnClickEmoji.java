package callbacks;

import diary.feelings.Feeling;
import listeners.FeelingSelectedListener;

/**
 * FeelingSelectedListener under the name PickFeelingEmojiDialog uses, where the pick is called
 * onEmojiSelected: the two names are one call, and an implementer overrides either.
 */
public interface OnClickEmoji extends FeelingSelectedListener {
    default void onEmojiSelected(Feeling feeling) {
        onFeelingSelected(feeling);
    }

    @Override
    default void onFeelingSelected(Feeling feeling) {
        onEmojiSelected(feeling);
    }
}
