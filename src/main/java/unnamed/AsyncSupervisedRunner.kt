/*
 * Runs the given suspending block once and returns its result unchanged.
 */
package unnamed

suspend fun asyncSupervisedOf(block: suspend () -> Any?): Any? {
    return block()
}
