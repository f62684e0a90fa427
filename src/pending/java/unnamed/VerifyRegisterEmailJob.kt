/*
 * Calls verifyRegisterEmail on the repository source with the stored code and email, and emits
 * that single result to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class VerifyRegisterEmailJob(
    private val repository: RegisterRepositoryImpl,
    private val code: Int,
    private val email: String
) {
    suspend operator fun invoke(collector: FlowCollector<ApiResult<VerifyRegisterEmailResponse?>>) {
        collector.emit(repository.source.verifyRegisterEmail(code, email))
    }
}
