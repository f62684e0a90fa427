/*
 * Suspends until holder.result completes, then returns its value.
 */
package unnamed

internal suspend fun waitForResult(holder: PipelineHolder): Any? {
    return holder.result.await()
}
