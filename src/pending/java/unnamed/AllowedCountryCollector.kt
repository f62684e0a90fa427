/*
 * Forwards a successful country-code list from an ApiResult into _allowedCountryCodeList.
 */
package unnamed

suspend fun AuthViewModel.collectAllowedCountries(result: ApiResult<List<CountryCode>>) {
    if (result is ApiResult.Success) {
        // A null response, like any non-Success result, emits nothing.
        result.response?.let { finalList ->
            _allowedCountryCodeList.emit(finalList)
        }
    }
}
