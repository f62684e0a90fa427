/*
 * Lazily yields block's results on demand, stopping at the first null.
 */
package unnamed

internal fun <T : Any> untilNull(block: () -> T?) = sequence {
    while (true) {
        val value = block() ?: break
        yield(value)
    }
}
