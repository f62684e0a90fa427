/*
 * A two-argument suspend lambda that, on its first run, publishes ApiResult.Empty into the view
 * model's consent-pending state through k and then finishes. invoke builds a fresh instance
 * through create, bound to the same viewModel and the caller's continuation, and starts it with a
 * successful Unit result. The label field picks the branch in invokeSuspend: 0 publishes, and any
 * other value logs text built from bytes passed through the companion's in-place XOR decoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class ConsentPendingLoader(
    private val viewModel: MBSplashViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<FlowCollector2<in ApiResult<CoroutineScope2>>, Continuation<Unit>, Any?> {

    /**
     * Resume state. Nothing here changes it, so every instance made by create starts at 0 and
     * takes the publishing branch.
     */
    var label = 0

    /**
     * The collector argument is dropped, because this lambda never reads it; the new instance
     * shares viewModel with this one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ConsentPendingLoader(viewModel, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(
        p1: FlowCollector2<in ApiResult<CoroutineScope2>>,
        p2: Continuation<Unit>
    ): Any? = (create(p1, p2) as ConsentPendingLoader).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            // Rethrows if the start result holds a failure, so nothing is published in that case.
            result.getOrThrow()
            viewModel._consentPendingState.k(ApiResult.Empty)
            return Unit
        } else {
            val message = byteArrayOf()
            xorInplace_SUB_Decrypt_04(message, byteArrayOf())
            Logger.log(String(message, Charsets.UTF_8).intern())
        }
        return null
    }

    private companion object {
        /**
         * Decodes [data] in place with [key]: each whole little-endian word of [data] is XORed with
         * the matching key word offset by a constant; the trailing bytes are XORed one by one.
         */
        fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
            // Length rounded down to a multiple of 4: with 10 bytes this gives 8, so there are two
            // words and 2 trailing bytes.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // The key is read at the same offsets as the data, so a key shorter than the data
                // throws ArrayIndexOutOfBoundsException.
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                // Int addition wraps on overflow, so adding the constant to the key word stays
                // within 32 bits.
                val mixed = (keyWord + 0xE715D017.toInt()) xor dataWord
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }

            // Trailing bytes go from lowest index to highest: with 10 bytes, remaining goes 2 then
            // 1, so the indexes are 8 then 9.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val index = data.size - remaining
                // never true: every comparison with NaN is false
                if (key[index].toDouble() < Double.NaN) {
                    key[index] = (key[index] + key[index]).toByte()
                }
                data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
                remaining--
            }
        }
    }
}
