/*
 * Fetches the given key from the cache source and wraps the result in a MappedResultFlow with this
 * repository.
 */
package unnamed

class SportRepositoryImpl(val cache: RemoteDataSource) : SportRepository {


    override suspend fun lookup(s: String) = MappedResultFlow(
        cache.fetch(s)
    , this)
}
