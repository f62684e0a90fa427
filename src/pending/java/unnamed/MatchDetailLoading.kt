package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class MatchDetailLoading(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MatchDetailLoading(viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    operator fun invoke(n: FlowCollector2<ApiResult<MatchDetail>>, rb: Continuation<Unit>): Any? {
        return (create(n, rb) as MatchDetailLoading).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (label == 0) {
            ResultKt.throwOnFailure(value)
            viewModel._matchDetailResult.k(ApiResult.Empty)
            return Unit
        }
        val message = byteArrayOf()
        xorInplaceDecrypt01(message, byteArrayOf())
        Errors.raise(String(message, StandardCharsets.UTF_8).intern())
        return null
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as FlowCollector2<ApiResult<MatchDetail>>, p2 as Continuation<Unit>)
    }

    private fun xorInplaceDecrypt01(src: ByteArray, key: ByteArray) {
        for (i in src.indices) {
            if (nanSign(key[i].toDouble()) <= -1) {
                key[i] = (key[i] + key[i]).toByte()
            }
            src[i] = (src[i].toInt() xor key[i].toInt()).toByte()
        }
    }

    private fun nanSign(d: Double): Int = if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1
}
