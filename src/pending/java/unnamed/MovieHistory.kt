/*
 * Holds one movie history entry of six mutable fields and gives it value semantics: equals and
 * hashCode both read all six fields, and toString places them between pieces of text that it
 * decodes each time it runs. Decoding runs through xorInplace, a state loop that rewrites its data
 * array in place, and in one branch its key array too. toString must call it before each array is
 * read as UTF-8, because the bytes are only in their final form once the call returns.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * All six properties are var, so changing any of them after an instance is put into a hash-based
 * collection changes its hashCode and can leave it unfindable there.
 */
data class MovieHistory(
    var posterUrl: String,
    var movieID: Int,
    var historyID: Int,
    var progress: WatchProgress?,
    var latest_ep: Int,
    var title: String
) {
    // Decodes data in place with key; the steps run through a dispatch on a mixed state value.
    private fun xorInplace(data: ByteArray, key: ByteArray) {
        // source is the caller's array itself, not a copy, so every write through target changes
        // data for the caller.
        val source = data
        var target: ByteArray? = null
        var remainder = 0
        var offset = 0
        var savedRemainder = 0
        // Execution starts from this state, and the loop ends only through the branch that
        // returns.
        var state = 1180709023
        var keyBytes: ByteArray? = null
        while (true) {
            // mixed equals state times 0x1000000, by the identity (x and y)*(x or y) + (x and not
            // y)*(not x and y) = x*y.
            val mixed = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            var flag = 1
            val combined = BitMixer.a(shifted, mixed, 1, (-1 - shifted) or (-1 - mixed))
            // (a xor b) + 2*(a and b) equals a + b, so selector is combined plus the constant,
            // with Int overflow wrapping.
            val selector = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
            // Any branch that continues without assigning state resumes from this value on the
            // next pass.
            state = 986083301
            when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                -2000520841 -> {
                    val length = target!!.size
                    val negated = 0 - (0 - remainder)
                    // (l and not r)*2 - (l xor r) reduces to l - r, so this reads the key byte at
                    // size minus remainder; for size 6 and remainder 2 that is index 4.
                    val value = keyBytes!![(length and negated.inv()) * 2 - (length xor negated)].toDouble()
                    if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    state = if (flag != 0) 1565752577 else 1621215041
                    if (flag == 0) {
                        state = -1164716566
                    }
                    // savedRemainder is what the tail-writing branch reads when it picks its
                    // index.
                    savedRemainder = remainder
                    continue
                }
                -870579640 -> {
                    val bytes = target!!
                    val keys = keyBytes!!
                    // With offset a multiple of four, top is offset + 3, and third below is offset
                    // + 2, because the or with each mask sets every bit above the low two.
                    val top = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyTop = keys[top].toInt()
                    // keyHigh is keyTop shifted left by 24 through the product identity; keyMid
                    // and keyLow are shifted by 16 and 8, because the inverted masked byte always
                    // has the tested bit set.
                    val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val third = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                    val keyThird = keys[third].toInt() and 0xff
                    val keyMid = keyThird * (keyThird.inv() and 0x10000)
                    val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) -
                            ((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                    val second = BitMixer3.a(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                    val keySecond = keys[second].toInt() and 0xff
                    val keyLow = keySecond * (keySecond.inv() and 0x100)
                    val keyFirst = keys[offset].toInt() and 0xff
                    val keyWord = ((keyLow + keyUpper - (keyLow and keyUpper)) and keyFirst.inv()) + keyFirst
                    val dataTop = bytes[top].toInt()
                    val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val dataThird = bytes[third].toInt() and 0xff
                    val dataMid = dataThird * (dataThird.inv() and 0x10000)
                    val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) -
                            ((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
                    val dataSecond = bytes[second].toInt() and 0xff
                    val dataLow = dataSecond * (dataSecond.inv() and 0x100)
                    val dataPart = BitMixer.a(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
                    val dataWord = dataPart - 1 - ((bytes[offset].toInt() and 0xff).inv() or dataPart)
                    val keyDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl
                            ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                    val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                    // salted + dataWord - 2*(salted and dataWord) is salted xor dataWord, so the
                    // four data bytes are XORed with the key word after the constant has been
                    // added to it.
                    val word = salted + dataWord - (salted and dataWord) * 2
                    // Write-back is little-endian: the lowest byte goes to offset and the highest
                    // to top.
                    bytes[offset] = word.toByte()
                    bytes[second] = (word ushr 8).toByte()
                    bytes[third] = (word ushr 16).toByte()
                    bytes[top] = (word ushr 24).toByte()
                    // (x xor 4) + 2*(x and 4) is x + 4, which moves to the next four-byte group.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = bytes.size
                    val aligned = LengthMixer.a(bytes.size, 4, 0, 0)
                    val position = offset.toLong()
                    // limit is length minus aligned by the a - b identity; the loop stays in this
                    // branch while offset is below it and otherwise falls to the reset at the
                    // bottom.
                    val limit = ((length and aligned.inv()) * 2 - (length xor aligned)).toLong()
                    if ((position.compareTo(limit) ushr 31 and 1) != 0) {
                        state = 1910359311
                        continue
                    }
                }
                -97532338 -> {
                    // remainder counts the bytes after the last full group; a remainder of 0 keeps
                    // the state set before the dispatch, and any other value moves to state
                    // -1138188205.
                    remainder = target!!.size % 4
                    val small = remainder.toLong().compareTo(1L) ushr 31 and 1
                    if (small == 0) {
                        state = 1621215041
                    }
                    if (small != 0) {
                        continue
                    }
                    state = -1138188205
                    continue
                }
                298177592 -> {
                    val bytes = target!!
                    val keys = keyBytes!!
                    val length = bytes.size
                    val negated = 0 - savedRemainder
                    val index = IndexMath3.a(0, (length and 2) or IndexMath4.a(negated, -4, 1, length), negated * 3, 1)
                    val current = keys[index].toInt()
                    val length1 = bytes.size
                    val restored = 0 - negated
                    val merged = restored or length1
                    val other = keys[IndexMixer.b(restored, 2, merged, length1 xor restored xor merged)].toInt()
                    // Adds another key byte to this one as bytes, through (a xor b) + 2*(a and b),
                    // so the caller's key array is changed in place.
                    keys[index] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                    state = 1565752577
                    continue
                }
                // This is the loop's only exit.
                373627814 -> return
                975213712 -> {
                    val bytes = target!!
                    val keys = keyBytes!!
                    val length = bytes.size
                    val negated = 0 - savedRemainder
                    val length1 = bytes.size
                    val inverted = negated.inv()
                    val current = bytes[(length1 or negated) - (0xd8e528c6.toInt() and inverted and length1) +
                            ((negated or 0xd8e528c6.toInt()) and length1)].toInt()
                    val length2 = bytes.size
                    val keyByte = keys[(length2 xor inverted) + (length2 or negated) * 2 + 1].toInt()
                    // Both indexes reduce to size minus savedRemainder, and (k - c) + 2*(not k and
                    // c) equals k xor c, so the tail byte is XORed with the key byte at the same
                    // index; size 6 with savedRemainder 2 rewrites index 4.
                    bytes[(length or negated) * 2 - (length xor negated)] =
                        ((keyByte - current).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                    // remainder becomes savedRemainder - 1, since not x + 2x = x - 1; a
                    // savedRemainder below 2 keeps the pre-dispatch state, otherwise state becomes
                    // -1138188205.
                    remainder = savedRemainder.inv() + savedRemainder * 2
                    val small = savedRemainder.toLong().compareTo(2L) ushr 31 and 1
                    if (small == 0) {
                        state = 1621215041
                    }
                    if (small != 0) {
                        continue
                    }
                    state = -1138188205
                    continue
                }
                1548321255 -> {
                    val length = data.size
                    val tail = 0 - (0 - data.size % 4)
                    // (l and not t) - (not l and t) equals l - t, so flag drops to 0 when there
                    // are fewer than four bytes; with 6 bytes the value is 4, and with 3 bytes it
                    // is 0.
                    if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) 1910359311 else 1621215041
                    // The key, target and offset are set only here, so the other branches, which
                    // use !!, depend on this one having run first.
                    keyBytes = key
                    target = source
                    offset = 0
                    continue
                }
            }
            // Reached by unmatched cases and when the word branch passes its limit; every such
            // pass restarts from this state.
            state = 1621215041
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MovieHistory) return false

        if (posterUrl != other.posterUrl) return false
        if (movieID != other.movieID) return false
        if (historyID != other.historyID) return false
        if (progress != other.progress) return false
        // Fields are compared in declared order; progress may be null, and == on it treats two
        // nulls as equal.
        return if (latest_ep != other.latest_ep) false else title == other.title
    }

    override fun hashCode(): Int {
        // Covers the same six fields as equals, so equal instances hash alike; a null progress
        // adds 0, and title is added last without a further multiply.
        var result = posterUrl.hashCode() * 31
        result = ClassHasher.c(movieID, result, 31)
        result = ClassHasher.c(historyID, result, 31)
        result = (result + (progress?.hashCode() ?: 0)) * 31
        result = ClassHasher.c(latest_ep, result, 31)
        return title.hashCode() + result
    }

    override fun toString(): String {
        val posterUrl = this.posterUrl
        val movieID = this.movieID
        val historyID = this.historyID
        val progress = this.progress
        val latest_ep = this.latest_ep
        val title = this.title
        // Each piece is decoded from a fresh array with a fresh key just before it is read as
        // UTF-8 and interned, so no decoded bytes are shared between calls.
        val bs = byteArrayOf()
        xorInplace(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val s = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        xorInplace(bs1, byteArrayOf())
        val s1 = String(bs1, charset).intern()
        val bs2 = byteArrayOf()
        xorInplace(bs2, byteArrayOf())
        val s2 = String(bs2, charset).intern()
        val bs3 = byteArrayOf()
        xorInplace(bs3, byteArrayOf())
        val s3 = String(bs3, charset).intern()
        val bs4 = byteArrayOf()
        xorInplace(bs4, byteArrayOf())
        val s4 = String(bs4, charset).intern()
        val bs5 = byteArrayOf()
        xorInplace(bs5, byteArrayOf())
        val s5 = String(bs5, charset).intern()
        val bs6 = byteArrayOf(-116)
        xorInplace(bs6, byteArrayOf())
        val s6 = String(bs6, charset).intern()
        // String concatenation renders a null progress as null and the Int fields in decimal.
        return s + posterUrl + s1 + movieID + s2 + historyID + s3 + progress + s4 + latest_ep + s5 + title + s6
    }
}
