/*
 * Models an audio codec setting read from JSON, with value equality over all five fields. Its text
 * form is built from literal pieces that decodeBytes first rewrites in place with a key and that
 * are then read as UTF-8. decodeBytes loops over an integer state: each pass turns the state into
 * a label, the label selects one step, and that step picks the next state. The steps share the
 * buffer, key, word offset and tail counters declared at its top.
 */
package unnamed

import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

class AudioCodecConfig {
    /**
     * Every field is a val that starts at null and has no constructor parameter, so non-null
     * values must be written into the backing fields reflectively, as Gson does.
     */
    @ihf("codec")
    val codec: String? = null

    @ihf("bitrate")
    val bitrate: Int? = null

    @ihf("language")
    val language: String? = null

    @ihf("codingMode")
    val codingMode: String? = null

    @ihf("sampleRate")
    val sampleRate: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioCodecConfig) return false

        if (codec != other.codec) return false
        if (bitrate != other.bitrate) return false
        if (language != other.language) return false
        if (codingMode != other.codingMode) return false
        if (sampleRate != other.sampleRate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = codec?.hashCode() ?: 0
        result = 31 * result + (bitrate?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (codingMode?.hashCode() ?: 0)
        result = 31 * result + (sampleRate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each literal piece is rewritten by decodeBytes before it is read as UTF-8, and intern
        // returns the pooled copy of the resulting string.
        val openingBytes = byteArrayOf()
        decodeBytes(openingBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val openingText = String(openingBytes, charset).intern()
        val afterCodecBytes = byteArrayOf()
        decodeBytes(afterCodecBytes, byteArrayOf())
        val afterCodec = String(afterCodecBytes, charset).intern()
        val afterBitrateBytes = byteArrayOf()
        decodeBytes(afterBitrateBytes, byteArrayOf())
        val afterBitrate = String(afterBitrateBytes, charset).intern()
        val afterLanguageBytes = byteArrayOf()
        decodeBytes(afterLanguageBytes, byteArrayOf())
        val afterLanguage = String(afterLanguageBytes, charset).intern()
        val afterCodingModeBytes = byteArrayOf()
        decodeBytes(afterCodingModeBytes, byteArrayOf())
        val afterCodingMode = String(afterCodingModeBytes, charset).intern()
        val closingBytes = byteArrayOf(36)
        decodeBytes(closingBytes, byteArrayOf())
        val closingText = String(closingBytes, charset).intern()
        // Pieces and values alternate in field order, and a null field is appended as the text
        // null.
        val builder = StringBuilder()
        builder.append(openingText)
        builder.append(codec)
        builder.append(afterCodec)
        builder.append(bitrate)
        builder.append(afterBitrate)
        builder.append(language)
        builder.append(afterLanguage)
        builder.append(codingMode)
        builder.append(afterCodingMode)
        return builder.append(sampleRate).append(closingText).toString()
    }

    companion object {
        /**
         * Rewrites [data] in place using [key], four bytes at a time and then the
         * trailing bytes, driven by a flattened state machine.
         */
        @JvmStatic
        fun decodeBytes(
            data: ByteArray,
            key: ByteArray,
        ) {
            val input = data
            var buffer: ByteArray? = null
            // Starting state; which step it leads to depends on StateScrambler.mix applied to
            // values derived from it below.
            var state = -585497720
            var tailPos = 0
            var offset = 0
            var tailLeft = 0
            var keyBuffer: ByteArray? = null
            loop@ while (true) {
                // Whether bit 24 of state is set or not, one product is zero and the other is
                // state times 0x1000000, so high is state shl 24; for state 1 it is 0x1000000.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or high) - ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
                val seed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val label = StateScrambler.mix(seed or 0xe67a7917.toInt(), seed, -428181225)
                var flag = 1
                when (label) {
                    -1819084085 -> {
                        // Tail step: all three index expressions reduce to size minus tailPos, and
                        // the stored value 2(k or d) minus k minus d equals k xor d, so one
                        // trailing data byte is XORed with the key byte at the same index.
                        val buf = buffer!!
                        val size = buf.size
                        val negPos = 0 - tailPos
                        val sizeForData = buf.size
                        val pos = 0 - negPos
                        val dataByte = buf[(sizeForData and pos.inv()) - (sizeForData.inv() and pos)]
                        val sizeForKey = buf.size
                        val keyByte = keyBuffer!![
                            (sizeForKey or negPos) - (0x9bfb9859.toInt() and negPos.inv() and sizeForKey) +
                                ((negPos or 0x9bfb9859.toInt()) and sizeForKey)
                        ]
                        buf[(size or negPos) * 2 - (size xor negPos)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // For tailPos 3, 2 and 1 this gives 2, 1 and 0, so tailLeft becomes
                        // tailPos minus one; for tailPos 3, (2 or 2) is 2 and 4 minus 2 is 2.
                        tailLeft = 4 - ((5 - tailPos) or (tailPos and 2))
                        val position = tailPos.toLong()
                        // A negative comparison result shifted right by 31 leaves 1, so below is 1
                        // exactly when tailPos is under 2.
                        val below = 1 and ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31)
                        state = if (below != 0) 2100390411 else -897645243
                        if (below != 0) {
                            continue@loop
                        }
                    }

                    -1350640889 -> {
                        // Setup step: the expression below equals size plus negRemainder, that is,
                        // size minus size % 4, the bytes in whole words. For size 10 that is 8;
                        // for size 3 it is 0 and flag drops to 0.
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) +
                            ((negRemainder or 0x3831aa16) and size) <= 0
                        ) {
                            flag = 0
                        }
                        // When flag is 1 the next line overrides this, so the net state is
                        // -1469476344 when whole words exist and 1251644638 otherwise, the same
                        // pair the word step chooses between.
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // The key array is kept by reference, so the key step below changes the
                        // caller's key bytes.
                        keyBuffer = key
                        buffer = input
                        offset = 0
                        continue@loop
                    }

                    -477594107 -> {
                        // Key step: index and the partner index both reduce to size minus tailPos,
                        // so current and partner are one byte c. The stored value simplifies to c
                        // minus (-c), which doubles the byte: 3 becomes 6 and 80 wraps to -96.
                        val buf = buffer!!
                        val size = buf.size
                        val negPos = 0 - tailPos
                        val index = (size or negPos) - (0xe14783f0.toInt() and negPos.inv() and size) +
                            ((negPos or 0xe14783f0.toInt()) and size)
                        val keys = keyBuffer!!
                        val current = keys[index]
                        val sizeAgain = buf.size
                        val partner = keys[(negPos or sizeAgain) * 2 - (sizeAgain xor negPos)]
                        val negated = 0 - current
                        val merged = negated or partner.toInt()
                        keys[index] =
                            ((merged.toByte() - (negated.toByte() * 2).toByte()).toByte() +
                                (partner.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue@loop
                    }

                    // The only normal return from the loop.
                    769572960 -> return

                    783648904 -> {
                        val keys = keyBuffer!!
                        // With offset a multiple of 4, (-1 - offset) or 0xfffffffc is -1 - (offset
                        // and 3), which is -1, so topIndex is offset + 3. The next indexes are
                        // offset + 2 and offset + 1, so for offset 8 they are 11, 10 and 9.
                        val topIndex = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyTop = keys[topIndex].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val pairBit = offset and 2
                        val thirdIndex = offset + 2 - pairBit
                        val keyThird = keys[thirdIndex].toInt() and 0xff
                        // keyThird is at most 0xff, so its inverse has bit 16 set and the product
                        // is keyThird shl 16. The second-byte lines do the same with a shift of 8,
                        // and the top bytes use the shl 24 identity of high.
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyThirdShifted.inv() or 0x1bdaa809)) -
                            ((keyThirdShifted and 0x1bdaa809) or keyHigh)).inv()
                        val secondIndex = offset + 1 - (offset and 1)
                        val keySecond = keys[secondIndex].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyUpperThree = ((keyUpper or (keySecondShifted.inv() or 0x4f34c9ef)) -
                            ((keySecondShifted and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = keys[offset].toInt() and 0xff
                        val keyWord = WordMixer.combine(keyUpperThree, keyFirst, 1, (-1 - keyUpperThree) or (-1 - keyFirst))
                        val buf = buffer!!
                        val dataTop = buf[topIndex].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = buf[thirdIndex].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = MaskMixer.combine(
                            dataHigh.inv() and 0x622bed86 and dataThirdShifted,
                            dataThirdShifted,
                            dataHigh,
                            (dataHigh or 0x622bed86) and dataThirdShifted,
                        )
                        val dataSecond = buf[secondIndex].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataSecondShifted.inv() or 0x853f6546.toInt())) -
                            ((dataSecondShifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = buf[offset].toInt() and 0xff
                        val dataWord = WordMixer.combine(dataUpperThree, dataFirst, 1, (-1 - dataUpperThree) or (-1 - dataFirst))
                        // Both comparisons with NaN are false, so the sign value is 1, 1 ushr 31
                        // is 0, and shiftedKey equals keyWord.
                        val asDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) is a xor b, so result is the key word XORed with the
                        // data word, written back low byte first at offset.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buf[offset] = result.toByte()
                        buf[secondIndex] = (result ushr 8).toByte()
                        buf[thirdIndex] = (result ushr 16).toByte()
                        buf[topIndex] = (result ushr 24).toByte()
                        // With pairBit 0, -11 - (-15 - offset) advances offset by 4, for example
                        // from 0 to 4.
                        offset = -11 - ((-15 - offset) or pairBit)
                        val size = buf.size
                        val remainder = LengthMixer.reduce(buf.size)
                        val position = offset.toLong()
                        // (a and not b) * 2 - (a xor b) equals a - b, so limit is size minus
                        // LengthMixer.reduce(size), and another word is processed only while
                        // offset is below it.
                        val limit = ((size and remainder.inv()) * 2 - (size xor remainder)).toLong()
                        val before = 1 and ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31)
                        state = if (before != 0) -897645243 else 1251644638
                        if (before != 0) {
                            state = -1469476344
                        }
                        continue@loop
                    }

                    1758587480 -> {
                        // Tail key read: the index reduces to size minus tailLeft, and comparing
                        // with NaN gives 1, so this step always moves to -1057239115 and copies
                        // tailLeft into tailPos.
                        val size = buffer!!.size
                        val negLeft = 0 - tailLeft
                        val asDouble = keyBuffer!![
                            (size or negLeft) - (0x310b7971 and negLeft.inv() and size) +
                                ((negLeft or 0x310b7971) and size)
                        ].toDouble()
                        state = if ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) <= -1) {
                            -897645243
                        } else {
                            -1057239115
                        }
                        tailPos = tailLeft
                        continue@loop
                    }

                    2013813686 -> {
                        // Count of bytes after the whole words, from 0 to 3; for size 10 it is 2.
                        tailLeft = buffer!!.size % 4
                        val position = tailLeft.toLong()
                        // When tailLeft is 0 the state becomes 2100390411; otherwise control falls
                        // through to the reset below.
                        val below = 1 and ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31)
                        state = if (below != 0) 2100390411 else -897645243
                        if (below != 0) {
                            continue@loop
                        }
                    }

                    else -> {
                        state = -897645243
                        continue@loop
                    }
                }
                // Steps that leave the when without continue end here, so the state they chose is
                // replaced by -2079636786.
                state = -2079636786
            }
        }
    }
}
