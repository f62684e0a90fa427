package unnamed

import com.misazo.player.domain.model.PlayerModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class LiveStreamCollector(
    private val viewModel: HomeViewModel,
    completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<ApiResult<PlayerModel>?, Continuation<Unit>, Any?> {
    private var `L$0`: Any? = null
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        val liveStreamCollector = LiveStreamCollector(this.viewModel, completion as Continuation<Any?>?)
        liveStreamCollector.`L$0` = value
        return (liveStreamCollector as Continuation<kotlin.Unit>)
    }

    override fun invoke(apiResult: ApiResult<PlayerModel>?, completion: Continuation<Unit>): Any? {
        return (this.create(apiResult, completion) as LiveStreamCollector).invokeSuspend(Result.success(kotlin.Unit))
    }

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        val apiResult = this.`L$0` as ApiResult<PlayerModel>?
        when (label) {
            0 -> {
                obj.getOrThrow()
                this.viewModel._streamResult.k(apiResult)
                return kotlin.Unit
            }

            else -> {
                val bytes = byteArrayOf()
                xorDecryptInPlace(bytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Errors.fail(String(bytes, charset).intern())
                return null
            }
        }
    }

    companion object {
        // XORs the data with the key in place: whole little-endian words first, then the remaining bytes.
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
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
                val result = keyWord xor dataWord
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
