/*
 * Pairs an optional exception with an optional ErrorResponse body, both defaulting to null.
 */
package unnamed

data class ErrorModel(
    val exception: Exception? = null,
    val body: ErrorResponse? = null,
)
