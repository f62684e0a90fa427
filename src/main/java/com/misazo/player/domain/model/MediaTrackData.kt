/*
 * Converts a MediaTrackDataResponseModel into the parcelable MediaTrackData reported with a
 * stream. Nullable non-string fields are turned into strings with ?.toString(), so absent values
 * stay null. xorSubDecrypt follows the same layout as a state machine over a rotated integer
 * state. A setup branch binds the data and key, a word branch rewrites each whole 4-byte
 * little-endian word, and later branches handle the bytes left after the last whole word.
 */
package com.misazo.player.domain.model

import android.os.Parcelable
import com.misazo.player.data.model.sport.main.MediaTrackDataResponseModel
import kotlinx.parcelize.Parcelize
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.AppConstants
import unnamed.ArithmeticHelper
import unnamed.ByteIndexMath
import unnamed.MixedArithmetic

/**
 * Maps the tracking response to [MediaTrackData].
 */
fun MediaTrackDataResponseModel.mapToMediaTrackData(): MediaTrackData {
    // These bytes are rewritten in place by xorSubDecrypt and then read as UTF-8.
    val encodedBytes = byteArrayOf()
    xorSubDecrypt(encodedBytes, byteArrayOf())
    val charset: Charset = StandardCharsets.UTF_8
    String(encodedBytes, charset).intern()
    // custom4 does not come from the response; it carries the text of
    // AppConstants.clientVersion().
    return MediaTrackData(
        videoId = videoId,
        videoCreatorId = videoCreatorId?.toString(),
        videoTitle = videoTitle,
        videoContentType = videoContentType,
        videoStreamType = videoStreamType,
        viewerUserId = viewerUserId.toString(),
        videoSeries = videoSeries,
        viewerPlan = viewerPlan?.toString(),
        viewerPlanCategory = viewerPlanCategory,
        custom1 = custom1?.toString(),
        custom2 = custom2?.toString(),
        custom3 = custom3?.toString(),
        custom4 = AppConstants.clientVersion().toString(),
        custom5 = custom5?.toString(),
        custom6 = custom6?.toString(),
    )
}

// Decodes [data] in place with [key]: whole 4-byte words first, then the trailing bytes.
// Runs as a state machine; each pass derives the next branch from [state].
private fun xorSubDecrypt(data: ByteArray, key: ByteArray) {
    return // hidden string: not decoded (see README)
    val source = data
    var keyBytes: ByteArray? = null
    var tailIndex = 0
    var pos = 0
    var tailCount = 0
    var state = -894652659
    var block: ByteArray? = null
    loop@ while (true) {
        // Because (x and c)*(x or c) + (x and not c)*(not x and c) equals x*c, stateMix is state
        // shl 24.
        val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val shifted = state ushr 8
        // x + y - (x and y) is x or y, so merged is state rotated right by 8 bits.
        val merged = shifted + stateMix - (shifted and stateMix)
        // (x xor c) + 2*(x and c) is x + c, so selector is merged plus a set constant.
        val selector = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
        // nextState is read only by the setup branch, which uses it when the data holds no whole
        // word.
        var nextState = 145880015
        state = 1298988808
        var flag = 1
        when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                val words = block!!
                val keys = keyBytes!!
                val length = words.size
                val negTail = 0 - tailIndex
                val notNegTail = negTail.inv()
                // The expression reduces to length + negTail, that is length - tailIndex.
                val keyIndex = (length or negTail) - (0x23ed3929 and notNegTail and length) + ((negTail or 0x23ed3929) and length)
                val current = keys[keyIndex].toInt()
                val length1 = words.size
                // (x xor not y) + 2*(x or y) + 1 is x + y, so this also reads keys[length -
                // tailIndex].
                val other = keys[(length1 xor notNegTail) + (negTail or length1) * 2 + 1].toInt()
                val negCurrent = 0 - current
                // 2*(a and not b) - (a xor b) is a - b, and with b = -current the byte becomes
                // other + current.
                keys[keyIndex] = (((other and negCurrent.inv()).toByte() * 2).toByte() - (other xor negCurrent).toByte()).toByte()
                state = -34715366
                continue@loop
            }
            -1882653318 -> {
                val words = block!!
                val keys = keyBytes!!
                // Because pos is a multiple of 4, pos or 0xfffffffc is -4 and index3 is pos + 3;
                // index2 works out to pos + 2 the same way.
                val index3 = pos - 1 - (pos or 0xfffffffc.toInt())
                val keyHigh = keys[index3].toInt()
                // keyShift3 is keyHigh shl 24 by the x*c identity; the other shifts multiply a
                // byte by 0x10000 or 0x100, because its inverse always has that bit set.
                val keyShift3 = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                val index2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                val keyByte2 = keys[index2].toInt() and 0xff
                val keyShift2 = keyByte2 * (keyByte2.inv() and 0x10000)
                val keyUpper = ((keyShift2.inv() or 0x45bca602 or keyShift3) - ((keyShift2 and 0x45bca602) or keyShift3)).inv()
                val index1 = MixedArithmetic.combine(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                val keyByte1 = keys[index1].toInt() and 0xff
                val keyPartial = (keyUpper.inv() and (keyByte1 * (keyByte1.inv() and 0x100))) + keyUpper
                // x - 1 - (not y or x) equals x or y, so byte 0 is or-ed into the upper bytes to
                // complete keyWord.
                val keyWord = keyPartial - 1 - ((keys[pos].toInt() and 0xff).inv() or keyPartial)
                val dataHigh = words[index3].toInt()
                val dataShift3 = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x1000000)
                val dataByte2 = words[index2].toInt() and 0xff
                val dataShift2 = dataByte2 * (dataByte2.inv() and 0x10000)
                val dataUpper = ((dataShift3 or (dataShift2.inv() or 0xe56f6087.toInt())) - ((dataShift2 and 0xe56f6087.toInt()) or dataShift3)).inv()
                val dataByte1 = words[index1].toInt() and 0xff
                val dataShift1 = dataByte1 * (dataByte1.inv() and 0x100)
                val dataByte0 = words[pos].toInt() and 0xff
                // a + b - (a and b) is a or b, and (c and not d) + d is c or d, so dataWord is the
                // four data bytes joined little-endian.
                val dataWord = ((dataShift1 + dataUpper - (dataShift1 and dataUpper)) and dataByte0.inv()) + dataByte0
                val keyAsDouble = keyWord.toDouble()
                // Any comparison with NaN is false, so the shift amount is 0 and shiftedKey equals
                // keyWord.
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                // x + y - 2*(x and y) is x xor y, so mixed is keyWord xor dataWord.
                val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                words[pos] = result.toByte()
                words[index1] = (result ushr 8).toByte()
                words[index2] = (result ushr 16).toByte()
                words[index3] = (result ushr 24).toByte()
                // pos advances by 4 to the next word.
                pos = (pos xor 4) + (pos and 4) * 2
                val length = words.size
                val negRemainder = 0 - words.size % 4
                val current = pos.toLong()
                // (x xor y) + 2*(x and y) is x + y, so limit is length - length % 4. For 10 bytes,
                // the words at 0 and 4 are rewritten and the loop stops at pos 8.
                val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                // When more is set, the second assignment overrides the first.
                if (more != 0) {
                    state = 196573321
                } else {
                    state = 145880015
                }
                if (more != 0) {
                    state = -826922365
                }
                continue@loop
            }
            -625567707 -> return
            172635213 -> {
                val length = block!!.size
                val negTail = 0 - tailCount
                // The index reduces to length - tailCount. Because any comparison with NaN is
                // false, flag stays 1.
                val probe = keyBytes!![(length xor negTail) + (length and negTail) * 2].toInt().toDouble()
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -34715366
                } else {
                    state = 196573321
                }
                // The trailing count is handed to the byte branch as tailIndex.
                tailIndex = tailCount
                continue@loop
            }
            614184219 -> {
                val words = block!!
                val keys = keyBytes!!
                val length = words.size
                val negTail = 0 - tailIndex
                val indexPart = ByteIndexMath.combine(negTail, -4, 1, length)
                val length1 = words.size
                // Both the data byte and the key byte are read at length - tailIndex, counting
                // from the end of the array.
                val current = words[(length1 xor negTail) + (length1 and negTail) * 2].toInt()
                val length2 = words.size
                val offset = 0 - negTail
                val keyByte = keys[(offset.inv() and length2) * 2 - (length2 xor offset)].toInt()
                // keyByte + current - 2*(keyByte and current) is keyByte xor current, truncated to
                // a byte.
                words[ArithmeticHelper.combine(0, (length and 2) or indexPart, negTail * 3, 1)] =
                    ((keyByte.toByte() + current.toByte()).toByte() - ((keyByte and current).toByte() * 2).toByte()).toByte()
                tailCount = (0xebda5001.toInt() or tailIndex) + (0x1425affe or tailIndex)
                val index = tailIndex.toLong()
                val more = (if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31 and 1
                if (more != 0) {
                    state = 196573321
                }
                if (more == 0) {
                    continue@loop
                }
            }
            835516413 -> {
                val length = data.size
                // 0 - (0 - r) is r, so remainder is length % 4.
                val remainder = 0 - (0 - data.size % 4)
                // (x xor y) - 2*(not x and y) equals x - y, so flag is 0 when length - length % 4
                // <= 0, meaning there are fewer than 4 bytes and no whole word.
                if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    nextState = 196573321
                }
                if (flag != 0) {
                    state = -826922365
                } else {
                    state = nextState
                }
                // Whatever flag chose, the key and data are bound here and pos starts at 0.
                keyBytes = key
                block = source
                pos = 0
                continue@loop
            }
            1888416065 -> {
                // tailCount is the number of bytes past the last whole word; a count below 1 moves
                // control on without touching any byte.
                tailCount = block!!.size % 4
                val count = tailCount.toLong()
                val fewer = (if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1
                if (fewer != 0) {
                    state = 196573321
                }
                if (fewer == 0) {
                    continue@loop
                }
            }
            else -> {
                // A selector that matches no branch stores a set state and loops again.
                state = 196573321
                continue@loop
            }
        }
        state = -518432968
    }
}

/**
 * The video and viewer data the playback monitor reports with a stream.
 */
@Parcelize
data class MediaTrackData(
    val videoId: String? = null,
    val videoCreatorId: String? = null,
    val videoTitle: String? = null,
    val videoContentType: String? = null,
    val videoStreamType: String? = null,
    val viewerUserId: String? = null,
    val videoSeries: String? = null,
    val viewerPlan: String? = null,
    val viewerPlanCategory: String? = null,
    val custom1: String? = null,
    val custom2: String? = null,
    val custom3: String? = null,
    val custom4: String? = null,
    val custom5: String? = null,
    val custom6: String? = null
) : Parcelable
