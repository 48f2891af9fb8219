package callbacks;

/** The paged viewer's name for the host of PickFeelingEmojiDialog. */
public interface FeelingPickListener extends OnClickEmoji {
}
