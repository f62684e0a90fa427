/*
 * Search result holding a status, token, message, account candidates and registration-form errors,
 * each nullable.
 */
package unnamed

data class SearchResponse(
    val status: String?,
    val token: String?,
    val candidates: List<AccountCandidate>?,
    val message: String?,
    val errors: RegistrationForm?,
) {
}
