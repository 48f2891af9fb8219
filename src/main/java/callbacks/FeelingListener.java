package callbacks;

/** The viewer's name for the host of PickFeelingEmojiDialog. */
public interface FeelingListener extends OnClickEmoji {
}
