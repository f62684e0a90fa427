/*
 * Adapts ResetPasswordFragment.onLoginSuccess to a one-argument Kotlin function value. The class
 * extends the Kotlin runtime's FunctionReferenceImpl with arity 1 and the given receiver, and
 * invoke passes its AuthResponse on to that receiver. The name and signature given to the base
 * come from the companion's decodeString, evaluated twice while constructing. decodeString is a
 * flat state machine with branches for setup, for full four-byte groups of target and for the one
 * to three bytes after the last full group, each mixing target bytes with source bytes at matching
 * positions.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

/**
 * Base arguments are arity, bound receiver, owner class, name, signature and flags; arity 1
 * matches Function1.
 */
class LoginSuccessReference(receiver: Any?) : FunctionReferenceBase(
    1, receiver, ResetPasswordFragment::class.java, decodeString(byteArrayOf(), byteArrayOf()), decodeString(byteArrayOf(), byteArrayOf()), 0
), Function1<AuthResponse?, Unit> {
    /**
     * Casting on each call means a receiver of another type fails here with an exception, not when
     * the reference is built.
     */
    override fun invoke(p1: AuthResponse?) {
        (receiver as ResetPasswordFragment).onLoginSuccess(p1)
    }

    /**
     * Private to this class; only the constructor arguments above call decodeString.
     */
    companion object Obf {
        // Decodes target in place with the key bytes in source and returns it as an interned UTF-8 string.
        private fun decodeString(target: ByteArray, source: ByteArray): String {
            // work later points at this same array, so writes during decoding change the caller's
            // target and the returned string.
            val data = target
            lateinit var work: ByteArray
            var tailPos = 0
            // wordPos moves through full groups in steps of 4; tailCount and tailPos count
            // trailing bytes back from the end.
            var wordPos = 0
            var tailCount = 0
            // The arithmetic at the top of each pass turns state into a branch value, so this
            // value selects the first branch.
            var state = -894652659
            lateinit var key: ByteArray
            loop@ while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + high - (shifted and high)
                val scrambled = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // Reset on each pass: a branch that continues without setting state dispatches
                // next on 1298988808.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (scrambled - 1434379843 + (scrambled.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = work.size
                        val negTail = 0 - tailPos
                        val notNegTail = negTail.inv()
                        // Simplifies to length - tailPos; length 6 with tailPos 2 gives 4.
                        val pos = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                        val prev = key[pos]
                        val length1 = work.size
                        // Simplifies to length - tailPos as well, so next and prev come from the
                        // same slot.
                        val next = key[(length1 xor notNegTail) + (negTail or length1) * 2 + 1]
                        val negPrev = 0 - prev
                        // Stores next + prev as a byte, which doubles that key byte and so changes
                        // the caller's source array.
                        key[pos] = ((2 * (next.toInt() and negPrev.inv()).toByte()).toByte() - (next.toInt() xor negPrev).toByte()).toByte()
                        state = -34715366
                        continue@loop
                    }

                    -1882653318 -> {
                        // For a multiple of 4 this is wordPos + 3: wordPos 8 gives 8 - 1 - (-4) =
                        // 11.
                        val idx3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                        val keyTop = key[idx3].toInt()
                        // Equals keyTop shl 24 for either value of bit 24.
                        val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        // For a multiple of 4 this is wordPos + 2: wordPos 8 gives 8 + 3 + (-1) =
                        // 10.
                        val idx2 = wordPos + 3 + ((-1 - wordPos) or 0xfffffffd.toInt())
                        val keyByte2 = key[idx2].toInt()
                        // Bit 16 of the inverted low byte is always set, so this shifts the byte
                        // left by 16.
                        val keyByte2Shifted = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        // Equals keyTopShifted or keyByte2Shifted; the constant has no effect on
                        // the result.
                        val keyHigh = ((keyByte2Shifted.inv() or 0x45bca602 or keyTopShifted) - ((keyByte2Shifted and 0x45bca602) or keyTopShifted)).inv()
                        val idx1 = WordOffset.next(0x29123d34 and wordPos, wordPos, 1, 0x29123d35 and wordPos)
                        val keyByte1 = key[idx1].toInt()
                        val keyMid = (keyHigh.inv() and ((keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100))) + keyHigh
                        // The four key bytes form a little-endian word: 0x01, 0x02, 0x03, 0x04
                        // become 0x04030201.
                        val keyWord = keyMid - 1 - ((key[wordPos].toInt() and 0xff).inv() or keyMid)
                        val dataTop = work[idx3].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = work[idx2].toInt()
                        val dataByte2Shifted = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataTopShifted or (dataByte2Shifted.inv() or 0xe56f6087.toInt())) - ((dataByte2Shifted and 0xe56f6087.toInt()) or dataTopShifted)).inv()
                        val dataByte1 = work[idx1].toInt()
                        val dataByte1Shifted = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataByte0 = work[wordPos].toInt() and 0xff
                        // dataWord holds the four target bytes, little-endian, built the same way.
                        val dataWord = ((dataByte1Shifted + dataHigh - (dataByte1Shifted and dataHigh)) and dataByte0.inv()) + dataByte0
                        val keyWordAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are false, so the shift amount is 1 ushr 31, which
                        // is 0.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // This is shiftedKey xor dataWord.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val decoded = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                        // Written back low byte first into the same group of target.
                        work[wordPos] = decoded.toByte()
                        work[idx1] = (decoded ushr 8).toByte()
                        work[idx2] = (decoded ushr 16).toByte()
                        work[idx3] = (decoded ushr 24).toByte()
                        // Advances wordPos by 4.
                        wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                        val length = work.size
                        val negRemainder = 0 - work.size % 4
                        val position = wordPos.toLong()
                        // Rounds length down to a multiple of 4: 10 becomes 8.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        // 1 while wordPos < limit: with length 10, wordPos 4 yields 1 and 8 yields
                        // 0.
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            nextState = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue@loop
                        }
                        state = nextState
                        continue@loop
                    }

                    -625567707 -> break@loop

                    172635213 -> {
                        val length = work.size
                        val negCount = 0 - tailCount
                        // Index is length - tailCount; the NaN comparison is false, so flag stays
                        // 1 and the next state is -34715366.
                        val lastKey = key[(length xor negCount) + (length and negCount) * 2].toInt().toDouble()
                        if ((if (lastKey < Double.NaN) -1 else if (lastKey == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        tailPos = tailCount
                        continue@loop
                    }

                    614184219 -> {
                        val length = work.size
                        val negTail = 0 - tailPos
                        val offset = TailOffset.locate(negTail, -4, 1, length)
                        val length1 = work.size
                        // Index is length - tailPos, the same position the key byte is read from
                        // below.
                        val dataByte = work[(length1 xor negTail) + (length1 and negTail) * 2]
                        val length2 = work.size
                        val tail = 0 - negTail
                        val keyByte = key[(tail.inv() and length2) * 2 - (length2 xor tail)]
                        // The value written is keyByte xor dataByte.
                        work[TailSlot.locate(0, (length and 2) or offset, negTail * 3, 1)] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The constants are bitwise complements, so this equals tailPos - 1:
                        // tailPos 3 becomes 2.
                        tailCount = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                        val position = tailPos.toLong()
                        // 1 only for tailPos below 2; then control falls through to the assignment
                        // after the when, which sets state again.
                        val lastTail = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (lastTail != 0) {
                            state = 196573321
                        }
                        if (lastTail == 0) {
                            continue@loop
                        }
                    }

                    835516413 -> {
                        val length = target.size
                        val remainder = 0 - (0 - target.size % 4)
                        // Tests length - length % 4 <= 0, which holds for fewer than four bytes:
                        // length 3 gives 0, length 10 gives 8.
                        if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        // source must be at least as long as target, since key is read at
                        // positions up to target.size - 1.
                        key = source
                        work = data
                        wordPos = 0
                        continue@loop
                    }

                    1888416065 -> {
                        // Number of bytes after the last full group: 10 bytes leave 2.
                        tailCount = work.size % 4
                        val count = tailCount.toLong()
                        // 1 only when no trailing bytes remain.
                        val pending = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (pending != 0) {
                            state = 196573321
                        }
                        if (pending == 0) {
                            continue@loop
                        }
                    }

                    else -> {
                        // Unknown dispatch values set state to 196573321.
                        state = 196573321
                        continue@loop
                    }
                }
                // Only branches that finish without continue get here.
                state = -518432968
            }
            // target is the same array as work, so the string reflects all decoding writes.
            return String(target, StandardCharsets.UTF_8).intern()
        }
    }
}
