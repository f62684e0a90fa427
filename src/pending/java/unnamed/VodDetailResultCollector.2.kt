// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class VodDetailResultCollector(
    private val viewModel: MBMainViewModel,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<ApiResult<ReadingEntry?>, Continuation<Unit>, Any?> {

    private var `L$0`: Any? = null
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = VodDetailResultCollector(viewModel, completion as Continuation<Unit>)
        continuation.`L$0` = value
        return continuation as Continuation<Unit>
    }

    override fun invoke(value: ApiResult<ReadingEntry?>, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as VodDetailResultCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val `$decodeArg`: ByteArray
        val `$decodeKey`: ByteArray
        val `$decodeXorHex`: String
        val result = this.`L$0` as ApiResult<*>
        when (this.label) {
            0 -> {
                `$result`.throwOnFailure()
                viewModel._vodDetailResult.k(result as ApiResult<ReadingEntry?>)
                return Unit
            }
        }
        `$decodeArg` = byteArrayOf()
        `$decodeKey` = byteArrayOf()
        xorInPlaceDecrypt01(`$decodeArg`, `$decodeKey`)
        `$decodeXorHex` = String(`$decodeArg`, StandardCharsets.UTF_8)
        StateErrors.raise(`$decodeXorHex`.intern())
        return null
    }

    companion object {
        // Decodes data in place with the key, byte by byte; the control flow is
        // flattened into a state machine driven by `state`.
        @JvmStatic
        private fun xorInPlaceDecrypt01(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var target: ByteArray? = null
            while (true) {
                val stateShifted = state ushr 8
                var flag = 1
                val folded = stateShifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or stateShifted)
                val selector = -1700147435 - ((folded and 2) or (2028104049 - folded))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val current = keyBytes!![index].toInt()
                        val negated = 0 - current
                        keyBytes!![index] = ((current and negated.inv()).toByte() - (current.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val keyValue = keyBytes!![nextIndex].toDouble()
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
                    399486784 -> return
                    585276366 -> {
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
                        val dataByte = target!![index].toInt()
                        val keyByte = keyBytes!![index].toInt()
                        target!![index] = ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val nextLong = nextIndex.toLong()
                        val lengthLong = target!!.size.toLong()
                        if (((if (nextLong < lengthLong) -1 else if (nextLong == lengthLong) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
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
