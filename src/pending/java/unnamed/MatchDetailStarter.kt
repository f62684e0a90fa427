/*
 * Posts Result.Empty to the view model for match details and, separately, decodes a buffer with a
 * key and logs the result. decryptInPlace runs the same state loop: the state is rotated right by
 * 8 bits and mapped to a case. A setup block binds target and keyBytes, and the other blocks go
 * through target byte by byte. At each position the key byte is combined with the data byte, and
 * the key byte is doubled.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.StandardCharsets

class MatchDetailStarter(val mbMainViewModel: MBMainViewModel) {
    /**
     * Ignores the collector and only hands Result.Empty to _matchDetailResult through k.
     */
    suspend operator fun invoke(flow: FlowCollector<Result<MatchDetail>>) {
        mbMainViewModel._matchDetailResult.k(Result.Empty)
    }

    // Decodes the message and passes it to Logger2.
    private fun resumeAfterLoading() {
        val bytes = ByteArray(1 and 0)
        val key = ByteArray(0)
        decryptInPlace(bytes, key)
        val message: String = String(bytes, StandardCharsets.UTF_8).intern()

        Logger2.log(message)
    }

    // Decodes data in place with key; the control flow is flattened into a state machine and both arrays are modified.
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        var keyBytes: ByteArray? = null
        var pos = 0
        var nextPos = 0
        var state = -1850458006
        var target: ByteArray? = null
        loop@ while (true) {
            val high = state ushr 8
            var flag = 1
            val mixed = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
            val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
            // Default next state kept by blocks that continue without assigning one; the trailing
            // assignment sets it again for blocks that fall through.
            state = -1396193641
            when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                -1940167324 -> {
                    val keyByte = keyBytes!![pos].toInt()
                    val negated = 0 - keyByte
                    // (k and (-k).inv()) - (k.inv() and -k) equals k - (-k), so the key byte
                    // doubles modulo 256: 0x70 becomes 0xE0.
                    keyBytes!![pos] = ((keyByte and negated.inv()).toByte() - (keyByte.inv() and negated).toByte()).toByte()
                    state = 614229416
                    continue@loop
                }
                -360299937 -> {
                    val value = keyBytes!![nextPos].toInt().toDouble()
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) flag = 0
                    if (flag == 0) state = 427928065
                    if (flag != 0) state = 614229416
                    // Moves the cursor to the index the previous byte step prepared.
                    pos = nextPos
                    continue@loop
                }
                399486784 -> return
                585276366 -> {
                    // Empty data clears flag, so the loop never reaches a byte step.
                    if (data.size <= 0) flag = 0
                    if (flag != 0) state = 1985663266 else state = -1396193641
                    target = data
                    keyBytes = key
                    nextPos = 0
                    continue@loop
                }
                1733787683 -> {
                    val dataByte = target!![pos].toInt()
                    val keyByte = keyBytes!![pos].toInt()
                    // (k + d) - 2 * (k and d) equals k xor d, so key 0x41 over data 0x2A stores
                    // 0x6B.
                    target!![pos] = ((keyByte.toByte() + dataByte.toByte()).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                    // (p xor 1) + 2 * (p and 1) equals p + 1, so 5 becomes 6.
                    nextPos = (pos xor 1) + (pos and 1) * 2
                    val position = nextPos.toLong()
                    val length = target!!.size.toLong()
                    // Loops back while the next index is still inside target; at the end it falls
                    // through to the trailing assignment.
                    if ((((if (position < length) -1 else if (position == length) 0 else 1) ushr 31) and 1) != 0) {
                        state = 1985663266
                        continue@loop
                    }
                }
                else -> {}
            }
            state = -1396193641
        }
    }
}
