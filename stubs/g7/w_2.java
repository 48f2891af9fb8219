// Shortened name of Google Play services Tasks' task implementation (stand-in): the class every stand-in task is made of.
package g7;

public final class w_2<TResult> extends i_2<TResult> {
}
