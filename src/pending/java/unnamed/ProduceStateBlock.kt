package unnamed

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

class ProduceStateBlock(
    private val producer: suspend ProduceScope<Any?>.() -> Unit,
    private val state: MutableState2<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val receiver = ProduceStateReceiver(state, scope.coroutineContext)
        receiver.producer()
    }
}
