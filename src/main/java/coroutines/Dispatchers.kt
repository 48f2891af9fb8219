package coroutines

/** Dispatchers.IO under the name the startup migration uses. */
object Dispatchers {
    @JvmField val BACKGROUND = kotlinx.coroutines.Dispatchers.IO
}
