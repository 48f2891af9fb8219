package z1;

/** OnContextClickListener default (no context click). */
public final class l0_2 {
}
