package listeners;

import java.util.Calendar;

/** Receives the date picked in an EntryDatePicker. */
public interface DateSelectedListener {
    void onDateSelected(Calendar selectedDate);
}
