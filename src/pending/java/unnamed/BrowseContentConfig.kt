/*
 * Holds browse settings read through Gson: a list of TV item strings, an optional list of nav item
 * strings and an optional DeviceSettings backdrop. equals and hashCode both use all three fields,
 * so configs with equal contents match and hash alike. toString builds its text from four byte
 * arrays, each passed through decryptInPlace, with the field values placed between the decoded
 * pieces. decryptInPlace loops over a state variable whose when branches bind the buffers,
 * transform the data four bytes at a time and then handle any trailing bytes.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as ihf

/**
 * tvItems is the only constructor value; the JSON key for each field is the one named in its ihf
 * annotation.
 */
internal class BrowseContentConfig(
    @ihf("tv_items")
    val tvItems: List<String>
) {
    /**
     * navItems and backdrop are vals fixed at null here, so a non-null value can only reach them
     * through reflection, for example Gson filling the nav_items and backdrop keys.
     */
    @ihf("nav_items")
    val navItems: List<String>? = null

    @ihf("backdrop")
    val backdrop: DeviceSettings? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowseContentConfig) return false

        // Two nulls count as equal here, and every field must match by its own equals.
        if (navItems != other.navItems) return false
        if (tvItems != other.tvItems) return false
        if (backdrop != other.backdrop) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds navItems, tvItems and backdrop with the multiplier 31, mapping null to 0, so equal
        // objects get equal hashes; for example, navItems null, a tvItems hash of 5 and backdrop
        // null give 0, then 5, then 155.
        var result = navItems?.hashCode() ?: 0
        result = result * 31 + (tvItems?.hashCode() ?: 0)
        result = result * 31 + (backdrop?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Fields are read once into locals and appear in the result in the order navItems,
        // tvItems, backdrop.
        val navItems = this.navItems
        val tvItems = this.tvItems
        val backdrop = this.backdrop
        val prefixBytes = byteArrayOf()
        // decryptInPlace overwrites the array itself, so the String built on the next lines reads
        // the transformed bytes, not the original ones.
        decryptInPlace(prefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // intern() returns the JVM's canonical instance for the decoded text.
        val prefix = String(prefixBytes, charset).intern()
        val tvItemsLabelBytes = byteArrayOf()
        decryptInPlace(tvItemsLabelBytes, byteArrayOf())
        val tvItemsLabel = String(tvItemsLabelBytes, charset).intern()
        val backdropLabelBytes = byteArrayOf()
        decryptInPlace(backdropLabelBytes, byteArrayOf())
        val backdropLabel = String(backdropLabelBytes, charset).intern()
        // The suffix starts as a single byte and is decoded the same way as the labels.
        val suffixBytes = byteArrayOf(-89)
        decryptInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // A null navItems or backdrop shows up as the text null in the joined string.
        return prefix + navItems + tvItemsLabel + tvItems + backdropLabel + backdrop + suffix
    }

    companion object {
        // Transforms data in place with key; used to decode the text pieces of toString.
        @JvmStatic
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // keyBuf and dataBuf stay null until the setup branch binds key and data to them, and
            // the branches that use them with !! rely on that branch having run first.
            var keyBuf: ByteArray? = null
            var state = 1516727821
            // wordIndex is the start of the current 4-byte word, and tailIndex and tailCount track
            // the bytes left over after the last full word.
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var dataBuf: ByteArray? = null
            // Each pass derives a dispatch key from state through the mixers and runs the matching
            // branch, which picks the next state; the -1135475043 branch is the only exit.
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val mixed = StateMixer.mix(
                    0x26cc2060 and stateHigh.inv() and stateShifted,
                    stateShifted,
                    stateHigh,
                    (stateHigh or 0x26cc2060) and stateShifted
                )
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Both values are reset on every pass, so a branch that neither sets state nor
                // continues falls to the assignment after the when.
                var nextState = -1605440657
                state = -365117735
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Stores the sum of two key bytes, wrapped to a byte, at size - tailIndex.
                        // (size xor negTail) + 2*(size and negTail) equals size + negTail, and
                        // 2*(o or c) - (o xor c) equals o + c; for size 6 and tailIndex 1 the
                        // target is 5.
                        val size = dataBuf!!.size
                        val negTail = 0 - tailIndex
                        val targetIndex = (size xor negTail) + (size and negTail) * 2
                        val current = keyBuf!![targetIndex]
                        val size2 = dataBuf.size
                        val tail = 0 - negTail
                        val tailOrSize = tail or size2
                        val other = keyBuf[IndexMixer.mix(tail, 2, tailOrSize, size2 xor tail xor tailOrSize)]
                        keyBuf[targetIndex] = (((other.toInt() or current.toInt()).toByte() * 2).toByte() -
                            (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Counts the bytes after the last full word; a size of 7 gives 3.
                        tailCount = dataBuf!!.size % 4
                        val count = tailCount.toLong()
                        // The compare-then-ushr-31 test is 1 only for a negative comparison, that
                        // is count < 1, so with no trailing bytes state jumps to -458924450.
                        if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Handles one word starting at wordIndex. index1 works out to wordIndex +
                        // 2 and index2 to wordIndex + 1 for a start that is a multiple of 4; for
                        // wordIndex 4, 3 - (4 or -3) = 3 - (-3) = 6.
                        val index0 = StateMixer.mix(
                            0xb82b9fa4.toInt() and wordIndex,
                            wordIndex,
                            3,
                            0xb82b9fa7.toInt() and wordIndex
                        )
                        val keyByte0 = keyBuf!![index0].toInt()
                        val keyPart0 = (keyByte0 and 0x1000000) * (keyByte0 or 0x1000000) +
                            (keyByte0 and 0xfeffffff.toInt()) * (keyByte0.inv() and 0x1000000)
                        val prevIndex = wordIndex - 1
                        val index1 = prevIndex - (wordIndex or 0xfffffffd.toInt())
                        // A masked byte never has bit 16 or bit 8 set, so keyPart1 and keyPart2
                        // are the byte times 0x10000 and 0x100; the data bytes on the following
                        // lines get the same treatment.
                        val keyByte1 = keyBuf[index1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x10000)
                        val keyHigh = WordMixer.mix(keyPart1, keyPart0, 1, (-1 - keyPart1) or (-1 - keyPart0))
                        val index2 = prevIndex - (wordIndex or 0xfffffffe.toInt())
                        val keyByte2 = keyBuf[index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x100)
                        val keyUpper = keyPart2 - 1 - (keyHigh.inv() or keyPart2)
                        val keyByte3 = keyBuf[wordIndex].toInt() and 0xff
                        val keyWord = WordMixer.mix(keyUpper, keyByte3, 1, (-1 - keyUpper) or (-1 - keyByte3))
                        val dataByte0 = dataBuf!![index0].toInt()
                        val dataPart0 = (dataByte0 and 0x1000000) * (dataByte0 or 0x1000000) +
                            (dataByte0 and 0xfeffffff.toInt()) * (dataByte0.inv() and 0x1000000)
                        val dataByte1 = dataBuf[index1].toInt() and 0xff
                        val dataHigh = (dataPart0.inv() and (dataByte1 * (dataByte1.inv() and 0x10000))) + dataPart0
                        val dataByte2 = dataBuf[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart2.inv() or 0x3652d953)) -
                            ((dataPart2 and 0x3652d953) or dataHigh)).inv()
                        val dataByte3 = dataBuf[wordIndex].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0x557285b4 or dataByte3) -
                            ((dataUpper and 0x557285b4) or dataByte3)).inv()
                        // Every comparison with NaN is false, so this yields 1, 1 ushr 31 is 0 and
                        // keyWord is shifted by zero bits.
                        val keyWordDouble = keyWord.toDouble()
                        val shifted = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shifted and 2) or (-1672003491 - shifted))
                        // a + b - 2*(a and b) equals a xor b, so result is adjusted xor dataWord.
                        val result = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The 32-bit result goes back over the same four positions, with the
                        // lowest byte at wordIndex and the highest at index0.
                        dataBuf[wordIndex] = result.toByte()
                        dataBuf[index2] = (result ushr 8).toByte()
                        dataBuf[index1] = (result ushr 16).toByte()
                        dataBuf[index0] = (result ushr 24).toByte()
                        // (w xor 4) + 2*(w and 4) equals w + 4, moving to the next word.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val size = dataBuf.size
                        val negRemainder = 0 - dataBuf.size % 4
                        val position = wordIndex.toLong()
                        val limit = BoundMixer.mix(
                            (size and 2) or SizeMixer.mix(negRemainder, -4, size),
                            negRemainder * 3
                        ).toLong()
                        // hasMore is 1 only while wordIndex < limit; then state takes nextState,
                        // otherwise it moves to -169475207.
                        val hasMore = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (hasMore == 0) {
                            nextState = -365117735
                        }
                        if (hasMore != 0) {
                            state = nextState
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side equals size + negRemainder, that is size - size % 4, so
                        // flag drops to 0 when data holds no full word: a size of 3 gives 0 and a
                        // size of 6 gives 4.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -365117735
                        }
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = -169475207
                        }
                        // On either path the buffers are bound here and wordIndex starts at 0.
                        keyBuf = key
                        dataBuf = data
                        wordIndex = 0
                        continue
                    }
                    511524454 -> {
                        // Every index here reduces to size - tailIndex, and (k - d) + 2*(~k and d)
                        // equals k xor d, so the data byte is xored with the key byte at the same
                        // position; for size 7 and tailIndex 2 that is position 5.
                        val size = dataBuf!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val size1 = dataBuf.size
                        val dataByte = dataBuf[(size1 or negTail) * 2 - (size1 xor negTail)]
                        val size2 = dataBuf.size
                        val keyByte = keyBuf!![(negTail xor size2) + (size2 and negTail) * 2]
                        dataBuf[(size xor tail) - (size.inv() and tail) * 2] = ((keyByte - dataByte).toByte() +
                            ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = StepMixer.mix(tailIndex, 3, tailIndex.inv() * 2)
                        val position = tailIndex.toLong()
                        // Jumps to -458924450 when tailIndex < 2; otherwise control falls through
                        // to the assignment after the when.
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val size = dataBuf!!.size
                        val negTail = 0 - tailCount
                        val keyValue = keyBuf!![(size or negTail) - (0x9dab291 and negTail.inv() and size) +
                            ((negTail or 0x9dab291) and size)].toDouble()
                        // The NaN comparison always gives 1, so flag stays 1 and state becomes
                        // -746753280, and tailIndex takes tailCount for the tail steps.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = tailCount
                        continue
                    }
                    else -> {}
                }
                // Reached by branches that do not continue and by any dispatch key without a
                // branch.
                state = -365117735
            }
        }
    }
}
