/*
 * Sends a consent response request through the repository's api and returns its result.
 */
package unnamed

class PostConsentAction(
    private val repository: ConsentRemoteDataSourceImpl,
) {
    suspend operator fun invoke(request: ConsentRespondRequest) = repository.api.respondConsents(request)
}
