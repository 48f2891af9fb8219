/*
 * Combines a Kotlin property and a one-argument function with an explicit initialize step.
 */
package app.model.contracts;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface SpecWithInit<T, V> extends KProperty<V>, Function1<T, V> {
	void initialize();
}
