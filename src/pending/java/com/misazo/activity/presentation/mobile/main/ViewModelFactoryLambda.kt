/*
 * Builds a MonomaxMainViewModel lazily, as a no-argument function. Each call gathers the
 * activity's ViewModelStore, the creation extras and a scope from ActivityOwnerResolver. It hands
 * these, with the stored qualifier and parameters, to KoinViewModelFactory.resolve and returns its
 * result. The companion holds a private in-place byte decoder written as a state loop, like the
 * one in ObserverWrapper. It XORs whole little-endian words with key words, then XORs each
 * trailing byte with the key byte at the same index.
 */
package com.misazo.activity.presentation.mobile.main

import unnamed.BaseViewModel
import unnamed.BitMixer3
import unnamed.BitMixer4
import unnamed.BitOps
import unnamed.ActivityOwnerResolver
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.KoinViewModelFactory
import unnamed.MonomaxMainViewModel
import kotlin.jvm.functions.Function0 as NoArgFunction
import org.koin.core.qualifier.Qualifier
import unnamed.ShiftMath
import kotlin.jvm.internal.Reflection as TypeRegistry

/**
 * The constructor values are stored unchanged and read on every invoke. extrasProducer and
 * parameters may be null.
 */
class ViewModelFactoryLambda(
    internal val thisRef: ComponentActivity,
    internal val qualifier: Qualifier?,
    internal val extrasProducer: NoArgFunction<CreationExtras>?,
    internal val parameters: NoArgFunction<*>?
) : NoArgFunction<BaseViewModel> {

    override fun invoke(): BaseViewModel {
        val thisViewModel: ComponentActivity = thisRef
        val owner = thisViewModel.viewModelStore
        // extrasProducer is called anew on every invoke. When it is null, the activity's default
        // creation extras are used.
        val extras = this.extrasProducer?.invoke() ?: thisViewModel.defaultViewModelCreationExtras
        val scope = ActivityOwnerResolver.scopeOf(thisViewModel)
        // The Java class is turned into the type value that resolve takes, through TypeRegistry.
        // Resolve receives it with the store, extras, qualifier, scope and the unevaluated
        // parameters function.
        val value = MonomaxMainViewModel::class.java
        return KoinViewModelFactory.resolve(TypeRegistry.instance.classOf(value), owner, extras, this.qualifier, scope, this.parameters)
    }

    companion object {
        // Flattened state machine that decodes data in place with key, one four-byte word at a time
        // and then the trailing bytes; key is modified as well.
        @JvmStatic
        private fun xorInplaceDecrypt02(data: ByteArray, key: ByteArray) {
            val source = data
            var buffer: ByteArray? = null
            var xorInplace = -585497720
            var delegatingPrevious = 0
            var positionCurrent = 0
            var sizeCalculate = 0
            var keyBuffer: ByteArray? = null
            // Each pass derives the selector from xorInplace, partly through BitOps.combine. It
            // also resets flag to 1, which only the setup and tail-check branches clear.
            loop@ while (true) {
                val stateMask = ((xorInplace and 0x1000000) * (xorInplace or 0x1000000)) + ((xorInplace and 0xfeffffff.toInt()) * (xorInplace.inv() and 0x1000000))
                val stateShifted = xorInplace ushr 8
                val stateMixed = (((stateShifted.inv() or 0xf1cb17fb.toInt()) or stateMask) - ((stateShifted and 0xf1cb17fb.toInt()) or stateMask)).inv()
                val stateFolded = -1081514022 - ((stateMixed and 2) or (-10362931 - stateMixed))
                val selector = BitOps.combine(stateFolded or 0xe67a7917.toInt(), 2, stateFolded, -428181225)
                xorInplace = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val length = buffer!!.size
                        val negTail = 0 - delegatingPrevious
                        val bufferSize = buffer!!.size
                        val tailPos = 0 - negTail
                        // The read, key and write indices all reduce to size - delegatingPrevious.
                        // ((k or c) * 2 - k) - c equals k xor c, so the trailing byte is XORed
                        // with its key byte.
                        val current = buffer!![(bufferSize and tailPos.inv()) - (bufferSize.inv() and tailPos)]
                        val keySize = buffer!!.size
                        val keyValue = keyBuffer!![(keySize or negTail) - (0x9bfb9859.toInt() and negTail.inv() and keySize) + ((negTail or 0x9bfb9859.toInt()) and keySize)]
                        buffer!![(length or negTail) * 2 - (length xor negTail)] = ((((keyValue.toInt() or current.toInt()).toByte() * 2).toByte() - keyValue).toByte() - current).toByte()
                        // For d from 1 to 3 this gives d - 1. For example, d = 3 gives 4 - (2 or
                        // 2) = 2. When d < 2, the byte at size - 1 was the last.
                        sizeCalculate = 4 - ((5 - delegatingPrevious) or (delegatingPrevious and 2))
                        val tailLong = delegatingPrevious.toLong()
                        val done = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            xorInplace = -897645243
                        }
                        if (done != 0) {
                            continue@loop
                        }
                    }

                    -1350640889 -> {
                        // (l or t) - (C and t.inv() and l) + ((t or C) and l) equals l + t, which
                        // is size - size % 4. flag becomes 0 when there is no whole word, and the
                        // next state depends on flag.
                        val length = data.size
                        val tailOffset = 0 - data.size % 4
                        if ((length or tailOffset) - (0x3831aa16 and tailOffset.inv() and length) + ((tailOffset or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        xorInplace = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            xorInplace = -1469476344
                        }
                        keyBuffer = key
                        buffer = source
                        positionCurrent = 0
                        continue@loop
                    }

                    -477594107 -> {
                        val length = buffer!!.size
                        val negTail = 0 - delegatingPrevious
                        // Both key indices reduce to size - delegatingPrevious. With a = -k and b
                        // = k, (a or b) - 2a + (a and b) is b - a, so the key byte is doubled
                        // modulo 256.
                        val target = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) + ((negTail or 0xe14783f0.toInt()) and length)
                        val current = keyBuffer!![target]
                        val bufferSize = buffer!!.size
                        val other = keyBuffer!![(negTail or bufferSize) * 2 - (bufferSize xor negTail)]
                        val negated = 0 - current
                        val merged = negated or other.toInt()
                        keyBuffer!![target] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() + (other.toInt() xor negated xor merged).toByte()).toByte()
                        xorInplace = -1057239115
                        continue@loop
                    }

                    769572960 -> return

                    783648904 -> {
                        // For p a multiple of 4, (-1 - p) or -4 is -1, so index3 = p + 3. evenBit
                        // is 0, so index2 = p + 2 and index1 = p + 1.
                        val index3 = positionCurrent + 4 + ((-1 - positionCurrent) or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer!![index3].toInt()
                        // These products place the key bytes at bits 24, 16 and 8 (times
                        // 0x1000000, 0x10000 and 0x100). The data bytes are placed the same way
                        // further down, then joined into a word.
                        val keyHigh = ((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000)) + ((keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000))
                        val evenBit = positionCurrent and 2
                        val index2 = positionCurrent + 2 - evenBit
                        val keyByte2 = keyBuffer!![index2].toInt()
                        val keyMid2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid2.inv() or 0x1bdaa809)) - ((keyMid2 and 0x1bdaa809) or keyHigh)).inv()
                        val index1 = positionCurrent + 1 - (positionCurrent and 1)
                        val keyByte1 = keyBuffer!![index1].toInt()
                        val keyMid1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper3 = ((keyUpper or (keyMid1.inv() or 0x4f34c9ef)) - ((keyMid1 and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyBuffer!![positionCurrent].toInt() and 0xff
                        val keyWord = BitMixer3.mix(keyUpper3, keyLow, 1, (-1 - keyUpper3) or (-1 - keyLow))
                        val dataByte3 = buffer!![index3].toInt()
                        val dataHigh = ((dataByte3 and 0x1000000) * (dataByte3 or 0x1000000)) + ((dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000))
                        val dataByte2 = buffer!![index2].toInt()
                        val dataMid2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = BitMixer4.mix(dataHigh.inv() and 0x622bed86 and dataMid2, dataMid2, dataHigh, (dataHigh or 0x622bed86) and dataMid2)
                        val dataByte1 = buffer!![index1].toInt()
                        val dataMid1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper3 = ((dataUpper or (dataMid1.inv() or 0x853f6546.toInt())) - ((dataMid1 and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = buffer!![positionCurrent].toInt() and 0xff
                        val dataWord = BitMixer3.mix(dataUpper3, dataLow, 1, (-1 - dataUpper3) or (-1 - dataLow))
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the shift amount is 1 ushr 31,
                        // which is 0.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // s + d - 2 * (s and d) equals s xor d. The data word is XORed with the
                        // key word and written back little-endian.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer!![positionCurrent] = mixed.toByte()
                        buffer!![index1] = (mixed ushr 8).toByte()
                        buffer!![index2] = (mixed ushr 16).toByte()
                        buffer!![index3] = (mixed ushr 24).toByte()
                        // With evenBit 0, -11 - (-15 - p) is p + 4, which moves to the next word.
                        positionCurrent = -11 - ((-15 - positionCurrent) or evenBit)
                        val length = buffer!!.size
                        val tailOffset = ShiftMath.calculate(buffer!!.size, 4, 0, 0)
                        val position = positionCurrent.toLong()
                        val limit = ((length and tailOffset.inv()) * 2 - (length xor tailOffset)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        xorInplace = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            xorInplace = -1469476344
                        }
                        continue@loop
                    }

                    1758587480 -> {
                        val length = buffer!!.size
                        val negTail = 0 - sizeCalculate
                        // The index is length + negTail, which is size - sizeCalculate. That is
                        // the first trailing byte, and the count is copied into delegatingPrevious
                        // for the tail branches.
                        val keyValue = keyBuffer!![(length or negTail) - (0x310b7971 and negTail.inv() and length) + ((negTail or 0x310b7971) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            xorInplace = -1057239115
                        } else {
                            xorInplace = -897645243
                        }
                        delegatingPrevious = sizeCalculate
                        continue@loop
                    }

                    2013813686 -> {
                        // sizeCalculate holds size % 4. A zero tail keeps the default state chosen
                        // before the when.
                        sizeCalculate = buffer!!.size % 4
                        val tailLong = sizeCalculate.toLong()
                        val noTail = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            xorInplace = -897645243
                        }
                        if (noTail != 0) {
                            continue@loop
                        }
                    }

                    else -> {
                        xorInplace = -897645243
                        continue@loop
                    }
                }
                // Branches that fall out of the when without continuing move to this state.
                xorInplace = -2079636786
            }
        }
    }
}
