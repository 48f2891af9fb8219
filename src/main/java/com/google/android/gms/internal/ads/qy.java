package com.google.android.gms.internal.ads;

import java.util.Calendar;

/** The shortened name of material-calendarview's CalendarUtils: g = getInstance. */
public final class qy {
    public static Calendar g() {
        return Calendar.getInstance();
    }
}
