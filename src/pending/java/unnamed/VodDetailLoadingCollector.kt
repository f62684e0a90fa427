/*
 * Coroutine block that, when run, replaces the view model's VOD detail result with
 * ApiResult.Empty. Callers go through invoke, which asks create for a new instance tied to the
 * same view model and then runs invokeSuspend with a successful Unit result. The FlowCollector
 * argument is never stored or read. When label is 0, invokeSuspend rethrows any failure in the
 * incoming result and publishes Empty; otherwise it decodes a buffer with teaMiniDecrypt and logs
 * the text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class VodDetailLoadingCollector(
    private val viewModel: MonomaxMainViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<FlowCollector2<in ApiResult<ReadingEntry>>, Continuation<in Unit>, Any?> {

    private var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value is dropped because this block needs nothing from the collector, and making a
        // new instance on each call keeps label separate between runs.
        val f = VodDetailLoadingCollector(viewModel, completion as Continuation<Any?>)
        return f as Continuation<Unit>
    }

    /**
     * Runs the block at once on a new instance; Result.success(Unit) means the first step finds no
     * failure to rethrow.
     */
    override fun invoke(
        collector: FlowCollector2<in ApiResult<ReadingEntry>>,
        completion: Continuation<in Unit>,
    ): Any? = (create(collector, completion) as VodDetailLoadingCollector).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            // Rethrows an exception carried in result before any state is written, so a failed
            // resume never publishes Empty.
            result.throwOnFailure()
            viewModel._vodDetailResult.value = ApiResult.Empty
            return Unit
        } else {
            // teaMiniDecrypt rewrites cipher in place using key, and the bytes are then read as
            // UTF-8; intern returns the pooled String for that text.
            val cipher = ByteArray(0)
            val key = ByteArray(0)
            teaMiniDecrypt(cipher, key)
            Logger2.log(String(cipher, StandardCharsets.UTF_8).intern())
            return null
        }
    }

    // Decodes cipher in place, word by word, through a flattened state machine.
    private fun teaMiniDecrypt(cipher: ByteArray, key: ByteArray) {
        // keyBytes and dataBytes stay null until the setup branch binds key and cipher; a branch
        // that dereferences them with !! before that throws NullPointerException.
        var keyBytes: ByteArray? = null
        var offset = 0
        var tailIndex = 0
        var tailCount = 0
        var state = -1389089525
        var dataBytes: ByteArray? = null

        while (true) {
            val high = state ushr 8
            var flag = 1
            val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
            val selector = (mixed and 2) or (-2104218099 - mixed)
            state = 1522413725

            when (1911905970 - selector + (((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2)) {
                -1823706763 -> {
                    // Indexes into the current 4-byte word. While offset is a multiple of 4,
                    // byte2Index and byte1Index work out to offset + 2 and offset + 1. For offset
                    // 8, notOffset is -9, and -9 or 0xfffffffd is -1, so byte2Index is 8 + 3 - 1 =
                    // 10 and byte1Index is 8 + 2 - 1 = 9.
                    val byte3Index = SumLessLast.compute(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                    val keyHigh = keyBytes!![byte3Index].toInt()
                    val notOffset = -1 - offset
                    val byte2Index = offset + 3 + (notOffset or 0xfffffffd.toInt())
                    val keyByte2 = keyBytes[byte2Index].toInt()
                    // keyByte2 and 0xff is below 256, so its inverse always has bit 16 set and
                    // keyPart2 is that byte times 0x10000, which places it in bits 16 to 23;
                    // keyPart1 likewise places its byte in bits 8 to 15.
                    val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyUpper = keyPart2 - 1 - (((keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)).inv() or keyPart2)
                    val byte1Index = offset + 2 + (notOffset or 0xfffffffe.toInt())
                    val keyByte1 = keyBytes[byte1Index].toInt()
                    val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyTop = ((keyPart1.inv() or 0x7003ce98 or keyUpper) - ((keyPart1 and 0x7003ce98) or keyUpper)).inv()
                    val keyByte0 = keyBytes[offset].toInt() and 0xff
                    val keyWord = SumOfFour.compute(keyTop, keyByte0, 1, (-1 - keyTop) or (-1 - keyByte0))
                    val dataHigh = dataBytes!![byte3Index].toInt()
                    // Equals dataHigh shl 24 whatever bit 24 holds: when the bit is set, the first
                    // product is dataHigh times 0x1000000 and the second is 0; when it is clear,
                    // the roles swap.
                    val dataPart3 = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                    val dataByte2 = dataBytes[byte2Index].toInt()
                    val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                    val dataByte1 = dataBytes[byte1Index].toInt()
                    val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataTop = SumLessLast.compute(dataUpper.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataPart1)
                    val dataByte0 = dataBytes[offset].toInt() and 0xff
                    val dataWord = ((dataTop.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataTop and 0xcb4557bf.toInt()) or dataByte0)).inv()
                    val keyAsDouble = keyWord.toDouble()
                    // Every comparison with NaN is false, so the inner expression is 1 and 1 ushr
                    // 31 is 0; shiftedKey always equals keyWord.
                    val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val decoded = FirstLessRest.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    // Writes decoded back little-endian over the input word, with the lowest byte
                    // at offset and the highest at byte3Index.
                    dataBytes[offset] = decoded.toByte()
                    dataBytes[byte1Index] = (decoded ushr 8).toByte()
                    dataBytes[byte2Index] = (decoded ushr 16).toByte()
                    dataBytes[byte3Index] = (decoded ushr 24).toByte()
                    // (offset xor 4) + (offset and 4) * 2 equals offset + 4: an offset of 0
                    // becomes 4 + 0 = 4, and 4 becomes 0 + 8 = 8.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = dataBytes.size
                    val negRemainder = 0 - dataBytes.size % 4
                    val position = offset.toLong()
                    val limit = OffsetSum.compute(0, (length and 2) or MaskedOffset.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                    // A comparison result ushr 31 and 1 is 1 only for -1, so below is 1 exactly
                    // while the new offset is under limit. Once offset reaches limit, state moves
                    // on.
                    val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        state = -1993570078
                    }
                    if (below == 0) {
                        state = 2143844109
                    }
                    continue
                }

                -1116522636 -> {
                    // tail equals tailIndex, and both key indexes reduce to size - tailIndex; for
                    // size 10 and tailIndex 2 both give 8. Because (a xor b) + 2 * (a and b)
                    // equals a + b, the byte at that index is added to itself and truncated to 8
                    // bits.
                    val size = dataBytes!!.size
                    val tail = 0 - (0 - tailIndex)
                    val notTail = tail.inv()
                    val target = (size and notTail) * 2 - (size xor tail)
                    val current = keyBytes!![target]
                    val maskSize = dataBytes.size
                    val other = keyBytes[(notTail and maskSize) - (tail and maskSize.inv())]
                    keyBytes[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                    state = -2024148284
                    continue
                }

                -743683086 -> {
                    val size = dataBytes!!.size
                    val negCount = 0 - tailCount
                    val probe = keyBytes!![(size or negCount) - (0x62a9adf9 and negCount.inv() and size) + ((negCount or 0x62a9adf9) and size)].toDouble()
                    // Every comparison with NaN is false, so this expression is 1, flag stays 1
                    // and state becomes -2024148284.
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -2024148284
                    } else {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 805318515
                    }
                    tailIndex = tailCount
                    continue
                }

                52657964 -> {
                    // tailCount is the number of bytes after the last whole word, so a 10-byte
                    // buffer gives 2; a count below 1 means there is no tail and state moves on.
                    tailCount = dataBytes!!.size % 4
                    val count = tailCount.toLong()
                    if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }

                82963314 -> {
                    // (length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 equals
                    // length + negRemainder, which is the length rounded down to whole words. A
                    // length of 10 gives 8 and flag stays 1; a length of 3 gives 0 and flag drops
                    // to 0.
                    val length = cipher.size
                    val negRemainder = 0 - cipher.size % 4
                    if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 2143844109
                    }
                    keyBytes = key
                    dataBytes = cipher
                    offset = 0
                    continue
                }

                773710557 -> return

                // Stores key byte xor data byte at size - tailIndex, because 2 * (k or c) - k - c
                // equals k xor c. For example, k = 0x0F and c = 0x3C give 0x7E - 0x0F - 0x3C =
                // 0x33.
                1276874167 -> {
                    val size = dataBytes!!.size
                    val negTail = 0 - tailIndex
                    val tail = 0 - negTail
                    val indexSize = dataBytes.size
                    val tailOrSize = tail or indexSize
                    val current = dataBytes[SumLessProduct.compute(tail, 2, tailOrSize, indexSize xor tail xor tailOrSize)]
                    val keySize = dataBytes.size
                    val keyByte = keyBytes!![OffsetSum.compute(0, MaskedOffset.compute(negTail, -4, 1, keySize) or (keySize and 2), negTail * 3, 1)]
                    dataBytes[(size and tail.inv()) * 2 - (size xor tail)] =
                        ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                    tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                    val index = tailIndex.toLong()
                    if (((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }

                else -> {
                    state = -1993570078
                    continue
                }
            }
            // Next state for branches that end without continue, which are the tail-count and
            // tail-byte branches when their checks do not fire.
            state = -90985124
        }
    }
}
