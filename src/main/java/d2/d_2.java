package d2;

import androidx.room.util.StringUtil;

/** Room's StringUtil under its shortened name: e(count, builder) = appendPlaceholders(builder, count). */
public final class d_2 {
    private d_2() {
    }

    public static void e(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
