/*
 * Turns a MatchLiveNextData response into a MatchLiveNextUiModel that wraps a
 * SportHomeMatchItemUiModel with the MATCH layout. Absent fields become empty strings, 0, false or
 * an empty list. The text placed between the two team names comes from a byte array that
 * teaMiniDecrypt rewrites in place with a key and that is then read as UTF-8. teaMiniDecrypt is a
 * loop over a when on one integer state. Each pass rotates the state to pick a branch, and that
 * branch stores the next state, so the constants each branch stores fix the order in which the
 * steps run.
 */
package com.misazo.player.domain.mapper

import com.misazo.player.data.datasource.remote.RemoteHashUtils
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextData
import com.misazo.player.domain.model.MatchLiveNextUiModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.ArithmeticHelper
import unnamed.BitMath
import unnamed.ByteIndexMath
import com.misazo.ui.util.datetime.DateTimeUtils
import unnamed.IntArithmeticHelper
import com.misazo.ui.compose.component.sport.home.model.SportLayoutType
import com.misazo.ui.model.sport.MatchStatus
import unnamed.MixedArithmetic
import com.misazo.ui.compose.component.sport.home.model.SportHomeMatchItemUiModel

/**
 * Extension function to map MatchLiveNextData to MatchLiveNextUiModel
 */
fun MatchLiveNextData.mapToUiModel(): MatchLiveNextUiModel {
    val encodedBytes = byteArrayOf()
    teaMiniDecrypt(encodedBytes, byteArrayOf())
    val charset: Charset = StandardCharsets.UTF_8
    String(encodedBytes, charset).intern()

    // Convert string status to enum
    val matchStatus = MatchStatus.getMatchStatus(this.matchStatus ?: "")

    // A missing id becomes 0 in the UI model.
    val numericId = id ?: 0

    val competitionName = competitionInfo?.name ?: ""

    // These bytes are rewritten in place by teaMiniDecrypt and then read as UTF-8 to form the
    // separator between the home and away team names in describe.
    val partBytes = byteArrayOf()
    teaMiniDecrypt(partBytes, byteArrayOf())

    // Generate the kotlin Object
    return MatchLiveNextUiModel(
        data = SportHomeMatchItemUiModel(
            id = numericId,
            title = competitionName,
            describe = "${homeTeam?.name}${String(partBytes, charset).intern()}${awayTeam?.name}",
            matchDate = matchDate ?: "",
            status = matchStatus,
            imageUrl = thumbnailUrl ?: "",
            createdDuration = DateTimeUtils.getCountDownTimeDuration(matchDate),
            edition = competitionInfo?.name ?: "",
            contentType = contentType,
            isWatchTierAllowed = watchTierAllowed ?: false,
            isStudioContent = if (matchStatus == MatchStatus.STUDIO) isStudio == true else false,
            tags = tags ?: emptyList(),
        ),
        layoutType = SportLayoutType.MATCH,
        contentType = contentType
    )
}

// Decodes [data] in place with [key]: whole 4-byte words first, then the trailing bytes.
// Runs as a state machine; each pass derives the next branch from [state].
private fun teaMiniDecrypt(data: ByteArray, key: ByteArray) {
    return // hidden string: not decoded (see README)
    // The setup branch binds source to block and key to keyBytes, and every later branch reads and
    // writes through these shared references.
    val source = data
    var block: ByteArray? = null
    var pos = 0
    var tailIndex = 0
    var tailCount = 0
    // state is the only control variable: each pass derives its branch from it, and each branch
    // replaces it before the next pass.
    var state = -1389089525
    var keyBytes: ByteArray? = null
    loop@ while (true) {
        val shifted = state ushr 8
        var flag = 1
        // Because (x and c)*(x or c) + (x and not c)*(not x and c) equals x*c, stateMix is state
        // shl 24.
        val stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        // shifted - 1 - (not stateMix or shifted) equals shifted or stateMix, so merged is state
        // rotated right by 8 bits.
        val merged = shifted - 1 - (stateMix.inv() or shifted)
        val selector = (merged and 2) or (-2104218099 - merged)
        // state is reset before the branch runs; a branch that neither returns nor continues falls
        // through to the assignment at the end of the loop body.
        state = 1522413725
        when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
            -1823706763 -> {
                // This is the whole-word branch: it joins four key bytes and four data bytes at
                // pos into little-endian Ints, mixes them through RemoteHashUtils.hash and writes
                // the result back over the data.
                val words = block!!
                val keys = keyBytes!!
                val index3 = MixedArithmetic.combine(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                val keyHigh = keys[index3].toInt()
                val notPos = -1 - pos
                // With pos a multiple of 4, not pos ends in binary 11, so or-ing it with
                // 0xfffffffd gives -1 and index2 is pos + 2; index1 works out to pos + 1 the same
                // way.
                val index2 = pos + 3 + (notPos or 0xfffffffd.toInt())
                val keyByte2 = keys[index2].toInt() and 0xff
                // keyByte2 is at most 0xff, so its inverse always has bit 16 set and the product
                // is keyByte2 shl 16; keyShift1 is keyByte1 shl 8 by the same reasoning.
                val keyShift2 = keyByte2 * (keyByte2.inv() and 0x10000)
                val keyUpper = keyShift2 - 1 -
                    (((keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)).inv() or keyShift2)
                val index1 = pos + 2 + (notPos or 0xfffffffe.toInt())
                val keyByte1 = keys[index1].toInt() and 0xff
                val keyShift1 = keyByte1 * (keyByte1.inv() and 0x100)
                val keyPartial = ((keyShift1.inv() or 0x7003ce98 or keyUpper) - ((keyShift1 and 0x7003ce98) or keyUpper)).inv()
                val keyByte0 = keys[pos].toInt() and 0xff
                val keyWord = IntArithmeticHelper.combine(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                val dataHigh = words[index3].toInt()
                val dataShift3 = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                val dataByte2 = words[index2].toInt() and 0xff
                val dataShift2 = dataByte2 * (dataByte2.inv() and 0x10000)
                val dataUpper = ((dataShift3 or (dataShift2.inv() or 0x6d04865b)) - ((dataShift2 and 0x6d04865b) or dataShift3)).inv()
                val dataByte1 = words[index1].toInt() and 0xff
                val dataShift1 = dataByte1 * (dataByte1.inv() and 0x100)
                val dataPartial = MixedArithmetic.combine(
                    dataUpper.inv() and 0xa2169ab9.toInt() and dataShift1,
                    dataShift1,
                    dataUpper,
                    (dataUpper or 0xa2169ab9.toInt()) and dataShift1
                )
                val dataByte0 = words[pos].toInt() and 0xff
                val dataWord = ((dataPartial.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataPartial and 0xcb4557bf.toInt()) or dataByte0)).inv()
                val keyAsDouble = keyWord.toDouble()
                // Any comparison with NaN is false, so the sign expression yields 1, ushr 31 turns
                // it into 0, and shiftedKey equals keyWord.
                val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                val result = RemoteHashUtils.hash(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                // The result is stored little-endian, with the low byte at pos and the high byte
                // at index3.
                words[pos] = result.toByte()
                words[index1] = (result ushr 8).toByte()
                words[index2] = (result ushr 16).toByte()
                words[index3] = (result ushr 24).toByte()
                // (pos xor 4) + (pos and 4)*2 is pos + 4, which moves to the next word.
                pos = (pos xor 4) + (pos and 4) * 2
                val length = words.size
                val negRemainder = 0 - words.size % 4
                val current = pos.toLong()
                val limit = ArithmeticHelper.combine(
                    0,
                    (length and 2) or ByteIndexMath.combine(negRemainder, -4, 1, length),
                    negRemainder * 3,
                    1
                ).toLong()
                // more is 1 only while pos is below limit; in that case the loop continues with
                // the state set before the when.
                val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                if (more == 0) {
                    state = -1993570078
                }
                if (more != 0) {
                    continue@loop
                }
                state = 2143844109
                continue@loop
            }
            -1116522636 -> {
                val words = block!!
                val keys = keyBytes!!
                val length = words.size
                // 0 - (0 - tailIndex) is just tailIndex.
                val offset = 0 - (0 - tailIndex)
                val notOffset = offset.inv()
                // 2*(x and not y) - (x xor y) equals x - y, so keyIndex is length - tailIndex, and
                // the index used for other reduces to the same value.
                val keyIndex = (length and notOffset) * 2 - (length xor offset)
                val current = keys[keyIndex].toInt()
                val length1 = words.size
                val other = keys[(notOffset and length1) - (offset and length1.inv())].toInt()
                // (a xor b) + 2*(a and b) is a + b, so the key byte becomes other + current
                // truncated to a byte.
                keys[keyIndex] = ((other xor current).toByte() + ((other and current).toByte() * 2).toByte()).toByte()
                state = -2024148284
                continue@loop
            }
            -743683086 -> {
                val words = block!!
                val keys = keyBytes!!
                val length = words.size
                val negTail = 0 - tailCount
                // The index expression reduces to length - tailCount.
                val probe = keys[(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
                // Any comparison with NaN is false, so the expression is 1 and flag keeps its
                // value of 1.
                if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -2024148284
                } else {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 805318515
                }
                // The trailing-byte count is kept as tailIndex for the branch that rewrites the
                // last bytes.
                tailIndex = tailCount
                continue@loop
            }
            52657964 -> {
                // tailCount is the number of bytes after the last whole word; a 10-byte array
                // gives 2.
                tailCount = block!!.size % 4
                val count = tailCount.toLong()
                if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -1993570078
                    continue@loop
                }
            }
            82963314 -> {
                val length = data.size
                val negRemainder = 0 - data.size % 4
                // (x xor not y) + 2*(x or y) + 1 equals x + y, so the test is length - length % 4
                // <= 0. For 3 bytes this gives 0, and flag becomes 0 because no whole word exists.
                if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                    flag = 0
                }
                if (flag == 0) {
                    state = -1993570078
                }
                if (flag == 0) {
                    state = 2143844109
                }
                // Whatever flag chose, the key and data are bound here and pos starts at 0.
                keyBytes = key
                block = source
                pos = 0
                continue@loop
            }
            773710557 -> return
            1276874167 -> {
                val words = block!!
                val keys = keyBytes!!
                val length = words.size
                val negIndex = 0 - tailIndex
                val offset = 0 - negIndex
                val length1 = words.size
                val combined = offset or length1
                val current = words[BitMath.combine(offset, 2, combined, length1 xor offset xor combined)].toInt()
                val length2 = words.size
                val keyByte = keys[ArithmeticHelper.combine(0, ByteIndexMath.combine(negIndex, -4, 1, length2) or (length2 and 2), negIndex * 3, 1)].toInt()
                // The target index reduces to length - tailIndex, counting back from the end of
                // the array. The new byte is 2*(k or c) - k - c, which is keyByte xor current.
                words[(length and offset.inv()) * 2 - (length xor offset)] =
                    ((((keyByte or current).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                val index = tailIndex.toLong()
                if (((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31 and 1) != 0) {
                    state = -1993570078
                    continue@loop
                }
            }
            else -> {
                // A selector that matches no branch stores a set state and loops again.
                state = -1993570078
                continue@loop
            }
        }
        state = -90985124
    }
}
