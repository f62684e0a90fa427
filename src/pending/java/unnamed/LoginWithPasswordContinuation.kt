/*
 * Logs in through the repository's service with the given credentials and emits the result to this
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitLoginWithPassword(
    repository: PasswordLoginRepositoryImpl,
    username: String,
    password: String
) {
    val result = repository.service.login(username, password)
    emit(result)
}
