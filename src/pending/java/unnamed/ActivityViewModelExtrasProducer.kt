/*
 * Supplies CreationExtras for a view model, preferring a caller-given producer and falling back to
 * the hosting activity's defaults. The companion's private routine alters a buffer in place
 * against a key through a state loop whose case key comes from StateMath.dispatchKey each pass. It
 * handles the region up to size - size % 4 as four-byte little-endian words and the remaining size
 * % 4 bytes singly, doubling the matching key bytes in that tail. Buffer and key are read at the
 * same indices, so key must be at least as long as input.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisActivityViewModels: Fragment
):
    Lambda<CreationExtras>(0), Function0<CreationExtras>{

    override fun invoke(): CreationExtras {
        // The producer's result wins when non-null; a null producer or a null result falls back to
        // defaultViewModelCreationExtras, and requireActivity throws when the fragment is
        // detached.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }

    companion object {
        // Decodes input in place against key through a flattened state machine.
        private fun xorInplaceDecrypt02(input: ByteArray, key: ByteArray) {
            val source = input
            var data: ByteArray? = null
            var state = -585497720
            var tailPos = 0
            var wordPos = 0
            var nextTailPos = 0
            var keyBytes: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val low = state ushr 8
                val rotated = ((low.inv() or 0xf1cb17fb.toInt() or high) - ((low and 0xf1cb17fb.toInt()) or high)).inv()
                val mixed = -1081514022 - ((rotated and 2) or (-10362931 - rotated))
                val dispatch = StateMath.dispatchKey(mixed or 0xe67a7917.toInt(), 2, mixed, -428181225)
                // Default next state; cases that fall out of the when are overwritten by the reset
                // at the bottom, so only a continue keeps this value.
                state = 2100390411
                var flag = 1
                when (dispatch) {
                    -1819084085 -> {
                        val buf = data!!
                        val keyBuf = keyBytes!!
                        val length = buf.size
                        val negPos = 0 - tailPos
                        val length1 = buf.size
                        val pos = 0 - negPos
                        // (length1 and pos.inv()) - (length1.inv() and pos) equals length1 - pos,
                        // so this reads index size - tailPos; the key index and write index also
                        // reduce to that slot.
                        val dataByte = buf[(length1 and pos.inv()) - (length1.inv() and pos)].toInt()
                        val length2 = buf.size
                        val keyByte = keyBuf[(length2 or negPos) - (0x9bfb9859.toInt() and negPos.inv() and length2) + ((negPos or 0x9bfb9859.toInt()) and length2)].toInt()
                        buf[(length or negPos) * 2 - (length xor negPos)] =
                            ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte.toByte()).toByte() - dataByte.toByte()).toByte()
                        // Works out to tailPos - 1: tailPos 3 gives 4 - (2 or 2) = 2, tailPos 1
                        // gives 4 - 4 = 0.
                        nextTailPos = 4 - ((5 - tailPos) or (tailPos and 2))
                        val current = tailPos.toLong()
                        val more = ((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31) and 1
                        // With tailPos 2 or more this assignment is replaced by the bottom reset;
                        // only tailPos below 2 continues with 2100390411.
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }

                    -1350640889 -> {
                        val length = input.size
                        val negRemainder = 0 - input.size % 4
                        // Reduces to size - size % 4, the length covered by whole words; a 7-byte
                        // input gives 4, while a 3-byte input gives 0 and clears flag.
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            // Overrides the line above, so input with at least one whole word goes
                            // to -1469476344 and input without one goes to 1251644638.
                            state = -1469476344
                        }
                        keyBytes = key
                        data = source
                        wordPos = 0
                        continue
                    }

                    -477594107 -> {
                        val buf = data!!
                        val keyBuf = keyBytes!!
                        val length = buf.size
                        val negPos = 0 - tailPos
                        val target = (length or negPos) - (0xe14783f0.toInt() and negPos.inv() and length) + ((negPos or 0xe14783f0.toInt()) and length)
                        val current = keyBuf[target].toInt()
                        val length1 = buf.size
                        // This index also reduces to size - tailPos, so previous equals current.
                        val previous = keyBuf[(negPos or length1) * 2 - (length1 xor negPos)].toInt()
                        val negCurrent = 0 - current
                        val combined = negCurrent or previous
                        // With b = -current, (p or b) - 2b + (p and b) is p - b, i.e. twice the
                        // key byte truncated, e.g. 0x41 becomes 0x82.
                        keyBuf[target] = ((combined.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() + (previous xor negCurrent xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }

                    769572960 -> return

                    783648904 -> {
                        val buf = data!!
                        val keyBuf = keyBytes!!
                        // For a wordPos that is a multiple of 4 the low two bits make this wordPos
                        // + 3, and pos2 and pos1 below become wordPos + 2 and wordPos + 1.
                        val pos3 = wordPos + 4 + ((-1 - wordPos) or -4)
                        val key3 = keyBuf[pos3].toInt()
                        // (x and m) * (x or m) + (x and m.inv()) * (x.inv() and m) equals x * m,
                        // so this is key3 shl 24; keyMid and keyLow likewise place byte values at
                        // bits 16 and 8.
                        val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val bit1 = wordPos and 2
                        val pos2 = wordPos + 2 - bit1
                        val key2 = keyBuf[pos2].toInt()
                        val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                        val pos1 = wordPos + 1 - (wordPos and 1)
                        val key1 = keyBuf[pos1].toInt()
                        val keyLow = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val keyThree = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                        val key0 = keyBuf[wordPos].toInt() and 0xff
                        val keyWord = SumMath.combine(keyThree, key0, 1, (-1 - keyThree) or (-1 - key0))
                        val data3 = buf[pos3].toInt()
                        val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = buf[pos2].toInt()
                        val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val dataUpper = CarryMath.addMasked(dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh, (dataHigh or 0x622bed86) and dataMid)
                        val data1 = buf[pos1].toInt()
                        val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val dataThree = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) - ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                        val data0 = buf[wordPos].toInt() and 0xff
                        val dataWord = SumMath.combine(dataThree, data0, 1, (-1 - dataThree) or (-1 - data0))
                        val keyAsDouble = keyWord.toDouble()
                        // Comparisons with NaN are false, so the shift count is 1 ushr 31, which
                        // is 0, and shifted equals keyWord.
                        val shifted = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // Sum minus twice the and is the xor of key word and data word, written
                        // back low byte first from wordPos to pos3.
                        val result = shifted + dataWord - (shifted and dataWord) * 2
                        buf[wordPos] = result.toByte()
                        buf[pos1] = (result ushr 8).toByte()
                        buf[pos2] = (result ushr 16).toByte()
                        buf[pos3] = (result ushr 24).toByte()
                        // Advances by 4 while wordPos is a multiple of 4, e.g. 0 gives -11 - (-15)
                        // = 4.
                        wordPos = -11 - ((-15 - wordPos) or bit1)
                        val length = buf.size
                        val remainder = RemainderMath.remainder(buf.size, 4, 0, 0)
                        val current = wordPos.toLong()
                        // (length and r.inv()) * 2 - (length xor r) equals length - r, where the
                        // word loop stops.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }

                    1758587480 -> {
                        val buf = data!!
                        val keyBuf = keyBytes!!
                        val length = buf.size
                        val negPos = 0 - nextTailPos
                        // The index reduces to size - nextTailPos; the NaN comparison yields 1, so
                        // flag stays set and control goes to -1057239115.
                        val probe = keyBuf[(length or negPos) - (0x310b7971 and negPos.inv() and length) + ((negPos or 0x310b7971) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailPos = nextTailPos
                        continue
                    }

                    2013813686 -> {
                        // A remainder of 0 means no tail bytes and continues with the default
                        // state; any other remainder falls through to the bottom reset.
                        nextTailPos = data!!.size % 4
                        val current = nextTailPos.toLong()
                        val more = ((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }

                    else -> {
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}
