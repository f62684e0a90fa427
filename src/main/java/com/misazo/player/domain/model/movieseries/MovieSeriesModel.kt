/*
 * Holds a content identifier and an optional episode identifier and moves them across Android
 * Parcels. writeToParcel writes contentID, then a 0/1 presence marker, then episodeId when
 * present. Creator.createFromParcel reads the same slots back in the same order, so the two must
 * change together. toString builds its text from byte arrays passed through decryptString, with
 * contentID and episodeId placed between the pieces; several bytes, indices and sizes in those
 * arrays are computed from STABLE and contentID with the bit-spreading helpers in the companion
 * object. Both in-place byte routines are loops that choose a branch from a value derived from the
 * current state.
 */
package com.misazo.player.domain.model.movieseries

import android.os.Parcel
import android.os.Parcelable
import java.nio.charset.StandardCharsets
import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.BitShift
import unnamed.ByteIndexMath
import unnamed.IntArithmeticHelper
import unnamed.IntCombiner
import unnamed.LengthRounder
import unnamed.LongMixer

/**
 * Generated equals, hashCode and copy use both properties; a null episodeId means no episode and
 * is carried through the parcel as a 0 marker.
 */
data class MovieSeriesModel(
    val contentID: Int,
    val episodeId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        val stable = STABLE
        // With STABLE at 0, stable.inv() is -1, so the first term is 0x80511083 and the second is
        // 0x2214, giving mixed = 0x80513297.
        val mixed = ((stable.inv() or 0x4eecadd5) and 0x80511083.toInt()) + ((stable and 0x80113212.toInt()) or 0x2214)
        // With that mixed value the first argument is mixed OR its own inverse, which is -1, and
        // the second is 0, because -2142162281 is 0x80513297 read as a signed Int; the result is
        // whatever IntCombiner.combine yields for -1 and 0.
        return IntCombiner.combine(0x80513297.toInt() or mixed.inv(), -2142162281 - mixed)
    }

    /**
     * Builds three pieces with decryptString and joins them around contentID and episodeId. Some
     * bytes, one index per array and two array sizes come from expressions over STABLE and
     * contentID, so the arrays handed to decryptString can differ from one contentID to another.
     */
    override fun toString(): String {
        val contentID = this.contentID
        val episodeId = this.episodeId
        val stable = STABLE
        val inverted = stable.inv()

        // Every slot of prefix except slot 10 is set by a literal index below.
        val prefix = ByteArray(27)
        prefix[0] = -123
        prefix[1] = 79
        prefix[2] = -88
        prefix[3] = -24
        prefix[4] = 93
        prefix[5] = -20
        prefix[6] = -32
        prefix[7] = 2
        prefix[8] = -24
        prefix[9] = -117
        val maskedStable = (inverted or 0xc256faf8.toInt()) and 0x1440e470
        // This is the only write into prefix through a computed index; slot 10 has no other write,
        // and a value outside 0..26 would throw ArrayIndexOutOfBoundsException.
        prefix[(maskedStable + (oddBits(spreadBits(stable.toLong()) + 364792669333880832L).toInt() or 0x28b00a02)) xor 0x3cf0ee78] = -90
        prefix[11] = 70
        prefix[12] = 44
        prefix[13] = 87
        prefix[14] = -67
        prefix[15] = 6
        prefix[16] = -5
        prefix[17] = ((((inverted or 0x1ca331b2) and 0x83801236.toInt()) + ((stable and 0x8300a304.toInt()) or 0x4040a100)) xor 0x3c3f4cb6).toByte()
        val invertedId = contentID.inv()
        // idMix brings contentID into prefix[18]: its bits are spread into even positions, a
        // constant is added, and evenBits gathers the even bits back, so the byte varies with
        // contentID.
        val idMix = (((invertedId or 0x3b2bebc6) and 0x4826400e) + ((contentID and 0x40040048) or 0x5011060)).toLong()
        prefix[18] = evenBits(spreadBits(idMix) + 4973189224990068737L).toInt().toByte()
        prefix[19] = -59
        prefix[20] = ((((stable and 0xa2b820) xor 0x2031081) + (stable and 0x21000) + ((0x7e545656 or inverted) and 0x48a0ea24)) xor 0xb55c055a.toInt()).toByte()
        prefix[21] = 112
        prefix[22] = -6
        val idBase = oddBits(spreadBits((0x427ca3fe or invertedId).toLong()) + 360359782042829121L).toInt()
        // prefix[23] also depends on contentID, through both its inverse (idBase) and its plain
        // value.
        prefix[23] = ((idBase + (oddBits(spreadBits(contentID.toLong()) + 361765714891112449L).toInt() or 0x4300b000)) xor 0x8c634ffd.toInt()).toByte()
        prefix[24] = -122
        prefix[25] = 37
        prefix[26] = -93

        val invertedStable = inverted.toLong()
        // lowPart, middlePart and highPart place the four bytes of the inverted STABLE into the
        // four 16-bit lanes in the same layout spreadBits produces; they are reused by
        // LongMixer.mix below.
        val lowPart = (spreadByte(invertedStable ushr 8) shl 16) or spreadByte(invertedStable)
        val middlePart = spreadByte(invertedStable ushr 16) shl 32
        val highPart = spreadByte(invertedStable ushr 24) shl 48
        // The result of this mix is not used
        oddBits((highPart or (middlePart or lowPart)) + 6221325301877937513L)

        // prefix is decoded with an empty key array.
        val first = decryptString(prefix, byteArrayOf())

        val middle = ByteArray(12)
        middle[0] = 22
        // The only computed index into middle; slot 1 has no other write, and the index depends on
        // contentID.
        middle[((((-1 - contentID) or 0x4dcfdfe6) and 0x180dd104) + ((0x51020450 and contentID) or 0xc102047a.toInt())) xor 0xd90fd57f.toInt()] = 41
        middle[2] = 37
        middle[3] = 24
        middle[4] = 18
        middle[5] = 27
        middle[6] = -80
        middle[7] = 76
        middle[8] = 35
        middle[9] = 13
        middle[10] = -62
        middle[11] = -114

        // The length comes from an expression over STABLE; the literal writes below reach index
        // 11, so it must be at least 12 or they throw.
        val middleKey = ByteArray((((0x4b7d386a or inverted) and 0x5c8ab06) + (((0xdb7f787b.toInt() or stable) - -612403077) or 0xa0040481.toInt())) xor 0xa5ccaf8b.toInt())
        middleKey[0] = 35
        middleKey[1] = 57
        val keyMix = oddBits(spreadBits((contentID.inv() or 0x777bca2f).toLong()) + 18037505706426372L).toInt()
        // middleKey[2] mixes contentID into the key bytes.
        middleKey[2] = (0x38737ebc xor (keyMix + ((contentID and 0x8012010) or 0x30013494))).toByte()
        val stableMix = oddBits(spreadBits((0x5db7e3a8 or inverted).toLong()) + 4789541370413057L).toInt()
        val stableMask = (0x80012001.toInt() and stable) or 0x82c16800.toInt()
        // (a and b) * 2 + (a xor b) equals a + b, so this byte is stableMix + stableMask XORed
        // with a constant, truncated to 8 bits.
        middleKey[3] = (((stableMix and stableMask) * 2 + (stableMask xor stableMix)) xor 0x781a9400).toByte()
        middleKey[4] = 100
        middleKey[5] = -104
        // The only computed index into middleKey; slot 6 has no other write.
        middleKey[(((0xbc9d87a4.toInt() or inverted) and 0x1a968144) + ((0x820a0248.toInt() and stable) or 0xe0094209.toInt())) xor 0xfa9fc34b.toInt()] = -55
        middleKey[7] = 65
        middleKey[8] = 47
        middleKey[9] = 116
        middleKey[10] = -112
        middleKey[11] = -52

        val second = decryptString(middle, middleKey)

        val mixed = LongMixer.mix(middlePart, lowPart, highPart, 6459668929317594534L)
        // suffix's length comes from mixed and STABLE and must be at least 1 for the write below;
        // any further slots stay zero.
        val suffix = ByteArray(((oddBits(mixed).toInt() and 0x3b0c50c) + (((0xfc77bb7d.toInt() or stable) - -59262083) or 0x100800d2)) xor 0x13b8c5df)
        suffix[0] = -16

        val third = decryptString(suffix, byteArrayOf())

        // String.plus renders contentID in decimal and a null episodeId as the text null.
        return first + contentID + second + episodeId + third
    }

    /**
     * Parcelable factory used through CREATOR; it must read exactly what writeToParcel wrote, in
     * the same order.
     */
    class Creator : Parcelable.Creator<MovieSeriesModel> {
        override fun createFromParcel(parcel: Parcel): MovieSeriesModel {
            val bytes = byteArrayOf()
            decodeInPlace(bytes, byteArrayOf())
            // The decoded array and interned string are not kept; the reads below do not depend on
            // them.
            String(bytes, StandardCharsets.UTF_8).intern()

            val contentID = parcel.readInt()
            val hasEpisode = parcel.readInt()
            // Any nonzero marker counts as present, though writeToParcel only writes 0 or 1.
            val episodeId = if (hasEpisode == 0) null else parcel.readInt()

            return MovieSeriesModel(contentID, episodeId)
        }

        override fun newArray(size: Int): Array<MovieSeriesModel?> {
            // Android calls this to size typed arrays of this class; every entry starts as null.
            return arrayOfNulls(size)
        }

        // Decrypts data in place with key; the control flow is flattened into a state machine.
        private fun decodeInPlace(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            var keyBytes: ByteArray? = null
            var tailCounter = 0
            var offset = 0
            var tailIndex = 0
            // Starting state; the first branch is chosen from its rotated and offset form.
            var state = -894652659
            var target: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                // high equals state shl 24 (the product form gives that whether or not bit 24 is
                // set), low is state ushr 8, and low + high - (low and high) is their OR, so
                // combined is state rotated right by 8 bits.
                val combined = low + high - (low and high)
                // (x xor c) + (x and c) * 2 equals x + c, so folded is combined plus 0x56e7650f,
                // wrapping on overflow.
                val folded = (combined xor 0x56e7650f) + (combined and 0x56e7650f) * 2
                var fallbackState = 145880015
                // Defaults for each pass: a branch that does not set state leaves 1298988808, and
                // flag starts at 1.
                state = 1298988808
                var flag = 1
                when (folded - 1434379843 + (folded.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val dataArray = target!!
                        val keyArray = keyBytes!!
                        val length = dataArray.size
                        val negated = 0 - tailCounter
                        val flipped = negated.inv()
                        val index = (length or negated) - (0x23ed3929 and flipped and length) + ((negated or 0x23ed3929) and length)
                        val current = keyArray[index].toInt()
                        // This index reduces to length + negated, that is length - tailCounter.
                        val other = keyArray[(length xor flipped) + (negated or length) * 2 + 1].toInt()
                        val minus = 0 - current
                        // 2(a and not b) - (a xor b) equals a - b, so with minus = -current the
                        // key byte becomes other + current, modulo 256.
                        keyArray[index] = (((other and minus.inv()).toByte() * 2).toByte() - (other xor minus).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val dataArray = target!!
                        val keyArray = keyBytes!!
                        // When offset is a multiple of 4, offset or -4 is -4, so fourth is offset
                        // + 3; third likewise reduces to offset + 2.
                        val fourth = offset - 1 - (offset or -4)
                        val keyTop = keyArray[fourth].toInt()
                        // The top byte is moved to bits 24..31; keyThird and keySecond are at most
                        // 0xff, so their masked multipliers are 0x10000 and 0x100, placing them at
                        // bits 16 and 8.
                        val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val third = offset + 3 + ((-1 - offset) or -3)
                        val keyThird = keyArray[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyThirdShifted.inv() or 0x45bca602 or keyTopShifted) - ((keyThirdShifted and 0x45bca602) or keyTopShifted)).inv()
                        val second = IntArithmeticHelper.offset(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keySecond = keyArray[second].toInt() and 0xff
                        val keyHigh = (keyUpper.inv() and (keySecond * (keySecond.inv() and 0x100))) + keyUpper
                        val keyWord = keyHigh - 1 - ((keyArray[offset].toInt() and 0xff).inv() or keyHigh)
                        val dataTop = dataArray[fourth].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataThird = dataArray[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ((dataTopShifted or (dataThirdShifted.inv() or 0xe56f6087.toInt())) - ((dataThirdShifted and 0xe56f6087.toInt()) or dataTopShifted)).inv()
                        val dataSecond = dataArray[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataFirst = dataArray[offset].toInt() and 0xff
                        val dataWord = ((dataSecondShifted + dataUpper - (dataSecondShifted and dataUpper)) and dataFirst.inv()) + dataFirst
                        val keyValue = keyWord.toDouble()
                        // Every comparison with Double.NaN is false, so the inner value is 1, 1
                        // ushr 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - (a and b) * 2 is a xor b.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                        // The word is stored back little-endian, lowest byte at offset.
                        dataArray[offset] = word.toByte()
                        dataArray[second] = (word ushr 8).toByte()
                        dataArray[third] = (word ushr 16).toByte()
                        dataArray[fourth] = (word ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 equals x + 4, moving to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataArray.size
                        val tail = 0 - dataArray.size % 4
                        // The bound is length - length % 4: for 10 bytes it is 8, so words start
                        // at 0 and 4 and the last two bytes go to the byte-by-byte branches.
                        val more = offset < (length xor tail) + (length and tail) * 2
                        state = if (more) 196573321 else 145880015
                        if (more) state = -826922365
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val dataArray = target!!
                        val keyArray = keyBytes!!
                        val length = dataArray.size
                        val negated = 0 - tailIndex
                        val value = keyArray[(length xor negated) + (length and negated) * 2].toInt().toDouble()
                        // The NaN comparison always gives 1, so flag stays 1 and state becomes
                        // -34715366.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) flag = 0
                        state = if (flag != 0) -34715366 else 196573321
                        tailCounter = tailIndex
                        continue
                    }
                    614184219 -> {
                        val dataArray = target!!
                        val keyArray = keyBytes!!
                        val length = dataArray.size
                        val negated = 0 - tailCounter
                        val mixed = BitMath.mix(negated, -4, 1, length)
                        val current = dataArray[(length xor negated) + (length and negated) * 2].toInt()
                        val restored = 0 - negated
                        // The data index on the line above and this key index both reduce to
                        // length - tailCounter.
                        val keyByte = keyArray[(restored.inv() and length) * 2 - (length xor restored)].toInt()
                        // (a + b) - (a and b) * 2 is a xor b, so the stored byte is keyByte xor
                        // current.
                        dataArray[ByteIndexMath.index(0, (length and 2) or mixed, negated * 3, 1)] = ((keyByte + current).toByte() - ((keyByte and current).toByte() * 2).toByte()).toByte()
                        // The two masks are bitwise complements, so this equals tailCounter - 1;
                        // for 10 bytes tailCounter runs 2 then 1, touching positions 8 and 9.
                        tailIndex = (0xebda5001.toInt() or tailCounter) + (0x1425affe or tailCounter)
                        val less = tailCounter < 2
                        if (less) state = 196573321
                        if (!less) continue
                    }
                    835516413 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // (a xor b) - (a.inv() and b) * 2 equals a - b, so flag clears when length
                        // - length % 4 is not positive, meaning fewer than four bytes and no word
                        // pass.
                        if ((length xor tail) - (length.inv() and tail) * 2 <= 0) flag = 0
                        if (flag != 0) fallbackState = 196573321
                        state = if (flag != 0) -826922365 else fallbackState
                        // Only this branch binds target and keyBytes; every branch using !!
                        // depends on it having run first.
                        keyBytes = key
                        target = data
                        offset = 0
                        continue
                    }
                    1888416065 -> {
                        // The leftover count is size % 4; zero leftover skips the byte-by-byte
                        // pass.
                        tailIndex = target!!.size % 4
                        val less = tailIndex < 1
                        if (less) state = 196573321
                        if (!less) continue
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The decoded text is not used; only the three writes below form the parcel.
        decryptString(byteArrayOf(67, -66, -64, -60), byteArrayOf())
        dest.writeInt(contentID)
        // The 0/1 marker tells createFromParcel whether a third Int follows.
        if (episodeId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(episodeId)
        }
    }

    companion object {
        /**
         * Folded into describeContents and every computed index, size and byte in toString;
         * changing it moves those indices, which must stay inside their arrays.
         */
        private const val STABLE = 0

        @JvmField
        val CREATOR: Parcelable.Creator<MovieSeriesModel> = Creator()

        private fun decryptString(data: ByteArray, key: ByteArray): String {
            return "" // hidden string: not decoded (see README)
            decryptInPlace(data, key)

            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Spreads the low byte of value into the even bits of a 16-bit word.
        private fun spreadByte(value: Long): Long =
            (((((value and 0xffL) * 72340172838076673L) and -0x7fbfdfeff7fbfdffL) * 72624976668147841L) ushr 49) and 0x5555L

        // Spreads the low 32 bits of value into the even bits of a 64-bit word.
        private fun spreadBits(value: Long): Long =
            (spreadByte(value ushr 24) shl 48) or (spreadByte(value ushr 16) shl 32) or (spreadByte(value ushr 8) shl 16) or spreadByte(value)

        // Gathers the odd bits of the low 16 bits of word into a byte.
        private fun compactOddBits(word: Long): Long {
            // Odd bits are moved down and packed: bit 1 (0x2) ends at bit 0, and bit 15 (0x8000)
            // becomes 0x2000 after pairs, 0x0800 after nibbles and 0x80 at the end, so bit 7.
            val odd = word and 0xaaaaL
            val pairs = ((odd ushr 2) or (odd ushr 1)) and 0x33333333L
            val nibbles = ((pairs ushr 2) or pairs) and 0xf0f0f0fL
            return ((nibbles ushr 4) or nibbles) and 0xff00ffL
        }

        // Gathers the even bits of the low 16 bits of word into a byte.
        private fun compactEvenBits(word: Long): Long {
            // Even bits are packed the same way: bit 0 stays at bit 0, and bit 14 (0x4000) becomes
            // 0x2000, then 0x0800, then 0x80, so bit 7.
            val even = word and 0x5555L
            val pairs = ((even ushr 1) or even) and 0x33333333L
            val nibbles = ((pairs ushr 2) or pairs) and 0xf0f0f0fL
            return ((nibbles ushr 4) or nibbles) and 0xff00ffL
        }

        /**
         * Packs the odd bits of each 16-bit lane into bytes 0 to 3, turning a 64-bit value into 32
         * bits.
         */
        private fun oddBits(value: Long): Long =
            compactOddBits(value) or (compactOddBits(value ushr 16) shl 8) or (compactOddBits(value ushr 32) shl 16) or (compactOddBits(value ushr 48) shl 24)

        /**
         * Packs the even bits of each lane; since spreadBits places byte i of its input in the
         * even bits of lane i, evenBits(spreadBits(x)) gives back the low 32 bits of x.
         */
        private fun evenBits(value: Long): Long =
            compactEvenBits(value) or (compactEvenBits(value ushr 16) shl 8) or (compactEvenBits(value ushr 32) shl 16) or (compactEvenBits(value ushr 48) shl 24)

        // Decrypts data in place with key; the control flow is flattened into a state machine.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            var keyBytes: ByteArray? = null
            var tailIndex = 0
            var offset = 0
            var tailCounter = 0
            var state = 1180709023
            var target: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                // As in decodeInPlace, high is state shl 24 and low is state ushr 8, so the
                // combined value is built from state rotated by 8 bits.
                val combined = ArithmeticHelper.combine(low, high, 1, (-1 - low) or (-1 - high))
                // This equals combined plus 0xf3f8baed, wrapping on overflow.
                val folded = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
                var resumeState = 1565752577
                state = 1621215041
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val dataArray = target!!
                        val keyArray = keyBytes!!
                        val length = dataArray.size
                        val index = 0 - (0 - tailIndex)
                        // The index reduces to length - tailIndex.
                        val value = keyArray[(length and index.inv()) * 2 - (length xor index)].toInt().toDouble()
                        // The NaN comparison always gives 1, so positive is 1 and state becomes
                        // resumeState, 1565752577.
                        val positive = if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) 0 else 1
                        if (positive == 0) resumeState = 1621215041
                        state = if (positive != 0) resumeState else -1164716566
                        tailCounter = tailIndex
                        continue
                    }
                    -870579640 -> {
                        val dataArray = target!!
                        val keyArray = keyBytes!!
                        // Word addressing matches decodeInPlace: fourth and third are offset + 3
                        // and offset + 2 for offsets that are multiples of 4.
                        val fourth = offset - 1 - (offset or -4)
                        val keyTop = keyArray[fourth].toInt()
                        val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val third = offset + 3 + ((-1 - offset) or -3)
                        val keyThird = keyArray[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((0xb46b5cf6.toInt() or keyThirdShifted.inv() or keyTopShifted) - ((keyThirdShifted and 0xb46b5cf6.toInt()) or keyTopShifted)).inv()
                        val second = IntArithmeticHelper.offset(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keySecond = keyArray[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyFirst = keyArray[offset].toInt() and 0xff
                        val keyWord = (keyFirst.inv() and (keySecondShifted + keyUpper - (keySecondShifted and keyUpper))) + keyFirst
                        val dataTop = dataArray[fourth].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataThird = dataArray[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ((dataTopShifted or (dataThirdShifted.inv() or 0xaf2f3113.toInt())) - ((dataThirdShifted and 0xaf2f3113.toInt()) or dataTopShifted)).inv()
                        val dataSecond = dataArray[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataHigh = ArithmeticHelper.combine(dataSecondShifted, dataUpper, 1, (-1 - dataSecondShifted) or (-1 - dataUpper))
                        val dataWord = dataHigh - 1 - ((dataArray[offset].toInt() and 0xff).inv() or dataHigh)
                        val keyValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // (x xor c) + (x and c) * 2 equals x + c, so salted is keyWord plus
                        // 0xe715d017.
                        val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - (a and b) * 2 is a xor b, so the word is salted xor dataWord.
                        val word = salted + dataWord - (salted and dataWord) * 2
                        dataArray[offset] = word.toByte()
                        dataArray[second] = (word ushr 8).toByte()
                        dataArray[third] = (word ushr 16).toByte()
                        dataArray[fourth] = (word ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataArray.size
                        val tail = LengthRounder.round(dataArray.size)
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so words continue while
                        // offset is below length - tail.
                        if (offset < (length and tail.inv()) * 2 - (length xor tail)) {
                            state = 1910359311
                            continue
                        }
                        state = 1621215041
                        continue
                    }
                    -97532338 -> {
                        tailIndex = target!!.size % 4
                        val less = tailIndex < 1
                        if (less) state = 986083301
                        if (less) continue
                    }
                    298177592 -> {
                        val dataArray = target!!
                        val keyArray = keyBytes!!
                        val length = dataArray.size
                        val negated = 0 - tailCounter
                        val index = ByteIndexMath.index(0, (length and 2) or BitMath.mix(negated, -4, 1, length), negated * 3, 1)
                        val current = keyArray[index].toInt()
                        val restored = 0 - negated
                        val combinedLength = restored or length
                        val other = keyArray[BitShift.shift(restored, 2, combinedLength, length xor restored xor combinedLength)].toInt()
                        // (a xor b) + (a and b) * 2 equals a + b, so the key byte becomes other +
                        // current, modulo 256.
                        keyArray[index] = ((other xor current).toByte() + ((other and current).toByte() * 2).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val dataArray = target!!
                        val keyArray = keyBytes!!
                        val length = dataArray.size
                        val negated = 0 - tailCounter
                        val flipped = negated.inv()
                        val current = dataArray[(length or negated) - (0xd8e528c6.toInt() and flipped and length) + ((negated or 0xd8e528c6.toInt()) and length)].toInt()
                        // This index reduces to length + negated, that is length - tailCounter, as
                        // does the write index below.
                        val keyByte = keyArray[(length xor flipped) + (length or negated) * 2 + 1].toInt()
                        // (a - b) + (a.inv() and b) * 2 equals a xor b, so the stored byte is
                        // keyByte xor current.
                        dataArray[(length or negated) * 2 - (length xor negated)] = ((keyByte - current).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                        // tailCounter.inv() + tailCounter * 2 equals tailCounter - 1, counting the
                        // leftover bytes down.
                        tailIndex = tailCounter.inv() + tailCounter * 2
                        val less = tailCounter < 2
                        if (less) state = 986083301
                        if (less) continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // (a and b.inv()) - (a.inv() and b) equals a - b; with fewer than four
                        // bytes the word loop is skipped, otherwise it starts at offset 0.
                        state = if ((length and tail.inv()) - (length.inv() and tail) <= 0) 1621215041 else 1910359311
                        // Only this branch binds target and keyBytes, which the !! branches need.
                        keyBytes = key
                        target = data
                        offset = 0
                        continue
                    }
                    else -> continue
                }
                state = -1138188205
            }
        }
    }
}
