/*
 * Wraps the phone number in a TelNoRequest, sends it to authApi.signupTelno and returns the
 * response.
 */
package unnamed

class RegisterWithTelNoSuspend(
    private val dataSource: RegisterRemoteDataSourceImpl,
    private val telNo: String
) {

    suspend fun registerWithTelNo(): Any? {
        return dataSource.authApi.signupTelno(TelNoRequest(telNo))
    }
}
