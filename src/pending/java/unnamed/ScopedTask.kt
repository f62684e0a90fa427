/*
 * Holds a suspending block, a context and a task queue, and runExclusive sets running around an
 * l32.g call on an UpdateTask built from this task and the given action.
 */
package unnamed


abstract class ScopedTask(
    val scope: CacheScope,
    val block: suspend (TimeValue) -> Unit,
    var context: TaskContext
) {
    val queue: TaskQueue = TaskQueue()
    var running: Boolean = false

    companion object {
        @JvmStatic
        fun invokeAll(pointerEventHolder: PointerEventHolder) {
            val changes = pointerEventHolder.a
            // Calls a() on each change in index order, so an empty list does nothing.
            for (i in 0 until changes.size) {
                changes[i].a()
            }
        }
    }

    // The flag stays set while the update task runs.
    suspend fun runExclusive(action: suspend (TimeValue) -> Unit) {
        running = true
        l32.g(UpdateTask(this, action))
        // running is cleared only when l32.g returns normally, so an exception leaves it set.
        running = false
    }
}
