/*
 * Suspend lambda that, when invoked, fetches the program for the stored channel id from impl's
 * source and returns it untyped.
 */
package unnamed

internal class LiveTVChannelProgramContinuation(
    private val impl: LiveTVRemoteDataSourceImpl,
    private val channelId: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return impl.source.getLiveTVChannelProgram(channelId)
    }
}
