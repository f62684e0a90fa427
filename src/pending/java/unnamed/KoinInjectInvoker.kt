/*
 * Supplies a NavigateTVHelper on demand. invoke resolves a scope from the held ComponentCallbacks
 * and asks it for that class with the stored qualifier and parameter producer. The companion holds
 * a private routine that rewrites a source array in place using a table read at the same
 * positions. It handles the array four bytes at a time and then each trailing byte. The routine
 * and invoke share no state.
 */
package unnamed

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier

/**
 * Being a Function0, the lookup runs only when invoke is called, and the parameters producer is
 * handed on without being invoked here.
 */
class KoinInjectInvoker(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?,
) : Function0<NavigateTVHelper> {
    companion object {
        // In-place transform of source keyed by table, run as a flattened state machine; never called.
        private fun xorInplaceDecrypt04(
            source: ByteArray,
            table: ByteArray,
        ) {
            // data and key stay null until the setup branch binds them to source and table, so
            // every other branch depends on that branch having run first.
            var data: ByteArray? = null
            var rem = 0
            var pos = 0
            var saved = 0
            // Each pass derives the dispatch key from state alone, so the branch taken next
            // depends only on the value a branch last stored here.
            var state = 1180709023
            var key: ByteArray? = null
            while (true) {
                // Both products reduce to state shl 24: whichever way bit 24 falls, only the low
                // byte of state survives the multiply by 0x1000000.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                var flag = 1
                val mixed = WordMixer.mix(shifted, high, 1, (-1 - shifted) or (-1 - high))
                // The xor of two values plus twice their and equals their sum, so salted is mixed
                // + 0xf3f8baed with 32-bit wraparound.
                val salted = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                state = 986083301
                // -814310662 is the same 32-bit value as 0xcf769afa, so the key is salted + c -
                // 2(salted and c), which equals salted xor 0xcf769afa.
                when (salted - 814310662 - (salted and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = data!!.size
                        val offset = 0 - (0 - rem)
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, and offset is just rem, so
                        // this reads key at index length - rem.
                        val tail = key!![(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                        if ((if (tail < Double.NaN) -1 else if (tail == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        // saved keeps the tail count for the per-byte branches that follow.
                        saved = rem
                        continue
                    }

                    -870579640 -> {
                        // For a pos that is a multiple of 4 this is pos + 3; for example, pos 4
                        // gives 4 - 1 - (-4) = 7, the top byte of the word.
                        val top = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyTop = key!![top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        // With pos aligned to 4, (-1 - pos) or 0xfffffffd is -1, so third is pos +
                        // 2.
                        val third = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyThirdByte = key[third].toInt()
                        // Masking to 0xff leaves bit 16 clear, so its inverse keeps bit 16 and the
                        // product is the unsigned byte shl 16; the second-byte step uses bit 8 the
                        // same way.
                        val keyThird = (keyThirdByte and 0xff) * ((keyThirdByte and 0xff).inv() and 0x10000)
                        // The subtrahend is a subset of the minuend, so the difference is an
                        // and-not, and after the inversion keyUpper is keyHigh or keyThird.
                        val keyUpper = ((keyHigh or (keyThird.inv() or 0xb46b5cf6.toInt())) - ((keyThird and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val second = ByteMixer.mixBits(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
                        val keySecondByte = key[second].toInt()
                        val keySecond = (keySecondByte and 0xff) * ((keySecondByte and 0xff).inv() and 0x100)
                        val keyLow = key[pos].toInt() and 0xff
                        // S + U - (S and U) is S or U, and (x and L.inv()) + L is x or L, so
                        // keyWord is the four key bytes joined little-endian into one Int.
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
                        // Every comparison with NaN is false, so the inner expression is 1, 1 ushr
                        // 31 is 0, and keyWord is not shifted.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val saltedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - 2(a and b) is a xor b, so the new word is the data word xored
                        // with keyWord + 0xe715d017.
                        val word = saltedKey + dataWord - (saltedKey and dataWord) * 2
                        // The word is written back low byte first: pos gets bits 0–7, second 8–15,
                        // third 16–23 and top 24–31.
                        data[pos] = word.toByte()
                        data[second] = (word ushr 8).toByte()
                        data[third] = (word ushr 16).toByte()
                        data[top] = (word ushr 24).toByte()
                        // By the sum identity this is pos + 4, the start of the next word.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = data.size
                        val aligned = LengthAligner.align(data.size, 4, 0, 0)
                        val posLong = pos.toLong()
                        val limit = ((length and aligned.inv()) * 2 - (length xor aligned)).toLong()
                        // Shifting the -1/0/1 result right by 31 leaves 1 only for -1, so the word
                        // step repeats while pos is below length - aligned.
                        if ((((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }

                    -97532338 -> {
                        // rem counts the bytes after the last full word; a 10-byte source gives 2.
                        rem = data!!.size % 4
                        val remLong = rem.toLong()
                        // belowOne is 1 only when rem is 0, because size % 4 is never negative.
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
                        // Byte xor plus twice the byte and is a sum, so this entry becomes other +
                        // current truncated to a byte, written into table rather than source.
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
                        // This index reduces to length1 + negSaved, that is, length - saved.
                        val dataByte = data[(length1 or negSaved) - (0xd8e528c6.toInt() and negSavedInv and length1) + ((negSaved or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = data.size
                        // (a xor n.inv()) + 2(a or n) + 1 also reduces to length - saved, so key
                        // and data are read at the same tail position.
                        val keyByte = key!![(length2 xor negSavedInv) + (length2 or negSaved) * 2 + 1].toInt()
                        // (k - d) + 2(k.inv() and d) equals k xor d, so the data byte is xored
                        // with the key byte; with 10 bytes and saved 2 this is index 8.
                        data[(length or negSaved) * 2 - (length xor negSaved)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // saved.inv() + 2 * saved is saved - 1, which counts down the tail bytes.
                        rem = saved.inv() + saved * 2
                        val savedLong = saved.toLong()
                        // belowTwo is 1 only when saved is below 2, so with saved 1 this was the
                        // last tail byte.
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
                        // (a and s.inv()) - (a.inv() and s) is a - s, so flag clears when the
                        // source has fewer than 4 bytes; for example, 3 bytes give 3 - 3 = 0.
                        if ((outLen and sm.inv()) - (outLen.inv() and sm) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // key aliases table and data aliases source, so every write lands in the
                        // caller's arrays.
                        key = table
                        data = source
                        pos = 0
                        continue
                    }

                    else -> {}
                }
                // Branches that finish without continue reach this line, including the word step
                // once pos reaches its limit.
                state = 1621215041
            }
        }
    }

    /**
     * Resolves the scope for thisInject on each call and requests NavigateTVHelper from it with
     * the qualifier and the unevaluated parameters producer.
     */
    override fun invoke(): NavigateTVHelper =
        ScopeResolver
            .resolveScope(thisInject)
            .invokeWithParams(
                NavigateTVHelper::class,
                qualifier = qualifier,
                parameters = parameters,
            )
}
