/*
 * Suspending extension that delegates to c.k.collect, passing an argument built from this receiver
 * through gz8 and c36.a.
 */
package unnamed

internal suspend fun <T : Any> iz8<T>.collect() {
    c.k.collect(c36.a(gz8(this)))
}
