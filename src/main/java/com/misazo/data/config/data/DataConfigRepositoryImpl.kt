/*
 * Adapts the local data source for callers by turning null strings into empty ones and deriving
 * the authorization header and login state from the token. It keeps no state of its own.
 */
package com.misazo.data.config.data

class DataConfigRepositoryImpl(
    private val localDataSource: DataConfigLocalDataSource
) : DataConfigRepository {

    override val accessToken: String
        get() {
            return localDataSource.accessToken.orEmpty()
        }

    override val selectedSubProfileId: Int?
        get() {
            return localDataSource.selectedSubProfileId
        }

    override val authorization: String
        get() {
            // A token abc gives Bearer abc. With no token, the result is Bearer followed by a
            // space.
            return "Bearer ${localDataSource.accessToken.orEmpty()}"
        }

    override val userAgent: String
        get() {
            return localDataSource.userAgent.orEmpty()
        }

    override val appLanguage: String
        get() {
            return localDataSource.appLanguage.orEmpty()
        }

    override val isLogin: Boolean
        get() = !localDataSource.accessToken.isNullOrEmpty()

    override fun clearConfigCached() {
        return localDataSource.reset()
    }

}
