/*
 * Publishes each emitted profile result to the splash view model. For every ApiResult the flow
 * emits, invoke calls create, which builds a fresh instance holding that value in flowValue, and
 * then runs invokeSuspend once. With label at 0, invokeSuspend checks the resume value for failure
 * and sets the result on _profileData. On the other branch, a local XOR routine turns bytes back
 * into text for logging.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

/**
 * Decrypts [data] in place with [key]: every whole 4-byte little-endian word is XORed
 * with the matching key word, the trailing bytes are XORed with the matching key bytes.
 */
private fun decryptWithXor(data: ByteArray, key: ByteArray) {
    // The length is rounded down to a multiple of 4. For example, 6 bytes gives 4, so one word
    // goes through the word loop and bytes 4 and 5 go to the tail loop. The key is read at the
    // same indexes, so it must be at least as long as data.
    val wordBytes = data.size - data.size % 4
    var pos = 0
    while (pos < wordBytes) {
        // The top byte needs no mask because shl 24 pushes its sign-extended bits out of the Int.
        val keyWord = (key[pos + 3].toInt() shl 24) or
            ((key[pos + 2].toInt() and 0xff) shl 16) or
            ((key[pos + 1].toInt() and 0xff) shl 8) or
            (key[pos].toInt() and 0xff)
        val dataWord = (data[pos + 3].toInt() shl 24) or
            ((data[pos + 2].toInt() and 0xff) shl 16) or
            ((data[pos + 1].toInt() and 0xff) shl 8) or
            (data[pos].toInt() and 0xff)
        val word = keyWord xor dataWord
        data[pos] = word.toByte()
        data[pos + 1] = (word ushr 8).toByte()
        data[pos + 2] = (word ushr 16).toByte()
        data[pos + 3] = (word ushr 24).toByte()
        pos += 4
    }
    var remaining = data.size % 4
    // The tail bytes are walked front to back. With 6 bytes, remaining goes 2 then 1, giving
    // indexes 4 and 5.
    while (remaining >= 1) {
        val index = data.size - remaining
        data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
        remaining--
    }
}

class GetProfileEmitCoroutine(
    private val viewModel: TvSplashViewModel,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion),
    Function2<ApiResult<CustomerProfile>, Continuation<Unit>, Any?> {
    private var label: Int = 0

    private var flowValue: ApiResult<CustomerProfile>? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = GetProfileEmitCoroutine(viewModel, completion as Continuation<Any?>)
        // The emitted value is kept here because invokeSuspend reads it from this field, not from
        // its argument.
        cont.flowValue = value as ApiResult<CustomerProfile>?
        return cont
    }

    override fun invoke(
        result: ApiResult<CustomerProfile>,
        completion: Continuation<Unit>,
    ): Any? {
        return (create(result, completion) as GetProfileEmitCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val finalResult = flowValue as ApiResult<CustomerProfile>
        if (label == 0) {
            // A failure carried by the resume value is rethrown before the view model is touched.
            ResultKt.throwOnFailure(result)
            viewModel._profileData.setValue(finalResult)
            return Unit
        }
        val bytes = byteArrayOf()
        decryptWithXor(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger2.log(String(bytes, charset).intern())
        return null
    }
}
