/*
 * Defines a two-argument suspend lambda bound to MonomaxMainViewModel that, when run with a flow
 * collector of ApiResult<CustomerProfile>, sets the view model's _profileData value to
 * ApiResult.Empty and completes with kzi.a. invoke makes a fresh instance through create and
 * starts it with invokeSuspend, so each run has its own label. Any label other than 0 instead runs
 * the companion's in-place byte routine, decodes the output as UTF-8 and logs it through Logger2.
 * That routine is a single loop steered by an integer state word, with a setup step, a step per
 * 4-byte group and steps for the trailing bytes.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.Unit as kzi
import kotlin.coroutines.Continuation as rb3
import kotlin.coroutines.jvm.internal.DebugMetadata as rw3
import kotlin.coroutines.jvm.internal.SuspendLambda as uqg
import kotlin.jvm.functions.Function2 as mg6
import kotlinx.coroutines.flow.FlowCollector as n16

/**
 * Arity 2 covers the collector and the completion; the collector goes to create but is never kept
 * or read.
 */
@Suppress("UNCHECKED_CAST")
@rw3(c = "com.misazo.activity.presentation.mobile.main.MonomaxMainViewModel\$getProfile\$1\$1", f = "MonomaxMainViewModel.kt", l = [], m = "invokeSuspend", v = 2)
class ProfileLoadSuspend(
    internal val viewModel: MonomaxMainViewModel,
    continuation: rb3<in ProfileLoadSuspend>
) : uqg(2, continuation as rb3<Any?>), mg6<n16<in ApiResult<CustomerProfile>>, rb3<in kzi>, Any?> {
    /**
     * Starts at 0; nothing here changes it, so the Empty assignment is the usual path.
     */
    internal var label = 0

    /**
     * Copies only viewModel across; value is ignored because the lambda stores no argument.
     */
    override fun create(value: Any?, completion: rb3<*>): rb3<kzi> {
        return ProfileLoadSuspend(viewModel, completion as rb3<in ProfileLoadSuspend>) as rb3<kzi>
    }

    /**
     * Each call gets a new instance started with kzi.a, so label is never shared between calls.
     */
    override fun invoke(collector: n16<in ApiResult<CustomerProfile>>, completion: rb3<in kzi>): Any? {
        return (create(collector, completion) as ProfileLoadSuspend).invokeSuspend(kzi.a)
    }

    /**
     * Finishes in one step with kzi.a; no suspension occurs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            qpe.b(result)
            // The assigned value is fixed: every run writes ApiResult.Empty, whatever the
            // collector is.
            viewModel._profileData.value = ApiResult.Empty
            return kzi.a
        }

        // Only reached when resumed in an unexpected state
        val bytes = byteArrayOf()
        // Both arrays may be written by the routine; bytes is decoded only after it returns.
        decryptTeaMini(bytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // The decoded text is interned before logging, and null is returned as the result.
        Logger2.log(String(bytes, charset).intern())
        return null
    }

    companion object {
        // Decrypts data in place with key, written as a flattened state machine
        @JvmStatic
        private fun decryptTeaMini(data: ByteArray, key: ByteArray) {
            // data is aliased, not copied, so the caller's array changes. The arrays stay null
            // until setup, and every later step relies on !! succeeding.
            val source = data
            var keyBytes: ByteArray? = null
            // pos advances through whole groups; tailPos and tailNext step backward through the
            // bytes after them.
            var pos = 0
            var tailPos = 0
            var tailNext = 0
            // Initial control word; steps pick successors only by writing state.
            var state = -1389089525
            var dataBytes: ByteArray? = null
            loop@ while (true) {
                // These expressions turn state into the key matched by the when, so branch labels
                // and state values differ.
                val stateHigh = state ushr 8
                var flag = 1
                val mixed = stateHigh - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                // Kept by steps that continue without writing state; steps that leave the when get
                // -90985124.
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // One group at pos: indexC reduces to pos + 1 - (pos and 1) and indexB to
                        // pos + 2 - (pos and 2), e.g. 5 and 6 for pos 4; the byte at pos is the
                        // lowest of each assembled word.
                        val indexA = BitMixer4.mix(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                        val keyByteA = keyBytes!![indexA].toInt()
                        val invPos = -1 - pos
                        val indexB = pos + 3 + (invPos or 0xfffffffd.toInt())
                        val keyByteB = keyBytes!![indexB].toInt()
                        val keyPartB = (keyByteB and 0xff) * ((keyByteB and 0xff).inv() and 0x10000)
                        val keyPartAB = keyPartB - 1 - (((keyByteA and 0x1000000) * (keyByteA or 0x1000000) + (keyByteA and 0xfeffffff.toInt()) * (keyByteA.inv() and 0x1000000)).inv() or keyPartB)
                        val indexC = pos + 2 + (invPos or 0xfffffffe.toInt())
                        val keyByteC = keyBytes!![indexC].toInt()
                        val keyPartC = (keyByteC and 0xff) * ((keyByteC and 0xff).inv() and 0x100)
                        val keyPartABC = ((keyPartC.inv() or 0x7003ce98 or keyPartAB) - ((keyPartC and 0x7003ce98) or keyPartAB)).inv()
                        val keyLow = keyBytes!![pos].toInt() and 0xff
                        val keyWord = MergeMath.merge(keyPartABC, keyLow, 1, (-1 - keyPartABC) or (-1 - keyLow))
                        val dataByteA = dataBytes!![indexA].toInt()
                        val dataPartA = (dataByteA and 0x1000000) * (dataByteA or 0x1000000) + (dataByteA and 0xfeffffff.toInt()) * (dataByteA.inv() and 0x1000000)
                        val dataByteB = dataBytes!![indexB].toInt()
                        val dataPartB = (dataByteB and 0xff) * ((dataByteB and 0xff).inv() and 0x10000)
                        val dataPartAB = ((dataPartA or (dataPartB.inv() or 0x6d04865b)) - ((dataPartB and 0x6d04865b) or dataPartA)).inv()
                        val dataByteC = dataBytes!![indexC].toInt()
                        val dataPartC = (dataByteC and 0xff) * ((dataByteC and 0xff).inv() and 0x100)
                        val dataPartABC = BitMixer4.mix(dataPartAB.inv() and 0xa2169ab9.toInt() and dataPartC, dataPartC, dataPartAB, (dataPartAB or 0xa2169ab9.toInt()) and dataPartC)
                        val dataLow = dataBytes!![pos].toInt() and 0xff
                        val dataWord = ((dataPartABC.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataPartABC and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // NaN comparisons are false, so the sign term is 1 and 1 ushr 31 is 0;
                        // keyWord is shifted by nothing.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = BlendMath.blend(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The four result bytes replace the group in place, highest at indexA.
                        dataBytes!![pos] = result.toByte()
                        dataBytes!![indexC] = (result ushr 8).toByte()
                        dataBytes!![indexB] = (result ushr 16).toByte()
                        dataBytes!![indexA] = (result ushr 24).toByte()
                        // Equals pos + 4, since xor plus twice the and is a sum; pos 0 gives 4.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = dataBytes!!.size
                        // Minus the leftover byte count: size 7 gives -3.
                        val negRemainder = 0 - dataBytes!!.size % 4
                        val posLong = pos.toLong()
                        val limit = IndexMath2.compute(0, (length and 2) or ShiftMath2.shift(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // While pos is below limit the default state repeats the group step's key;
                        // once not, 2143844109 wins, the value setup uses when no group exists.
                        val below = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue@loop
                    }
                    -1116522636 -> {
                        // Both indexes are size - tailPos, because 2 (a and not b) - (a xor b)
                        // equals a - b; x xor y plus twice x and y is x + y, so the key byte is
                        // doubled modulo 256.
                        val length = dataBytes!!.size
                        val offset = 0 - (0 - tailPos)
                        val invOffset = offset.inv()
                        val target = (length and invOffset) * 2 - (length xor offset)
                        val first = keyBytes!![target].toInt()
                        val sameLength = dataBytes!!.size
                        val second = keyBytes!![(invOffset and sameLength) - (offset and sameLength.inv())].toInt()
                        keyBytes!![target] = ((second xor first).toByte() + (2 * (second and first).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        // The NaN comparison gives 1, so flag never clears and state becomes
                        // -2024148284; tailPos moves to tailNext.
                        val length = dataBytes!!.size
                        val negTail = 0 - tailNext
                        val probe = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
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
                        tailPos = tailNext
                        continue@loop
                    }
                    52657964 -> {
                        // Leftover count 0 to 3: size 8 gives 0 and jumps ahead, size 9 gives 1
                        // and falls through.
                        tailNext = dataBytes!!.size % 4
                        val tailLong = tailNext.toLong()
                        if ((((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        // Reduces to length + negRemainder, the bytes in whole groups: size 9
                        // gives 8 and keeps the default, size 2 gives 0 and takes 2143844109.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Assigned regardless of flag, so later steps always find the arrays set
                        // and pos at 0.
                        keyBytes = key
                        dataBytes = source
                        pos = 0
                        continue@loop
                    }
                    // Sole return; output is only the changed arrays.
                    773710557 -> return
                    1276874167 -> {
                        // Target index reduces to size - tailPos and the value to s xor f; size 9
                        // with tailPos 1 writes index 8.
                        val length = dataBytes!!.size
                        val negTail = 0 - tailPos
                        val offset = 0 - negTail
                        val sameLength = dataBytes!!.size
                        val merged = offset or sameLength
                        val first = dataBytes!![IndexMixer.mix(offset, 2, merged, sameLength xor offset xor merged)].toInt()
                        val thirdLength = dataBytes!!.size
                        val second = keyBytes!![IndexMath2.compute(0, ShiftMath2.shift(negTail, -4, 1, thirdLength) or (thirdLength and 2), negTail * 3, 1)].toInt()
                        dataBytes!![(length and offset.inv()) * 2 - (length xor offset)] = ((((second or first).toByte() * 2).toByte() - second.toByte()).toByte() - first.toByte()).toByte()
                        // Equals tailPos - 1: the constants are complements k and not k and the
                        // final term adds k + 1, so (k xor t) + 2 (t or not k) + k + 1 = t - 1.
                        // Below 2 the step jumps ahead.
                        tailNext = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailLong = tailPos.toLong()
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        // Unmatched keys go to the value tail steps store once no leftover bytes
                        // remain.
                        state = -1993570078
                        continue@loop
                    }
                }
                // Taken by the tail-count step with leftovers and the tail data step while tailPos
                // is at least 2.
                state = -90985124
            }
        }
    }
}
