package unnamed

/**
 * Runs a timed block on this value for at most [timeMillis]; returns whether it produced a result in time.
 */
suspend fun x74<*>.delayedCollect(timeMillis: Long): Boolean =
    ogi.d(timeMillis, TimedBlock(this, null)) != null

fun <T> x74<out T>.collectTo(collector: pm2<T>) {
    // This function does not suspend: the pair is handed on and not awaited here.
    E0(CompletionForwarder(this, collector))
}
