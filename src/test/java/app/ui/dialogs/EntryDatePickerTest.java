package app.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brasario.diary.ui.draw.DrawingActivity;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The entry date: the picker opens on the entry's day and hands the same day back in local time. */
@RunWith(RobolectricTestRunner.class)
public class EntryDatePickerTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void confirmedDayReachesTheListener() {
        // West of UTC, midnight UTC of the picked day is still the day before locally.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        DrawingActivity activity = Robolectric.buildActivity(DrawingActivity.class).setup().get();
        Calendar[] picked = new Calendar[1];
        EntryDatePicker picker = new EntryDatePicker(new GregorianCalendar(2021, Calendar.MARCH, 14), date -> picked[0] = date);
        picker.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        picker.picker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2021, picked[0].get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, picked[0].get(Calendar.MONTH));
        assertEquals(14, picked[0].get(Calendar.DAY_OF_MONTH));
    }
}
