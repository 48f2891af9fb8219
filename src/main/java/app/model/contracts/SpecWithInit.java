package app.model.contracts;

import app.functions.UnaryFunction;

/**
 * Joins a value spec for V with a function from T to V.
 */
public interface SpecWithInit<T, V> extends ValueSpec<V>, UnaryFunction<T, V> {
	void initialize();
}
