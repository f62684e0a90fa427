/*
 * Requests or resends an OTP through the data source, per the flag, and wraps the raw result in
 * ConfigResult.
 */
package unnamed

class OtpFlowProvider(private val dataSource: RawDataSource) : ConfigLoader {

    override suspend fun loadConfig(id: String, customerId: String, isResend: Boolean): ConfigResult {
        val result = if (isResend) {
            dataSource.resendOtp(id, customerId)
        } else {
            dataSource.requestOtp(id, customerId)
        }
        return ConfigResult(result)
    }
}
