/*
 * Wraps the splash activity's login-failure handler as a bound two-argument Kotlin function
 * reference, so it can be passed wherever an (Int, String) -> Unit callback is expected. The
 * reference base receives arity 2, the bound receiver, the activity class, and a name and
 * signature string. Each string comes from a private helper that decodes a byte array in place and
 * interns the UTF-8 result. The decoder is one state loop: each pass turns the current state into
 * a branch selector, and the chosen branch updates shared indices and arrays and picks the next
 * state, until the return branch ends the loop.
 */
package com.misazo.activity.tv.ui.splash

import unnamed.BitMixer4
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.jvm.functions.Function2 as mg6
import unnamed.IndexMath2
import unnamed.IndexMixer
import unnamed.IntMixer3
import unnamed.ByteMixer
import unnamed.ShiftMath2

/**
 * The receiver must be a TVSplashActivity, because invoke casts it with as and any other value
 * throws ClassCastException at call time.
 */
class LoginFailedFunctionRef(receiver: Any?) :
    jh6(2, receiver, TVSplashActivity::class.java, decodeName(), decodeSig(), 0),
    mg6<Int, String, Unit> {
    /**
     * Passes both arguments unchanged to on3BBLoginFailed on the bound receiver.
     */
    override fun invoke(p1: Int, p2: String) {
        val encoded = byteArrayOf(-108, 81)
        teaMiniDec01(encoded, byteArrayOf())
        String(encoded, Charsets.UTF_8).intern()
        (receiver as TVSplashActivity).on3BBLoginFailed(p1, p2)
    }
}

/**
 * Builds the callable name for the reference base; interning makes repeated constructions share
 * one String instance for equal text.
 */
private fun decodeName(): String {
    val encoded = byteArrayOf()
    teaMiniDec01(encoded, byteArrayOf())
    return String(encoded, Charsets.UTF_8).intern()
}
/**
 * Follows the same decode-and-intern path as decodeName, giving the signature string.
 */
private fun decodeSig(): String {
    val encoded = byteArrayOf()
    teaMiniDec01(encoded, byteArrayOf())
    return String(encoded, Charsets.UTF_8).intern()
}
/** Decodes [input] in place with [key]. */
private fun teaMiniDec01(input: ByteArray, key: ByteArray) {
    // inputCopy is the same array object as input, so every write through dst lands in the
    // caller's array.
    val inputCopy = input
    // src and dst stay empty until the setup branch binds them to key and input, so an indexing
    // branch reached before that would throw ArrayIndexOutOfBoundsException.
    var src = ByteArray(0)
    var dst = ByteArray(0)
    var pos = 0
    var j = 0
    var k = 0
    // state is the only control variable, and the same state always yields the same selector
    // because t1 and t2 depend on nothing else.
    var state = -1389089525
    while (true) {
        val shifted = state ushr 8
        var flag = 1
        val t1 = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
        val t2 = (t1 and 2) or (-2104218099 - t1)
        // A branch that continues without assigning state keeps this value as its next state.
        state = 1522413725
        when (1911905970 - t2 + ((1643061898 - t2).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                // For pos a multiple of 4, idx2 and idx1 work out to pos+2 and pos+1: with pos 8,
                // -9 or -3 is -1, so idx2 = 8+3-1 = 10, and -9 or -2 is -1, so idx1 = 9.
                val idx3 = BitMixer4.mix(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                val keyByte3 = src[idx3].toInt()
                val neg = -1 - pos
                val idx2 = pos + 3 + (neg or 0xfffffffd.toInt())
                val keyByte2 = src[idx2].toInt()
                // The mask term is always 0x10000 because keyByte2 and 0xff never sets bit 16, so
                // keyPart2 is that byte shifted left 16; 0x2A gives 0x2A0000.
                val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                val keyHigh = keyPart2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                val idx1 = pos + 2 + (neg or 0xfffffffe.toInt())
                val keyByte1 = src[idx1].toInt()
                // The same reasoning with bit 8 makes keyPart1 the byte shifted left 8.
                val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - (keyPart1 and 0x7003ce98 or keyHigh)).inv()
                val keyByte0 = src[pos].toInt() and 0xff
                val keyWord = ByteMixer.mix(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                val dataByte3 = dst[idx3].toInt()
                val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                val dataByte2 = dst[idx2].toInt()
                val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - (dataPart2 and 0x6d04865b or dataPart3)).inv()
                val dataByte1 = dst[idx1].toInt()
                val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                val dataUpper = BitMixer4.mix(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                val dataByte0 = dst[pos].toInt() and 0xff
                val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) - (dataUpper and 0xcb4557bf.toInt() or dataByte0)).inv()
                val keyWordValue = keyWord.toDouble()
                // Both comparisons with NaN are false, so the expression yields 1 and 1 ushr 31 is
                // 0; the shift leaves keyWord as it is.
                val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                val mixed = IntMixer3.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                // The mixed word goes back over the same four bytes, low byte at pos and high byte
                // at idx3.
                dst[pos] = mixed.toByte()
                dst[idx1] = (mixed ushr 8).toByte()
                dst[idx2] = (mixed ushr 16).toByte()
                dst[idx3] = (mixed ushr 24).toByte()
                // xor plus twice and is addition, so pos advances by 4; pos 4 gives 0 + 8 = 8.
                pos = (pos xor 4) + (pos and 4) * 2
                val length = dst.size
                val negRemainder = 0 - dst.size % 4
                val posLong = pos.toLong()
                val limit = IndexMath2.compute(0, (length and 2) or ShiftMath2.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                // Only a -1 comparison has its sign bit set, so belowLimit is 1 exactly when pos <
                // limit.
                val belowLimit = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                if (belowLimit == 0) {
                    state = -1993570078
                }
                if (belowLimit == 0) {
                    state = 2143844109
                }
                continue
            }
            -1116522636 -> {
                val length = dst.size
                // neg equals j, and target reduces to length - j; length 10 and j 2 give (8)*2 - 8
                // = 8.
                val neg = 0 - (0 - j)
                val negInv = neg.inv()
                val target = (length and negInv) * 2 - (length xor neg)
                val current = src[target].toInt()
                val dstSize = dst.size
                val other = src[(negInv and dstSize) - (neg and dstSize.inv())].toInt()
                // xor plus twice and equals the sum, so this stores other + current truncated to a
                // byte.
                src[target] = ((other xor current).toByte() + (2 * (other and current).toByte())).toByte()
                state = -2024148284
                continue
            }
            -743683086 -> {
                val length = dst.size
                val neg = 0 - k
                val keyValue = src[(length or neg) - (0x62a9adf9 and neg.inv() and length) + ((neg or 0x62a9adf9) and length)].toDouble()
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -2024148284
                } else {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 805318515
                }
                j = k
                continue
            }
            52657964 -> {
                // k is the count of bytes past the last whole four-byte word, 0 to 3.
                k = dst.size % 4
                val kLong = k.toLong()
                if (((if (kLong < 1L) -1 else if (kLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            82963314 -> {
                val length = input.size
                val neg = 0 - input.size % 4
                // The left side reduces to length - length % 4, the bytes in whole words; length 6
                // gives 4, so flag stays 1, and any input under 4 bytes clears it.
                if ((length xor neg.inv()) + (length or neg) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 2143844109
                }
                // Binds the arrays and resets pos regardless of flag.
                src = key
                dst = inputCopy
                pos = 0
                continue
            }
            // The only exit; decoded bytes remain in input.
            773710557 -> return
            1276874167 -> {
                val length = dst.size
                val neg = 0 - j
                val idxA = 0 - neg
                val sizeForData = dst.size
                val idxB = idxA or sizeForData
                val dataByte = dst[IndexMixer.mix(idxA, 2, idxB, sizeForData xor idxA xor idxB)].toInt()
                val sizeForKey = dst.size
                val keyByte = src[IndexMath2.compute(0, ShiftMath2.compute(neg, -4, 1, sizeForKey) or (sizeForKey and 2), neg * 3, 1)].toInt()
                // The index reduces to size - j and the value to keyByte xor dataByte; 0x0F and
                // 0x3C give 0x3F*2 - 0x0F - 0x3C = 0x33.
                dst[(length and idxA.inv()) * 2 - (length xor idxA)] = ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte.toByte()).toByte() - dataByte.toByte()).toByte()
                // The two constants are bitwise complements and cancel against the addend, leaving
                // k = j - 1; j 3 gives k 2.
                k = (0xc8b636a xor j) + (j or 0xf3749c95.toInt()) * 2 + 210461547
                val jLong = j.toLong()
                if (((if (jLong < 2L) -1 else if (jLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -1993570078
                    continue
                }
            }
            else -> {
                // Any selector not listed moves to a fixed state.
                state = -1993570078
                continue
            }
        }
        // Branches that leave the when without continue share this next state.
        state = -90985124
    }
}
