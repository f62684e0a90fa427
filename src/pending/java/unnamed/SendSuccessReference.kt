/*
 * Adapts ForgetPasswordOtpFragment.onSendSuccess into a one-argument function object by extending
 * Kotlin's function-reference base, with the fragment as bound receiver. The reference's name and
 * signature strings are produced at construction by decoding byte arrays in place with the
 * companion's xor routine. The generic invoke casts its argument to ErrorResponse6, forwards it to
 * the fragment's handler and returns the Unit value.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function1 as yf6
import kotlin.jvm.internal.FunctionReferenceImpl as jh6

/**
 * Arity 1 matches Function1. o becomes the receiver that the typed invoke casts back to the
 * fragment, and the trailing 0 is the flags argument.
 */
class SendSuccessReference(o: Any?) :
    jh6(1, o, ForgetPasswordOtpFragment::class.java, decodeName(), decodeSignature(), 0), yf6 {

    override fun invoke(argument: Any?): Any? {
        // An argument that is not an ErrorResponse6 fails here with ClassCastException before the
        // fragment is reached.
        invoke(argument as ErrorResponse6)
        return kzi.a
    }

    /**
     * Requires the receiver given at construction to be a ForgetPasswordOtpFragment; otherwise the
     * cast throws.
     */
    fun invoke(response: ErrorResponse6) {
        (this.receiver as ForgetPasswordOtpFragment).onSendSuccess(response)
    }

    companion object {
        /**
         * Called from the superclass constructor arguments, so every new instance decodes these
         * bytes again; intern maps equal results to one String.
         */
        private fun decodeName(): kotlin.String {
            val nameBytes = byteArrayOf()
            val nameKey = byteArrayOf()
            xorInplace_Decrypt_01(nameBytes, nameKey)
            return String(nameBytes, StandardCharsets.UTF_8).intern()
        }

        private fun decodeSignature(): kotlin.String {
            val signatureBytes = byteArrayOf()
            val signatureKey = byteArrayOf()
            xorInplace_Decrypt_01(signatureBytes, signatureKey)
            return String(signatureBytes, StandardCharsets.UTF_8).intern()
        }

        // Decrypts string bytes in place by xoring each byte with the key byte at the same index.
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            // Same dispatch shape as the countdown decoder: each pass rotates state right by 8 and
            // mixes it into the switch value, and each branch either sets state and continues or
            // falls to the assignment at the loop's end.
            var state = -1850458006
            var target: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val rotated = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
                val mixed = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
                // Default next state for branches that set none themselves.
                state = -1396193641
                when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1940167324 -> {
                        val keys = keyBytes!!
                        val value = keys[index]
                        val negated = 0 - value
                        keys[index] = ((value.toInt() and negated.inv()).toByte() - (value.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val keyValue = keyBytes!![nextIndex].toDouble()
                        // Any comparison with NaN is false, so the result is 1, flag stays 1, and
                        // state becomes 614229416.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue
                    }
                    // The only return from the loop.
                    399486784 -> return
                    585276366 -> {
                        // An empty data array clears flag and selects the other state; either way
                        // target, keyBytes and nextIndex 0 are bound before continuing.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        target = data
                        keyBytes = key
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val bytes = target!!
                        val value = bytes[index]
                        val keyValue = keyBytes!![index]
                        // (k + v) - 2(k and v) equals k xor v; for example, 5 and 3 give 8 - 2 =
                        // 6.
                        bytes[index] = ((keyValue + value).toByte() - ((keyValue.toInt() and value.toInt()).toByte() * 2).toByte()).toByte()
                        // (i xor 1) + 2(i and 1) is i + 1, so 3 becomes 4.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val next = nextIndex.toLong()
                        val size = bytes.size.toLong()
                        // While nextIndex is below the size, the loop returns to this byte branch;
                        // after the last byte, control falls through to the end-of-loop state.
                        if (((if (next < size) -1 else if (next == size) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {}
                }
                state = -1396193641
            }
        }
    }
}
