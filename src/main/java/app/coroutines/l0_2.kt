package app.coroutines

/** The shortened name of kotlinx.coroutines' delay: a = delay. */
object l0_2 {
    suspend fun a(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
