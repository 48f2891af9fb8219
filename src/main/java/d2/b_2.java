package d2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under its shortened name: b = getColumnIndexOrThrow, a = getColumnIndex. */
public final class b_2 {
    private b_2() {
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
