/*
 * Contract for anything that reports a name as a string.
 */
package app.model.contracts;

public interface Named<R> {
    String getName();
}
