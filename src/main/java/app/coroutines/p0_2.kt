package app.coroutines

import kotlinx.coroutines.Dispatchers

/** The shortened name of Dispatchers: b = IO. */
object p0_2 {
    @JvmField val b = Dispatchers.IO
}
