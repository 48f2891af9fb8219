package feedback;

/**
 * One feedback message as stored in the database: its type and text.
 */
public final class FeedbackMessage {
    public int type;
    public String message;

    public FeedbackMessage() {
    }

    public FeedbackMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
