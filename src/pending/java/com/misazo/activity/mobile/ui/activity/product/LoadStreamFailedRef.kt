/*
 * Binds a three-argument callable to an MBProductDetailActivity receiver and forwards each call to
 * its onLoadStreamFailed. The callable's name and signature are built at construction by
 * decryptText. decryptText hands its byte arrays to xorInplace_SUB_Decrypt_06, which rewrites data
 * in place from key, and then returns the result as an interned UTF-8 string. That routine is a
 * single loop over an integer state. Each pass turns the state into a selector, and one branch
 * runs and picks the next state. The branches bind the arrays, combine whole four-byte words and
 * handle the one to three tail bytes.
 */
package com.misazo.activity.mobile.ui.activity.product

import mixer.BitMixer
import indexing.ArrayIndexer
import arithmetic.ArithmeticHelper
import com.misazo.data.network.model.ErrorData
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.functions.Function3

/**
 * Arity 3 matches Function3. FunctionReference keeps the receiver, which invoke casts back, and
 * the trailing 0 is passed as its flags argument.
 */
class LoadStreamFailedRef(receiver: Any?) : FunctionReference(3, receiver, MBProductDetailActivity::class.java,
    decryptText(byteArrayOf(), byteArrayOf()), decryptText(byteArrayOf(), byteArrayOf()), 0), Function3<Int, String, ErrorData?, Unit> {
    /**
     * Only p2 gets a runtime non-null check, since p1 is an Int and p3 is declared nullable.
     */
    override fun invoke(p1: Int, p2: String, p3: ErrorData?) {
        // The parameter name for the null check is stored encrypted
        Intrinsics.checkNotNullParameter(p2, decryptText(byteArrayOf(66, -40), byteArrayOf()))
        // A receiver of another type makes this cast throw ClassCastException, and a null receiver
        // also fails here.
        val it = receiver as MBProductDetailActivity
        it.onLoadStreamFailed(p1, p2, p3)
    }
}

/**
 * Both arrays may be changed in place, so a caller must not reuse the arrays it passes; interning
 * makes equal results share one String instance.
 */
private fun decryptText(data: ByteArray, key: ByteArray): String {
    xorInplace_SUB_Decrypt_06(data, key)
    return String(data, Charsets.UTF_8).intern()
}

// Decrypts data in place with key; the control flow is flattened into a state machine.
private fun xorInplace_SUB_Decrypt_06(data: ByteArray, key: ByteArray) {
    val source = data
    var target: ByteArray? = null
    var tailPos = 0
    var offset = 0
    var tail = 0
    // Every branch either assigns state and continues, returns, or falls through to the assignment
    // after the when, so no pass reuses a stale state.
    var state = -894652659
    var keyBytes: ByteArray? = null
    while (true) {
        // The selector depends only on state, so a given state always reaches the same branch, and
        // selectors that match no branch go to else.
        val shiftedHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shiftedLow = state ushr 8
        val rotated = shiftedLow + shiftedHigh - (shiftedLow and shiftedHigh)
        val mixed = (rotated xor 0x56e7650f) + (rotated and 0x56e7650f) * 2
        var nextState = 145880015
        // These are defaults for this pass, and flag starts at 1 on every pass.
        state = 1298988808
        var flag = 1
        when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                // Both key indexes reduce to length - tailPos. With n = -tailPos, the first is (L
                // or n) + (L and n) = L + n, and the second is 2*(n or L) - (n xor L) = L + n. For
                // example, length 7 and tailPos 3 give index 4.
                val length = target!!.size
                val negTail = 0 - tailPos
                val notNegTail = negTail.inv()
                val index = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((0x23ed3929 or negTail) and length)
                val current = keyBytes!![index].toInt()
                val length1 = target!!.size
                val other = keyBytes!![(notNegTail xor length1) + (negTail or length1) * 2 + 1].toInt()
                val negated = 0 - current
                // 2*(other and not negated) - (other xor negated) is other - negated = other +
                // current, truncated to a byte, and this sum replaces the key byte.
                keyBytes!![index] = ((2 * (other and negated.inv()).toByte()).toByte() - (other xor negated).toByte()).toByte()
                state = -34715366
                continue
            }

            -1882653318 -> {
                // For offsets that are multiples of 4, highIndex is offset + 3 and thirdIndex is
                // offset + 2. For offset 4, (4 or 0xfffffffc) is -4, so highIndex is 4 - 1 + 4 =
                // 7, and (-5 or 0xfffffffd) is -1, so thirdIndex is 4 + 3 - 1 = 6.
                val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                val keyHigh = keyBytes!![highIndex].toInt()
                val keyHighBits = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                val thirdIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                val keyThird = keyBytes!![thirdIndex].toInt()
                val keyThirdBits = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                val keyUpper = ((keyHighBits or (keyThirdBits.inv() or 0x45bca602)) - ((0x45bca602 and keyThirdBits) or keyHighBits)).inv()
                val secondIndex = ArithmeticHelper.combine(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                val keySecond = keyBytes!![secondIndex].toInt()
                val keyUpperThree = (keyUpper.inv() and ((keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100))) + keyUpper
                val keyWord = keyUpperThree - 1 - ((keyBytes!![offset].toInt() and 0xff).inv() or keyUpperThree)
                // The data word is assembled from the same four byte positions as the key word.
                val dataHigh = target!![highIndex].toInt()
                val dataHighBits = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                val dataThird = target!![thirdIndex].toInt()
                val dataThirdBits = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                val dataUpper = ((dataHighBits or (dataThirdBits.inv() or 0xe56f6087.toInt())) - ((0xe56f6087.toInt() and dataThirdBits) or dataHighBits)).inv()
                val dataSecond = target!![secondIndex].toInt()
                val dataSecondBits = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                val dataLow = target!![offset].toInt() and 0xff
                val dataWord = ((dataSecondBits + dataUpper - (dataSecondBits and dataUpper)) and dataLow.inv()) + dataLow
                val keyWordAsDouble = keyWord.toDouble()
                // Every comparison with NaN is false, so the ternary is always 1, and 1 ushr 31 is
                // 0, which shifts keyWord by zero bits.
                val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                // a + b - 2*(a and b) equals a xor b, so combined is shiftedKey xor dataWord.
                val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val result = 659933421 - ((combined and 2) or (-1983400303 - combined))
                // The result overwrites the four bytes just read, low byte first: offset gets bits
                // 0-7 and highIndex gets bits 24-31.
                target!![offset] = result.toByte()
                target!![secondIndex] = (result ushr 8).toByte()
                target!![thirdIndex] = (result ushr 16).toByte()
                target!![highIndex] = (result ushr 24).toByte()
                // (a xor 4) + 2*(a and 4) is a + 4, so offset advances by one word.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = target!!.size
                val negRemainder = 0 - target!!.size % 4
                val current = offset.toLong()
                // The limit is length - length % 4. With length 10 the limit is 8, so words are
                // processed at offsets 0 and 4 and the last two bytes remain as tail.
                val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                // The three-way compare gives -1, 0 or 1, and ushr 31 keeps only the sign bit, so
                // more is 1 exactly when offset < limit.
                val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (more != 0) {
                    nextState = 196573321
                }
                if (more != 0) {
                    state = -826922365
                    continue
                }
                state = nextState
                continue
            }

            -625567707 -> return

            172635213 -> {
                val length = target!!.size
                val negTail = 0 - tail
                // The probe reads key[length - tail]. Because its NaN compare yields 1, which is
                // not <= -1, flag stays 1 and the first state is always chosen; tailPos then takes
                // tail.
                val probe = keyBytes!![(length xor negTail) + (length and negTail) * 2].toInt().toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -34715366
                } else {
                    state = 196573321
                }
                tailPos = tail
                continue
            }

            614184219 -> {
                val length = target!!.size
                val negTail = 0 - tailPos
                // dataByte is read at length - tailPos, since the xor-plus-twice-and form is an
                // addition. keyByte is read at 2*(not pos and length) - (length xor pos), which is
                // also length - pos.
                val mixedIndex = BitMixer.combine(negTail, -4, 1, length)
                val length1 = target!!.size
                val dataByte = target!![(length1 xor negTail) + (length1 and negTail) * 2].toInt()
                val length2 = target!!.size
                val pos = 0 - negTail
                val keyByte = keyBytes!![(pos.inv() and length2) * 2 - (length2 xor pos)].toInt()
                // In byte arithmetic, (k + d) - 2*(k and d) is k xor d.
                target!![ArrayIndexer.index(0, (length and 2) or mixedIndex, negTail * 3, 1)] =
                    ((keyByte.toByte() + dataByte.toByte()).toByte() - (2 * (keyByte and dataByte).toByte()).toByte()).toByte()
                // The two masks share no bits and sum to -1, so (A or t) + (B or t) = t - 1 and
                // tail becomes tailPos - 1. more is 1 only while tailPos is below 2.
                tail = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                val current = tailPos.toLong()
                val limit = 2L
                val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (more != 0) {
                    state = 196573321
                }
                if (more == 0) {
                    continue
                }
            }

            835516413 -> {
                val length = data.size
                // remainder is data.size % 4, and (length xor r) - 2*(not length and r) is length
                // - r. For example, size 3 gives 0, so flag drops to 0 when there is no full word.
                val remainder = 0 - (0 - data.size % 4)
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
                // The working arrays are bound here, and every other branch dereferences them with
                // !!, so this branch must run before any of them.
                keyBytes = key
                target = source
                offset = 0
                continue
            }

            1888416065 -> {
                // tail ranges from 0 to 3, and noTail is 1 only when tail is 0.
                tail = target!!.size % 4
                val current = tail.toLong()
                val limit = 1L
                val noTail = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                if (noTail != 0) {
                    state = 196573321
                }
                if (noTail == 0) {
                    continue
                }
            }

            else -> {
                // Selectors that no branch matches reset state and continue.
                state = 196573321
                continue
            }
        }
        // Only the tail-byte and tail-count branches reach this line without continuing, and this
        // value replaces any state they set.
        state = -518432968
    }
}
