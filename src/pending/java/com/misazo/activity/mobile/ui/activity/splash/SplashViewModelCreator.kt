/*
 * Builds a SplashViewModel for a ComponentActivity through KoinViewModelFactory. The companion
 * also keeps a private routine that XORs a data byte array in place with a key byte array. A state
 * integer is passed through BitMixer3 on every pass to choose a branch. One branch sets up the
 * arrays, one XORs the four-byte word at wordIndex, and others process the trailing bytes and
 * rewrite key bytes. Both arrays passed in are modified, and wordIndex, tailIndex and tailCount
 * hold progress between passes.
 */
package com.misazo.activity.mobile.ui.activity.splash

import unnamed.ActivityOwnerResolver
import unnamed.BaseViewModel
import unnamed.BitMixer3
import unnamed.BitMixer4
import unnamed.BitOps
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.IndexMath4
import unnamed.KoinViewModelFactory
import kotlin.jvm.functions.Function0 as NoArgFunction
import org.koin.core.qualifier.Qualifier
import unnamed.SplashViewModel

class SplashViewModelCreator(
    private val thisViewModel: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: NoArgFunction<CreationExtras?>?,
    private val parameters: NoArgFunction<*>?,
) : NoArgFunction<BaseViewModel> {
    /**
     * The extrasProducer result is used unless the producer or its result is null; the activity's
     * default extras then take its place.
     */
    override fun invoke(): BaseViewModel {
        return KoinViewModelFactory.resolveViewModel(
            SplashViewModel::class,
            thisViewModel.viewModelStore,
            extrasProducer?.invoke() ?: thisViewModel.getDefaultViewModelCreationExtras(),
            qualifier,
            ActivityOwnerResolver.resolve(thisViewModel),
            parameters
        )
    }

    companion object {
        // Flattened state machine: every pass mixes the state value to pick the next branch.
        @JvmStatic
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // target is later set to this same reference, so data is changed directly. Word and
            // tail indices on keyBytes reach data.size - 1, so key must be at least as long as
            // data.
            val source = data
            var target: ByteArray? = null
            var state = -585497720
            var tailIndex = 0
            var wordIndex = 0
            var tailCount = 0
            var keyBytes: ByteArray? = null
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or spread) -
                    ((shifted and 0xf1cb17fb.toInt()) or spread)).inv()
                val adjusted = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val branch = BitMixer3.mix(adjusted or 0xe67a7917.toInt(), 2, adjusted, -428181225)
                // This is the default for a pass; a branch that leaves the when without continue
                // is overwritten by the assignment after it.
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        val out = target!!
                        val length = out.size
                        val negIndex = 0 - tailIndex
                        val length1 = out.size
                        val index = 0 - negIndex
                        // (a and not b) - (not a and b) is a - b, so current is out[out.size -
                        // tailIndex]; the key index and the write index reduce to the same
                        // position.
                        val current = out[(length1 and index.inv()) - (length1.inv() and index)]
                        val length2 = out.size
                        val keyByte = keyBytes!![(length2 or negIndex) -
                            (0x9bfb9859.toInt() and negIndex.inv() and length2) +
                            ((negIndex or 0x9bfb9859.toInt()) and length2)]
                        // 2(k or c) - k - c equals k xor c: data 0x5A with key 0xFF becomes 0xA5.
                        out[(length or negIndex) * 2 - (length xor negIndex)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() -
                                current).toByte()
                        // For tailIndex 3, 2 and 1 this yields 2, 1 and 0: 4 - (2 or 2), 4 - (3 or
                        // 2) and 4 - (4 or 0).
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // Below two, the pass continues on 2100390411. From two upward it leaves
                        // the when, and the -897645243 set here is replaced below.
                        val belowTwo = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = -897645243
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a or b) - (C and not b and a) + ((b or C) and a) equals a + b for any
                        // C, so this is data.size minus data.size % 4. A 2-byte array gives 0 and
                        // clears flag.
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        // With whole words the state ends as -1469476344, and with none as
                        // 1251644638.
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val out = target!!
                        val length = out.size
                        val negIndex = 0 - tailIndex
                        // keyIndex and the index of other both reduce to out.size - tailIndex, so
                        // current and other are the same key byte.
                        val keyIndex = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) +
                            ((negIndex or 0xe14783f0.toInt()) and length)
                        val keys = keyBytes!!
                        val current = keys[keyIndex]
                        val length1 = out.size
                        val other = keys[(negIndex or length1) * 2 - (length1 xor negIndex)]
                        val negCurrent = 0 - current.toInt()
                        val merged = negCurrent or other.toInt()
                        // With n = -current, merged + (n and o) - 2n equals o - n, that is other +
                        // current. Since both are the same byte, the result is twice it modulo
                        // 256: 0x90 becomes 0x20.
                        keys[keyIndex] = ((merged.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                            (other.toInt() xor negCurrent xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val keys = keyBytes!!
                        // (-1 - w) or 0xfffffffc is -(w and 3) - 1, so index3 is wordIndex + 3 for
                        // a word-aligned index. index2 and index1 likewise give wordIndex + 2 and
                        // wordIndex + 1.
                        val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyTop = keys[index3].toInt()
                        // The multiplication identity with 0x1000000 makes keyHigh keyTop shl 24.
                        // Because the complement of a byte value has bits 8 and 16 set, keyMidPart
                        // and keyLowPart are keyMid shl 16 and keyLow shl 8.
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val evenBit = wordIndex and 2
                        val index2 = wordIndex + 2 - evenBit
                        val keyMid = keys[index2].toInt() and 0xff
                        val keyMidPart = keyMid * (keyMid.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMidPart.inv() or 0x1bdaa809)) -
                            ((keyMidPart and 0x1bdaa809) or keyHigh)).inv()
                        val index1 = wordIndex + 1 - (wordIndex and 1)
                        val keyLow = keys[index1].toInt() and 0xff
                        val keyLowPart = keyLow * (keyLow.inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyLowPart.inv() or 0x4f34c9ef)) -
                            ((keyLowPart and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = keys[wordIndex].toInt() and 0xff
                        // keyWord and dataWord are built from the same four positions, with the
                        // byte at wordIndex feeding the lowest bits.
                        val keyWord = BitOps.combine(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                        val out = target!!
                        val dataTop = out[index3].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataMid = out[index2].toInt() and 0xff
                        val dataMidPart = dataMid * (dataMid.inv() and 0x10000)
                        val dataUpper = BitMixer4.mix(
                            dataHigh.inv() and 0x622bed86 and dataMidPart,
                            dataMidPart,
                            dataHigh,
                            (dataHigh or 0x622bed86) and dataMidPart
                        )
                        val dataLow = out[index1].toInt() and 0xff
                        val dataLowPart = dataLow * (dataLow.inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataLowPart.inv() or 0x853f6546.toInt())) -
                            ((dataLowPart and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = out[wordIndex].toInt() and 0xff
                        val dataWord = BitOps.combine(dataPartial, dataFirst, 1, (-1 - dataPartial) or (-1 - dataFirst))
                        val keyAsDouble = keyWord.toDouble()
                        // Any comparison against Double.NaN is false, so the shift count is 0 and
                        // shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) is a xor b. The result goes back low byte first, so
                        // 0x11223344 leaves 0x44 at wordIndex and 0x11 at index3.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        out[wordIndex] = result.toByte()
                        out[index1] = (result ushr 8).toByte()
                        out[index2] = (result ushr 16).toByte()
                        out[index3] = (result ushr 24).toByte()
                        // evenBit is 0 for a word-aligned index, so this is -11 - (-15 - w) = w +
                        // 4.
                        wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                        val length = out.size
                        val aligned = IndexMath4.align(out.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        // 2(a and not b) - (a xor b) is a - b, making limit out.size minus the
                        // IndexMath4.align value. While wordIndex is below it, the state becomes
                        // -1469476344; otherwise it becomes 1251644638.
                        val limit = ((length and aligned.inv()) * 2 - (length xor aligned)).toLong()
                        val hasMore = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (hasMore != 0) -897645243 else 1251644638
                        if (hasMore != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        // The index reduces to out.size - tailCount, the first trailing byte. The
                        // NaN comparison yields 1, so flag stays 1 and the state becomes
                        // -1057239115.
                        val probe = keyBytes!![(length or negCount) - (0x310b7971 and negCount.inv() and length) +
                            ((negCount or 0x310b7971) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // tailIndex now counts back from the end for the tail branches.
                        tailIndex = tailCount
                        continue
                    }
                    2013813686 -> {
                        // tailCount is the leftover byte count after whole words. At zero the pass
                        // continues on 2100390411; otherwise it leaves the when.
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        val noTail = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = -897645243
                        }
                        if (noTail != 0) {
                            continue
                        }
                    }
                    else -> {
                        // A selector with no matching case sends the next pass to -897645243.
                        state = -897645243
                        continue
                    }
                }
                // Every branch that leaves the when without continue ends here, so the -897645243
                // set in the tail branches is replaced by -2079636786.
                state = -2079636786
            }
        }
    }
}
