/*
 * Builds HttpDataSourceWrapper instances around a new BaseHttpSource configured from baseFactory's
 * user agent, timeouts, redirect flag and default properties. It then adds the names and values
 * held in defaultProperties. setDefaultRequestProperties replaces that map and returns the
 * factory, so the change reaches only sources created afterwards. Both methods also run the
 * companion's in-place transform on a new byte array and intern the UTF-8 string made from it,
 * discarding the result. The transform keeps all of its progress in locals and writes only into
 * the arrays it is given.
 */
package com.misazo.player.domain.util

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.ArithmeticHelper
import unnamed.BaseHttpSource
import unnamed.BitMath
import unnamed.ByteIndexMath
import unnamed.HttpSource
import unnamed.IntArithmeticHelper
import unnamed.LengthRounder
import unnamed.SettingsProvider

class DefaultHttpDataSourceFactory(private val baseFactory: BaseHttpSource.Factory) : HttpSource.Factory {

    /**
     * mutableMapOf keeps insertion order, so createDataSource applies these properties in the
     * order they were put, after the base defaults have gone into the constructor.
     */
    private val defaultProperties: MutableMap<String, String> = mutableMapOf()

    fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): HttpSource.Factory {
        val bs = byteArrayOf()
        xorInplaceSubDecrypt04(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()
        // Calling clear before putAll makes this a full replacement: names missing from the new
        // map are dropped, and an empty map removes every stored property.
        defaultProperties.clear()
        defaultProperties.putAll(defaultRequestProperties)
        // Returns this so calls can chain; sources built earlier keep whatever properties they
        // were given.
        return this
    }

    override fun createDataSource(): HttpSource {
        // A new BaseHttpSource is built on every call; baseFactory is only read here, never
        // changed.
        val realDataSource = BaseHttpSource(
            baseFactory.userAgent,
            baseFactory.connectTimeoutMs,
            baseFactory.readTimeoutMs,
            baseFactory.allowCrossProtocolRedirects,
            baseFactory.defaultRequestProperties
        )
        // Each stored pair goes to setRequestProperty on the new source, after the constructor has
        // received the base factory's own defaults.
        defaultProperties.forEach { (name, value) -> realDataSource.setRequestProperty(name, value) }
        val bs = byteArrayOf()
        xorInplaceSubDecrypt04(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        String(bs, charset).intern()

        // The wrapper gets a source that already carries both sets of properties; its open adds
        // the token header later.
        return HttpDataSourceWrapper(
            realDataSource = realDataSource
        )
    }

    companion object {
        // In-place transform of data with key, written as a flattened state machine.
        private fun xorInplaceSubDecrypt04(data: ByteArray, key: ByteArray) {
            // source and buffer alias data, and keyBytes aliases key, so all writes reach the
            // caller's arrays.
            val source = data
            var keyBytes: ByteArray? = null
            var nextRemaining = 0
            var offset = 0
            var remaining = 0
            // The starting phase picks the first branch through the case computation below.
            var phase = 1180709023
            var buffer: ByteArray? = null
            while (true) {
                val low = (phase and 0x1000000) * (phase or 0x1000000) + (phase and 0xfeffffff.toInt()) * (phase.inv() and 0x1000000)
                val high = phase ushr 8
                // The case value comes from phase alone, through BitMath.fold and the add-style
                // mix that follows.
                val folded = BitMath.fold(high, low, 1, (-1 - high) or (-1 - low))
                val mixed = (folded xor 0xf3f8baed.toInt()) + (folded and 0xf3f8baed.toInt()) * 2
                var nextPhase = 1565752577
                // phase is preset before dispatch, so the else branch and any branch that assigns
                // nothing go round again with this value.
                phase = 1621215041
                when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = buffer!!.size
                        // Two negations cancel, so index is nextRemaining, and (a and b.inv()) * 2
                        // - (a xor b) equals a - b, giving size - nextRemaining.
                        val index = 0 - (0 - nextRemaining)
                        val value = keyBytes!![(length and index.inv()) * 2 - (length xor index)].toDouble()
                        val positive: Int
                        // Comparisons with NaN are always false, so the expression is 1 and
                        // positive is set to 1.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            positive = 0
                        } else {
                            positive = 1
                        }
                        if (positive == 0) {
                            nextPhase = 1621215041
                        }
                        if (positive != 0) {
                            phase = nextPhase
                        } else {
                            phase = -1164716566
                        }
                        remaining = nextRemaining
                        continue
                    }
                    -870579640 -> {
                        // For offset a multiple of 4, offset or 0xfffffffc is -4 and this gives
                        // offset + 3; pos2 works out to offset + 2 in the same way.
                        val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keyBytes!![pos3].toInt()
                        val keyPart3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val pos2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes!![pos2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyHigh = ((0xb46b5cf6.toInt() or keyPart2.inv() or keyPart3) - ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                        val pos1 = SettingsProvider.adjust(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keyBytes!![pos1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyByte0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = (keyByte0.inv() and (keyPart1 + keyHigh - (keyPart1 and keyHigh))) + keyByte0
                        val dataTop = buffer!![pos3].toInt()
                        val dataPart3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buffer!![pos2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) - ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                        val dataByte1 = buffer!![pos1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataUpper = BitMath.fold(dataPart1, dataHigh, 1, (-1 - dataPart1) or (-1 - dataHigh))
                        val dataWord = dataUpper - 1 - ((buffer!![offset].toInt() and 0xff).inv() or dataUpper)
                        val keyValue = keyWord.toDouble()
                        // The NaN comparison makes the shift 0, so shifted equals keyWord.
                        val shifted = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        // (a xor b) + (a and b) * 2 equals a + b, so 0xe715d017 is added to the
                        // key word before it is combined with the data word by xor.
                        val offsetSum = (shifted xor 0xe715d017.toInt()) + (shifted and 0xe715d017.toInt()) * 2
                        val result = offsetSum + dataWord - (offsetSum and dataWord) * 2
                        buffer!![offset] = result.toByte()
                        buffer!![pos1] = (result ushr 8).toByte()
                        buffer!![pos2] = (result ushr 16).toByte()
                        buffer!![pos3] = (result ushr 24).toByte()
                        // With bit 2 of offset clear this is offset + 4, the next whole word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer!!.size
                        val tail = LengthRounder.remainder(buffer!!.size)
                        val pos = offset.toLong()
                        // limit is size minus LengthRounder.remainder of the size, by the identity
                        // a - b = (a and b.inv()) * 2 - (a xor b).
                        val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        if ((((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31) and 1) != 0) {
                            phase = 1910359311
                            continue
                        }
                        phase = 1621215041
                        continue
                    }
                    -97532338 -> {
                        // Tail count: bytes past the last whole word, 0 to 3; more is 1 only when
                        // there are none.
                        nextRemaining = buffer!!.size % 4
                        val pos = nextRemaining.toLong()
                        val more = ((if (pos < 1L) -1 else if (pos == 1L) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            phase = 986083301
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    298177592 -> {
                        // Reads and rewrites the key byte at an index built by
                        // ByteIndexMath.offset and ArithmeticHelper.blend, so key is changed in
                        // place.
                        val length = buffer!!.size
                        val negIndex = 0 - remaining
                        val index = ByteIndexMath.offset(0, (length and 2) or ArithmeticHelper.blend(negIndex, -4, 1, length), negIndex * 3, 1)
                        val current = keyBytes!![index]
                        val length1 = buffer!!.size
                        val back = 0 - negIndex
                        val merged = back or length1
                        val other = keyBytes!![IntArithmeticHelper.merge(back, 2, merged, length1 xor back xor merged)]
                        keyBytes!![index] = ((other.toInt() xor current.toInt()).toByte() +
                                ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        phase = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = buffer!!.size
                        val negIndex = 0 - remaining
                        val length1 = buffer!!.size
                        val notNegIndex = negIndex.inv()
                        // Both index expressions work out to size - remaining; for an 11-byte
                        // array, remaining 3, 2 and 1 give indices 8, 9 and 10.
                        val current = buffer!![(length1 or negIndex) - (0xd8e528c6.toInt() and notNegIndex and length1) + ((negIndex or 0xd8e528c6.toInt()) and length1)]
                        val length2 = buffer!!.size
                        val keyByte = keyBytes!![(length2 xor notNegIndex) + (length2 or negIndex) * 2 + 1]
                        // (k - c) + (k.inv() and c) * 2 equals k xor c, so the data byte is xor'd
                        // with the key byte at the same index.
                        buffer!![(length or negIndex) * 2 - (length xor negIndex)] = ((keyByte - current).toByte() +
                                ((keyByte.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // remaining.inv() + remaining * 2 equals remaining - 1.
                        nextRemaining = remaining.inv() + remaining * 2
                        val pos = remaining.toLong()
                        // more is 1 only while remaining is below 2, on the last tail byte.
                        val more = ((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            phase = 986083301
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    1548321255 -> {
                        // Both negations cancel, so tail is data.size % 4, and the test compares
                        // data.size - tail with 0; arrays of 0 to 3 bytes skip the word loop.
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            phase = 1621215041
                        } else {
                            phase = 1910359311
                        }
                        // The arrays are bound here, before any branch dereferences them with !!.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    else -> continue
                }
                // Branches that end without continue reach this shared assignment, which overrides
                // the phase they set.
                phase = -1138188205
            }
        }
    }
}
