package z1;

/** OnItemActivatedListener default (nothing activated). */
public final class k0_2 {
}
