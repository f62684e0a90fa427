// SuspendLambda와 throwOnFailure는 표준 라이브러리 내부 API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.misazo.player.domain.model.PlayerModel
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function2

/**
 * 재생 정보 요청이 시작될 때 스트림 결과를 로딩 상태로 바꾸는 코루틴 블록
 */
class VodPlaybackTeaCoroutine(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<FlowCollector<Resource<PlayerModel?>>, Continuation<Unit?>, Any?> {

    /**
     * State-machine position: only the value 0 takes the branch that publishes the loading state,
     * and any other value takes the reporting path.
     */
    var label: Int = 0

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit?> = VodPlaybackTeaCoroutine(viewModel, completion as Continuation<Any?>)

    /**
     * Builds a fresh instance through create so each call gets its own label, then starts it at
     * once with a successful Unit result.
     */
    override fun invoke(flow: FlowCollector<Resource<PlayerModel?>>, c: Continuation<Unit?>): Any? {
        return (create(flow, c) as VodPlaybackTeaCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            // Rethrows if the coroutine was resumed with a failure, before any state is published.
            result.throwOnFailure()
            // Pushes Resource.Loading into the view model's stream result through k, then
            // completes with Unit.
            viewModel._streamResult.k(Resource.Loading)
            return Unit
        }

        val tempBytes = byteArrayOf()
        teaMiniDecrypt(tempBytes, byteArrayOf())

        // The buffer is decoded in place, then read as UTF-8 and interned before going to
        // StateErrors.report; this path returns null instead of Unit.
        StateErrors.report(String(tempBytes, StandardCharsets.UTF_8).intern())
        return null
    }

    // 리틀 엔디언 4바이트 워드는 키 워드에서 데이터 워드를 빼고, 남은 바이트는 키와 XOR 한다
    private fun teaMiniDecrypt(layer: ByteArray, key: ByteArray) {
        // End of the whole-word region: for a 6-byte buffer this is 4, leaving 2 tail bytes.
        val wordEnd = layer.size - layer.size % 4
        var i = 0
        while (i < wordEnd) {
            // The top byte needs no 0xff mask because shl 24 pushes its sign-extension bits out of
            // the Int.
            val keyWord = (key[i + 3].toInt() shl 24) or ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or (key[i].toInt() and 0xff)
            val dataWord = (layer[i + 3].toInt() shl 24) or ((layer[i + 2].toInt() and 0xff) shl 16) or
                    ((layer[i + 1].toInt() and 0xff) shl 8) or (layer[i].toInt() and 0xff)
            // Int subtraction wraps on overflow; a key word of 5 minus a data word of 3 gives 2,
            // written back low byte first as 02 00 00 00.
            val x = keyWord - dataWord

            layer[i] = x.toByte(); layer[i + 1] = (x ushr 8).toByte(); layer[i + 2] = (x ushr 16).toByte(); layer[i + 3] = (x ushr 24).toByte()
            i += 4
        }

        // The key must be at least as long as the layer, because tail bytes read the key at the
        // same indices.
        var remaining = layer.size % 4
        while (remaining >= 1) {
            val index = layer.size - remaining
            layer[index] = (layer[index].toInt() xor key[index].toInt()).toByte()
            remaining--
        }
    }
}
