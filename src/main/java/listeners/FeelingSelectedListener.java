package listeners;

import diary.feelings.Feeling;

/** Receives the feeling picked in the feeling list (PickFeelingEmojiDialog's adapter, the editor's popup). */
public interface FeelingSelectedListener {
    void onFeelingSelected(Feeling feeling);
}
