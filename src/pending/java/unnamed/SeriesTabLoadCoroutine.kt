/*
 * Runs the body of a suspend lambda that receives a FlowCollector and resets
 * HomeViewModel._seriesTabState to Result2.Empty; the collector is not read. invoke creates a
 * fresh instance and runs invokeSuspend once. Label 0 performs the reset, and other labels throw
 * IllegalStateException with a message built by the companion decoder. That decoder rewrites its
 * data array byte by byte from the key inside a loop that runs one case per pass, chosen by an
 * integer state.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class SeriesTabLoadCoroutine( val  viewModel: unnamed.HomeViewModel,  continuation: Continuation<Any?>?) : SuspendLambdaBase(2, continuation), Function2<FlowCollector<Result2<out List<SeriesItem>>>, Continuation<Unit>, Any?> {
    var label: Int = 0

    companion object {
        // Decodes the data buffer in place with the key, one byte at a time
        @JvmStatic
        private fun  xorDecrypt( data: ByteArray,  key: ByteArray) {
            var  keyBuffer: ByteArray? = null
            var  index = 0
            var  nextIndex = 0
            var  state = -1850458006
            var  buffer: ByteArray? = null
            while (true) {
                val  stateHigh = state ushr 8
                // flag is reset to 1 on each pass, so each case starts from "true" before clearing
                // it.
                var  flag = 1
                // The product term equals state * 0x1000000. It is combined with state ushr 8 to
                // form the case selector.
                val  folded = stateHigh - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val  selectorSeed = -1700147435 - ((folded and 2) or (2028104049 - folded))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selectorSeed.inv() + (selectorSeed or 1) * 2)) {
                    -1940167324 -> {
                        val  keyByte = keyBuffer!![index]
                        val  negated = 0 - keyByte
                        // (a and not b) - (not a and b) is a - b, and here b is -k, so the key
                        // byte is doubled in place. For example, 3 becomes 6.
                        keyBuffer!![index] = ((keyByte.toInt() and negated.inv()).toByte() - (keyByte.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val  probe = keyBuffer!![nextIndex].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        // Moves the working index to the next byte position.
                        index = nextIndex
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty data array clears flag, so the byte loop is not entered.
                        if (data.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        // Binds the caller's arrays, so both are changed in place.
                        buffer = data
                        keyBuffer = key
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val  dataByte = buffer!![index]
                        val  keyByte = keyBuffer!![index]
                        // (k + d) - 2(k and d) equals k xor d. For example, k = 6 and d = 3 give 9
                        // - 4 = 5.
                        buffer!![index] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // (i xor 1) + 2(i and 1) is i + 1.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val  next = nextIndex.toLong()
                        val  limit = buffer!!.size.toLong()
                        // Loops again only while the next index is below the data length.
                        if ((((if (next < limit) -1 else if (next == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {
                    }
                }
                // Fallback state for passes that end without continue.
                state = -1396193641
            }
        }
    }

    override fun  create( value: Any?,  completion: Continuation<*>): Continuation<Unit>{
        // Only viewModel carries over. The collector argument is dropped.
        val  io = unnamed.SeriesTabLoadCoroutine(viewModel, completion as Continuation<Any?>)
        return io as Continuation<Unit>
    }
    override fun  invoke( flow: FlowCollector<Result2<out List<SeriesItem>>>,  continuation: Continuation<Unit>): Any?{
        return (create(flow, continuation) as unnamed.SeriesTabLoadCoroutine).invokeSuspend(Unit)
    }
    override fun  invokeSuspend( result: Any?): Any?{
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Sets the series tab state to Result2.Empty.
                viewModel._seriesTabState.value = Result2.Empty
            }
            else -> {
                // The exception message is decoded only when this branch runs.
                val  message = byteArrayOf()
                xorDecrypt(message, byteArrayOf())
                throw IllegalStateException(String(message, StandardCharsets.UTF_8).intern())
            }
        }
        return Unit
    }
}
