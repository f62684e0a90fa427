package com.misazo.player.presentation.mobile.screen.movieseries.component.bitrate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import unnamed.BitBlend
import unnamed.ChangedFlags
import unnamed.IndexBlend
import unnamed.LimitBlend
import unnamed.MaskBlend
import unnamed.PairBlend
import unnamed.StepBlend

private fun selectedValue(state: MutableState<String>): String {
    return state.value
}

private fun setSelectedValue(state: MutableState<String>, value: String) {
    state.value = value
}

private fun selectOption(option: String, state: MutableState<String>): Unit {
    setSelectedValue(state, option)
    return Unit
}

private fun confirmSelection(onSelect: (String) -> Unit, state: MutableState<String>): Unit {
    onSelect(selectedValue(state))
    return Unit
}

// Re-invokes the screen on recomposition; the last argument is not used.
private fun restartScreen(
    options: List<String>,
    selected: String,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit,
    changed: Int,
    composer: Composer,
    force: Int,
): Unit {
    // Bit 0 of the changed flags is set before the screen is called again.
    MBBitrateSelectorScreen(options, selected, onSelect, onDismiss, composer, ChangedFlags.update(changed or 1))
    return Unit
}

// Mixes the key into the data in place, driven by an opaque state machine.
private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
    val source = data
    var keyBytes: ByteArray? = null
    var state = 1516727821
    var tailIndex = 0
    var offset = 0
    var remainder = 0
    var target: ByteArray? = null
    loop@ while (true) {
        val masked = (state and 0x1000000) * (state or 0x1000000) + (state and -0x1000001) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val blended = MaskBlend.merge(0x26cc2060 and masked.inv() and shifted, shifted, masked, (masked or 0x26cc2060) and shifted)
        val step = (blended xor 0x264c5215) + (blended and 0x264c5215) * 2
        var nextState = -1605440657
        state = -365117735
        var flag = 1
        when ((step.inv() + (step or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = target!!.size
                val negTail = 0 - tailIndex
                // (x xor y) + (x and y) * 2 equals x + y, so index is size - tailIndex.
                val index = (length xor negTail) + (length and negTail) * 2
                val current = keyBytes!![index]
                val otherLength = target.size
                val tail = 0 - negTail
                val combined = tail or otherLength
                val other = keyBytes[IndexBlend.merge(tail, 2, combined, otherLength xor tail xor combined)]
                // (a or b) * 2 - (a xor b) equals a + b, so this writes the byte sum of the two
                // key bytes back into keyBytes, which is the caller's key array and not a copy.
                keyBytes[index] = (((other.toInt() or current.toInt()).toByte() * 2).toByte() -
                        (other.toInt() xor current.toInt()).toByte()).toByte()
                state = -746753280
                continue@loop
            }
            -1725904394 -> {
                // The bytes past the last whole word, 0 to 3 of them; for a 10-byte array this is
                // 2.
                remainder = target!!.size % 4
                val remainderLong = remainder.toLong()
                if ((remainderLong.compareTo(1L) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue@loop
                }
            }
            -1399959314 -> {
                val topIndex = MaskBlend.merge(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyTop = keyBytes!![topIndex].toInt()
                val keyTopPart = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and -0x1000001) * (keyTop.inv() and 0x1000000)
                val previous = offset - 1
                val thirdIndex = previous - (offset or -0x3)
                // offset or -3 is -3 while offset is a multiple of 4, so thirdIndex is offset + 2;
                // likewise secondIndex below is offset + 1.
                val keyThird = keyBytes[thirdIndex].toInt() and 0xff
                // keyThird is at most 255, so ~keyThird always has bit 16 set and this equals
                // keyThird shl 16; the 0x100 form below gives shl 8.
                val keyThirdPart = keyThird * (keyThird.inv() and 0x10000)
                val keyUpper = BitBlend.merge(keyThirdPart, keyTopPart, 1, (-1 - keyThirdPart) or (-1 - keyTopPart))
                val secondIndex = previous - (offset or -0x2)
                val keySecond = keyBytes[secondIndex].toInt() and 0xff
                val keySecondPart = keySecond * (keySecond.inv() and 0x100)
                val keyHigh = keySecondPart - 1 - (keyUpper.inv() or keySecondPart)
                val keyLow = keyBytes[offset].toInt() and 0xff
                // The four key bytes form one little-endian word, with keyBytes[offset] lowest.
                val keyWord = BitBlend.merge(keyHigh, keyLow, 1, (-1 - keyHigh) or (-1 - keyLow))
                val dataTop = target!![topIndex].toInt()
                val dataTopPart = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and -0x1000001) * (dataTop.inv() and 0x1000000)
                val dataThird = target[thirdIndex].toInt() and 0xff
                val dataUpper = (dataTopPart.inv() and (dataThird * (dataThird.inv() and 0x10000))) + dataTopPart
                val dataSecond = target[secondIndex].toInt() and 0xff
                val dataSecondPart = dataSecond * (dataSecond.inv() and 0x100)
                val dataHigh = ((dataUpper or (dataSecondPart.inv() or 0x3652d953)) - ((dataSecondPart and 0x3652d953) or dataUpper)).inv()
                val dataLow = target[offset].toInt() and 0xff
                val dataWord = ((dataHigh.inv() or 0x557285b4 or dataLow) - ((dataHigh and 0x557285b4) or dataLow)).inv()
                val keyWordDouble = keyWord.toDouble()
                // Any comparison with NaN is false, so ordering is always 1 and the shift on the
                // next line moves keyWord by zero bits.
                val ordering = if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1
                val shiftedKey = keyWord shl (ordering ushr 31)
                val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // a + b - (a and b) * 2 equals a xor b, so the data word is xored with the
                // adjusted key word.
                val word = adjusted + dataWord - (adjusted and dataWord) * 2
                // The result is stored back little-endian in the same four positions it was read
                // from.
                target[offset] = word.toByte()
                target[secondIndex] = (word ushr 8).toByte()
                target[thirdIndex] = (word ushr 16).toByte()
                target[topIndex] = (word ushr 24).toByte()
                // (x xor 4) + (x and 4) * 2 equals x + 4, moving to the next word.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = target.size
                val negRemainder = 0 - target.size % 4
                val offsetLong = offset.toLong()
                val limit = LimitBlend.merge((length and 2) or PairBlend.merge(negRemainder, length), negRemainder * 3).toLong()
                // The word loop repeats while offset is below limit; otherwise it moves to the
                // tail handling.
                val below = offsetLong.compareTo(limit) ushr 31 and 1
                if (below == 0) {
                    nextState = -365117735
                }
                if (below != 0) {
                    state = nextState
                    continue@loop
                }
                state = -169475207
                continue@loop
            }
            -1135475043 -> return
            180635757 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // The left side reduces to size - size % 4, the length covered by whole 4-byte
                // words; with fewer than 4 bytes it is 0 and the word loop is skipped.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    nextState = -365117735
                }
                state = if (flag != 0) {
                    nextState
                } else {
                    -169475207
                }
                // Both working references are set here, so the branches that dereference them with
                // !! run only after this one.
                keyBytes = key
                target = source
                offset = 0
                continue@loop
            }
            511524454 -> {
                val length = target!!.size
                val negTail = 0 - tailIndex
                val tail = 0 - negTail
                val dataLength = target.size
                // (x or y) * 2 - (x xor y) equals x + y, again size - tailIndex; the key index on
                // the next line uses target's size, so key must be at least as long as data.
                val dataByte = target[(dataLength or negTail) * 2 - (dataLength xor negTail)]
                val keyLength = target.size
                val keyByte = keyBytes!![(negTail xor keyLength) + (keyLength and negTail) * 2]
                // (k - d) + (~k and d) * 2 equals k xor d, so the byte at size - tailIndex becomes
                // the data byte xor the key byte at the same index.
                target[(length xor tail) - (length.inv() and tail) * 2] = ((keyByte - dataByte).toByte() +
                        ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                remainder = StepBlend.merge(tailIndex, 3, tailIndex.inv() * 2, 1)
                val tailLong = tailIndex.toLong()
                if ((tailLong.compareTo(2L) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue@loop
                }
            }
            961838909 -> {
                val length = target!!.size
                val negRemainder = 0 - remainder
                val keyValue = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) +
                        ((negRemainder or 0x9dab291) and length)].toDouble()
                // Both NaN comparisons are false, so ordering is always 1, flag stays 1 and this
                // branch always moves to state -746753280.
                val ordering = if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1
                if (ordering <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                tailIndex = remainder
                continue@loop
            }
            else -> {
            }
        }
        state = -365117735
    }
}
