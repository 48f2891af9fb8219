package listeners;

import java.util.Calendar;

/** Receives the day confirmed in EntryDatePicker. */
public interface DateSelectedListener {
    void onDateSelected(Calendar date);
}
