/*
 * Pushes each ApiResult<MatchDetail> passed to this two-argument suspend function into the view
 * model's _matchDetailResult through k. invoke calls create, which builds a new instance with the
 * same viewModel and stores the argument in its savedValue, and then runs invokeSuspend on that
 * instance right away. invokeSuspend rethrows a failed resume result, forwards the saved value and
 * returns Unit. A private routine XORs a data array with a key array in place: whole four-byte
 * little-endian words first, then the trailing bytes, with a state value choosing each step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(c = "com.misazo.activity.mobile.ui.fragment.home.MBMainViewModel\$getMatchDetail\$1\$2", f = "MBMainViewModel.kt", l = [], m = "invokeSuspend", v = 2)
internal class MatchDetailCollector(private val viewModel: MBMainViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<ApiResult<MatchDetail>, Continuation<Unit>, Any?> {private var savedValue: Any? = null
    /**
     * Resume point read by invokeSuspend; only 0 leads to forwarding into _matchDetailResult.
     */
    private var label = 0

    /**
     * The argument is stored on the new instance, leaving the receiver's savedValue untouched.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = MatchDetailCollector(viewModel, completion as Continuation<Any?>)
        collector.savedValue = value
        return collector as Continuation<Unit>
    }

    override fun invoke(value: ApiResult<MatchDetail>, completion: Continuation<Unit>): Any? {
        // create returns Continuation<Unit>, so the cast is needed to reach invokeSuspend;
        // Result.success(Unit) passes the failure check.
        return (create(value, completion) as MatchDetailCollector).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A null savedValue passes through the nullable cast and reaches k as null.
        val apiResult = savedValue as ApiResult<MatchDetail>?
        if (label == 0) {
            // A failed Result throws here, so nothing reaches _matchDetailResult for a failed
            // resume.
            result.throwOnFailure()
            viewModel._matchDetailResult.k(apiResult)
            return Unit
        }
        val encoded = byteArrayOf()
        xorInplaceAddDecrypt03(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger2.log((String(encoded, charset) as java.lang.String).intern())
        return null
    }

    // Decodes data in place with key, four bytes at a time and then the trailing bytes; the control flow is flattened.
    private fun xorInplaceAddDecrypt03(data: ByteArray, key: ByteArray) {
        var dataArr: ByteArray? = null
        var i = 0
        var wordIndex = 0
        var remaining = 0
        var state = 1516727821
        var keyArr: ByteArray? = null
        while (true) {
            // stateMix and stateHigh come from the current state and feed BitMixer4.mix; the mixed
            // result picks the when branch, so each pass's path depends on the state left by the
            // previous one.
            val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateHigh = state ushr 8
            val mixed = BitMixer4.mix(0x26cc2060 and stateMix.inv() and stateHigh, stateHigh, stateMix, (stateMix or 0x26cc2060) and stateHigh)
            val stateKey = (mixed xor 0x264c5215) + ((mixed and 0x264c5215) * 2)
            // Fallback for the next pass; a branch that falls out of the when without continue is
            // reset to this at the loop bottom.
            state = -365117735
            var flag = 1
            when ((stateKey.inv() + (stateKey or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    val size = dataArr!!.size
                    val negI = 0 - i
                    // (a xor b) + 2*(a and b) equals a + b, so target is size - i; for size 10 and
                    // i 2 it is 8.
                    val target = (size xor negI) + ((size and negI) * 2)
                    val targetByte = keyArr!![target].toInt()
                    val sizeForSource = dataArr!!.size
                    val posI = 0 - negI
                    val posOrSize = posI or sizeForSource
                    val sourceByte = keyArr!![IndexMixer.mix(posI, 2, posOrSize, sizeForSource xor posI xor posOrSize)].toInt()
                    // 2*(a or b) - (a xor b) equals a + b, so the key byte at target becomes its
                    // old value plus the key byte at the index from IndexMixer.mix, truncated to a
                    // byte.
                    keyArr!![target] = ((2 * (sourceByte or targetByte)) - (sourceByte xor targetByte)).toByte()
                    state = -746753280
                    continue
                }
                -1725904394 -> {
                    // remaining is the count of trailing bytes past the last whole word; with
                    // none, as for a length of 8, a different next state is taken and the tail
                    // steps are skipped.
                    remaining = dataArr!!.size % 4
                    val remainder = remaining.toLong()
                    if (remainder < 1L) {
                        state = -458924450
                        continue
                    }
                }
                -1399959314 -> {
                    val index3 = BitMixer4.mix((0xb82b9fa4.toInt()) and wordIndex, wordIndex, 3, (0xb82b9fa7.toInt()) and wordIndex)
                    val key3 = keyArr!![index3].toInt()
                    // For a sign-extended byte k this sum equals k shl 24 either way: a negative
                    // byte has bit 24 set and keeps only the first product, a non-negative one
                    // keeps only the second.
                    val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                    val prev = wordIndex - 1
                    // When wordIndex is a multiple of 4, bits 0 and 1 are clear, so index2 is
                    // wordIndex + 2 and index1 below is wordIndex + 1; for wordIndex 8 they are 10
                    // and 9.
                    val index2 = prev - (wordIndex or 0xfffffffd.toInt())
                    val key2 = keyArr!![index2].toInt()
                    // (x and 0xff) is below 0x100, so its complement always has bit 16 set and
                    // this is x shl 16; keyMid1 below is x shl 8 the same way.
                    val keyMid2 = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                    val keyUpper2 = ByteMixer.combine(keyMid2, keyHigh, 1, (-1 - keyMid2) or (-1 - keyHigh))
                    val index1 = prev - (wordIndex or 0xfffffffe.toInt())
                    val key1 = keyArr!![index1].toInt()
                    val keyMid1 = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                    // a - 1 - (not b or a) equals a + (b and not a); keyMid1 and keyUpper2 hold
                    // disjoint bits, so this is their OR.
                    val keyUpper3 = keyMid1 - 1 - (keyUpper2.inv() or keyMid1)
                    val key0 = keyArr!![wordIndex].toInt() and 0xff
                    // keyWord combines key bytes at wordIndex, index1, index2 and index3, shifted
                    // into bits 0, 8, 16 and 24 respectively, through ByteMixer.combine.
                    val keyWord = ByteMixer.combine(keyUpper3, key0, 1, (-1 - keyUpper3) or (-1 - key0))
                    val data3 = dataArr!![index3].toInt()
                    // dataHigh is data3 shl 24, and the lines below place the bytes at index2,
                    // index1 and wordIndex into lower bit ranges of dataWord.
                    val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                    val data2 = dataArr!![index2].toInt()
                    val dataUpper2 = (((data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                    val data1 = dataArr!![index1].toInt()
                    val dataMid1 = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                    val dataUpper3 = ((dataMid1.inv() or 0x3652d953 or dataUpper2) - ((dataMid1 and 0x3652d953) or dataUpper2)).inv()
                    val data0 = dataArr!![wordIndex].toInt() and 0xff
                    val dataWord = ((dataUpper3.inv() or 0x557285b4 or data0) - ((dataUpper3 and 0x557285b4) or data0)).inv()
                    val keyWordValue = keyWord.toDouble()
                    // Comparing with NaN is false for every value, so sh is 0 and shiftedKey
                    // equals keyWord.
                    val sh = if (keyWordValue < Double.NaN) 1 else 0
                    val shiftedKey = keyWord shl sh
                    val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                    // a + d - 2*(a and d) equals a xor d, so decoded is dataWord XORed with
                    // adjustedKey.
                    val decoded = adjustedKey + dataWord - ((adjustedKey and dataWord) * 2)
                    // The result is written back little-endian: lowest byte at wordIndex, highest
                    // at index3.
                    dataArr!![wordIndex] = decoded.toByte()
                    dataArr!![index1] = (decoded ushr 8).toByte()
                    dataArr!![index2] = (decoded ushr 16).toByte()
                    dataArr!![index3] = (decoded ushr 24).toByte()
                    // (w xor 4) + 2*(w and 4) equals w + 4, so the walk steps one whole word; 8
                    // becomes 12.
                    wordIndex = (wordIndex xor 4) + ((wordIndex and 4) * 2)
                    val size = dataArr!!.size
                    val negRemainder = 0 - dataArr!!.size % 4
                    val next = wordIndex.toLong()
                    val limit = IndexMath2.compute(0, (size and 2) or ShiftMath2.compute(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                    val hasMore = if (next < limit) 1 else 0
                    // More words stay while wordIndex is below limit; otherwise the state for the
                    // tail bytes is taken.
                    state = if (hasMore != 0) -1605440657 else -365117735
                    if (hasMore != 0) {
                        continue
                    }
                    state = -169475207
                    continue
                }
                -1135475043 -> return
                180635757 -> {
                    val size = data.size
                    val negRemainder = 0 - data.size % 4
                    // x xor not y equals -(x xor y) - 1, so the test reduces to size - size % 4,
                    // the aligned length; for size 3 it is 0 and the word loop is skipped, for
                    // size 10 it is 8 and the loop runs.
                    if ((size xor negRemainder.inv()) + ((size or negRemainder) * 2) + 1 <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1605440657 else -365117735
                    if (flag == 0) {
                        state = -169475207
                    }
                    keyArr = key
                    dataArr = data
                    wordIndex = 0
                    continue
                }
                511524454 -> {
                    val size = dataArr!!.size
                    val negI = 0 - i
                    val posI = 0 - negI
                    val sizeForData = dataArr!!.size
                    // 2*(s or n) - (s xor n) equals s + n, so the data byte comes from size - i;
                    // the key index on the next line reduces the same way.
                    val dataByte = dataArr!![(sizeForData or negI) * 2 - (sizeForData xor negI)].toInt()
                    val sizeForKey = dataArr!!.size
                    val keyByte = keyArr!![(negI xor sizeForKey) + ((sizeForKey and negI) * 2)].toInt()
                    // The write index is size - i as well, since a - b equals (a xor b) - 2*(not a
                    // and b); (k - d) + 2*(not k and d) equals k xor d, so the trailing byte is
                    // XORed with the key byte at the same index.
                    dataArr!![(size xor posI) - ((size.inv() and posI) * 2)] = ((keyByte - dataByte) + ((keyByte.inv() and dataByte) * 2)).toByte()
                    remaining = ShiftMath.compute(i, 3, i.inv() * 2, 1)
                    val current = i.toLong()
                    // The tail loop keeps going only while i is below 2; otherwise the next state
                    // comes from the when's fallback.
                    if (current < 2L) {
                        state = -458924450
                        continue
                    }
                }
                961838909 -> {
                    val size = dataArr!!.size
                    val negRemaining = 0 - remaining
                    // The 0x9dab291 terms cancel: (n or C) and s splits into (n and s) plus (C and
                    // s and not n), so the index reduces to size - remaining.
                    val keyValue = keyArr!![((size or negRemaining) - (0x9dab291 and negRemaining.inv() and size)) + ((negRemaining or 0x9dab291) and size)].toDouble()
                    // Comparing with NaN is always false, so flag stays 1 and the next state is
                    // -746753280 with i set to remaining.
                    if (keyValue < Double.NaN) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 1093626513
                    }
                    if (flag != 0) {
                        state = -746753280
                    }
                    i = remaining
                    continue
                }
                else -> {}
            }
            state = -365117735
        }
    }
    companion object {
        // Whole little-endian words are XORed with the key word plus a fixed offset; the remaining bytes with the key bytes.
        private fun xorSubDecryptInPlace(data: ByteArray, key: ByteArray) {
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
                val result = (keyWord + 0xe715d017.toInt()) xor dataWord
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
