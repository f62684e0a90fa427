/*
 * Races NTP time requests across several addresses, with each request delegated to
 * NtpAddressQueryCoroutine and the winner passed through NtpResultCoroutine.
 */
package unnamed

import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

/** Queries every address concurrently and returns the first result that arrives; the other queries are then cancelled. */
suspend fun CoroutineScope.queryNtp(
    ntpAddresses: Iterable<InetAddress>,
    ntpClient: NtpClient,
    cacheTracker: CacheConfig,
): LongArray {
    // Result of whichever NTP query finishes first
    val result =
        select<LongArray> {
            // One async child per address, all started inside the receiver scope; if the first to
            // finish failed, onAwait rethrows its failure.
            ntpAddresses.forEach { ntpAddress ->
                async { NtpAddressQueryCoroutine(ntpClient, cacheTracker, ntpAddress) }
                    .onAwait { NtpResultCoroutine(it) }
            }
        }
    // Cancel the queries that are still running
    coroutineContext[Job]?.children?.forEach { it.cancel() }
    return result
}
