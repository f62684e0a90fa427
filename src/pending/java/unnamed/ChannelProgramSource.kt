/*
 * Builds a channel's program flow by wrapping the Api fetch in MappedProgramFlow.
 */
package unnamed

class ChannelProgramSource(
    private val repository: Api,
) : ProgramLoader {
    override suspend fun loadPrograms(channelID: Int) =
        MappedProgramFlow(repository.fetchPrograms(channelID), this)
}
