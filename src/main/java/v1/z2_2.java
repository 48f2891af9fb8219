package v1;

import java.util.List;

/** A loaded page under its shortened name: b its items. */
public final class z2_2 {
    public final List<?> b;

    public z2_2(List<?> items) {
        b = items;
    }
}
