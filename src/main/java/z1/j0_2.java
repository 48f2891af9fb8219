package z1;

/** OnDragInitiatedListener default (nothing starts a drag). */
public final class j0_2 {
}
