/*
 * Answers search-suggestion queries by taking the first selection argument as the search term,
 * fetching matching titles through MonoMaxAPI and returning them as a MatrixCursor with one
 * fixed-width row per title. The query method logs the request, extracts the term and hands it to
 * getSuggestion, which does the lookup, picks the artwork and fills the cursor. The cursor gets a
 * notification URI before it is returned. Every column name, log message and fixed text value is
 * built at run time by a run block: it passes a byte array to TEA_Mini_Dec_01, then reads the same
 * array back as an interned UTF-8 string. Insert, update and delete change nothing and report no
 * rows.
 */
package com.misazo.activity.provider

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.MatrixCursor
import android.net.Uri
import android.util.Log
import java.nio.charset.StandardCharsets
import java.util.Random
import com.misazo.activity.api.MonoMaxAPI
import unnamed.BitMixer4
import unnamed.ByteMixer
import unnamed.IndexMath2
import unnamed.IndexMixer
import unnamed.IntMixer3
import unnamed.Logger
import unnamed.ShiftMath2

/**
 * Read-only provider: only getType and query produce data. Each query result is built fresh from
 * the API response, and nothing is cached between calls.
 */
class SearchContentProvider : ContentProvider() {

    private var mContentResolver: ContentResolver? = null

    /**
     * Nothing is ever deleted; returning 0 reports that no rows were affected, whatever the uri or
     * selection.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    /**
     * Logs the requested uri at the wtf level, then maps it to one of two fixed type strings. The
     * comparison uses the uri's full string form, ignores case and allows no prefix matching.
     * Every other uri, including ones this provider never serves, gets the second string rather
     * than null.
     */
    override fun getType(uri: Uri): String? {
        Log.wtf(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() }, run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() } + uri)
        // intern() applies to whichever branch wins, so repeated getType calls hand back the same
        // String instance for equal results.
        return (if (uri.toString().equals(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() }, ignoreCase = true)) {
            run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8) }
        } else {
            run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8) }
        }).intern()
    }

    /**
     * Inserts are ignored; a null result tells the caller that no row was created.
     */
    override fun insert(uri: Uri, values: ContentValues?): android.net.Uri? {
        return null
    }

    /**
     * Returns true without touching the network, so the provider counts as loaded even before any
     * API call has been made. Its only work is a log line and caching the resolver.
     */
    override fun onCreate(): Boolean {
        Logger.info(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() })

        // context can be null here, and then the field stays null. query does not read this field;
        // it asks the context for a resolver again.
        mContentResolver = context?.contentResolver
        return true
    }

    /**
     * The fourth parameter is the standard selectionArgs slot, which here carries the search term.
     * Only its first element drives the lookup. selection, projection and sortOrder are logged but
     * never change the result, so the cursor always has the full column set in API order.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, searchTermArray: Array<String>?,
                       sortOrder: String?): Cursor? {
        // Builds a single log line from every argument. Arrays are appended as objects, so the log
        // shows each array's identity string rather than its elements; the loop further down logs
        // the terms one by one.
        val builder = StringBuilder()
        builder.append(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() })
        builder.append(uri)
        builder.append(run { var encoded = byteArrayOf(-97); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() })
        builder.append(projection)
        builder.append(run { var encoded = byteArrayOf(-25); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() })
        builder.append(selection)
        builder.append(run { var encoded = byteArrayOf(-78); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() })
        Logger.info(builder.append(searchTermArray).append(run { var encoded = byteArrayOf(9); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() }).append(sortOrder).toString())
        Logger.info(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() })
        // Stays null when searchTermArray is null or empty; getSuggestion then returns null, and
        // so does query.
        var searchTerm: String? = null
        // Element 0 is the term that is searched. Later elements are only written to the log. For
        // example, ["cat", "dog"] searches for "cat" and logs both.
        if (searchTermArray != null && searchTermArray.isNotEmpty()) {
            searchTerm = searchTermArray[0]
            for (t in searchTermArray) {
                Logger.info(run { var encoded = byteArrayOf(-119, -14); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() } + t)

            }
        }

        // May return null for four reasons: no term, no API result, null data, or an empty list. A
        // null result is passed straight back to the caller.
        val cursor = getSuggestion(searchTerm)

        // Registers the request uri on the cursor, so a notifyChange on that uri tells observers
        // the suggestions are stale. If the context is gone, the resolver argument is null.
        if (cursor != null) {
            cursor.setNotificationUri(context?.contentResolver, uri)
        }
        return cursor
    }

    /**
     * Builds the suggestion cursor for one term. The API call's result is used right away on the
     * calling thread, with no callback, so query does not return until this method has finished.
     * Null is returned instead of an empty cursor whenever there are no titles.
     */
    @Suppress("SpellCheckingInspection")
    private fun getSuggestion(query: String?): Cursor? {
        Logger.info(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() } + query)

        // A null term skips the API call altogether, so empty searches cost no request.
        if (query == null) {
            Logger.info(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() })

            return null
        }

        // The result object and its data list may each be null. The two checks below treat a null
        // result and null data the same way.
        val searchTitleListResult = MonoMaxAPI.getSearchResultSynchronous(query)

        val tvList = searchTitleListResult?.data
        // Only the null-data case logs a warning. An empty list returns null quietly through the
        // branch below.
        if (tvList == null) {
            Logger.warn(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() })

            return null
        } else if (tvList.isEmpty()) {
            return null
        }

        // Twenty-one column names. addRow below must supply exactly this many values in the same
        // order, because MatrixCursor.addRow throws IllegalArgumentException when the array length
        // differs from the column count. Adding or removing a column means changing both lists
        // together.
        val columns = arrayOf(
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() }
        )

        // One row is added per element of tvList, in the order the API returned them. No sorting,
        // de-duplication or limit is applied.
        val stable = MatrixCursor(columns)
        // Every element must be non-null: the !! below throws a NullPointerException for a null
        // entry, and that aborts the whole query.
        for (itemTv1 in tvList) {
            // Prefer the banner; fall back to the poster when the banner is blank or matches neither value
            val banner = itemTv1!!.banner
            var posterArt = if (banner != null && !banner.isBlank())
                itemTv1.banner
            else
                itemTv1.poster
            // This check runs after the first choice. If that choice is non-null and equals
            // neither of the two built strings, ignoring case, it is replaced by the poster. For
            // example, a non-blank banner that matches neither value ends up as the poster. A
            // banner equal to one of them is kept. A null first choice is left as it is.
            if (posterArt != null &&
                (!posterArt.equals(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() }, ignoreCase = true)
                        && !posterArt.equals(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() }, ignoreCase = true))) {
                // poster may itself be null. The row then stores an empty string in both artwork
                // columns.
                posterArt = itemTv1.poster
            }

            // Logs each title as it is added. A null title is concatenated as the text "null"
            // here, while the row stores an empty string.
            Logger.info(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() } + itemTv1.title)

            // The values line up one-to-one with columns. The id appears twice, first and last,
            // and both fall back to 0 when missing. The same posterArt value fills two columns.
            // The boolean, the integers 1920, 1080 and 5, and the float 5.0 are the same for every
            // row. A missing year becomes 0. A missing duration becomes 0 and stays 0 after
            // scaling; a duration of 45 becomes 45 × 60000 = 2,700,000.
            stable.addRow(
                    arrayOf<Any?>(
                        itemTv1.id ?: 0,
                        itemTv1!!.title ?: "",
                        run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                        itemTv1.description ?: "",
                        run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },

                        posterArt ?:"",
                        run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                        posterArt ?: "",
                        run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                        false,

                        1920,
                        1080,
                        run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                        run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                        run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },

                        5,
                        5.0f,
                        itemTv1.year ?: 0,
                        (itemTv1.duration ?: 0) * 60000, //duration in ms
                        run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                        itemTv1.id ?: 0
            )
            )
        }

        // Writes every row and column of the finished cursor into one info-level log line. Large
        // result lists therefore produce long log entries on each search.
        Logger.info(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() } + DatabaseUtils.dumpCursorToString(stable))

        // The cursor is returned non-empty. The caller owns it and is responsible for closing it.
        return stable
    }

    private fun getSuggestion_test(query: String?): Cursor {
        val columns = arrayOf(
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() },
                run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() }
        )
        val stable = MatrixCursor(columns)
        val random = Random()
        val randomNumber = random.nextInt()
        stable.addRow(
                arrayOf(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() } + randomNumber, run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() }, run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() }, run { var encoded = byteArrayOf(92); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() })
        )
        Logger.info(run { var encoded = byteArrayOf(); TEA_Mini_Dec_01(encoded, byteArrayOf()); encoded.toString(StandardCharsets.UTF_8).intern() } + DatabaseUtils.dumpCursorToString(stable))

        return stable
    }

    /**
     * Updates are ignored; 0 reports that no rows changed, whatever values or selection are
     * passed.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    /**
     * Holds TEA_Mini_Dec_01, the helper called by every run block in the class. Each call site
     * passes a byte array and a key array, then turns the same data array into a UTF-8 string
     * after the call returns. The helper has no return value, so anything it does has to happen in
     * place on the array it is given.
     */
    companion object {
        // Decodes the given bytes in place using the given key
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            var keyBytes: ByteArray? = null
            var index = 0
            var tailIndex = 0
            var remainder = 0
            var state = -1389089525
            var dataBytes: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val mixed = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val folded = (mixed and 2) or (-2104218099 - mixed)
                state = 1522413725
                when (1911905970 - folded + ((1643061898 - folded).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val highIndex = IndexMixer.mix(index and 0x7ef3fee8, index, 3, 0x7ef3feeb and index)
                        val keys = keyBytes!!
                        val keyHigh = keys[highIndex].toInt()
                        val notIndex = -1 - index
                        val midHighIndex = index + 3 + (notIndex or 0xfffffffd.toInt())
                        val keyMidHigh = keys[midHighIndex]
                        val keyMidHighPart = (keyMidHigh.toInt() and 0xff) * ((keyMidHigh.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = keyMidHighPart - 1 - (((keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)).inv() or keyMidHighPart)
                        val midLowIndex = index + 2 + (notIndex or 0xfffffffe.toInt())
                        val keyMidLow = keys[midLowIndex]
                        val keyMidLowPart = (keyMidLow.toInt() and 0xff) * ((keyMidLow.toInt() and 0xff).inv() and 0x100)
                        val keyUpper3 = ((keyMidLowPart.inv() or 0x7003ce98 or keyUpper) - ((keyMidLowPart and 0x7003ce98) or keyUpper)).inv()
                        val keyLow = keys[index].toInt() and 0xff
                        val keyWord = IntMixer3.mix(keyUpper3, keyLow, 1, (-1 - keyUpper3) or (-1 - keyLow))
                        val words = dataBytes!!
                        val dataHigh = words[highIndex].toInt()
                        val dataHighPart = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataMidHigh = words[midHighIndex]
                        val dataMidHighPart = (dataMidHigh.toInt() and 0xff) * ((dataMidHigh.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHighPart or (dataMidHighPart.inv() or 0x6d04865b)) - ((dataMidHighPart and 0x6d04865b) or dataHighPart)).inv()
                        val dataMidLow = words[midLowIndex]
                        val dataMidLowPart = (dataMidLow.toInt() and 0xff) * ((dataMidLow.toInt() and 0xff).inv() and 0x100)
                        val dataUpper3 = IndexMixer.mix(dataUpper.inv() and 0xa2169ab9.toInt() and dataMidLowPart, dataMidLowPart, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataMidLowPart)
                        val dataLow = words[index].toInt() and 0xff
                        val dataWord = ((dataUpper3.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataUpper3 and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = BitMixer4.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        words[index] = word.toByte()
                        words[midLowIndex] = (word ushr 8).toByte()
                        words[midHighIndex] = (word ushr 16).toByte()
                        words[highIndex] = (word ushr 24).toByte()
                        index = (index xor 4) + (index and 4) * 2
                        val length = words.size
                        val negRemainder = 0 - words.size % 4
                        val position = index.toLong()
                        val limit = IndexMath2.compute(0, (length and 2) or ShiftMath2.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val atEnd = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (atEnd == 0) {
                            state = -1993570078
                        }
                        if (atEnd == 0) {
                            state = 2143844109
                        }
                    }
                    -1116522636 -> {
                        val length = dataBytes!!.size
                        val offset = 0 - (0 - tailIndex)
                        val notOffset = offset.inv()
                        val target = (length and notOffset) * 2 - (length xor offset)
                        val keys = keyBytes!!
                        val current = keys[target]
                        val otherLength = dataBytes.size
                        val previous = keys[(notOffset and otherLength) - (offset and otherLength.inv())]
                        keys[target] = ((previous.toInt() xor current.toInt()).toByte() + (2 * (previous.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                    }
                    -743683086 -> {
                        val length = dataBytes!!.size
                        val offset = 0 - remainder
                        val value = keyBytes!![(length or offset) - (0x62a9adf9 and offset.inv() and length) + ((offset or 0x62a9adf9) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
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
                        tailIndex = remainder
                    }
                    52657964 -> {
                        remainder = dataBytes!!.size % 4
                        val count = remainder.toLong()
                        if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        dataBytes = data
                        index = 0
                    }
                    773710557 -> return
                    1276874167 -> {
                        val words = dataBytes!!
                        val length = words.size
                        val negOffset = 0 - tailIndex
                        val offset = 0 - negOffset
                        val otherLength = words.size
                        val combined = offset or otherLength
                        val current = words[ByteMixer.mix(offset, 2, combined, otherLength xor offset xor combined)]
                        val thirdLength = words.size
                        val keyByte = keyBytes!![IndexMath2.compute(0, ShiftMath2.compute(negOffset, -4, 1, thirdLength) or (thirdLength and 2), negOffset * 3, 1)]
                        words[(length and offset.inv()) * 2 - (length xor offset)] = ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        remainder = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    else -> state = -1993570078
                }
            }
        }
    }
}
