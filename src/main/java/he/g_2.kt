package he

/** Kotlin's CharSequence.isBlank under a shortened name. */
object g_2 {
    @JvmStatic
    fun O(text: CharSequence): Boolean = text.isBlank()
}
