/*
 * Exposes LoginFragment.onLoginOTPFailed as a two-argument Kotlin function reference bound to a
 * receiver, so an Int and a String can be passed to it as a plain Function2 callback. The
 * reference's name and signature strings are produced at construction by decryptString, and invoke
 * also decodes a short byte array before forwarding its arguments. The shared helper decrypt
 * rewrites a byte array in place against a key, through a loop that derives its next step from an
 * integer state on each pass, so each call needs an array of its own.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function2

/**
 * The two decryptString results fill the reference's name and signature. Arity 2 matches invoke,
 * and the receiver must be a LoginFragment for invoke's cast to succeed.
 */
class OtpFailureReference(receiver: Any?) : FunctionReference(
    2,
    receiver,
    LoginFragment::class.java,
    decryptString(byteArrayOf(), byteArrayOf()),
    decryptString(byteArrayOf(), byteArrayOf()),
    0
), Function2<Int, String, Unit> {

    /**
     * A new nameBytes array is built on each call because decrypt rewrites its input in place; p1
     * and p2 then go unchanged to the receiver.
     */
    override fun invoke(p1: Int, p2: String) {
        val nameBytes = byteArrayOf(42, -78)
        val nameKey = byteArrayOf()
        decrypt(nameBytes, nameKey)
        (String(nameBytes, Charsets.UTF_8) as java.lang.String).intern()
        (receiver as LoginFragment).onLoginOTPFailed(p1, p2)
    }

    /**
     * Companion members can run inside the superclass constructor arguments, before any instance
     * exists.
     */
    companion object {
        /**
         * Leaves the decoded bytes in the caller's array, then builds a UTF-8 String and interns
         * it, which the java.lang.String cast makes callable.
         */
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            decrypt(data, key)
            return (String(data, Charsets.UTF_8) as java.lang.String).intern()
        }

        // Transforms data in place using key; the control flow is a flattened state machine.
        private fun decrypt(data: ByteArray, key: ByteArray) {
            val input: ByteArray = data
            // buffer and keyBuffer stay null until the setup case assigns them; every other case
            // dereferences them with !!, so setup must run first.
            var buffer: ByteArray? = null
            var state: Int = -585497720
            var tailOffset: Int = 0
            var wordIndex: Int = 0
            var remaining: Int = 0
            var keyBuffer: ByteArray? = null

            loop@ while (true) {
                // Works out to state shl 24: with bit 24 set only the first product is nonzero,
                // and with it clear only the second.
                val stateBits: Int = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted: Int = state ushr 8
                // shifted holds the low 24 bits and stateBits the top 8, so they share no bits and
                // this reduces to their OR, which is state rotated right by 8.
                val folded: Int = ((shifted.inv() or 0xf1cb17fb.toInt() or stateBits) -
                    ((shifted and 0xf1cb17fb.toInt()) or stateBits)).inv()
                val seed: Int = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val step: Int = IntMixer2.mix(seed or 0xe67a7917.toInt(), 2, seed, -428181225)
                // Preset so a case that continues without assigning state goes on from 2100390411.
                state = 2100390411
                var flag: Int = 1
                when (step) {
                    -1819084085 -> {
                        // Tail step: every index here reduces to i = size - tailOffset, and 2*(k
                        // or d) - k - d equals k xor d, so buf[i] is XORed with keyBuffer[i]; e.g.
                        // k 0x0F and d 0x35 give 126 - 68 = 0x3A.
                        val buf = buffer!!
                        val targetSize: Int = buf.size
                        val negOffset: Int = 0 - tailOffset
                        val sourceSize: Int = buf.size
                        val offset: Int = 0 - negOffset
                        val dataByte: Byte = buf[(sourceSize and offset.inv()) - (sourceSize.inv() and offset)]
                        val keySize: Int = buf.size
                        val keyByte: Byte = keyBuffer!![(keySize or negOffset) - (0x9bfb9859.toInt() and negOffset.inv() and keySize) +
                            ((negOffset or 0x9bfb9859.toInt()) and keySize)]
                        buf[(targetSize or negOffset) * 2 - (targetSize xor negOffset)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // Gives tailOffset - 1 for tailOffset 1 to 3: 3 yields 4 - (2 or 2) = 2,
                        // and 1 yields 4 - (4 or 0) = 0.
                        remaining = 4 - ((5 - tailOffset) or (tailOffset and 2))
                        val lastOffset: Long = tailOffset.toLong()
                        // below is 1 only while tailOffset is under 2; then the loop continues
                        // from 2100390411, otherwise the when is left and the pass ends at
                        // -2079636786.
                        val below: Int = ((if (lastOffset < 2L) -1 else if (lastOffset == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue@loop
                        }
                    }
                    -1350640889 -> {
                        // Setup step. The test is size - size % 4, the bytes in whole 4-byte
                        // words: size 10 gives 8 and state -1469476344, size 3 gives 0 and state
                        // 1251644638.
                        val length: Int = data.size
                        val negRemainder: Int = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // A reference, not a copy, so the key rewrite case changes the caller's
                        // key array.
                        keyBuffer = key
                        buffer = input
                        wordIndex = 0
                        continue@loop
                    }
                    -477594107 -> {
                        // Both key indexes reduce to size - tailOffset, so current and other are
                        // one byte c; with negated = -c the stored value simplifies to c - (-c),
                        // doubling it modulo 256, e.g. 100 becomes -56.
                        val length: Int = buffer!!.size
                        val negOffset: Int = 0 - tailOffset
                        val keyIndex: Int = (length or negOffset) - (0xe14783f0.toInt() and negOffset.inv() and length) +
                            ((negOffset or 0xe14783f0.toInt()) and length)
                        val current: Byte = keyBuffer!![keyIndex]
                        val sameSize: Int = buffer!!.size
                        val other: Byte = keyBuffer!![(negOffset or sameSize) * 2 - (sameSize xor negOffset)]
                        val negated: Int = 0 - current
                        val merged: Int = negated or other.toInt()
                        keyBuffer!![keyIndex] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                            (other.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue@loop
                    }
                    // The only return from decrypt.
                    769572960 -> return
                    783648904 -> {
                        val keyBuf = keyBuffer!!
                        // For wordIndex a multiple of 4 this is wordIndex + 3, and thirdIndex and
                        // secondIndex are wordIndex + 2 and + 1, so the four bytes form a
                        // little-endian word.
                        val highIndex: Int = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyHigh: Byte = keyBuf[highIndex]
                        val keyHighBits: Int = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                            (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                        val evenBits: Int = wordIndex and 2
                        val thirdIndex: Int = wordIndex + 2 - evenBits
                        val keyThird: Byte = keyBuf[thirdIndex]
                        // ~(k and 0xff) always has bit 16 set, so this is the unsigned byte shl
                        // 16; the second byte uses the same trick for shl 8, and keyHigh follows
                        // the stateBits pattern for shl 24.
                        val keyThirdBits: Int = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        // The operands occupy disjoint bits, so, as with the state rotation, this
                        // is keyHighBits or keyThirdBits.
                        val keyUpper: Int = ((keyHighBits or (keyThirdBits.inv() or 0x1bdaa809)) -
                            ((keyThirdBits and 0x1bdaa809) or keyHighBits)).inv()
                        val secondIndex: Int = wordIndex + 1 - (wordIndex and 1)
                        val keySecond: Byte = keyBuf[secondIndex]
                        val keySecondBits: Int = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree: Int = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) -
                            ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow: Int = keyBuf[wordIndex].toInt() and 0xff
                        val keyWord: Int = IntCombiner.combine(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val buf = buffer!!
                        val dataHigh: Byte = buf[highIndex]
                        val dataHighBits: Int = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                            (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                        val dataThird: Byte = buf[thirdIndex]
                        val dataThirdBits: Int = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper: Int = IntMerger.merge(
                            dataHighBits.inv() and 0x622bed86 and dataThirdBits,
                            dataThirdBits,
                            dataHighBits,
                            (dataHighBits or 0x622bed86) and dataThirdBits
                        )
                        val dataSecond: Byte = buf[secondIndex]
                        val dataSecondBits: Int = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataUpperThree: Int = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) -
                            ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow: Int = buf[wordIndex].toInt() and 0xff
                        val dataWord: Int = IntCombiner.combine(dataUpperThree, dataLow, 1, (-1 - dataUpperThree) or (-1 - dataLow))
                        val keyWordValue: Double = keyWord.toDouble()
                        // Comparisons with NaN are false, so the conditional yields 1 and 1 ushr
                        // 31 is 0: the shift count is zero and shiftedKey equals keyWord.
                        val shiftedKey: Int = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b.
                        val result: Int = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buf[wordIndex] = result.toByte()
                        buf[secondIndex] = (result ushr 8).toByte()
                        buf[thirdIndex] = (result ushr 16).toByte()
                        buf[highIndex] = (result ushr 24).toByte()
                        // With evenBits 0, -15 - wordIndex is ~(wordIndex + 14), so this yields
                        // wordIndex + 4; e.g. 8 becomes 12.
                        wordIndex = -11 - ((-15 - wordIndex) or evenBits)
                        val length: Int = buf.size
                        val tail: Int = IntRemainder.remainder(buf.size, 4, 0, 0)
                        val position: Long = wordIndex.toLong()
                        // (a and ~b)*2 - (a xor b) equals a - b, so wordLimit is length - tail;
                        // while wordIndex is below it state becomes -1469476344, else 1251644638.
                        val wordLimit: Long = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        val more: Int = ((if (position < wordLimit) -1 else if (position == wordLimit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue@loop
                    }
                    1758587480 -> {
                        val length: Int = buffer!!.size
                        val negRemaining: Int = 0 - remaining
                        // The index reduces to size - remaining. Since NaN comparisons are false
                        // the test yields 1, never <= -1, so flag stays 1 and state is always
                        // -1057239115.
                        val keyValue: Double = keyBuffer!![(length or negRemaining) - (0x310b7971 and negRemaining.inv() and length) +
                            ((negRemaining or 0x310b7971) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailOffset = remaining
                        continue@loop
                    }
                    2013813686 -> {
                        // empty is 1 when no trailing bytes remain, continuing from 2100390411; 1
                        // to 3 trailing bytes end the pass at -2079636786.
                        remaining = buffer!!.size % 4
                        val count: Long = remaining.toLong()
                        val empty: Int = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (empty == 0) {
                            state = -897645243
                        }
                        if (empty != 0) {
                            continue@loop
                        }
                    }
                    else -> {
                        state = -897645243
                        continue@loop
                    }
                }
                state = -2079636786
            }
        }
    }
}
