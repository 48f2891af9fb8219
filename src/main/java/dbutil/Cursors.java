package dbutil;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Room's CursorUtil under an invented name: columnIndex = getColumnIndexOrThrow. */
public final class Cursors {
    private Cursors() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
