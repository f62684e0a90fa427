/*
 * Coroutine block that publishes each VOD detail ApiResult it receives into the view model's
 * _vodDetailResult. invoke asks create for a new instance bound to the same view model, with the
 * received result stored in item, and then runs invokeSuspend with a successful Unit result. When
 * label is 0, invokeSuspend rethrows any incoming failure and writes item out; otherwise it
 * decodes a buffer through xorInplaceDecrypt and logs it. The decoding routines run a loop where a
 * when key is derived from state on each pass, and each branch updates indexes and the next state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class VodDetailResultCollector(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<ApiResult<ReadingEntry>, Continuation<in Unit>, Any?> {

    private var label: Int = 0
    /**
     * Holds the element handed over by create; invokeSuspend reads it once.
     */
    private var item: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val f = VodDetailResultCollector(viewModel, completion as Continuation<Any?>)
        // Storing value on the new instance, not on this one, keeps each element tied to its own
        // run.
        f.item = value
        return f as Continuation<Unit>
    }

    /**
     * Each element runs on a fresh instance; Result.success(Unit) means the first step has no
     * failure to rethrow.
     */
    override fun invoke(apiResult: ApiResult<ReadingEntry>, completion: Continuation<in Unit>): Any? =
        (create(apiResult, completion) as VodDetailResultCollector).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The cast runs before the label check, so an instance built directly through the
        // constructor, whose item is null, throws here.
        val temp = item as ApiResult<ReadingEntry>
        if (label == 0) {
            result.throwOnFailure()
            // Publishes the element unchanged, whatever its ApiResult case, so observers see
            // exactly what arrived.
            viewModel._vodDetailResult.value = temp
            return Unit
        } else {
            // xorInplaceDecrypt rewrites cipher in place, and the result is then read as UTF-8 and
            // interned.
            val cipher = ByteArray(0)
            val key = ByteArray(0)
            xorInplaceDecrypt(cipher, key)
            Logger2.log(String(cipher, StandardCharsets.UTF_8).intern())
            return null
        }
    }

    // Decodes cipher in place byte by byte against key, through a flattened state machine.
    private fun xorInplaceDecrypt(cipher: ByteArray, key: ByteArray) {
        // keyBytes and dataBytes stay null until the setup branch binds key and cipher; reaching a
        // !! dereference before that throws NullPointerException.
        var keyBytes: ByteArray? = null
        var index = 0
        var nextIndex = 0
        var state = -1850458006
        var dataBytes: ByteArray? = null

        while (true) {
            val high = state ushr 8
            var flag = 1
            val mixed = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
            val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
            state = -1396193641

            when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                -1940167324 -> {
                    // (v and negated.inv()) - (v.inv() and negated) equals v - negated, which is 2
                    // * v truncated to a byte. For v = 3 that is 2 - (-4) = 6.
                    val value = keyBytes!![index].toInt()
                    val negated = 0 - value
                    keyBytes[index] = ((value and negated.inv()).toByte() - (value.inv() and negated).toByte()).toByte()
                    state = 614229416
                    continue
                }

                -360299937 -> {
                    // Every comparison with NaN is false, so the expression is 1, flag stays 1,
                    // and only the 614229416 assignment takes effect.
                    val probe = keyBytes!![nextIndex].toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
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
                    // An empty cipher drops flag to 0 and picks a different next state than a
                    // non-empty one; the arrays are bound in either case.
                    if (cipher.size <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = 1985663266
                    } else {
                        state = -1396193641
                    }
                    dataBytes = cipher
                    keyBytes = key
                    nextIndex = 0
                    continue
                }

                1733787683 -> {
                    // (k + d) - 2 * (k and d) equals k xor d. For example, k = 0x5A and d = 0x0F
                    // give 0x69 - 0x14 = 0x55.
                    val dataByte = dataBytes!![index]
                    val keyByte = keyBytes!![index]
                    dataBytes[index] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                    // (index xor 1) + (index and 1) * 2 equals index + 1: an index of 2 gives 3 +
                    // 0, and 3 gives 2 + 2.
                    nextIndex = (index xor 1) + (index and 1) * 2
                    val next = nextIndex.toLong()
                    val size = dataBytes.size.toLong()
                    // While nextIndex is below the size, state returns here for the next byte;
                    // after the last byte, the branch falls through.
                    if (((if (next < size) -1 else if (next == size) 0 else 1) ushr 31 and 1) != 0) {
                        state = 1985663266
                        continue
                    }
                }

                else -> {}
            }
            // Next state whenever a branch falls out of the when without continue.
            state = -1396193641
        }
    }

    private var `L$0`: Any? = null
    companion object {
        // Decodes data in place with the key, byte by byte; the control flow is
        // flattened into a state machine driven by `state`.
        @JvmStatic
        private fun xorInPlaceDecrypt01(data: ByteArray, key: ByteArray) {
            // Follows the same steps as xorInplaceDecrypt, with data as the buffer that is
            // rewritten in place.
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
                        // Same xor step as the instance routine: 0x5A and 0x0F give 0x55.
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
