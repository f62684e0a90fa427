package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function2

class MatchDetailCollector(
    private val viewModel: HomeViewModel,
    completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<FlowCollector<ApiResult<MatchDetail>>, Continuation<Unit>, Any?> {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        return (MatchDetailCollector(this.viewModel, completion as Continuation<Any?>?) as Continuation<kotlin.Unit>)
    }

    override fun invoke(flow: FlowCollector<ApiResult<MatchDetail>>, completion: Continuation<Unit>): Any? {
        return (this.create(flow, completion) as MatchDetailCollector).invokeSuspend(Result.success(kotlin.Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        when (label) {
            0 -> {
                obj.getOrThrow()
                this.viewModel._matchDetailResult.k(ApiResult.Loading)
                return kotlin.Unit
            }

            else -> {
                val bytes = byteArrayOf()
                xorSubDecryptInPlace(bytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Errors.fail(String(bytes, charset).intern())
                return null
            }
        }
    }

    companion object {
        // Whole little-endian words are XORed with the key word plus a fixed offset; the remaining bytes with the key bytes.
        private fun xorSubDecryptInPlace(data: ByteArray, key: ByteArray) {
            val alignedLength = data.size - data.size % 4
            var offset = 0
            while (offset < alignedLength) {
                val keyWord = (key[offset + 3].toInt() shl 24) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    (key[offset].toInt() and 0xff)
                val dataWord = (data[offset + 3].toInt() shl 24) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    (data[offset].toInt() and 0xff)
                val result = (keyWord + 0xe715d017.toInt()) xor dataWord
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
