package od;

import java.util.Collection;

/** kotlin.collections (CollectionsKt) under its shortened name: y addAll. */
public final class k_2 {
    public static <T> boolean y(Iterable<? extends T> elements, Collection<? super T> into) {
        boolean changed = false;
        for (T element : elements) {
            changed |= into.add(element);
        }
        return changed;
    }
}
