/*
 * Joins the initializable property-and-function contract with the value contract in one type.
 */
package app.model.contracts;

public interface CombinedSpec<T, V> extends SpecWithInit<T, V>, ValueSpec {
}
