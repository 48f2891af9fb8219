package app.ui.callbacks;

/** The editor popup's feeling callback: OnClickEmoji, so the feeling adapter takes it. */
public interface FeelingSelectListener extends callbacks.OnClickEmoji {
}
