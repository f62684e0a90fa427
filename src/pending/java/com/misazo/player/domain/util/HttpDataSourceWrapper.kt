/*
 * Wraps a BaseHttpSource as an HttpSource, passing open, read, close, headers, listeners and the
 * URI straight through to it, and adds a token header before opening. open reads
 * PlayerUtils.activeCwtToken and sets it as a request property only when it is non-empty and
 * differs from lastAppliedToken, so repeated opens with the same token skip that call. Several
 * methods run the companion's in-place transform on a fresh byte array and intern the UTF-8 string
 * made from it; only open uses such a string, as the header name. Both clear methods lock
 * delegate.requestProperties and null its snapshot when they change entries.
 */
package com.misazo.player.domain.util

import android.net.Uri
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.ArithmeticHelper
import unnamed.BaseHttpSource
import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.ByteIndexMath
import unnamed.HttpSource
import unnamed.RequestSpec
import unnamed.TransferObserver

class HttpDataSourceWrapper(private val realDataSource: BaseHttpSource) : HttpSource {
    /**
     * delegate and realDataSource hold the same object; the methods use the two names
     * interchangeably.
     */
    private val delegate: BaseHttpSource = realDataSource
    /**
     * Starts null, so the first non-empty token is always applied; the clear methods leave it
     * unchanged, so a later open re-applies the token only if it differs from this value.
     */
    private var lastAppliedToken: String? = null

    override fun open(dataSpec: RequestSpec): Long {
        val bs = byteArrayOf()
        xorInplaceAddDecrypt05(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()
        val activeToken = PlayerUtils.activeCwtToken
        // Null, empty and unchanged tokens all skip the update; when the token changes from A to
        // B, the header is set to B and lastAppliedToken becomes B.
        if (activeToken != null && activeToken.isNotEmpty() && activeToken != lastAppliedToken) {
            val bs1 = byteArrayOf()
            xorInplaceAddDecrypt05(bs1, byteArrayOf())
            // The header name is the string the transform leaves in a new array, rebuilt on each
            // update.
            realDataSource.setRequestProperty(String(bs1, charset).intern(), activeToken)
            lastAppliedToken = activeToken
        }
        // The header is set before delegating, so it is already in place for this open.
        return realDataSource.open(dataSpec)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val bs = byteArrayOf(-14, 86)
        xorInplaceAddDecrypt05(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()
        // Returns the delegate's count unchanged, including any end-of-input value it reports.
        return delegate.read(buffer, offset, length)
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        // The headers come from the delegate as they are; the work after the call does not touch
        // them.
        val responseHeaders = delegate.getResponseHeaders()
        val bs = byteArrayOf()
        xorInplaceAddDecrypt05(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()
        return responseHeaders
    }

    override fun close() {
        delegate.close()
    }

    override fun addTransferListener(listener: TransferObserver) {
        val bs = byteArrayOf(97, -106)
        xorInplaceAddDecrypt05(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()
        delegate.addTransferListener(listener)
    }

    override fun getUri(): Uri? {
        return delegate.getUri()
    }

    fun getResponseCode(): Int {
        // Gives the delegate's code only when a connection exists and the code is above 0; a null
        // connection or a code of 0 yields -1.
        return delegate.responseCode.takeIf { delegate.connection != null && it > 0 } ?: -1
    }

    fun setRequestProperty(name: String, value: String) {
        val bs = byteArrayOf(77, 9)
        xorInplaceAddDecrypt05(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()
        val bs1 = byteArrayOf(42, 47)
        xorInplaceAddDecrypt05(bs1, byteArrayOf())
        String(bs1, charset).intern()
        // Goes straight to the delegate and does not touch lastAppliedToken.
        delegate.setRequestProperty(name, value)
    }

    fun clearRequestProperty(name: String) {
        val bs = byteArrayOf(-104, -107)
        xorInplaceAddDecrypt05(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()
        // Locks the delegate's own requestProperties object and nulls snapshot together with the
        // removal, so the old snapshot is dropped along with the change; removing a name that is
        // absent leaves the map as it was.
        synchronized(delegate.requestProperties) {
            delegate.requestProperties.snapshot = null
            delegate.requestProperties.properties.remove(name)
        }
    }

    fun clearAllRequestProperties() {
        // Same locking as clearRequestProperty, but empties every property, including any token
        // header that open set earlier.
        synchronized(delegate.requestProperties) {
            delegate.requestProperties.snapshot = null
            delegate.requestProperties.properties.clear()
        }
    }

    companion object {
        // In-place transform of data with key, written as a flattened state machine.
        private fun xorInplaceAddDecrypt05(data: ByteArray, key: ByteArray) {
            // source and buffer alias data, and keyBytes aliases key; every write reaches the
            // caller's arrays.
            val source = data
            var keyBytes: ByteArray? = null
            // The starting phase picks the first branch through the case computation below.
            var phase = -1003175592
            var nextRemaining = 0
            var remaining = 0
            var offset = 0
            var buffer: ByteArray? = null
            while (true) {
                val low = (phase and 0x1000000) * (phase or 0x1000000) + (phase and 0xfeffffff.toInt()) * (phase.inv() and 0x1000000)
                val high = phase ushr 8
                val folded = ((high.inv() or 0xbeb383ec.toInt() or low) - ((high and 0xbeb383ec.toInt()) or low)).inv()
                val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // phase is preset before dispatch, so a branch that assigns nothing keeps this
                // value.
                phase = -1216566512
                var flag = 1
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - nextRemaining
                        // The index comes from ByteIndexMath.offset and ArithmeticHelper.blend;
                        // the byte is only compared with NaN, which yields 1, so the else
                        // assignment is the one taken.
                        val value = keyBytes!![ByteIndexMath.offset(0, (length and 2) or ArithmeticHelper.blend(negIndex, -4, 1, length), negIndex * 3, 1)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            phase = -1671996003
                        } else {
                            phase = 935800592
                        }
                        remaining = nextRemaining
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so this tests data.size
                        // minus its size % 4 against 0; arrays shorter than 4 bytes clear flag.
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        phase = if (flag != 0) -1515449616 else 935800592
                        if (flag == 0) {
                            phase = -10521562
                        }
                        // The arrays are bound and offset reset here, before any branch
                        // dereferences them with !!.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - remaining
                        // (a or b) * 2 - (a xor b) equals a + b, so index is size - remaining, and
                        // the second lookup works out to the same index.
                        val index = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keyBytes!![index]
                        val length1 = buffer!!.size
                        val other = keyBytes!![(negIndex or length1) - (0x45569591 and negIndex.inv() and length1) + ((negIndex or 0x45569591) and length1)]
                        keyBytes!![index] = (((other.toInt() xor current.toInt().inv()).toByte() +
                                ((other.toInt() or current.toInt()).toByte() * 2).toByte()).toByte() + 1).toByte()
                        phase = 935800592
                        continue
                    }
                    256719606 -> {
                        // For offset a multiple of 4 these give offset + 3, offset + 2 and offset
                        // + 1, so the little-endian word at offset..offset+3 is read from both
                        // arrays.
                        val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![pos3].toInt()
                        val keyPart3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val offsetPlus2 = offset + 2
                        val pos2 = offsetPlus2 - (offset and 2)
                        val keyByte2 = keyBytes!![pos2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyHigh = BitMath.fold(keyPart2, keyPart3, 1, (-1 - keyPart2) or (-1 - keyPart3))
                        val pos1 = offsetPlus2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes!![pos1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyUpper = keyPart1 - 1 - (keyHigh.inv() or keyPart1)
                        val keyByte0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyUpper.inv() or 0xd2faa664.toInt())) - ((keyUpper and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataTop = buffer!![pos3].toInt()
                        val dataPart3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buffer!![pos2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataByte1 = buffer!![pos1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = buffer!![offset].toInt() and 0xff
                        val keyValue = keyWord.toDouble()
                        // Comparisons with NaN are always false, so the shift is 0 and shifted
                        // equals keyWord.
                        val shifted = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val dataHigh = -659933419 - ((1983400305 - dataPart3) or (dataPart3 and 2))
                        val dataMid = (dataHigh xor dataPart2.inv()) + (dataHigh or dataPart2) * 2 + 1
                        val dataLow = (dataMid xor dataByte0) + (dataMid and dataByte0) * 2
                        val dataWord = (dataLow or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and dataLow) + ((dataPart1 or 0x8249843b.toInt()) and dataLow)
                        // BitMixer3.mix combines the key and data words; its four bytes are
                        // written back lowest first.
                        val result = BitMixer3.mix(shifted or dataWord, shifted, dataWord)
                        buffer!![offset] = result.toByte()
                        buffer!![pos1] = (result ushr 8).toByte()
                        buffer!![pos2] = (result ushr 16).toByte()
                        buffer!![pos3] = (result ushr 24).toByte()
                        // With bit 2 of offset clear this is offset + 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer!!.size
                        val negTail = 0 - buffer!!.size % 4
                        val pos = offset.toLong()
                        // limit is size - size % 4; a 10-byte array gets words at 0 and 4, after
                        // which limit 8 ends the word loop.
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        val more = ((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            phase = -1515449616
                        } else {
                            phase = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        phase = -10521562
                        continue
                    }
                    1429728656 -> {
                        // Tail count: bytes past the last whole word, 0 to 3; more is 0 when a
                        // tail exists.
                        nextRemaining = buffer!!.size % 4
                        val pos = nextRemaining.toLong()
                        val more = ((if (pos < 1L) -1 else if (pos == 1L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            phase = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - remaining
                        val index = 0 - negIndex
                        val merged = index or length
                        val length1 = buffer!!.size
                        // All three index expressions work out to size - remaining, by the
                        // identities a - b and a + b written with xor, and and or.
                        val current = buffer!![(index xor length1) - (length1.inv() and index) * 2]
                        val length2 = buffer!!.size
                        val keyByte = keyBytes!![(negIndex or length2) * 2 - (length2 xor negIndex)]
                        buffer!![merged - index * 2 + (length xor index xor merged)] =
                            ((keyByte.toInt().inv().toByte() + ((keyByte.toInt() or 1).toByte() * 2).toByte()) xor current.toInt() xor 1).toByte()
                        // remaining.inv() + remaining * 2 equals remaining - 1, so the tail counts
                        // down one byte per step.
                        nextRemaining = remaining.inv() + remaining * 2
                        val pos = remaining.toLong()
                        // more is 1 only while remaining is below 2, on the last tail byte.
                        val more = ((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            phase = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Case values that match no branch set phase and go round again.
                        phase = 935800592
                        continue
                    }
                }
                // Branches that end without continue reach this shared assignment, which replaces
                // the phase they set.
                phase = -1058029970
            }
        }
    }
}
