package unnamed

/**
 * Returns the result as given; queryNtp uses it as its onAwait handler.
 */
suspend fun NtpResultCoroutine(ntpResult: LongArray): LongArray {
    return ntpResult
}
