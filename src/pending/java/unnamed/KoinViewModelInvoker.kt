/*
 * Supplies a TvLeftMenuViewModel on demand. invoke resolves it against the owner's ViewModelStore,
 * creation extras, qualifier and a scope derived from the same owner, passing the parameter
 * producer through. The companion holds a private routine that rewrites a source array in place
 * using a table read at the same positions. It handles the array four bytes at a time and then
 * each trailing byte. The routine and invoke share no state.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier

/**
 * As a Function0, nothing is resolved until invoke runs, and extrasProducer is only called then,
 * once per call.
 */
class KoinViewModelInvoker(
    private val thisViewModel: ViewModelOwner,
    private val qualifier: Qualifier?,
    private val extrasProducer: Function0<*>?,
    private val parameters: Function0<*>?,
) : Function0<TvLeftMenuViewModel> {
    companion object {
        // In-place transform of source keyed by table, run as a flattened state machine; never called.
        private fun xorInplaceDecrypt04(
            source: ByteArray,
            table: ByteArray,
        ) {
            // data and key are null until the setup branch assigns source and table, so the other
            // branches need that branch to have run first.
            var data: ByteArray? = null
            var rem = 0
            var pos = 0
            var saved = 0
            // The dispatch key is computed from state alone on each pass, so the next branch
            // depends only on the last value stored here.
            var state = 1180709023
            var key: ByteArray? = null
            while (true) {
                // Whether bit 24 is set or clear, both products reduce to state shl 24, keeping
                // only the low byte of state at the top.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                var flag = 1
                val mixed = WordMixer.mix(shifted, high, 1, (-1 - shifted) or (-1 - high))
                // Xor plus twice the and of two values equals their sum, so salted is mixed +
                // 0xf3f8baed, wrapping at 32 bits.
                val salted = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                state = 986083301
                // -814310662 and 0xcf769afa are the same 32-bit value, so the key is salted + c -
                // 2(salted and c), that is, salted xor 0xcf769afa.
                when (salted - 814310662 - (salted and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = data!!.size
                        val offset = 0 - (0 - rem)
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, and offset equals rem, so
                        // key is read at length - rem.
                        val tail = key!![(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                        if ((if (tail < Double.NaN) -1 else if (tail == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // saved carries the tail count into the per-byte branches.
                        saved = rem
                        continue
                    }

                    -870579640 -> {
                        // For a pos that is a multiple of 4 this gives pos + 3; pos 8 yields 8 - 1
                        // - (-4) = 11.
                        val top = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyTop = key!![top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        // When pos is aligned to 4, (-1 - pos) or 0xfffffffd is -1, giving pos +
                        // 2.
                        val third = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyThirdByte = key[third].toInt()
                        // An unsigned byte has bit 16 clear, so its inverse keeps bit 16 and the
                        // product is the byte shl 16; the second byte uses bit 8 likewise.
                        val keyThird = (keyThirdByte and 0xff) * ((keyThirdByte and 0xff).inv() and 0x10000)
                        // The subtracted value is contained in the first, so the difference is an
                        // and-not, and the inversion makes keyUpper keyHigh or keyThird.
                        val keyUpper = ((keyHigh or (keyThird.inv() or 0xb46b5cf6.toInt())) - ((keyThird and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val second = ByteMixer.mixBits(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
                        val keySecondByte = key[second].toInt()
                        val keySecond = (keySecondByte and 0xff) * ((keySecondByte and 0xff).inv() and 0x100)
                        val keyLow = key[pos].toInt() and 0xff
                        // S + U - (S and U) is S or U, and (x and L.inv()) + L is x or L, so
                        // keyWord packs the four key bytes little-endian.
                        val keyWord = ((keySecond + keyUpper - (keySecond and keyUpper)) and keyLow.inv()) + keyLow
                        val dataTop = data!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThirdByte = data[third].toInt()
                        val dataThird = (dataThirdByte and 0xff) * ((dataThirdByte and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataThird.inv() or 0xaf2f3113.toInt())) - ((dataThird and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataSecondByte = data[second].toInt()
                        val dataSecond = (dataSecondByte and 0xff) * ((dataSecondByte and 0xff).inv() and 0x100)
                        val dataUpperMixed = WordMixer.mix(dataSecond, dataUpper, 1, (-1 - dataSecond) or (-1 - dataUpper))
                        // -1 - (L.inv() or M) is L and M.inv(), so dataWord is dataUpperMixed or
                        // the low data byte.
                        val dataWord = dataUpperMixed - 1 - ((data[pos].toInt() and 0xff).inv() or dataUpperMixed)
                        val keyWordDouble = keyWord.toDouble()
                        // Comparisons against NaN are all false, so the inner value is 1, 1 ushr
                        // 31 is 0, and the shift leaves keyWord unchanged.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val saltedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - 2(a and b) is a xor b, so the result is the data word xored with
                        // keyWord + 0xe715d017.
                        val word = saltedKey + dataWord - (saltedKey and dataWord) * 2
                        // The bytes are stored little-endian: bits 0–7 at pos, 8–15 at second,
                        // 16–23 at third and 24–31 at top.
                        data[pos] = word.toByte()
                        data[second] = (word ushr 8).toByte()
                        data[third] = (word ushr 16).toByte()
                        data[top] = (word ushr 24).toByte()
                        // By the sum identity this is pos + 4, moving to the next word.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = data.size
                        val aligned = LengthAligner.align(data.size, 4, 0, 0)
                        val posLong = pos.toLong()
                        val limit = ((length and aligned.inv()) * 2 - (length xor aligned)).toLong()
                        // ushr 31 on the -1/0/1 comparison leaves 1 only for -1, so the loop
                        // continues while pos is below length - aligned.
                        if ((((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }

                    -97532338 -> {
                        // rem is the count of bytes after the last full word; 7 bytes give 3.
                        rem = data!!.size % 4
                        val remLong = rem.toLong()
                        // belowOne is 1 only for rem 0, since size % 4 cannot be negative.
                        val belowOne = ((if (remLong < 1L) -1 else if (remLong == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne == 0) {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }

                    298177592 -> {
                        val length = data!!.size
                        val negSaved = 0 - saved
                        val target = TailIndexer.index(0, (length and 2) or TailMask.mask(negSaved, -4, 1, length), negSaved * 3, 1)
                        val current = key!![target].toInt()
                        val length1 = data.size
                        val back = 0 - negSaved
                        val merged = back or length1
                        val other = key[KeyIndexer.index(back, 2, merged, length1 xor back xor merged)].toInt()
                        // A byte xor plus twice the byte and is a sum, so this entry becomes other
                        // + current as a byte, modifying table rather than source.
                        key[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }

                    373627814 -> return

                    975213712 -> {
                        val length = data!!.size
                        val negSaved = 0 - saved
                        val length1 = data.size
                        val negSavedInv = negSaved.inv()
                        // The index simplifies to length1 + negSaved, which is length - saved.
                        val dataByte = data[(length1 or negSaved) - (0xd8e528c6.toInt() and negSavedInv and length1) + ((negSaved or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = data.size
                        // (a xor n.inv()) + 2(a or n) + 1 likewise equals length - saved, matching
                        // the data position.
                        val keyByte = key!![(length2 xor negSavedInv) + (length2 or negSaved) * 2 + 1].toInt()
                        // (k - d) + 2(k.inv() and d) is k xor d; with 7 bytes and saved 3 this
                        // rewrites data at index 4.
                        data[(length or negSaved) * 2 - (length xor negSaved)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // saved.inv() + 2 * saved equals saved - 1, stepping the tail count down.
                        rem = saved.inv() + saved * 2
                        val savedLong = saved.toLong()
                        // belowTwo is 1 only when saved is under 2, so saved 1 marks the final
                        // tail byte.
                        val belowTwo = ((if (savedLong < 2L) -1 else if (savedLong == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }

                    1548321255 -> {
                        val outLen = source.size
                        val sm = 0 - (0 - source.size % 4)
                        // (a and s.inv()) - (a.inv() and s) is a - s, so flag clears only for
                        // sources shorter than 4 bytes; 2 bytes give 2 - 2 = 0.
                        if ((outLen and sm.inv()) - (outLen.inv() and sm) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // key and data alias the caller's table and source arrays, so every later
                        // write changes those arrays directly.
                        key = table
                        data = source
                        pos = 0
                        continue
                    }

                    else -> {}
                }
                // This line is reached only by branches that end without continue, such as the
                // word loop after pos reaches its limit.
                state = 1621215041
            }
        }
    }

    /**
     * Uses the producer's result when it is non-null, else the owner's default extras; a non-null
     * result that is not CreationExtras throws ClassCastException at the cast.
     */
    override fun invoke(): TvLeftMenuViewModel =
        ViewModelResolver.resolveViewModel(
            TvLeftMenuViewModel::class,
            vmStore = thisViewModel.viewModelStore,
            extras = extrasProducer?.invoke() as CreationExtras? ?: thisViewModel.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = ScopeResolver.resolveScope(thisViewModel),
            parameters = parameters,
        )
}
