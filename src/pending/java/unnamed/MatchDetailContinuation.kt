package unnamed

// Fetches the detail of a match from the remote source.
class MatchDetailContinuation(
    private val dataSource: SportRemoteDataSourceImpl,
    private val matchId: Int
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return dataSource.remoteDataSource.getMatchDetail(matchId)
    }
}
