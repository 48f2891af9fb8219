package callbacks;

import diary.feelings.Feeling;

/** The editor's name for the host of the feeling pick, where it arrives as onFeelingPicked. */
public interface FeelingPickedListener extends OnClickEmoji {
    void onFeelingPicked(Feeling feeling);

    @Override
    default void onFeelingSelected(Feeling feeling) {
        onFeelingPicked(feeling);
    }
}
