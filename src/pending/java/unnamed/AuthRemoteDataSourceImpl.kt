/*
 * Supplies country codes by running the signup API call through ApiCallHandler, returning a
 * Resource.
 */
package unnamed

class AuthRemoteDataSourceImpl(private val apiServices: SignupApi):CountryCodeDataSource {
    override suspend fun getCountryCodes(): Resource<DataHolder> {
        return ApiCallHandler().execute {
            apiServices.getCountryCodes()
        }
    }
}
