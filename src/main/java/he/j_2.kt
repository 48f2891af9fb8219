package he

/** Kotlin's String.contains (R) and substringAfter (b0) under shortened names. */
object j_2 {
    @JvmStatic
    fun R(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun b0(text: String, delimiter: String): String = text.substringAfter(delimiter)
}
