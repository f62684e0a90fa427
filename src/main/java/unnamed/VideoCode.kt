/*
 * Holds an integer vid and a string code as one value with data-class equality.
 */
package unnamed

internal data class VideoCode(val vid: Int, val code: String)
