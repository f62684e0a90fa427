/*
 * A two-argument suspend lambda that takes an ApiResult<RemoteConfig> and forwards it unchanged
 * into the view model's emergency status through k. create copies the incoming argument into the
 * value field of a new instance bound to the same viewModel. invoke starts that instance with a
 * successful Unit result, so invokeSuspend reads its argument back from value. The label field
 * selects the branch: 0 publishes, and any other value logs text built from bytes decoded in place
 * by the companion helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class EmergencyStatusLoader(
    private val viewModel: MBSplashViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<ApiResult<RemoteConfig>, Continuation<Unit>, Any?> {

    /**
     * Holds the argument given to create; invokeSuspend casts it back to ApiResult<RemoteConfig>
     * before use.
     */
    private var value: Any? = null
    /**
     * Resume state. Nothing here changes it, so a fresh instance always takes the publishing
     * branch.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = EmergencyStatusLoader(viewModel, completion as Continuation<Any?>)
        cont.value = value
        return cont as Continuation<Unit>
    }

    override fun invoke(
        p1: ApiResult<RemoteConfig>,
        p2: Continuation<Unit>
    ): Any? = (create(p1, p2) as EmergencyStatusLoader).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The generic argument is erased at runtime, so this cast checks only that the value is a
        // non-null ApiResult.
        val emergencyStatus = value as ApiResult<RemoteConfig>

        if (label == 0) {
            // Rethrows a failed start result before the status is published.
            result.getOrThrow()
            viewModel._emergencyStatus.k(emergencyStatus)
            return Unit
        } else {
            val message = byteArrayOf()
            xorInplace_ADD_Decrypt_05(message, byteArrayOf())
            Logger.log(String(message, Charsets.UTF_8).intern())
        }
        return null
    }

    private companion object {
        /**
         * Decodes [data] in place with [key]: each whole little-endian word of [data], offset by a
         * constant, is XORed with the matching key word; the trailing bytes are XORed one by one.
         */
        fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
            // Length rounded down to whole 4-byte words: with 7 bytes this gives 4, leaving 3
            // bytes for the tail loop.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                // The key is indexed at the data's offsets, so it must be at least as long as the
                // data.
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                // Unlike the sibling decoder, the constant is added to the data word rather than
                // the key word before the XOR. The addition wraps within 32 bits.
                val mixed = keyWord xor (dataWord + 0x6271EDA4)
                data[offset] = mixed.toByte()
                data[offset + 1] = (mixed ushr 8).toByte()
                data[offset + 2] = (mixed ushr 16).toByte()
                data[offset + 3] = (mixed ushr 24).toByte()
                offset += 4
            }

            // Tail bytes are XORed with the key byte at the same index: with 7 bytes, the indexes
            // are 4, 5, 6.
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
