/*
 * Abstract base that makes each subclass a coroutine main dispatcher which also implements Delay.
 */
package app.diary.errors;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class BaseExceptionHandlerElement extends MainCoroutineDispatcher implements Delay {
    public BaseExceptionHandlerElement() {
        super();
    }
}
