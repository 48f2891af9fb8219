/*
 * Coroutine exception handler that acts only on Android API levels 26 and 27, where it passes each
 * exception to the thread pre-handler reached by reflection. The getter method is looked up on
 * first use and cached in a volatile field. The handler instance itself marks the field as not yet
 * looked up, so later calls skip the reflection. On other API levels, or when no public static
 * getter exists or it returns something that is not an UncaughtExceptionHandler, handleException
 * returns without doing anything.
 */
package app.diary.errors;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds `this` until the reflective lookup has run, then the found Method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean affectedVersion;
        // This is a half-open range: 26 and 27 pass, 28 does not.
        if (26 <= sdkInt && sdkInt < 28) {
            affectedVersion = true;
        } else {
            affectedVersion = false;
        }

        if (affectedVersion) {
            Object cached = this._preHandler;
            Method preHandlerGetter;
            // Any value other than this means the lookup already ran; that value may be null,
            // meaning no usable getter was found.
            if (cached != this) {
                preHandlerGetter = (Method) cached;
            } else {
                try {
                    Method declared = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    boolean publicStatic;
                    // A non-public or instance method counts as absent, because invoke(null) below
                    // needs a static method.
                    if (Modifier.isPublic(declared.getModifiers()) && Modifier.isStatic(declared.getModifiers())) {
                        publicStatic = true;
                    } else {
                        publicStatic = false;
                    }

                    if (publicStatic) {
                        preHandlerGetter = declared;
                    } else {
                        preHandlerGetter = null;
                    }
                } catch (Throwable e) {
                    // A missing method or any reflection error is cached as null, so the lookup is
                    // not tried again.
                    preHandlerGetter = null;
                }

                this._preHandler = preHandlerGetter;
            }

            Object preHandler;
            if (preHandlerGetter != null) {
                try {
                    preHandler = preHandlerGetter.invoke(null);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // Failures while calling the getter are rethrown unchecked.
                    throw new RuntimeException(e);
                }
            } else {
                preHandler = null;
            }

            Thread.UncaughtExceptionHandler handler = null;
            // instanceof also rejects null, so a missing pre-handler is skipped.
            if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) preHandler;
            }

            if (handler != null) {
                // The exception is reported as raised on the calling thread.
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }

    }
}
