/*
 * Supplies the country list as a flow: invoke wraps the repository flow in a
 * CountryCodeFlowTransform, which calls handleResultSuccess for each successful response.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

internal class GetCountryCodeUseCaseImpl(
    private val authRepository: AuthRepository
) : CountryCodeUseCase {
    override suspend fun invoke(): Flow<Result<List<CountryEntry>>> =
        CountryCodeFlowTransform(authRepository.getCountryCodes(), this)

    fun handleResultSuccess(response: AllowlistConfig?): Result.Success<List<CountryEntry>> =
        if (response != null) {
            Result.Success(response.allowlist?.map { mapToUiModel(it) })
        } else {
            Result.Success(CountryEntry.defaultList())
        }

    /**
     * Null fields become empty strings and the ISO code is uppercased, so "us" becomes "US".
     */
    private fun mapToUiModel(countryCode: CountryCode): CountryEntry =
        CountryEntry(
            countryCode.title.orEmpty(),
            countryCode.e164Code.orEmpty(),
            countryCode.isoCode.orEmpty().uppercase()
        )

}
