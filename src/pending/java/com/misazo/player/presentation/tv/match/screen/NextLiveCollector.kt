/*
 * Bridges a flow of next-live results into TVMatchViewModel. Each Resource handed to emit is
 * passed on unchanged to the view model's _state, so collecting an upstream flow with this
 * collector writes every result into that state, in order.
 */
package com.misazo.player.presentation.tv.match.screen

import com.misazo.player.domain.model.MatchLiveNextUiModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AddJoin
import unnamed.AddSplit
import unnamed.Resource
import unnamed.XorMix

/**
 * Forwards each next-live result into the view model's state.
 */
internal class NextLiveCollector<T>(
    private val viewModel: TVMatchViewModel,
) : FlowCollector<Resource<List<MatchLiveNextUiModel>>> {
    /**
     * The value is not filtered or changed. Upstream collection does not move on until _state.emit
     * returns, so one value is handed over fully before the next arrives.
     */
    override suspend fun emit(value: Resource<List<MatchLiveNextUiModel>>) {
        viewModel._state.emit(value)
    }

    private fun xorInplace_SUB_Decrypt_06(block: ByteArray, key: ByteArray) {
        val source = block
        lateinit var keyData: ByteArray
        var state = -894652659
        var tailPos = 0
        var offset = 0
        var nextTailPos = 0
        lateinit var data: ByteArray
        // Flattened state machine: each pass maps the current state to a case
        while (true) {
            val shifted = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val high = state ushr 8
            val rotated = high + shifted - (high and shifted)
            val mixed = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
            state = 145880015
            var flag = 1
            when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                -1970406716 -> {
                    val length = data.size
                    val negPos = 0 - tailPos
                    val notNeg = negPos.inv()
                    val target = (length or negPos) - (0x23ed3929 and notNeg and length) + ((negPos or 0x23ed3929) and length)
                    val current = keyData[target]
                    val length1 = data.size
                    val other = keyData[(length1 xor notNeg) + (negPos or length1) * 2 + 1]
                    val negCurrent = 0 - current
                    keyData[target] = (((other.toInt() and negCurrent.inv()).toByte() * 2).toByte() - (other.toInt() xor negCurrent).toByte()).toByte()
                    state = -34715366
                    continue
                }
                -1882653318 -> {
                    val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyByte3 = keyData[index3].toInt()
                    val keyShifted3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                    val index2 = offset + 3 + (-1 - offset or 0xfffffffd.toInt())
                    val keyByte2 = keyData[index2].toInt() and 0xff
                    val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x10000)
                    val keyHigh = ((keyShifted3 or (0x45bca602 or keyShifted2.inv())) - (keyShifted2 and 0x45bca602 or keyShifted3)).inv()
                    val index1 = XorMix.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                    val keyByte1 = keyData[index1].toInt() and 0xff
                    val keyUpper = (keyHigh.inv() and keyByte1 * (keyByte1.inv() and 0x100)) + keyHigh
                    val keyWord = keyUpper - 1 - ((keyData[offset].toInt() and 0xff).inv() or keyUpper)
                    val dataByte3 = data[index3].toInt()
                    val dataShifted3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                    val dataByte2 = data[index2].toInt() and 0xff
                    val dataShifted2 = dataByte2 * (dataByte2.inv() and 0x10000)
                    val dataHigh = ((dataShifted3 or (dataShifted2.inv() or 0xe56f6087.toInt())) - (dataShifted2 and 0xe56f6087.toInt() or dataShifted3)).inv()
                    val dataByte1 = data[index1].toInt() and 0xff
                    val dataShifted1 = dataByte1 * (dataByte1.inv() and 0x100)
                    val dataByte0 = data[offset].toInt() and 0xff
                    val dataWord = (dataShifted1 + dataHigh - (dataShifted1 and dataHigh) and dataByte0.inv()) + dataByte0
                    val keyValue = keyWord.toDouble()
                    val keyOperand = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                    val mixedWord = keyOperand + dataWord - (keyOperand and dataWord) * 2
                    val plain = 659933421 - (mixedWord and 2 or -1983400303 - mixedWord)
                    data[offset] = plain.toByte()
                    data[index1] = (plain ushr 8).toByte()
                    data[index2] = (plain ushr 16).toByte()
                    data[index3] = (plain ushr 24).toByte()
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    val position = offset.toLong()
                    val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                    val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    if (more != 0) {
                        state = 196573321
                    } else {
                        state = 145880015
                    }
                    if (more != 0) {
                        state = -826922365
                    }
                    continue
                }
                -625567707 -> return
                172635213 -> {
                    val length = data.size
                    val negPos = 0 - nextTailPos
                    val value = keyData[(length xor negPos) + (length and negPos) * 2].toDouble()
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                        state = 196573321
                    } else {
                        state = -34715366
                    }
                    tailPos = nextTailPos
                    continue
                }
                614184219 -> {
                    val length = data.size
                    val negPos = 0 - tailPos
                    val part = AddSplit.split(negPos, length)
                    val length1 = data.size
                    val current = data[(length1 xor negPos) + (length1 and negPos) * 2]
                    val length2 = data.size
                    val pos = 0 - negPos
                    val other = keyData[(pos.inv() and length2) * 2 - (length2 xor pos)]
                    data[AddJoin.join(length and 2 or part, negPos * 3)] = ((other + current).toByte() - ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                    nextTailPos = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                    val count = tailPos.toLong()
                    val more = 1 and ((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31)
                    if (more != 0) {
                        state = 196573321
                    } else {
                        state = 1298988808
                    }
                    if (more == 0) {
                        continue
                    }
                }
                835516413 -> {
                    val length = block.size
                    val remainder = 0 - (0 - block.size % 4)
                    if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = 196573321
                    }
                    if (flag != 0) {
                        state = -826922365
                    }
                    keyData = key
                    data = source
                    offset = 0
                    continue
                }
                1888416065 -> {
                    nextTailPos = data.size % 4
                    val count = nextTailPos.toLong()
                    val more = 1 and ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31)
                    if (more != 0) {
                        state = 196573321
                    } else {
                        state = 1298988808
                    }
                    if (more == 0) {
                        continue
                    }
                }
                else -> {
                    state = 196573321
                    continue
                }
            }
            state = -518432968
        }
    }
}
