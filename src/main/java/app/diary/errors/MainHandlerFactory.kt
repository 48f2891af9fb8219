/*
 * Builds the main-thread HandlerDispatcher once, when the class loads. It wraps a main-looper
 * Handler from createMainHandler, which prefers an asynchronous Handler and falls back to a plain
 * one. Any exception during construction leaves mainDispatcher null instead of failing class
 * loading.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.diary.errors

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

@Volatile
private var choreographer: Choreographer? = null

// Built when this file's class is loaded; a failure leaves it null.
private val mainDispatcher: HandlerDispatcher? = runCatching {
    HandlerContext(createMainHandler(Looper.getMainLooper()))
}.getOrNull()

/**
 * On API 28+ this reflectively calls Handler.createAsync. Below 28 it tries the three-argument
 * constructor with async set to true. Only NoSuchMethodException falls through to the plain
 * Handler, so other reflection errors propagate.
 */
fun createMainHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) {
        val createAsyncMethod = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        return createAsyncMethod.invoke(null, looper) as Handler
    }
    try {
        val constructor = Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        )
        return constructor.newInstance(looper, null, true)
    } catch (ignored: NoSuchMethodException) {
    }
    return Handler(looper)
}
