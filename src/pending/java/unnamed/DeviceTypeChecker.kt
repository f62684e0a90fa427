/*
 * Reports whether the device is in television UI mode. It looks up a system service whose name is
 * decoded at call time and compares that service's current mode type. The decoding routine
 * rewrites a byte array in place from a key array through a state loop, where each pass derives a
 * selector from the state value through StateMixer.mix and runs one step. Indices and values are
 * computed with bitwise identities, and the comments below give the plain arithmetic they equal.
 */
package unnamed

import android.app.UiModeManager
import android.content.Context
import java.nio.charset.StandardCharsets

/**
 * Holds no fields; both members work only on their arguments.
 */
object DeviceTypeChecker {

    // Decodes data in place with key; the control flow is flattened into a state machine
    // that handles whole 4-byte words first and the trailing bytes after them.
    private fun xorInplaceDecrypt02(data: ByteArray, key: ByteArray) {
        // source is the same array object as data, so every write through buffer changes the
        // caller's array.
        val source = data
        var buffer: ByteArray? = null
        var state = -585497720
        var tailIndex = 0
        // wordIndex steps through word starts 0, 4, 8 and so on, while tailIndex counts trailing
        // bytes back from the end of the array.
        var wordIndex = 0
        var nextTailIndex = 0
        var keyBytes: ByteArray? = null
        loop@ while (true) {
            val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or stateMask) - ((shifted and 0xf1cb17fb.toInt()) or stateMask)).inv()
            val seed = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
            val selector = StateMixer.mix(seed or 0xe67a7917.toInt(), 2, seed, -428181225)
            state = 2100390411
            // flag is reset to 1 on every pass, so a case that leaves it alone takes the flag != 0
            // branch.
            var flag = 1
            when (selector) {
                -1819084085 -> {
                    val target = buffer!!
                    val keyData = keyBytes!!
                    val length = target.size
                    val negIndex = 0 - tailIndex
                    val length1 = target.size
                    val index = 0 - negIndex
                    // The index reduces to target.size - tailIndex, since (a and b.inv()) -
                    // (a.inv() and b) equals a - b. The key index and write index on the next
                    // lines also come to size plus negIndex, so for size 7 and tailIndex 3 all
                    // three are byte 4.
                    val b = target[(length1 and index.inv()) - (length1.inv() and index)]
                    val length2 = target.size
                    val b1 = keyData[(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)]
                    target[(length or negIndex) * 2 - (length xor negIndex)] =
                        ((((b1.toInt() or b.toInt()).toByte() * 2).toByte() - b1).toByte() - b).toByte()
                    // For tailIndex 1, 2 or 3 this gives 0, 1 or 2, which is one less: 4 - (4 or
                    // 0), 4 - (3 or 2) and 4 - (2 or 2).
                    nextTailIndex = 4 - ((5 - tailIndex) or (tailIndex and 2))
                    val l = tailIndex.toLong()
                    // The sign bit of compareTo is 1 only when tailIndex is below 2, that is when
                    // the byte just handled was the last trailing one.
                    val isBelow = l.compareTo(2L) ushr 31 and 1
                    if (isBelow == 0) {
                        state = -897645243
                    }
                    if (isBelow != 0) {
                        continue@loop
                    }
                }
                -1350640889 -> {
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    // The left side reduces to size - size % 4, the number of bytes in whole
                    // words. For size 6 it is 4, and for fewer than four bytes it is 0, which
                    // clears flag.
                    if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -897645243 else 1251644638
                    if (flag != 0) {
                        state = -1469476344
                    }
                    // Key and buffer are bound and wordIndex is reset to 0 here, before any word
                    // or tail step reads them.
                    keyBytes = key
                    buffer = source
                    wordIndex = 0
                    continue@loop
                }
                -477594107 -> {
                    val target = buffer!!
                    val keyData = keyBytes!!
                    val length = target.size
                    val negIndex = 0 - tailIndex
                    val keyIndex = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                    val b = keyData[keyIndex]
                    val length1 = target.size
                    val b1 = keyData[(negIndex or length1) * 2 - (length1 xor negIndex)]
                    val negB = 0 - b
                    val combined = negB or b1.toInt()
                    keyData[keyIndex] =
                        ((combined.toByte() - (2 * negB.toByte()).toByte()).toByte() + (b1.toInt() xor negB xor combined).toByte()).toByte()
                    state = -1057239115
                    continue@loop
                }
                769572960 -> return
                783648904 -> {
                    val target = buffer!!
                    val keyData = keyBytes!!
                    // wordIndex is a multiple of 4, so (-1 - wordIndex) or 0xfffffffc is -1 and
                    // index3 is wordIndex + 3. index2 and index1 likewise come to wordIndex + 2
                    // and wordIndex + 1.
                    val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                    val k3 = keyData[index3].toInt()
                    // Moves the sign-extended byte into bits 24 to 31. For a negative byte, bit 24
                    // is already set and the first product gives k3 shl 24; otherwise the second
                    // product does.
                    val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                    val evenBit = wordIndex and 2
                    val index2 = wordIndex + 2 - evenBit
                    val k2 = keyData[index2].toInt()
                    // k2 and 0xff is below 256, so its inverse always has bit 16 set and the
                    // product is the unsigned byte shifted left by 16. The k1 step below does the
                    // same with 8.
                    val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                    val keyHigh = ((k3Shifted or (k2Shifted.inv() or 0x1bdaa809)) - ((k2Shifted and 0x1bdaa809) or k3Shifted)).inv()
                    val index1 = wordIndex + 1 - (wordIndex and 1)
                    val k1 = keyData[index1].toInt()
                    val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                    val keyUpper = ((keyHigh or (k1Shifted.inv() or 0x4f34c9ef)) - ((k1Shifted and 0x4f34c9ef) or keyHigh)).inv()
                    val k0 = keyData[wordIndex].toInt() and 0xff
                    // k3 sits in the top byte, k2 and k1 below it and k0 lowest, so keyWord is
                    // read low byte first. The data bytes below are assembled the same way.
                    val keyWord = BitCombiner.combine(keyUpper, k0, 1, (-1 - keyUpper) or (-1 - k0))
                    val d3 = target[index3].toInt()
                    val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                    val d2 = target[index2].toInt()
                    val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                    val dataHigh = MaskedCombiner.combine(d3Shifted.inv() and 0x622bed86 and d2Shifted, d2Shifted, d3Shifted, (d3Shifted or 0x622bed86) and d2Shifted)
                    val d1 = target[index1].toInt()
                    val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                    val dataUpper = ((dataHigh or (d1Shifted.inv() or 0x853f6546.toInt())) - ((d1Shifted and 0x853f6546.toInt()) or dataHigh)).inv()
                    val d0 = target[wordIndex].toInt() and 0xff
                    val dataWord = BitCombiner.combine(dataUpper, d0, 1, (-1 - dataUpper) or (-1 - d0))
                    val d = keyWord.toDouble()
                    // Every comparison with Double.NaN is false, so the inner expression is 1, 1
                    // ushr 31 is 0, and shiftedKey equals keyWord.
                    val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                    // a + b - 2 * (a and b) equals a xor b; with 6 and 3 it gives 9 - 4 = 5. The
                    // result is written back low byte first.
                    val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                    target[wordIndex] = word.toByte()
                    target[index1] = (word ushr 8).toByte()
                    target[index2] = (word ushr 16).toByte()
                    target[index3] = (word ushr 24).toByte()
                    // evenBit is 0 for a multiple of 4, so this is -11 - (-15 - wordIndex), which
                    // is wordIndex + 4. From 0 it gives 4.
                    wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                    val length = target.size
                    val remainder = RemainderMixer.mix(target.size, 4, 0, 0)
                    val l = wordIndex.toLong()
                    // l1 reduces to size minus the RemainderMixer result, since (a and b.inv()) *
                    // 2 - (a xor b) equals a - b. isBelow stays 1 while wordIndex is still below
                    // it.
                    val l1 = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                    val isBelow = l.compareTo(l1) ushr 31 and 1
                    state = if (isBelow != 0) -897645243 else 1251644638
                    if (isBelow != 0) {
                        state = -1469476344
                    }
                    continue@loop
                }
                1758587480 -> {
                    val target = buffer!!
                    val keyData = keyBytes!!
                    val length = target.size
                    val negIndex = 0 - nextTailIndex
                    // The key index reduces to size - nextTailIndex, by the same identity as the
                    // other index forms.
                    val d = keyData[(length or negIndex) - (0x310b7971 and negIndex.inv() and length) + ((negIndex or 0x310b7971) and length)].toDouble()
                    // The NaN comparisons make this 1, never -1, so flag stays 1 and the first
                    // branch is taken.
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -1057239115
                    } else {
                        state = -897645243
                    }
                    tailIndex = nextTailIndex
                    continue@loop
                }
                2013813686 -> {
                    // There are size % 4 trailing bytes, from 0 to 3, and isBelow is 1 only when
                    // there are none.
                    nextTailIndex = buffer!!.size % 4
                    val l = nextTailIndex.toLong()
                    val isBelow = l.compareTo(1L) ushr 31 and 1
                    if (isBelow == 0) {
                        state = -897645243
                    }
                    if (isBelow != 0) {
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

    fun isTV(context: Context): Boolean {
        // The service name comes from running xorInplaceDecrypt02 over the first array with the
        // second as key, then reading the result as UTF-8 and interning it.
        val uiModeManager = context.getSystemService(
           java.lang.String(byteArrayOf().also { xorInplaceDecrypt02(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        ) as UiModeManager
        // True only for UI_MODE_TYPE_TELEVISION; every other mode type gives false.
        return uiModeManager.currentModeType == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION
    }
}
