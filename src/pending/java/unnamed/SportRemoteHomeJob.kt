/*
 * Forwards a key and a key list to api.getSportsHome and returns the result.
 */
package unnamed

internal suspend fun SportRemoteDataSourceImpl.requestSportsHome(
        key: String,
        keys: List<String>
    ) = api.getSportsHome(key, keys)
