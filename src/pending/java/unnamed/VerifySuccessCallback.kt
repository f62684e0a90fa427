/*
 * Adapts a VerifyOtpFragment into a one-argument Kotlin function (ApiPayload?) -> Unit, which the
 * account API calls when an OTP check succeeds. invoke casts the bound receiver back and forwards
 * the possibly null payload to onVerifyForgetPasswordByTelnoSuccess. The companion's decoder
 * supplies the name and signature given to the superclass. It XORs target with key byte by byte in
 * place and also changes the key.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

class VerifySuccessCallback(receiver: Any) : FunctionReferenceBase(
    1,
    receiver,
    VerifyOtpFragment::class.java,
    String(xorInplace_Decrypt_01(byteArrayOf(), byteArrayOf()), StandardCharsets.UTF_8).intern(),
    String(xorInplace_Decrypt_01(byteArrayOf(), byteArrayOf()), StandardCharsets.UTF_8).intern(),
    0
), Function1<ApiPayload?, Unit> {

    companion object {
        // Decodes [target] in place using [key] and returns it.
        private fun xorInplace_Decrypt_01(target: ByteArray, key: ByteArray): ByteArray {
            var keyBuf = byteArrayOf()
            var idx = 0
            var pos = 0
            // Same scheme as the other decoders: a mixed state picks one step per pass. Steps that
            // don't reassign state go on from the value preset before the when.
            var state = -1850458006
            var buf = byteArrayOf()
            while (true) {
                val t3 = state ushr 8
                var flag = 1
                val t5 = t3 - 1 - ((((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000))).inv() or t3)
                val t6 = -1700147435 - ((t5 and 2) or (2028104049 - t5))
                state = -1396193641
                when (0xaebb822b.toInt() xor (t6.inv() + (t6 or 1) * 2)) {
                    -1940167324 -> {
                        // (a and not b) - (not a and b) = a - b, and here b = -current, so the key
                        // byte is doubled. For example 3 becomes 6.
                        val current = keyBuf[idx].toInt()
                        val negated = 0 - current
                        keyBuf[idx] = ((current and negated.inv()) - (current.inv() and negated)).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        // Since 1 <= -1 is false, flag stays 1 and the state is always 614229416.
                        // idx takes pos.
                        val d = keyBuf[pos].toDouble()
                        if ((1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        idx = pos
                        continue
                    }
                    399486784 -> return target
                    // A target with no bytes sets flag to 0 and skips the byte loop. Otherwise buf
                    // and keyBuf are bound to the caller's arrays and pos starts at 0.
                    585276366 -> {
                        if (target.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        buf = target
                        keyBuf = key
                        pos = 0
                        continue
                    }
                    1733787683 -> {
                        // k + d - 2(k and d) equals k xor d. pos becomes idx + 1 by (a xor b) +
                        // 2(a and b), and the loop goes on while pos < size.
                        val dataByte = buf[idx].toInt()
                        val keyByte = keyBuf[idx].toInt()
                        buf[idx] = ((keyByte + dataByte) - ((keyByte and dataByte) * 2)).toByte()
                        pos = (idx xor 1) + (idx and 1) * 2
                        val l = pos.toLong()
                        val limit = buf.size.toLong()
                        if ((((if (l < limit) -1 else if (l == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                        state = -1396193641
                        continue
                    }
                    else -> {
                        state = -1396193641
                        continue
                    }
                }
            }
        }
    }

    /**
     * Passes the payload through unchanged, null included.
     */
    override fun invoke(p1: ApiPayload?) {
        (receiver as VerifyOtpFragment).onVerifyForgetPasswordByTelnoSuccess(p1)
    }
}
