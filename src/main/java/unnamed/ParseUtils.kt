package unnamed

object ParseUtils {
    /** The number the text holds, or 0 when it holds none. */
    @JvmStatic
    fun parseIntOrZero(text: String?): Int = text?.toIntOrNull() ?: 0
}
