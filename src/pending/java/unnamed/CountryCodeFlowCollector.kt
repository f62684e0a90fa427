/*
 * Maps each upstream country-code result to a country-list result and forwards it downstream, with
 * one emission per upstream value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class CountryCodeFlowCollector(
    private val downstream: FlowCollector<Result<List<CountryEntry>>>,
    private val useCase: GetCountryCodeUseCaseImpl,
) : FlowCollector<Result<CountryCodeResponse>> {

    override suspend fun emit(value: Result<CountryCodeResponse>) {
        // Failures fall back to the default list, and any other result becomes Result.Empty.
        val transformed = when (value) {
            is Result.Success -> useCase.handleResultSuccess(value.response?.data)
            is Result.Failure -> Result.Success(CountryEntry.defaultList())
            else -> Result.Empty
        }
        downstream.emit(transformed)
    }
}
