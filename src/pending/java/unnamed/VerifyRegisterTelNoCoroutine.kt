/*
 * Wraps code and telNo in a RegisterTelNoVerifyRequest and returns verifySignupTelno's result.
 */
package unnamed

private suspend fun verifyRegisterTelNoCoroutine(
    dataSource: RegisterRemoteDataSource,
    code: Int,
    telNo: String
): Any? = dataSource.authApi.verifySignupTelno(RegisterTelNoVerifyRequest(code, telNo))
