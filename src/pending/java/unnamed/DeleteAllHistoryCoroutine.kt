package unnamed

/**
 * Deletes all history through the owner's API and returns the API's result.
 */
class DeleteAllHistoryCoroutine(
    val owner: ProductRemoteDataSourceImpl,
) {
    /**
     * The API's result is returned as is, with no mapping.
     */
    suspend operator fun invoke() =
        owner.api.deleteAllHistory()
}
