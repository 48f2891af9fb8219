package app.ui.callbacks;

/** listeners.DateSelectedListener under the name the editor uses. */
public interface DateSelectListener extends listeners.DateSelectedListener {
}
