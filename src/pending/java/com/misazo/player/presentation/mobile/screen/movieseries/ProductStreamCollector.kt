/*
 * Holds the collector for the current episode's stream fetch, plus a private in-place byte
 * transform driven by an integer state loop. The collector takes every Resource from the fetch
 * flow and stores it in the view model's stream data. Only on success does it resolve the position
 * of the requested episode and ask the view model to build the player model from the response. The
 * transform binds key and buffer in one case, rewrites whole four-byte words in place in another,
 * and handles the trailing length-mod-4 bytes in others. It stops only at its return case.
 */
package com.misazo.player.presentation.mobile.screen.movieseries

import com.misazo.player.data.datasource.mock.MockIntMixer
import com.misazo.player.data.model.movieseries.StreamResponse
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BitCombiner
import unnamed.BitMixer
import unnamed.IndexMixer
import unnamed.IntFolder
import unnamed.IntPairOp
import unnamed.Resource

// State-machine driven in-place byte transform of [buffer] with [key]; nothing calls it.
private fun teaMiniDecrypt(buffer: ByteArray, key: ByteArray) {
    // source refers to the same array as buffer, so every write through data changes the caller's
    // array, not a copy.
    val source = buffer
    var data: ByteArray? = null
    var offset = 0
    var tailIndex = 0
    var remainder = 0
    var state = -1389089525
    var keyBytes: ByteArray? = null
    while (true) {
        val high = state ushr 8
        var flag = 1
        // Each pass turns the current state into the case value through this arithmetic and the
        // when expression below, so the state values the cases store only have meaning through
        // that mapping.
        val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
        val selector = (mixed and 2) or (-2104218099 - mixed)
        // state is reset to a default before dispatch. A case that neither sets state and
        // continues nor returns falls to the end of the loop, where state becomes -90985124.
        state = -2024148284
        var nextState = 1522413725
        when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                val index3 = BitMixer.mix(0x7ef3fee8 and offset, offset, 3, 0x7ef3feeb and offset)
                val keyTop = keyBytes!![index3].toInt()
                val notOffset = -1 - offset
                // notOffset is ~offset, so index2 reduces to offset + 2 − (offset and 2) and
                // index1 to offset + 1 − (offset and 1). When offset is a multiple of 4, these are
                // offset + 2 and offset + 1; for example, offset 8 gives 10 and 9.
                val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                val keyByte2 = keyBytes!![index2].toInt() and 0xff
                // keyByte2 is masked to 0..255, so bit 16 of its inverse is always set and this
                // product is keyByte2 shifted left by 16. keyShifted1 and the data counterparts
                // use the same trick with shifts of 8 and 16.
                val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x10000)
                val keyHigh = keyShifted2 - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or keyShifted2)
                val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                val keyByte1 = keyBytes!![index1].toInt() and 0xff
                val keyShifted1 = keyByte1 * (keyByte1.inv() and 0x100)
                val keyPartial = ((keyShifted1.inv() or 0x7003ce98 or keyHigh) - ((keyShifted1 and 0x7003ce98) or keyHigh)).inv()
                val keyByte0 = keyBytes!![offset].toInt() and 0xff
                val keyWord = BitCombiner.combine(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                val dataTop = data!![index3].toInt()
                val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                val dataByte2 = data!![index2].toInt() and 0xff
                val dataShifted2 = dataByte2 * (dataByte2.inv() and 0x10000)
                val dataPartial = ((dataHigh or (dataShifted2.inv() or 0x6d04865b)) - ((dataShifted2 and 0x6d04865b) or dataHigh)).inv()
                val dataByte1 = data!![index1].toInt() and 0xff
                val dataShifted1 = dataByte1 * (dataByte1.inv() and 0x100)
                val dataMixed = BitMixer.mix(dataPartial.inv() and 0xa2169ab9.toInt() and dataShifted1, dataShifted1, dataPartial, (dataPartial or 0xa2169ab9.toInt()) and dataShifted1)
                val dataByte0 = data!![offset].toInt() and 0xff
                val dataWord = ((dataMixed.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataMixed and 0xcb4557bf.toInt()) or dataByte0)).inv()
                val keyAsDouble = keyWord.toDouble()
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                val result = MockIntMixer.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                // The result is stored back little-endian: the low byte goes at offset and the
                // highest byte at index3.
                data!![offset] = result.toByte()
                data!![index1] = (result ushr 8).toByte()
                data!![index2] = (result ushr 16).toByte()
                data!![index3] = (result ushr 24).toByte()
                // xor plus twice the and equals plain addition, so offset advances by 4. For
                // example, 4 becomes (4 xor 4) + 4 * 2 = 8.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = data!!.size
                val negRemainder = 0 - data!!.size % 4
                val position = offset.toLong()
                val limit = IntFolder.fold((length and 2) or IntPairOp.apply(negRemainder, length), negRemainder * 3).toLong()
                // The -1/0/1 comparison shifted right by 31 leaves 1 only for -1, so below is 1
                // exactly when position is less than limit. The same pattern drives the range
                // checks in the other cases.
                val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                if (below != 0) {
                    state = 1522413725
                } else {
                    state = -1993570078
                }
                if (below != 0) {
                    continue
                }
                state = 2143844109
                continue
            }
            -1116522636 -> {
                val length = data!!.size
                val tail = 0 - (0 - tailIndex)
                val notTail = tail.inv()
                // (a and not b) * 2 − (a xor b) equals a − b, so targetIndex is length −
                // tailIndex. The index used for other reduces to the same value.
                val targetIndex = (length and notTail) * 2 - (length xor tail)
                val target = keyBytes!![targetIndex].toInt()
                val length1 = data!!.size
                val other = keyBytes!![(notTail and length1) - (tail and length1.inv())].toInt()
                // xor plus twice the and is addition, so the key byte receives the sum truncated
                // to a byte. This writes into the caller's key array.
                keyBytes!![targetIndex] = ((other xor target).toByte() + ((other and target).toByte() * 2).toByte()).toByte()
                continue
            }
            -743683086 -> {
                val length = data!!.size
                val negRemainder = 0 - remainder
                val keyValue = keyBytes!![(length or negRemainder) - (0x62a9adf9 and negRemainder.inv() and length) + ((negRemainder or 0x62a9adf9) and length)].toDouble()
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 805318515
                }
                // tailIndex takes the current remainder so that the tail cases index back from the
                // end of data.
                tailIndex = remainder
                continue
            }
            52657964 -> {
                // remainder counts the bytes past the last whole four-byte word. A remainder of 0
                // sends the machine to -1993570078 without touching any tail byte.
                remainder = data!!.size % 4
                val count = remainder.toLong()
                if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            82963314 -> {
                val length = buffer.size
                val negRemainder = 0 - buffer.size % 4
                // Since ~(a xor b) = −(a xor b) − 1 and 2(a or b) − (a xor b) = a + b, the left
                // side is length − length % 4, the number of bytes covered by whole words. For
                // example, length 10 gives 8. For buffers under 4 bytes this is 0, and the word
                // loop is skipped through 2143844109.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    nextState = -1993570078
                }
                if (flag != 0) {
                    state = nextState
                } else {
                    state = 2143844109
                }
                // The key and buffer are bound here and offset starts at 0, so this case must run
                // before any case that dereferences data or keyBytes.
                keyBytes = key
                data = source
                offset = 0
                continue
            }
            // The only exit from the loop.
            773710557 -> return
            1276874167 -> {
                val length = data!!.size
                val negTail = 0 - tailIndex
                val tail = 0 - negTail
                val length1 = data!!.size
                val tailOrLength = tail or length1
                val dataValue = data!![IndexMixer.mix(tail, 2, tailOrLength, length1 xor tail xor tailOrLength)].toInt()
                val length2 = data!!.size
                val keyValue = keyBytes!![IntFolder.fold(IntPairOp.apply(negTail, length2) or (length2 and 2), negTail * 3)].toInt()
                // 2(k or d) − k − d equals k xor d, so the byte at length − tailIndex becomes the
                // key byte xor the data byte, truncated to a byte.
                data!![(length and tail.inv()) * 2 - (length xor tail)] = (((((keyValue or dataValue).toByte() * 2).toByte() - keyValue.toByte()).toByte() - dataValue.toByte()).toByte())
                remainder = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                val count = tailIndex.toLong()
                // A count below 2 routes to -1993570078. Otherwise the case falls through to the
                // end-of-loop state.
                if ((((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            else -> {
                // Any unmatched case value resets state to -1993570078.
                state = -1993570078
                continue
            }
        }
        state = -90985124
    }
}

/**
 * Collects the results of the current episode's stream fetch.
 *
 * Every [Resource] is published to the view model's stream data. On
 * [Resource.Success], the index of the episode matching [episodeId]
 * (0 when it is not found) is passed with the response to
 * [MBPlayerViewModel.mapToPlayerModel].
 */
internal class ProductStreamCollector(
    private val model: MBPlayerViewModel,
    private val episodeId: Int
) : FlowCollector<Resource<StreamResponse>> {
    /**
     * Called for every [Resource] emitted by the stream data fetch flow.
     */
    override suspend fun emit(response: Resource<StreamResponse>) {
        // Every emission is published before the success check.
        model._streamData.value = response

        // Non-success emissions end after publishing, so mapToPlayerModel only ever receives a
        // successful response.
        if (response is Resource.Success) {
            // Index of the episode with the requested ID, or 0 when absent.
            val episodeIndex = response.response?.data?.episodes?.indexOfFirst {
                // indexOfFirst returns -1 when no id matches, and takeIf turns that into null. A
                // null response, data or episodes list also yields null, and both cases fall back
                // to 0. For example, ids [11, 42, 57] give 1 for episodeId 42 and 0 for 99. When
                // ids repeat, the first match wins.
                it.id == episodeId
            }?.takeIf { it != -1 } ?: 0

            // response.response is passed as is, and it may be null here because the lookup above
            // reached it only through safe calls.
            model.mapToPlayerModel(
                response.response,
                episodeIndex
            )
        }
    }
}
