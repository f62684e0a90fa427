/*
 * Keeps the latest home, home movie, home series, genre and favourite responses in one
 * process-wide object and decides when each should be fetched again. The setters for
 * homeSeriesResponse, homeMovieResponse, homeResponse, favList and movieGenreResponse record the
 * current time. The shouldRefresh checks compare that time with TIME_OUT_MS and answer true when
 * nothing is cached. The clear methods null a response first and its timestamp second, because the
 * setter would otherwise stamp it again. Most check and clear paths run TEA_Mini_Dec_01 on a byte
 * buffer and pass the decoded text to Logger.logger.log.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Date

object ResponseCache {
    val TAG: String = ResponseCache::class.java.simpleName

    var seriesGenreResponse: ItemListWrapper? = null
        set(value) {
            field = value
        }

    /**
     * Assigning any value, null included, stamps homeSeriesResponseTimeStamp with the current
     * time, which shouldRefreshHomeSeriesResponse later measures against TIME_OUT_MS.
     */
    var homeSeriesResponse: ChannelListData? = null
        set(value) {
            field = value
            homeSeriesResponseTimeStamp = Date()
        }
    /**
     * Stamps movieGenreResponseTimeStamp on every assignment; shouldRefreshMovieGenreResposne only
     * checks that this stamp exists, not its age.
     */
    var movieGenreResponse: ItemListWrapper? = null
        set(value) {
            field = value
            movieGenreResponseTimeStamp = Date()
        }

    var homeMovieResponse: ChannelListData? = null
        set(value) {
            field = value
            homeMovieResponseTimeStamp = Date()
        }

    /**
     * Stamps favListTimeStamp on each assignment, so replacing the list restarts its five-minute
     * window.
     */
    var favList: List<FavDataList?>? = null
        set(value) {
            field = value
            favListTimeStamp = Date()
        }

    var homeResponse: ChannelListData? = null
        set(value) {
            field = value
            homeResponseTimeStamp = Date()
        }

    var isFirstLaunch: Boolean? = true

    /**
     * These stamps are written only by the setters above and the clear methods; a null stamp makes
     * the matching shouldRefresh check return true.
     */
    private var homeSeriesResponseTimeStamp: Date? = null

    private var homeMovieResponseTimeStamp: Date? = null

    private var movieGenreResponseTimeStamp: Date? = null

    private var seriesGenreResponseTimeStamp: Date? = null

    private var favListTimeStamp: Date? = null

    private var homeResponseTimeStamp: Date? = null

    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000, kept Long so the age comparisons stay
     * in Long arithmetic.
     */
    const val TIME_OUT_MS = 5 * 60 * 1000L

    // Decodes data in place using key; the steps are driven by a state value
    @JvmStatic
    private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
        val input = data
        var keyBytes: ByteArray? = null
        var pos = 0
        var tailPos = 0
        var tail = 0
        var state = -1389089525
        var block: ByteArray? = null
        // Each pass derives a selector from state and dispatches on it; branches either set state
        // and continue, fall through to the assignment at the bottom, or return.
        while (true) {
            val shifted = state ushr 8
            var flag = 1
            val mixed = shifted - 1 - ((((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv()) or shifted)
            val selectorMix = (mixed and 2) or (-2104218099 - mixed)
            // The selector is already computed from the old state, so this value only survives as
            // the next state when a branch sets nothing else, as the setup branch does when flag
            // stays 1.
            state = 1522413725
            when (1911905970 - selectorMix + ((1643061898 - selectorMix).inv() and 0xeff9c3d8.toInt()) * 2) {
                -1823706763 -> {
                    // Processes one 4-byte word: key and block bytes at pos, idx1, idx2 and idx3
                    // are assembled into words with pos as the lowest byte, combined by
                    // DecryptMix, and written back into block lowest byte first.
                    val keyArr = keyBytes!!
                    val blockArr = block!!
                    val idx3 = ArithMix.combine(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
                    val keyB3 = keyArr[idx3].toInt()
                    val notPos = -1 - pos
                    // (notPos or -3) is ~(pos and 2), so idx2 = pos + 2 - (pos and 2); for pos = 4
                    // this gives 6, and idx1 likewise gives 5.
                    val idx2 = pos + 3 + (notPos or 0xfffffffd.toInt())
                    val keyB2 = keyArr[idx2].toInt()
                    // ~(b and 0xff) and 0x10000 is always 0x10000 because a masked byte never sets
                    // bit 16, so this is the byte shifted left by 16; the parts built with 0x100
                    // shift by 8 the same way.
                    val keyPart2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                    val keyPart23 = keyPart2 - 1 - ((((keyB3 and 0x1000000) * (keyB3 or 0x1000000) + (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)).inv()) or keyPart2)
                    val idx1 = pos + 2 + (notPos or 0xfffffffe.toInt())
                    val keyB1 = keyArr[idx1].toInt()
                    val keyPart1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                    val keyPart123 = ((keyPart1.inv() or 0x7003ce98 or keyPart23) - ((keyPart1 and 0x7003ce98) or keyPart23)).inv()
                    val keyB0 = keyArr[pos].toInt() and 0xff
                    val keyWord = WordMix.combine(keyPart123, keyB0, 1, (-1 - keyPart123) or (-1 - keyB0))
                    val dataB3 = blockArr[idx3].toInt()
                    val dataPart3 = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) + (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                    val dataB2 = blockArr[idx2].toInt()
                    val dataPart2 = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                    val dataPart23 = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                    val dataB1 = blockArr[idx1].toInt()
                    val dataPart1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                    val dataPart123 = ArithMix.combine(dataPart23.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataPart23, (dataPart23 or 0xa2169ab9.toInt()) and dataPart1)
                    val dataB0 = blockArr[pos].toInt() and 0xff
                    val dataWord = ((dataPart123.inv() or 0xcb4557bf.toInt() or dataB0) - ((dataPart123 and 0xcb4557bf.toInt()) or dataB0)).inv()
                    val keyAsDouble = keyWord.toDouble()
                    // Every comparison with NaN is false, so the sign term is 1, its ushr 31 is 0,
                    // and keyWord is shifted by zero.
                    val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val result = DecryptMix.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                    blockArr[pos] = result.toByte()
                    blockArr[idx1] = (result ushr 8).toByte()
                    blockArr[idx2] = (result ushr 16).toByte()
                    blockArr[idx3] = (result ushr 24).toByte()
                    // xor plus twice the and is addition, so pos advances by 4, e.g. from 4 to 8.
                    pos = (pos xor 4) + (pos and 4) * 2
                    val length = blockArr.size
                    val negRem = 0 - blockArr.size % 4
                    val posLong = pos.toLong()
                    val limit = AlignMix.combine(0, (length and 2) or RemainderMix.combine(negRem, -4, 1, length), negRem * 3, 1).toLong()
                    // below is 1 while pos is less than limit and 0 once pos reaches it; in that
                    // case the second assignment replaces the first.
                    val below = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        state = -1993570078
                    }
                    if (below == 0) {
                        state = 2143844109
                    }
                    continue
                }
                -1116522636 -> {
                    // Updates one byte of the key array, which is the caller's key, at index
                    // length - tailPos.
                    val keyArr = keyBytes!!
                    val length = block!!.size
                    val tailOffset = 0 - (0 - tailPos)
                    val notTail = tailOffset.inv()
                    // (length and ~t) * 2 - (length xor t) reduces to length - t, and the index
                    // for other reduces to the same value, so both reads hit one byte; xor plus
                    // twice the and then adds the two reads, truncated to a byte.
                    val target = (length and notTail) * 2 - (length xor tailOffset)
                    val current = keyArr[target]
                    val length1 = block!!.size
                    val other = keyArr[(notTail and length1) - (tailOffset and length1.inv())]
                    keyArr[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                    state = -2024148284
                    continue
                }
                -743683086 -> {
                    val length = block!!.size
                    val negTail = 0 - tail
                    val probe = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toInt().toDouble()
                    // Comparing with NaN never yields -1, so flag stays 1 and state takes the
                    // first value; the last test only acts when flag is 0.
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
                    // Copies the remaining trailing-byte count into tailPos, which the
                    // trailing-byte steps use as their offset from the end.
                    tailPos = tail
                    continue
                }
                52657964 -> {
                    // Counts the bytes after the last whole 4-byte word; 11 bytes give 3, and with
                    // none left the branch sets state and loops.
                    tail = block!!.size % 4
                    val tailLong = tail.toLong()
                    if ((((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                82963314 -> {
                    val length = data.size
                    val negRem = 0 - data.size % 4
                    // (length xor ~negRem) + (length or negRem) * 2 + 1 equals length + negRem,
                    // the length rounded down to a multiple of 4, so flag drops to 0 when data has
                    // fewer than 4 bytes, e.g. length 3.
                    if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = -1993570078
                    }
                    if (flag == 0) {
                        state = 2143844109
                    }
                    // keyBytes aliases key and block aliases data, so every write through them
                    // changes the caller's arrays in place.
                    keyBytes = key
                    block = input
                    pos = 0
                    continue
                }
                // The only exit; the decoded bytes are left in data.
                773710557 -> return
                1276874167 -> {
                    // Decodes one trailing byte and stores keyByte xor dataByte at index length -
                    // tailPos, since (k or d) * 2 - k - d equals k xor d within a byte.
                    val blockArr = block!!
                    val length = blockArr.size
                    val negTail = 0 - tailPos
                    val tailOffset = 0 - negTail
                    val length1 = blockArr.size
                    val orMix = tailOffset or length1
                    val dataByte = blockArr[IndexMix.combine(tailOffset, 2, orMix, length1 xor tailOffset xor orMix)]
                    val length2 = blockArr.size
                    val keyByte = keyBytes!![AlignMix.combine(0, RemainderMix.combine(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)]
                    blockArr[(length and tailOffset.inv()) * 2 - (length xor tailOffset)] =
                        ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                    // 0xc8b636a and 0xf3749c95 are bitwise complements, so the constants cancel
                    // and tail becomes tailPos - 1; for 11 bytes tailPos runs 3, 2, 1 and the
                    // writes land at 8, 9, 10.
                    tail = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
                    val tailLong = tailPos.toLong()
                    // Stops after the step with tailPos 1, which writes the last byte of the
                    // array.
                    if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                        state = -1993570078
                        continue
                    }
                }
                else -> {
                    // A selector with no branch sets state and loops again.
                    state = -1993570078
                    continue
                }
            }
            // Branches that neither continue nor return set the next state here.
            state = -90985124
        }
    }


    /**
     * True when there is no home series response or no stamp; otherwise true once the age reaches
     * TIME_OUT_MS, so a stamp at t checked at t + 299999 gives false and at t + 300000 gives true.
     */
    fun shouldRefreshHomeSeriesResponse(): Boolean {
        var shouldRefresh = true
        homeSeriesResponse?.let {
            val currentTime = Date().time
            // return inside let leaves the whole function, so the log at the bottom runs only when
            // data or stamp is missing.
            homeSeriesResponseTimeStamp?.time?.let {
                shouldRefresh = (currentTime - it) >= TIME_OUT_MS
                // Decodes the message buffer in place with the key buffer, then logs it as UTF-8
                // with the result appended.
                val encoded = byteArrayOf()
                TEA_Mini_Dec_01(encoded, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Logger.logger.log(String(encoded, charset).intern() + shouldRefresh)
                return shouldRefresh
            }
        }
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        return shouldRefresh
    }


    /**
     * Returns false as soon as a movie genre response and its stamp both exist, whatever their
     * age; otherwise true, and only that path logs.
     */
    fun shouldRefreshMovieGenreResposne(): Boolean {
        var shouldRefresh = true
        movieGenreResponse?.let {
            movieGenreResponseTimeStamp?.time?.let {
                shouldRefresh = false
                return shouldRefresh
            }
        }
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        return shouldRefresh
    }


    /**
     * Applies the home series rule to the home movie entry, reading the clock only after a stamp
     * is found.
     */
    fun shouldRefreshHomeMovieResponse(): Boolean {
        var shouldRefresh = true
        homeMovieResponse?.let {
            homeMovieResponseTimeStamp?.time?.let {
                val currentTime = Date().time
                shouldRefresh = (currentTime - it) >= TIME_OUT_MS
                val encoded = byteArrayOf()
                TEA_Mini_Dec_01(encoded, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Logger.logger.log(String(encoded, charset).intern() + shouldRefresh)
                return shouldRefresh
            }
        }
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        return shouldRefresh
    }


    /**
     * Only null counts as missing, so an empty list still has its age checked against TIME_OUT_MS.
     */
    fun shouldRefreshFavList(): Boolean {
        var shouldRefresh = true
        favList?.let {
            val currentTime = Date().time
            favListTimeStamp?.time?.let {
                shouldRefresh = (currentTime - it) >= TIME_OUT_MS
                val encoded = byteArrayOf()
                TEA_Mini_Dec_01(encoded, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Logger.logger.log(String(encoded, charset).intern() + shouldRefresh)
                return shouldRefresh
            }
        }
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        return shouldRefresh
    }

    /**
     * Applies the same age rule to homeResponse and its stamp.
     */
    fun shouldRefreshHome(): Boolean {
        var shouldRefresh = true
        homeResponse?.let {
            homeResponseTimeStamp?.time?.let {
                val currentTime = Date().time
                shouldRefresh = (currentTime - it) >= TIME_OUT_MS
                val encoded = byteArrayOf()
                TEA_Mini_Dec_01(encoded, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Logger.logger.log(String(encoded, charset).intern() + shouldRefresh)
                return shouldRefresh
            }
        }
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        return shouldRefresh

    }


    /**
     * Clears the home series, home movie, home and favourite entries; movieGenreResponse,
     * seriesGenreResponse and isFirstLaunch keep their values.
     */
    fun clearAll() {
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        clearHomeSeries()
        clearHomeMovieResponse()

        clearHomeResponse()
        clearFavList()
    }

    fun clearHomeSeries() {
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        homeSeriesResponse = null
        // Must follow the setter call, which stamps the current time even for null; in the reverse
        // order a stamp would remain with no data.
        homeSeriesResponseTimeStamp = null
    }


    fun clearHomeMovieResponse() {
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        homeMovieResponse = null
        // Cleared after the setter for the same reason as in clearHomeSeries.
        homeMovieResponseTimeStamp = null

    }

    fun clearHomeResponse() {
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        homeResponse = null
        // Cleared after the setter so the stamp the setter writes does not remain.
        homeResponseTimeStamp = null
    }

    fun clearFavList() {
        val encoded = byteArrayOf()
        TEA_Mini_Dec_01(encoded, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.logger.log(String(encoded, charset).intern())
        favList = null
        // Cleared after the setter so the stamp the setter writes does not remain.
        favListTimeStamp = null
    }


}
