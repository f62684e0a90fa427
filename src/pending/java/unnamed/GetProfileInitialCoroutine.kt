/*
 * Resets the splash view model's _profileData to ApiResult.Empty when run with a flow collector,
 * and emits nothing to that collector. invoke calls create to get a fresh instance, then runs
 * invokeSuspend. With label at 0, invokeSuspend checks the resume value for failure and then sets
 * the empty result. On the other branch, a local routine adds a fixed offset to each 4-byte word
 * before XORing it with the key, turning bytes into text for logging.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Decrypts [data] in place with [key]: every whole 4-byte little-endian word is offset
 * by a constant and XORed with the matching key word, the trailing bytes are XORed with
 * the matching key bytes.
 */
private fun decryptWithOffset(data: ByteArray, key: ByteArray) {
    // For example, 7 bytes gives 4, so one word is offset and XORed and bytes 4 to 6 go to the
    // tail. The key must be at least as long as data.
    val wordBytes = data.size - data.size % 4
    var pos = 0
    while (pos < wordBytes) {
        val keyWord = (key[pos + 3].toInt() shl 24) or
            ((key[pos + 2].toInt() and 0xff) shl 16) or
            ((key[pos + 1].toInt() and 0xff) shl 8) or
            (key[pos].toInt() and 0xff)
        // The constant is added to the assembled word with wrapping Int arithmetic, so carries
        // cross byte boundaries. The top byte needs no mask because shl 24 drops its sign bits.
        val dataWord = (data[pos + 3].toInt() shl 24) + 0x6271EDA4 +
            ((data[pos + 2].toInt() and 0xff) shl 16) +
            (data[pos].toInt() and 0xff) +
            ((data[pos + 1].toInt() and 0xff) shl 8)
        val word = keyWord xor dataWord
        data[pos] = word.toByte()
        data[pos + 1] = (word ushr 8).toByte()
        data[pos + 2] = (word ushr 16).toByte()
        data[pos + 3] = (word ushr 24).toByte()
        pos += 4
    }
    // Tail bytes get only the key XOR with no offset, at indexes size minus remaining, front to
    // back.
    var remaining = data.size % 4
    while (remaining >= 1) {
        val index = data.size - remaining
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
        remaining--
    }
}

class GetProfileInitialCoroutine(
    private val viewModel: TvSplashViewModel,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion),
    Function2<FlowCollector2<in ApiResult<CustomerProfile>>, Continuation<Unit>, Any?> {
    private var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The collector passed as value is dropped, so this coroutine never emits to it.
        return GetProfileInitialCoroutine(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(
        flow: FlowCollector2<in ApiResult<CustomerProfile>>,
        completion: Continuation<Unit>,
    ): Any? {
        return (create(flow, completion) as GetProfileInitialCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            // A failure carried by the resume value is rethrown before _profileData is reset.
            ResultKt.throwOnFailure(result)
            viewModel._profileData.setValue(ApiResult.Empty)
            return Unit
        }
        val bytes = byteArrayOf()
        decryptWithOffset(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger2.log(String(bytes, charset).intern())
        return null
    }
}
