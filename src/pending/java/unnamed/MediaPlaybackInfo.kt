/*
 * Holds playback settings read from JSON under Gson names: a DRM flag, HLS and DASH URLs, media
 * options and a sign token per format, all nullable with null defaults. toString builds its text
 * from label strings produced on each call by passing byte arrays through decode, interleaved with
 * the field values. decode is a loop driven by an integer state: each round derives a selector
 * from the previous state, runs one case of a when, and then continues, falls through to a common
 * state, or returns.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonName

data class MediaPlaybackInfo(
    @JsonName("drm_enabled")
    val drmEnabled: Boolean? = null,

    @JsonName("hls_url")
    val hlsUrl: kotlin.String? = null,

    @JsonName("dash_url")
    val dashUrl: kotlin.String? = null,

    @JsonName("media_options")
    val mediaOptions: MediaOptions? = null,

    @JsonName("hls_sign_token")
    val hlsSignToken: kotlin.String? = null,

    @JsonName("dash_sign_token")
    val dashSignToken: kotlin.String? = null
) {
    /**
     * Each label is rebuilt on every call: a byte array goes through decode with a key array, is
     * turned into a UTF-8 String and is interned, so repeated calls share one String instance per
     * distinct label text.
     */
    override fun toString(): kotlin.String {
        val charset: Charset = StandardCharsets.UTF_8
        val prefixBytes = byteArrayOf()
        decode(prefixBytes, byteArrayOf())
        val prefix = kotlin.String(prefixBytes, charset).intern()
        val beforeHlsUrlBytes = byteArrayOf()
        decode(beforeHlsUrlBytes, byteArrayOf())
        val beforeHlsUrl = kotlin.String(beforeHlsUrlBytes, charset).intern()
        val beforeDashUrlBytes = byteArrayOf()
        decode(beforeDashUrlBytes, byteArrayOf())
        val beforeDashUrl = kotlin.String(beforeDashUrlBytes, charset).intern()
        val beforeMediaOptionsBytes = byteArrayOf()
        decode(beforeMediaOptionsBytes, byteArrayOf())
        val beforeMediaOptions = kotlin.String(beforeMediaOptionsBytes, charset).intern()
        val beforeHlsSignTokenBytes = byteArrayOf()
        decode(beforeHlsSignTokenBytes, byteArrayOf())
        val beforeHlsSignToken = kotlin.String(beforeHlsSignTokenBytes, charset).intern()
        val beforeDashSignTokenBytes = byteArrayOf()
        decode(beforeDashSignTokenBytes, byteArrayOf())
        val beforeDashSignToken = kotlin.String(beforeDashSignTokenBytes, charset).intern()
        // The String is built from the array only after decode has run, because decode writes its
        // result into the array it is given.
        val suffixBytes = byteArrayOf(-4)
        decode(suffixBytes, byteArrayOf())
        val suffix = kotlin.String(suffixBytes, charset).intern()
        // The last field, its label and the suffix are not appended here; they are passed with the
        // builder to StringBuilderTail.finish, whose result is returned.
        return StringBuilderTail.finish(
            StringBuilder().append(prefix).append(drmEnabled).append(beforeHlsUrl).append(hlsUrl)
                .append(beforeDashUrl).append(dashUrl).append(beforeMediaOptions).append(mediaOptions)
                .append(beforeHlsSignToken),
            hlsSignToken, beforeDashSignToken, dashSignToken, suffix
        )
    }

    companion object {
        // Transforms [data] in place using [key]; the order of steps is driven by an encoded state value.
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            // source is the caller's array, and target is later set to it, so every write through
            // target changes data in place.
            val source = data
            // target and keyBytes are lateinit and assigned only in case 82963314, so any case
            // that reads them must run after that one.
            lateinit var target: ByteArray
            var state = -1389089525
            // offset walks whole 4-byte words; tailIndex and tailCount track the bytes left over
            // after the last whole word.
            var offset = 0
            var tailIndex = 0
            var tailCount = 0
            lateinit var keyBytes: ByteArray
            while (true) {
                val high = state ushr 8
                var flag = 1
                val rotated = high - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val mixed = (rotated and 2) or (-2104218099 - rotated)
                // state is overwritten before dispatch, so a case that continues without assigning
                // state leaves -2024148284 for the next round.
                state = -2024148284
                var nextState = 1522413725
                when (1911905970 - mixed + (((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2)) {
                    -1823706763 -> {
                        // Case -1823706763 transforms one whole word. The writes below show that
                        // the four indices form a little-endian group: bits 0–7 go to offset, 8–15
                        // to second, 16–23 to third and 24–31 to top.
                        val top = MbaSum.compute(0x7ef3fee8 and offset, offset, 3, 0x7ef3feeb and offset)
                        val keyTop = keyBytes[top].toInt()
                        val notOffset = -1 - offset
                        // third reduces to offset + 2 - (offset and 2), and second to offset + 1 -
                        // (offset and 1); offset is always a multiple of 4 here, so offset 8 gives
                        // 10 and 9.
                        val third = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val keyThird = keyBytes[third].toInt() and 0xff
                        // keyThird is at most 0xff, so its inverse always has bit 16 set and the
                        // product is keyThird shifted left by 16; the second byte is shifted by 8
                        // the same way.
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = keyThirdShifted - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or keyThirdShifted)
                        val second = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyHigh = ((keySecondShifted.inv() or 0x7003ce98 or keyUpper) -
                                ((keySecondShifted and 0x7003ce98) or keyUpper)).inv()
                        val keyFirst = keyBytes[offset].toInt() and 0xff
                        val keyWord = MbaJoin.compute(keyHigh, keyFirst, 1, (-1 - keyHigh) or (-1 - keyFirst))
                        val dataTop = target[top].toInt()
                        val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = target[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ((dataTopShifted or (0x6d04865b or dataThirdShifted.inv())) -
                                ((dataThirdShifted and 0x6d04865b) or dataTopShifted)).inv()
                        val dataSecond = target[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataHigh = MbaSum.compute(
                            dataUpper.inv() and 0xa2169ab9.toInt() and dataSecondShifted,
                            dataSecondShifted,
                            dataUpper,
                            (dataUpper or 0xa2169ab9.toInt()) and dataSecondShifted
                        )
                        val dataFirst = target[offset].toInt() and 0xff
                        val dataWord = ((dataHigh.inv() or 0xcb4557bf.toInt() or dataFirst) -
                                ((dataHigh and 0xcb4557bf.toInt()) or dataFirst)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // No double compares below or equal to NaN, so the inner expression is 1,
                        // 1 ushr 31 is 0, and shiftedKey always equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1
                            else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = MbaMix.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2)
                        target[offset] = result.toByte()
                        target[second] = (result ushr 8).toByte()
                        target[third] = (result ushr 16).toByte()
                        target[top] = (result ushr 24).toByte()
                        // (offset xor 4) + (offset and 4) * 2 equals offset + 4; e.g. 4 gives 0 +
                        // 8 = 8, and 8 gives 12 + 0 = 12.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val offsetLong = offset.toLong()
                        val limit = MbaOffset.compute(
                            MbaMask.compute(negRemainder, -4, length) or (length and 2),
                            negRemainder * 3
                        ).toLong()
                        // The sign bit of the -1/0/1 comparison makes more 1 only when offset is
                        // still below limit; then state 1522413725 is kept for another word,
                        // otherwise state ends as 2143844109.
                        val more = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            state = 1522413725
                        } else {
                            state = -1993570078
                        }
                        if (more != 0) {
                            continue
                        }
                        state = 2143844109
                        continue
                    }
                    -1116522636 -> {
                        val length = target.size
                        // index is tailIndex, and both position and the index used for other
                        // reduce to length - tailIndex; e.g. length 6 and tailIndex 2 give 4, so
                        // current and other are the same key byte.
                        val index = 0 - (0 - tailIndex)
                        val notIndex = index.inv()
                        val position = (length and notIndex) * 2 - (length xor index)
                        val current = keyBytes[position]
                        val length1 = target.size
                        val other = keyBytes[(notIndex and length1) - (index and length1.inv())]
                        // xor plus twice the and is the byte sum, so that key byte becomes its own
                        // double truncated to 8 bits; e.g. 0x90 becomes 0x20.
                        keyBytes[position] = ((other.toInt() xor current.toInt()).toByte() +
                                ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        // No state is assigned, so the next round starts from -2024148284.
                        continue
                    }
                    -743683086 -> {
                        val length = target.size
                        val negCount = 0 - tailCount
                        val probe = keyBytes[(length or negCount) - (0x62a9adf9 and negCount.inv() and length) +
                                ((negCount or 0x62a9adf9) and length)].toDouble()
                        // probe never compares below NaN, so this test is always false, flag stays
                        // 1 and neither state assignment runs; the lasting effect of this case is
                        // copying tailCount into tailIndex.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tailCount
                        continue
                    }
                    52657964 -> {
                        // Case 52657964 counts the bytes after the last whole word; a count of 0
                        // sets state -1993570078, otherwise the case falls out of the when to the
                        // common state.
                        tailCount = target.size % 4
                        val countLong = tailCount.toLong()
                        if ((((if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        // Case 82963314 sets up the pass. The test reduces to length +
                        // negRemainder, the size rounded down to a multiple of 4: size 10 gives 8,
                        // so flag stays 1 and state becomes 1522413725, while size 3 gives 0 and
                        // state becomes 2143844109.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            nextState = -1993570078
                        }
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = 2143844109
                        }
                        // Both arrays are bound and offset is reset here, before any word or tail
                        // case reads them.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    // This return is the only exit from the loop.
                    773710557 -> return
                    1276874167 -> {
                        val length = target.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val length1 = target.size
                        val combined = index or length1
                        // Case 1276874167 handles one tail byte; the write index reduces to length
                        // - tailIndex.
                        val current = target[MbaIndex.compute(index, 2, combined, length1 xor index xor combined)]
                        val length2 = target.size
                        val keyByte = keyBytes[MbaOffset.compute(
                            MbaMask.compute(negIndex, -4, length2) or (length2 and 2),
                            negIndex * 3
                        )]
                        // (k or c) * 2 - k - c equals k xor c, so the stored byte is the key byte
                        // xor current; e.g. 0x0f and 0x3c give 0x33.
                        target[(length and index.inv()) * 2 - (length xor index)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte()
                                    - current).toByte()
                        // The two constants are bitwise complements, so this reduces to tailIndex
                        // - 1; e.g. tailIndex 3 gives tailCount 2.
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val indexLong = tailIndex.toLong()
                        // When tailIndex is below 2, state -1993570078 is set and the loop
                        // continues; otherwise the case falls through to the common state.
                        if ((((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // A selector that matches no case sets -1993570078 and continues.
                        state = -1993570078
                        continue
                    }
                }
                // Only cases 52657964 and 1276874167 can leave the when without continue or
                // return, and they reach this common state.
                state = -90985124
            }
        }
    }
}
