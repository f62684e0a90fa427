/*
 * Closes the channel of the previous holder's source and returns the current holder unchanged.
 */
package unnamed

internal suspend fun cachedIn(
    previousData: PagingDataHolder,
    currentData: PagingDataHolder
): PagingDataHolder {
    previousData.source.channel.close(null)
    return currentData
}
