package pickers;

/** listeners.DateSelectedListener under the name the export screen uses. */
public interface DateSelectedListener extends listeners.DateSelectedListener {
}
