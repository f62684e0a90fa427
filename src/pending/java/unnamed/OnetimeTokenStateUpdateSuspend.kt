/*
 * Defines a two-argument suspend lambda bound to MonomaxMainViewModel that takes an
 * ApiResult<OneTimeTokenResponse> and publishes it to the view model's _callOneTimeTokenState.
 * invoke builds a fresh instance through create, which stores the incoming result in L$0, and then
 * runs invokeSuspend, which reads it back from that field. For any label other than 0,
 * invokeSuspend runs the companion's byte routine, decodes its output as UTF-8 and logs it through
 * Logger2.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.coroutines.Continuation as rb3
import kotlin.coroutines.jvm.internal.DebugMetadata as rw3
import kotlin.coroutines.jvm.internal.SuspendLambda as uqg
import kotlin.jvm.functions.Function2 as mg6

@Suppress("UNCHECKED_CAST")
@rw3(c = "com.misazo.activity.presentation.mobile.main.MonomaxMainViewModel\$getOnetimeToken\$1\$2", f = "MonomaxMainViewModel.kt", l = [], m = "invokeSuspend", v = 2)
class OnetimeTokenStateUpdateSuspend(
    internal val viewModel: MonomaxMainViewModel,
    continuation: rb3<in OnetimeTokenStateUpdateSuspend>
) : uqg(2, continuation as rb3<Any?>), mg6<ApiResult<OneTimeTokenResponse>, rb3<in kzi>, Any?> {
    /**
     * Holds the argument given to create so each run publishes the value it was invoked with; the
     * nullable cast lets a null value pass through to publish.
     */
    internal var `L$0`: Any? = null
    internal var label = 0

    override fun create(value: Any?, completion: rb3<*>): rb3<kzi> {
        val onetimeTokenStateUpdateSuspend = OnetimeTokenStateUpdateSuspend(viewModel, completion as rb3<in OnetimeTokenStateUpdateSuspend>)
        onetimeTokenStateUpdateSuspend.`L$0` = value
        return onetimeTokenStateUpdateSuspend as rb3<kzi>
    }

    override fun invoke(apiResult: ApiResult<OneTimeTokenResponse>, completion: rb3<in kzi>): Any? {
        // A new instance per call keeps L$0 and label apart between runs.
        return (create(apiResult, completion) as OnetimeTokenStateUpdateSuspend).invokeSuspend(kzi.a)
    }

    /**
     * No suspension point: the first branch returns kzi.a after one step.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val apiResult = `L$0` as ApiResult<*>?
        if (label == 0) {
            qpe.b(result)
            viewModel._callOneTimeTokenState.publish(apiResult)
            return kzi.a
        }

        // Only reached when resumed in an unexpected state
        val bytes = byteArrayOf()
        decryptXorInPlace(bytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        Logger2.log(String(bytes, charset).intern())
        return null
    }

    companion object {
        // XORs data in place with key, written as a flattened state machine
        @JvmStatic
        private fun decryptXorInPlace(data: ByteArray, key: ByteArray) {
            // dataBytes and keyBytes are null until the setup step assigns them; pos is the byte
            // being handled and nextPos the one after it.
            var keyBytes: ByteArray? = null
            var pos = 0
            var nextPos = 0
            var state = -1850458006
            var dataBytes: ByteArray? = null
            // Each pass derives a case key from state; steps that continue without assigning keep
            // -1396193641, and steps falling out of the when get it as well.
            loop@ while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                val mixed = stateHigh - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        // current minus its negation is 2 * current, so this doubles keyBytes[pos]
                        // modulo 256 in the caller's key array.
                        val current = keyBytes!![pos].toInt()
                        val negated = 0 - current
                        keyBytes!![pos] = ((current and negated.inv()).toByte() - (current.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue@loop
                    }
                    -360299937 -> {
                        // Comparisons with NaN are false both ways, so the result is 1, flag stays
                        // 1 and state is always 614229416; pos then takes nextPos.
                        val probe = keyBytes!![nextPos].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        pos = nextPos
                        continue@loop
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty data array clears flag and leaves the default state; otherwise
                        // 1985663266 is chosen, the value the byte step stores while bytes remain.
                        // The arrays are assigned either way and nextPos starts at 0.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        dataBytes = data
                        keyBytes = key
                        nextPos = 0
                        continue@loop
                    }
                    1733787683 -> {
                        // (s + f) - 2 (s and f) is s xor f, so data[pos] is xored with key[pos];
                        // key must be at least as long as data or the read throws. nextPos is pos
                        // + 1: with size 3, pos 2 gives 3, not below 3, so the step falls through.
                        val first = dataBytes!![pos].toInt()
                        val second = keyBytes!![pos].toInt()
                        dataBytes!![pos] = ((second + first).toByte() - ((second and first).toByte() * 2).toByte()).toByte()
                        nextPos = (pos xor 1) + (pos and 1) * 2
                        val nextLong = nextPos.toLong()
                        val sizeLong = dataBytes!!.size.toLong()
                        if ((((if (nextLong < sizeLong) -1 else if (nextLong == sizeLong) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue@loop
                        }
                    }
                    else -> {
                    }
                }
                state = -1396193641
            }
        }
    }
}
