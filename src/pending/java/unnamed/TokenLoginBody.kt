/*
 * Holds a login token and renders it in toString between a prefix and a suffix, each produced at
 * call time by running xorDecryptInPlace over a byte array. That routine loops over a state
 * integer. Each round folds the state into a seed, SwitchKeyMixer.mix turns the seed into a branch
 * value, and the branch does one step: capturing data and key, XOR-ing one 4-byte word, handling a
 * trailing byte, rewriting a key byte, or returning. Both the data array and the key array can be
 * rewritten in place.
 */
package unnamed

data class TokenLoginBody(
    @FieldName("token") val token: String,
) {
    init {
        val bytes = byteArrayOf()
        xorDecryptInPlace(bytes, byteArrayOf())
        String(bytes, Charsets.UTF_8).intern()
    }

    /**
     * Each affix array goes through xorDecryptInPlace before it is read as UTF-8, and the token is
     * inserted unchanged between the two affixes.
     */
    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        xorDecryptInPlace(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, Charsets.UTF_8).intern()
        val suffixBytes = byteArrayOf(44)
        xorDecryptInPlace(suffixBytes, byteArrayOf())
        return "$prefix$token${String(suffixBytes, Charsets.UTF_8).intern()}"
    }

    companion object {
        /** Decrypts [data] in place with [key], driven by a flattened state machine. */
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // These values carry across rounds: target and keyBytes hold data and key once the
            // capture branch runs, wordOffset is the start of the current 4-byte word, and
            // position and tailCount index the trailing bytes.
            var target: ByteArray? = null
            var state = -585497720
            var position = 0
            var wordOffset = 0
            var tailCount = 0
            var keyBytes: ByteArray? = null
            // The loop ends only when the branch value is 769572960.
            while (true) {
                // This line and the next four derive the branch from state alone;
                // SwitchKeyMixer.mix does the last step, so which state leads to which branch
                // can't be read here.
                val stateBits = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shiftedState = state ushr 8
                val folded = ((shiftedState.inv() or 0xf1cb17fb.toInt() or stateBits) - ((shiftedState and 0xf1cb17fb.toInt()) or stateBits)).inv()
                val seed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val branch = SwitchKeyMixer.mix(seed or 0xe67a7917.toInt(), 2, seed, -428181225)
                // State is reset before dispatch, so a branch that continues without setting state
                // resumes from this value.
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        val length = target!!.size
                        val negPosition = 0 - position
                        val sameLength = target!!.size
                        val restored = 0 - negPosition
                        // The index reduces to target.size - position, the same slot that is
                        // written below.
                        val current = target!![(sameLength and restored.inv()) - (sameLength.inv() and restored)]
                        val keyLength = target!!.size
                        // The key is also read at target.size - position, so the key must be at
                        // least as long as the data.
                        val keyByte = keyBytes!![(keyLength or negPosition) - (0x9bfb9859.toInt() and negPosition.inv() and keyLength) + ((negPosition or 0x9bfb9859.toInt()) and keyLength)]
                        // (a or b)*2 - (a xor b) equals a + b, so this writes target[size -
                        // position]; 2*(k or c) - k - c equals k xor c, so that byte becomes key
                        // byte XOR data byte.
                        target!![(length or negPosition) * 2 - (length xor negPosition)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // For position 1, 2, 3 this gives 0, 1, 2: (5-1) or 0 = 4 and 4-4 = 0;
                        // (5-2) or 2 = 3 and 4-3 = 1.
                        tailCount = 4 - ((5 - position) or (position and 2))
                        val positionLong = position.toLong()
                        // The three-way comparison is -1 only when position < 2, and -1 ushr 31 is
                        // 1, so below is 1 exactly then; the other branches use the same idiom.
                        val below = (if (positionLong < 2L) -1 else if (positionLong == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // negRemainder is -(size % 4), and this expression reduces to size +
                        // negRemainder, which is size rounded down to a multiple of 4; for size 3
                        // that is 0, so flag drops to 0 when data has fewer than 4 bytes.
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        // With at least one whole word the next state ends up as -1469476344
                        // through the override below; otherwise it is 1251644638.
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Arrays are assigned by reference, so every later write lands in the
                        // caller's data and key.
                        keyBytes = key
                        target = data
                        wordOffset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = target!!.size
                        val negPosition = 0 - position
                        // Both key indexes in this branch reduce to target.size - position, so
                        // keyByte and otherByte are the same byte.
                        val keyIndex = (length or negPosition) - (0xe14783f0.toInt() and negPosition.inv() and length) + ((negPosition or 0xe14783f0.toInt()) and length)
                        val keyByte = keyBytes!![keyIndex]
                        val sameLength = target!!.size
                        val otherByte = keyBytes!![(negPosition or sameLength) * 2 - (sameLength xor negPosition)]
                        val negated = 0 - keyByte
                        val merged = negated or otherByte.toInt()
                        // Because both reads are equal, the arithmetic reduces to otherByte +
                        // keyByte, so the slot holds the byte added to itself, truncated to 8
                        // bits; for example 0x41 becomes 0x82.
                        keyBytes!![keyIndex] =
                            ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (otherByte.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // When wordOffset is a multiple of 4, the low two bits of -1 - wordOffset
                        // are set, so the or gives -1 and this is wordOffset + 3; for example 4
                        // gives 7.
                        val byte3Index = wordOffset + 4 + ((-1 - wordOffset) or 0xfffffffc.toInt())
                        val keyHigh = keyBytes!![byte3Index].toInt()
                        val keyHighBits = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val oddPair = wordOffset and 2
                        // For wordOffset 4 this is 6, and byte1Index below is 5.
                        val byte2Index = wordOffset + 2 - oddPair
                        val keyByte2 = keyBytes!![byte2Index].toInt()
                        // (x and 0xff).inv() always has bits 8 and 16 set, so this product is the
                        // byte shifted left by 16; for example 0x12 becomes 0x120000. The byte-1
                        // product below shifts by 8 the same way.
                        val keyByte2Bits = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHighBits or (keyByte2Bits.inv() or 0x1bdaa809)) - ((keyByte2Bits and 0x1bdaa809) or keyHighBits)).inv()
                        val byte1Index = wordOffset + 1 - (wordOffset and 1)
                        val keyByte1 = keyBytes!![byte1Index].toInt()
                        val keyByte1Bits = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpperBytes = ((keyUpper or (keyByte1Bits.inv() or 0x4f34c9ef)) - ((keyByte1Bits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyByte0 = keyBytes!![wordOffset].toInt() and 0xff
                        val keyWord = ByteWordMerger.merge(keyUpperBytes, keyByte0, 1, (-1 - keyUpperBytes) or (-1 - keyByte0))
                        val dataHigh = target!![byte3Index].toInt()
                        val dataHighBits = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataByte2 = target!![byte2Index].toInt()
                        val dataByte2Bits = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = HighBytesMerger.merge(dataHighBits.inv() and 0x622bed86 and dataByte2Bits, dataByte2Bits, dataHighBits, (dataHighBits or 0x622bed86) and dataByte2Bits)
                        val dataByte1 = target!![byte1Index].toInt()
                        val dataByte1Bits = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpperBytes = ((dataUpper or (dataByte1Bits.inv() or 0x853f6546.toInt())) - ((dataByte1Bits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataByte0 = target!![wordOffset].toInt() and 0xff
                        // The data word is assembled from target exactly as keyWord was from the
                        // key, with byte 0 as the low byte.
                        val dataWord = ByteWordMerger.merge(dataUpperBytes, dataByte0, 1, (-1 - dataUpperBytes) or (-1 - dataByte0))
                        val keyWordDouble = keyWord.toDouble()
                        // Both comparisons with NaN are false, so the inner value is 1, 1 ushr 31
                        // is 0, and the key word is shifted by nothing.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so this is data word XOR key word.
                        val decoded = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The word is written back low byte first, matching the order in which it
                        // was read.
                        target!![wordOffset] = decoded.toByte()
                        target!![byte1Index] = (decoded ushr 8).toByte()
                        target!![byte2Index] = (decoded ushr 16).toByte()
                        target!![byte3Index] = (decoded ushr 24).toByte()
                        // This advances by 4 while oddPair is 0: wordOffset 0 gives -11 - (-15) =
                        // 4, and 4 gives 8.
                        wordOffset = -11 - ((-15 - wordOffset) or oddPair)
                        val length = target!!.size
                        val remainder = LengthRemainder.of(target!!.size, 4, 0, 0)
                        val offsetLong = wordOffset.toLong()
                        // The limit uses (a and b.inv())*2 - (a xor b) on the length and
                        // LengthRemainder's value; words continue while wordOffset is below it,
                        // otherwise the state becomes 1251644638.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val below = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -897645243 else 1251644638
                        if (below != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = target!!.size
                        val negTail = 0 - tailCount
                        // The index reduces to target.size - tailCount.
                        val probe = keyBytes!![(length or negTail) - (0x310b7971 and negTail.inv() and length) + ((negTail or 0x310b7971) and length)].toDouble()
                        // Any comparison with NaN gives 1 here, so flag stays 1 and state always
                        // becomes -1057239115.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        position = tailCount
                        continue
                    }
                    2013813686 -> {
                        // This is the number of bytes after the last whole word; for example 10
                        // bytes leave 2.
                        tailCount = target!!.size % 4
                        val tailLong = tailCount.toLong()
                        // below is 1 only when there are no trailing bytes.
                        val below = (if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                // Branches that finish without continue reach this line, so any state they
                // assigned is replaced by -2079636786.
                state = -2079636786
            }
        }
    }
}
