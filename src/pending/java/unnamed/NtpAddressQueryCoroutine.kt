/*
 * Performs one NTP request for a single address and returns the client's LongArray unchanged.
 */
package unnamed

import java.net.InetAddress

suspend fun NtpAddressQueryCoroutine(
    ntpClient: NtpClient,
    cacheTracker: CacheConfig,
    ntpAddress: InetAddress,
): LongArray {
    val ntpResult = ntpClient.requestTime(cacheTracker, ntpAddress)
    return ntpResult
}
