/*
 * Wraps SearchPage.onLoadSearchProductListFailed as a two-argument function and holds the byte
 * routine that produces the reference's name strings. The routine runs a state loop over data and
 * key: a setup case stores the arrays, a word case XORs each four-byte word of data with a value
 * derived from the matching key word, and tail cases handle the bytes after the last full word.
 * SearchFailureInvoker passes the routine's output to FunctionReferenceImpl at construction. Its
 * invoke casts the bound receiver to SearchPage and forwards the code and message.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// Decrypts data in place with key.
private fun xorInplaceAddDecrypt(data: ByteArray, key: ByteArray) {
    val input = data
    var buffer: ByteArray? = null
    var tailPos = 0
    var offset = 0
    var remaining = 0
    // Starting state; each pass computes the when key from it.
    var state = 1516727821
    var keyBuffer: ByteArray? = null
    while (true) {
        // Equals state shl 24 whether bit 24 is set or clear.
        val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        val mixed = SumDiff.eval(0x26cc2060 and spread.inv() and shifted, shifted, spread, (spread or 0x26cc2060) and shifted)
        // a xor b plus twice (a and b) is a + b, so selector is mixed + 0x264c5215.
        val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
        state = -365117735
        var flag = 1
        // not s plus twice (s or 1) equals s xor 1, so the when key is selector xor 0x3962f1ee.
        when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
            -1896910703 -> {
                val length = buffer!!.size
                val negPos = 0 - tailPos
                // length xor n plus twice (length and n) is length + n, i.e. size - tailPos.
                val index = (length xor negPos) + (length and negPos) * 2
                val current = keyBuffer!![index]
                val otherLength = buffer.size
                val pos = 0 - negPos
                val merged = pos or otherLength
                val other = keyBuffer[ScaledDiff.eval(pos, 2, merged, otherLength xor pos xor merged)]
                // Twice (a or b) minus (a xor b) equals a + b, so the key byte becomes the
                // eight-bit sum of the two reads.
                keyBuffer[index] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                state = -746753280
                continue
            }

            -1725904394 -> {
                remaining = buffer!!.size % 4
                val wideRemaining = remaining.toLong()
                if (((if (wideRemaining < 1L) -1 else if (wideRemaining == 1L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue
                }
            }

            -1399959314 -> {
                // Word step: for an offset that is a multiple of four, second becomes offset + 2
                // and third offset + 1; top comes from SumDiff.eval with 3.
                val top = SumDiff.eval(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                val keyTop = keyBuffer!![top]
                // keyTop shl 24, for either sign of the byte.
                val keyTopBits = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                val before = offset - 1
                val second = before - (offset or 0xfffffffd.toInt())
                val keySecond = keyBuffer[second]
                val keySecondBits = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x10000)
                val keyHigh = FourSum.eval(keySecondBits, keyTopBits, 1, (-1 - keySecondBits) or (-1 - keyTopBits))
                val third = before - (offset or 0xfffffffe.toInt())
                val keyThird = keyBuffer[third]
                val keyThirdBits = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x100)
                val keyUpper = keyThirdBits - 1 - (keyHigh.inv() or keyThirdBits)
                val keyLow = keyBuffer[offset].toInt() and 0xff
                val keyWord = FourSum.eval(keyUpper, keyLow, 1, (-1 - keyUpper) or (-1 - keyLow))
                val dataTop = buffer!![top]
                val dataTopBits = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                val dataSecond = buffer[second]
                // dataTopBits has zero low 24 bits, so masking secondBits by its inverse changes
                // nothing and dataHigh is their sum.
                val dataHigh = ((((dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x10000)) and dataTopBits.inv()) + dataTopBits)
                val dataThird = buffer[third]
                val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x100)
                val dataUpper = ((dataThirdBits.inv() or 0x3652d953 or dataHigh) - ((dataThirdBits and 0x3652d953) or dataHigh)).inv()
                val dataLow = buffer[offset].toInt() and 0xff
                val dataWord = ((dataUpper.inv() or 0x557285b4 or dataLow) - ((dataUpper and 0x557285b4) or dataLow)).inv()
                val keyWordDouble = keyWord.toDouble()
                // Comparisons with NaN are false, so the shift amount is 1 ushr 31, which is 0.
                val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                // a + b minus twice (a and b) is a xor b, so the data word is XORed with the
                // key-derived adjusted value.
                val result = adjusted + dataWord - (adjusted and dataWord) * 2
                buffer[offset] = result.toByte()
                buffer[third] = (result ushr 8).toByte()
                buffer[second] = (result ushr 16).toByte()
                buffer[top] = (result ushr 24).toByte()
                // Advances offset by four, as x xor 4 plus twice (x and 4) is x + 4.
                offset = (offset xor 4) + (offset and 4) * 2
                val length = buffer.size
                val negTail = 0 - buffer.size % 4
                val wideOffset = offset.toLong()
                val bound = BoundCalc.eval(0, (length and 2) or LengthCalc.eval(negTail, -4, 1, length), negTail * 3, 1).toLong()
                val below = (if (wideOffset < bound) -1 else if (wideOffset == bound) 0 else 1) ushr 31 and 1
                // Below the bound the word loop repeats via -1605440657; otherwise control moves
                // to -169475207.
                state = if (below != 0) -1605440657 else -365117735
                if (below != 0) {
                    continue
                }
                state = -169475207
                continue
            }

            -1135475043 ->
                return

            180635757 -> {
                val length = data.size
                val negTail = 0 - data.size % 4
                // The left side reduces to size - size % 4, so only inputs under four bytes clear
                // flag.
                if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                    flag = 0
                }
                // Four or more bytes enter the word loop at -1605440657; shorter input skips to
                // -169475207.
                state = if (flag != 0) -1605440657 else -365117735
                if (flag == 0) {
                    state = -169475207
                }
                keyBuffer = key
                buffer = input
                offset = 0
                continue
            }

            511524454 -> {
                val length = buffer!!.size
                val negPos = 0 - tailPos
                val pos = 0 - negPos
                val currentLength = buffer.size
                // All three indices here reduce to size - tailPos; e.g. size 6 and tailPos 2 use
                // index 4.
                val current = buffer[(currentLength or negPos) * 2 - (currentLength xor negPos)]
                val otherLength = buffer.size
                val other = keyBuffer!![(negPos xor otherLength) + (otherLength and negPos) * 2]
                // (a - b) plus twice (not a and b) equals a xor b, so the byte becomes key xor
                // data.
                buffer[(length xor pos) - (length.inv() and pos) * 2] = ((other - current).toByte() + ((other.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                // The next remaining value comes from ProductSum.eval over tailPos.
                remaining = ProductSum.eval(tailPos, 3, tailPos.inv() * 2, 1)
                val widePos = tailPos.toLong()
                // Under 2, the tail pass ends via -458924450; otherwise control falls through.
                if (((if (widePos < 2L) -1 else if (widePos == 2L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -458924450
                    continue
                }
            }

            961838909 -> {
                val length = buffer!!.size
                val negRemaining = 0 - remaining
                // Index is size - remaining; e.g. size 5 and remaining 1 read key index 4.
                val keyValue = keyBuffer!![(length or negRemaining) - (0x9dab291 and negRemaining.inv() and length) + ((negRemaining or 0x9dab291) and length)].toDouble()
                // NaN comparison returns 1, so flag stays 1 and control goes to -746753280.
                if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag == 0) {
                    state = 1093626513
                }
                if (flag != 0) {
                    state = -746753280
                }
                tailPos = remaining
                continue
            }

            else -> {}
        }
        // Next state for cases that do not continue and for any unmatched key, which reaches here
        // through the empty else.
        state = -365117735
    }
}

/**
 * Arguments are arity 2, the bound receiver, SearchPage as owner, the name and signature strings
 * from xorInplaceAddDecrypt, and flags 0.
 */
class SearchFailureInvoker(receiver: Any?) : FunctionReferenceImpl(
    2,
    receiver,
    SearchPage::class.java,
    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, Charsets.UTF_8).intern(),
    String(byteArrayOf().also { xorInplaceAddDecrypt(it, byteArrayOf()) }, Charsets.UTF_8).intern(),
    0
), (Int, String) -> Unit {

    // The receiver given at construction must be a SearchPage, otherwise the cast throws.
    override fun invoke(code: Int, message: String) {
        // The decoded value is not used.
        String(byteArrayOf(-23, 0).also { xorInplaceAddDecrypt(it, byteArrayOf()) }, Charsets.UTF_8).intern()
        (receiver as SearchPage).onLoadSearchProductListFailed(code, message)
    }
}
