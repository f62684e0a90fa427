/*
 * Pushes each ApiResult<PlayerModel> passed to this two-argument suspend function into the view
 * model's _streamResult through k. invoke first calls create, which builds a new instance sharing
 * the same viewModel and stores the argument in that instance's savedValue, then runs
 * invokeSuspend on the new instance at once. invokeSuspend reads savedValue back, rethrows a
 * failed resume result, forwards the value and returns Unit. A private routine combines a data
 * array with a key array in place, driven by a state value that picks the next step on each loop
 * pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.misazo.player.domain.model.PlayerModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@DebugMetadata(c = "com.misazo.activity.mobile.ui.fragment.home.MBMainViewModel\$getLiveStream\$1\$2", f = "MBMainViewModel.kt", l = [], m = "invokeSuspend", v = 2)
internal class LiveStreamCollector(private val viewModel: MBMainViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<ApiResult<PlayerModel>, Continuation<Unit>, Any?> {private var savedValue: Any? = null
    /**
     * Resume point read by invokeSuspend; only 0 leads to the hand-off into _streamResult.
     */
    private var label = 0

    /**
     * The value lands on the new instance, not on the receiver, so each call to invoke works on
     * its own savedValue.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = LiveStreamCollector(viewModel, completion as Continuation<Any?>)
        collector.savedValue = value
        return collector as Continuation<Unit>
    }

    override fun invoke(value: ApiResult<PlayerModel>, completion: Continuation<Unit>): Any? {
        // The cast is needed because create is typed as Continuation<Unit>; resuming with
        // Result.success(Unit) lets the throwOnFailure check pass.
        return (create(value, completion) as LiveStreamCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Nullable cast: if savedValue was never set, null goes on to k instead of failing here.
        val apiResult = savedValue as ApiResult<PlayerModel>?
        if (label == 0) {
            // A failed Result is rethrown before anything is forwarded, so _streamResult gets no
            // value for a failed resume.
            result.throwOnFailure()
            viewModel._streamResult.k(apiResult)
            return Unit
        }
        val encoded = byteArrayOf()
        xorInplaceDecrypt01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger2.log((String(encoded, charset) as java.lang.String).intern())
        return null
    }

    // Decodes data in place with key; the control flow is flattened.
    private fun xorInplaceDecrypt01(data: ByteArray, key: ByteArray) {
        var keyArr: ByteArray? = null
        var i = 0
        var nextIndex = 0
        // The when below switches on a value mixed from state through mixedA and mixedB, so the
        // branch taken follows from the state set on the previous pass.
        var state = -1850458006
        var dataArr: ByteArray? = null
        while (true) {
            val stateHigh = state ushr 8
            var flag = 1
            val mixedA = stateHigh - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or stateHigh)
            val mixedB = -1700147435 - ((mixedA and 2) or (2028104049 - mixedA))
            // Fallback state for the next pass; any branch that leaves the when without continue
            // is reset to this value at the loop bottom.
            state = -1396193641
            when (0xaebb822b.toInt() xor (mixedB.inv() + (mixedB or 1) * 2)) {
                -1940167324 -> {
                    val keyByte = keyArr!![i].toInt()
                    val negated = 0 - keyByte
                    // Because negated is -keyByte, (a and not b) minus (not a and b) equals a
                    // minus b, so the stored byte is twice keyByte, truncated to a byte: 3 becomes
                    // 6 and 0x80 wraps to 0.
                    keyArr!![i] = ((keyByte and negated.inv()) - (keyByte.inv() and negated)).toByte()
                    state = 614229416
                    continue
                }

                -360299937 -> {
                    val keyValue = keyArr!![nextIndex].toDouble()
                    // Every comparison with NaN is false, so flag stays 1 and this step always
                    // moves to state 614229416 with i set to nextIndex.
                    if (keyValue < Double.NaN) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 427928065
                    }
                    if (flag != 0) {
                        state = 614229416
                    }
                    i = nextIndex
                    continue
                }

                399486784 -> return
                585276366 -> {
                    // Empty data clears flag and picks the other next state before any byte is
                    // read; otherwise both arrays are captured and the walk starts at index 0.
                    if (data.size <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) 1985663266 else -1396193641
                    dataArr = data
                    keyArr = key
                    nextIndex = 0
                    continue
                }

                1733787683 -> {
                    val dataByte = dataArr!![i].toInt()
                    val keyByte = keyArr!![i].toInt()
                    // (k + d) - 2*(k and d) equals k xor d, so each data byte is XORed with the
                    // key byte at the same index; d 0x5A with k 0x0F gives 0x55.
                    dataArr!![i] = ((keyByte + dataByte) - ((keyByte and dataByte) * 2)).toByte()
                    // (i xor 1) + 2*(i and 1) equals i + 1: i 4 gives 5 + 0, i 5 gives 4 + 2.
                    nextIndex = (i xor 1) + ((i and 1) * 2)
                    val next = nextIndex.toLong()
                    val size = dataArr!!.size.toLong()
                    // The walk continues only while the next index is inside data; key is read at
                    // the same indices, so it must be at least as long as data.
                    if (next < size) {
                        state = 1985663266
                        continue
                    }
                }
                else -> {}
            }
            state = -1396193641
        }
    }
    private var `L$0`: Any? = null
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
