/*
 * Publishes a preview channel of highlighted titles to the Android TV home screen from a
 * WorkManager worker. doWork runs synchronize on API 26 and above. synchronize fetches highlights
 * through getHighlights, which copies each API result into a HomeItem, and passes them to
 * upsertChannel with clearPrograms set. upsertChannel finds the app's channel by its internal
 * provider id, updates or inserts it, optionally deletes its old programs, then inserts one
 * preview program per item. getNewRelease separately gathers home feed items from sections picked
 * by a mode and can sort them with UpdatedDateComparator.
 */
package com.misazo.activity.workers

import android.content.ContentUris
import android.content.Context
import android.content.res.Resources
import android.media.tv.TvContentRating
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Comparator
import com.misazo.activity.api.MonoMaxAPI
import unnamed.BitMixer
import unnamed.BitOps
import androidx.tvprovider.media.tv.PreviewChannelHelper
import com.misazo.activity.api.model.HomeItem
import com.misazo.activity.R.drawable as DrawableIds
import unnamed.IndexMath
import unnamed.Logger
import unnamed.OffsetMath
import androidx.tvprovider.media.tv.PreviewChannel
import androidx.tvprovider.media.tv.PreviewProgram
import com.misazo.activity.R.string as StringResources
import androidx.tvprovider.media.tv.TvContractCompat

/**
 * WorkManager calls doWork on a background thread; the context kept at construction is the one
 * passed on to the companion's sync.
 */
class TVMediaSynchronizer(private val context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        /**
         * Each of the three predicates compares a slug, ignoring case, with text built by mixText.
         * getNewRelease passes an empty string when a section's slug is null.
         */
        fun isNewSeriesSection(slug: String): Boolean =
            slug.equals(mixText(byteArrayOf(), byteArrayOf()), ignoreCase = true)
        fun isNewMoviesSection(slug: String): Boolean =
            slug.equals(mixText(byteArrayOf(), byteArrayOf()), ignoreCase = true)
        fun isTopHitsSection(slug: String): Boolean =
            slug.equals(mixText(byteArrayOf(), byteArrayOf()), ignoreCase = true)

        /**
         * Modes for getNewRelease. ALL takes both the series and movie sections, MOVIE and SERIES
         * take one each, and TOP_10 takes only the top hits section, which ALL does not include.
         */
        const val NEW_RELEASE_ALL     = 0
        const val NEW_RELEASE_MOVIE   = 1
        const val NEW_RELEASE_SERIES  = 2
        const val TOP_10         = 3

        /**
         * Creates or refreshes the app's preview channel, fills it with one program per item and
         * returns the channel row id. It returns null only when inserting a new channel throws.
         * Matching on the internal provider id lets repeated calls reuse one channel instead of
         * adding new ones. With a match and clearPrograms true, the old programs are deleted
         * first, so the new list replaces the old one instead of adding to it. A failed program
         * insert is logged for that item, and the loop goes on.
         */
        @Synchronized
        @Throws(IOException::class)
        fun upsertChannel(context: Context, recommendedList: List<HomeItem>, clearPrograms: Boolean = false): Long? {
            // The second value is the key that identifies this app's channel among stored ones.
            // The first is joined into the channel link and into every program's intent link
            // below.
            val LEANBACK_UPNEXT        = mixText(byteArrayOf(), byteArrayOf())
            val internalProviderId     = mixText(byteArrayOf(), byteArrayOf())

            // If reading the stored channels throws IllegalArgumentException, the list is treated
            // as empty. The code below then takes the insert path.
            val storedChannels = try {
                PreviewChannelHelper(context).channels
            } catch (e: IllegalArgumentException) { emptyList() }
            Logger.log(mixText(byteArrayOf(), byteArrayOf()) + storedChannels)

            // resourceUri builds this from the drawable's package, type and entry names, so the
            // home screen can load the logo by URI.
            val logoUri = context.resources.resourceUri(DrawableIds.logo)
            val channelLink = Uri.parse(
                mixText(byteArrayOf(), byteArrayOf()) + LEANBACK_UPNEXT + mixText(byteArrayOf(), byteArrayOf())
            )

            // Only the first channel with this app's provider id is reused. Building from the
            // match keeps its stored fields, and the setters below overwrite the ones they name.
            val match = storedChannels.find { it.internalProviderId() == internalProviderId }
            val builder = if (match == null) {
                Logger.log(mixText(byteArrayOf(), byteArrayOf()))
                PreviewChannel.Builder()
            } else {
                Logger.log(mixText(byteArrayOf(), byteArrayOf()))
                PreviewChannel.Builder(match)
            }
            builder
                .setInternalProviderId(internalProviderId)
                .setLogoUri(logoUri)
                .setAppLinkIntentUri(channelLink)
                .setDisplayName(context.getString(StringResources.trending))
                .setDescription(context.getString(StringResources.top_hit_from_monomax))

            val channel = builder.build()

            // An existing channel keeps its id. A new id comes only from insert.
            val channelId = if (match != null) {
                // A delete on the channel's preview programs URI with no selection removes all of
                // that channel's program rows, so the loop below fills an empty channel.
                if (clearPrograms) {
                    val channelUri = TvContractCompat.buildPreviewProgramsUriForChannel(match.id())
                    context.contentResolver.delete(channelUri, null, null)
                }
                // Writes the rebuilt channel onto the matched row, so name, description, logo and
                // link are refreshed on every call.
                PreviewChannelHelper(context).update(match.id(), channel)
                Logger.log(mixText(byteArrayOf(), byteArrayOf()) + match.id())
                match.id()
            } else {
                // Any Throwable from insert ends the call with null, before browsable is requested
                // and before any program is written.
                try {
                    val id = PreviewChannelHelper(context).insert(channel)
                    Logger.log(mixText(byteArrayOf(), byteArrayOf()) + id)
                    id
                } catch (e: Throwable) {
                    Logger.log(mixText(byteArrayOf(), byteArrayOf()) + e)
                    return null
                }
            }

            // Ask for the channel to be shown when no stored channel is browsable yet
            val browsable = storedChannels.any { it.isBrowsable() }
            // storedChannels was read before any insert, so a channel created by this call is
            // never in it. On a first run with no stored channels, the request is always made.
            if (!browsable) { TvContractCompat.requestBrowsable(context, channelId) }

            // Each item becomes one preview program on channelId. Its links combine
            // LEANBACK_UPNEXT with the item id.
            recommendedList.forEach { program ->
                val deepLinkPath = mixText(byteArrayOf(), byteArrayOf()) + LEANBACK_UPNEXT +
                        mixText(byteArrayOf(), byteArrayOf()) + program.id
                var deepLink = Uri.parse(deepLinkPath)
                Logger.log(mixText(byteArrayOf(), byteArrayOf()) + channelId + mixText(byteArrayOf(), byteArrayOf()) + deepLink)
                // The program id is the item id as text. The flag setters mark the program as
                // live, as having a preview video and as transient.
                val builder = PreviewProgram.Builder().apply {
                    this.setId(program.id.toString())
                    this.setTitle(program.title)
                    this.setLiveFlag()
                    this.setDescription(program.description)
                    this.setYear(program.year.toString())
                    // Duration is given in minutes
                    this.setDurationMillis(if (program.duration != null) program.duration!! * 60000 else 0)
                    this.setPreviewVideoFlag()

                    // Uri.parse does not validate its input, so a malformed banner string is
                    // stored unchanged as the poster URI.
                    this.setPosterArtUri(Uri.parse(program.banner))
                    this.setTransientFlag()
                    // createRating takes domain, rating system, rating and sub-ratings, in that
                    // order. Passing null here means no sub-ratings.
                    this.setContentRatings(arrayOf(
                        TvContentRating.createRating(
                            mixText(byteArrayOf(), byteArrayOf()),
                            mixText(byteArrayOf(), byteArrayOf()),
                            mixText(byteArrayOf(), byteArrayOf()),
                            null
                        )
                    ))
                    // Ties the program to the channel that was just updated or inserted.
                    this.setChannelId(channelId)
                    this.setIntentUri(Uri.parse(
                        mixText(byteArrayOf(), byteArrayOf()) + LEANBACK_UPNEXT +
                                mixText(byteArrayOf(), byteArrayOf()) + program.id
                    ))
                }
                // From here on, program names the built PreviewProgram, not the HomeItem of the
                // same name it shadows.
                val program = builder.build()

                try {
                    // Rows are written only on API 26 and above. A null result from insert makes
                    // the !! throw NullPointerException, which neither catch here handles, so it
                    // leaves upsertChannel. ContentUris.parseId throws NumberFormatException when
                    // the last path segment is not a number, and the outer catch takes that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            ContentUris.parseId(
                                context.contentResolver.insert(
                                    TvContractCompat.PreviewPrograms.CONTENT_URI,
                                    program.toContentValues()
                                )!!
                            )
                        } catch (e: SecurityException) {
                            // A SecurityException is logged under the helper's tag, and the loop
                            // moves on to the next item.
                            Log.e("PreviewChannelHelper", "Your app's ability to insert data into the TvProvider may have been revoked.", e)
                        }
                    }
                    // Logged even when the version check skipped the insert or a SecurityException
                    // was caught.
                    Logger.log(mixText(byteArrayOf(), byteArrayOf()) + program)
                } catch (e: IllegalArgumentException) {
                    // Takes IllegalArgumentException, including NumberFormatException from
                    // parseId, logs it with the program and lets the loop go on.
                    Logger.log(
                        mixText(byteArrayOf(), byteArrayOf()) + program +
                                mixText(byteArrayOf(116, 76), byteArrayOf()) + e
                    )
                }
            }
            // Returned even when every program insert failed.
            return channelId
        }

        /**
         * Fetches highlights synchronously on the calling thread and returns null when the API
         * gives null or an empty list. Each result becomes a new HomeItem whose arguments are
         * matched to constructor positions, so a change to HomeItem's parameters means checking
         * this call. Only id, title, poster, updated, description, year, promo, url, kind and rate
         * carry over. Poster fills three slots and promo two, and every other slot is a fixed
         * empty string, zero or null.
         */
        @Synchronized
        fun getHighlights(): List<HomeItem>? {
            val highlights = MonoMaxAPI.getHighlightsSynchronous()

            val items = ArrayList<HomeItem>()
            if (highlights.isNullOrEmpty()) {
                Logger.warn(mixText(byteArrayOf(), byteArrayOf()))
                return null
            }

            for (item in highlights) {
                items.add(
                    HomeItem(
                        item.id, item.title, item.poster, "", null, 0, null, item.updated, null,
                        item.description, item.year, item.poster, item.promo, "", item.url, item.kind, item.rate,
                        item.promo, null, null, "", "", item.poster, null, null, "", null, null, "", "", "", "",
                        null, null,
                    )
                )
            }
            return items
        }

        /**
         * Builds one list from the synchronous home feed, taking the items of the sections the
         * mode selects in feed order. It returns null when the feed or its data is null or empty.
         * A mode other than the four constants matches no section and gives an empty list, not
         * null. Example: NEW_RELEASE_ALL with a 3-item series section before a 2-item movie
         * section gives 5 items, series first.
         */
        @Synchronized
        fun getNewRelease(mode: Int, shouldSort: Boolean = false): List<HomeItem>? {
            val homePage = MonoMaxAPI.getHomeFeedSynchronous()

            val items = ArrayList<HomeItem>()
            if (homePage?.data.isNullOrEmpty()) {
                Logger.warn(mixText(byteArrayOf(), byteArrayOf()))
                return null
            }

            Logger.log(mixText(byteArrayOf(), byteArrayOf()))
            // data cannot be null or empty here, because the check above already returned in that
            // case, so the !! does not throw.
            for (sectionData in homePage?.data!!) {
                // Each section is tested against the three predicates in turn. A continue on an
                // empty matched section skips whatever tests are still left for that section.
                if ((mode == NEW_RELEASE_ALL ||mode == NEW_RELEASE_SERIES)&&(isNewSeriesSection(sectionData.slug ?: ""))) {
                    if (sectionData.items.isNullOrEmpty()) {
                        Logger.log(mixText(byteArrayOf(), byteArrayOf()))
                        continue
                    }
                    for (item in sectionData.items) {
                        items.add(item)
                    }
                }
                if ((mode == NEW_RELEASE_ALL ||mode == NEW_RELEASE_MOVIE)&&(isNewMoviesSection(sectionData.slug ?: ""))) {
                    if (sectionData.items.isNullOrEmpty()) {
                        Logger.log(mixText(byteArrayOf(), byteArrayOf()))
                        continue
                    }
                    for (item in sectionData.items) {
                        items.add(item)
                    }
                }
                if ((mode == TOP_10)&&(isTopHitsSection(sectionData.slug ?: ""))) {
                    if (sectionData.items.isNullOrEmpty()) {
                        Logger.log(mixText(byteArrayOf(), byteArrayOf()))
                        continue
                    }
                    for (item in sectionData.items) {
                        items.add(item)
                    }
                }
            }
            // Sorting happens only on request, and a list of 0 or 1 items is left as it is.
            // sortWith is stable, so items with equal updated values keep their feed order.
            if (shouldSort) {
                Logger.log(mixText(byteArrayOf(), byteArrayOf()))
                if (items.size > 1) {
                    items.sortWith(UpdatedDateComparator())
                }
                Logger.log(mixText(byteArrayOf(), byteArrayOf()))
                for (item in items) {
                    Logger.log(
                        mixText(byteArrayOf(), byteArrayOf()) + item.title +
                                mixText(byteArrayOf(), byteArrayOf()) + item.updated
                    )
                }
            }
            return items
        }

        fun Resources.resourceUri(id: Int): Uri {
            return Uri.Builder()
                .scheme(mixText(byteArrayOf(), byteArrayOf()))
                .authority(getResourcePackageName(id))
                .appendPath(getResourceTypeName(id))
                .appendPath(getResourceEntryName(id))
                .build()
        }

        /**
         * Replaces the channel's programs with the current highlights through clearPrograms =
         * true. When getHighlights returns null, the channel is left untouched. Exceptions
         * escaping from here reach doWork, which turns them into a failed result.
         */
        @Synchronized
        @Throws(IOException::class)
        fun synchronize(context: Context) {
            Logger.log(mixText(byteArrayOf(), byteArrayOf()))
            Logger.log(mixText(byteArrayOf(), byteArrayOf()))
            val topHits = getHighlights()
            Logger.log(mixText(byteArrayOf(), byteArrayOf()) + topHits?.size)
            if (topHits == null) {
                Logger.log(mixText(byteArrayOf(), byteArrayOf()))
            } else {
                Logger.log(mixText(byteArrayOf(), byteArrayOf()))
                upsertChannel(context, topHits, clearPrograms = true)
            }
        }

        /**
         * Passes data and key to mixDecrypt, then reads data as UTF-8. intern makes equal texts
         * share one String instance.
         */
        private fun mixText(data: ByteArray, key: ByteArray): String {
            mixDecrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes an obfuscated string literal in place, using the key bytes.
        private fun mixDecrypt(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val source = data
            var bytes: ByteArray? = null
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            loop@ while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val mixed = ((high.inv() or 0xbeb383ec.toInt() or spread) - ((high and 0xbeb383ec.toInt()) or spread)).inv()
                val step = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (step.inv() + (step or 1) * 2)) {
                    -1922532006 -> {
                        val length = bytes!!.size
                        val negated = 0 - remainder
                        val d = keyBytes!![OffsetMath.offset(0, (length and 2) or IndexMath.index(negated, -4, 1, length), negated * 3, 1)].toDouble()
                        if ((if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = remainder
                        continue@loop
                    }
                    -1486048729 -> {
                        val length = data.size
                        val aligned = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and aligned.inv()) - (length.inv() and aligned) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        bytes = source
                        offset = 0
                        continue@loop
                    }
                    -497756741 -> {
                        val target = bytes!!
                        val keys = keyBytes!!
                        val length = target.size
                        val negated = 0 - tailIndex
                        val first = (length or negated) * 2 - (length xor negated)
                        val b1 = keys[first]
                        val length1 = target.size
                        val b2 = keys[(negated or length1) - ((0x45569591 and negated.inv()) and length1) + ((negated or 0x45569591) and length1)]
                        keys[first] = (((b2.toInt() xor b1.toInt().inv()).toByte() +
                                (2 * (b2.toInt() or b1.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val target = bytes!!
                        val keys = keyBytes!!
                        val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val k3 = keys[pos3]
                        val k3Shifted = (k3.toInt() and 0x1000000) * (k3.toInt() or 0x1000000) +
                                (k3.toInt() and 0xfeffffff.toInt()) * (k3.toInt().inv() and 0x1000000)
                        val pos2 = offset + 2 - (offset and 2)
                        val k2 = keys[pos2]
                        val k2Shifted = (k2.toInt() and 0xff) * ((k2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = BitMixer.mix(k2Shifted, k3Shifted, 1, (-1 - k2Shifted) or (-1 - k3Shifted))
                        val pos1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val k1 = keys[pos1]
                        val k1Shifted = (k1.toInt() and 0xff) * ((k1.toInt() and 0xff).inv() and 0x100)
                        val keyMid = k1Shifted - 1 - (keyHigh.inv() or k1Shifted)
                        val k0 = keys[offset].toInt() and 0xff
                        val keyWord = ((k0 or (keyMid.inv() or 0xd2faa664.toInt())) - ((keyMid and 0xd2faa664.toInt()) or k0)).inv()
                        val d3 = target[pos3]
                        val d2 = target[pos2]
                        val d2Shifted = (d2.toInt() and 0xff) * ((d2.toInt() and 0xff).inv() and 0x10000)
                        val d1 = target[pos1]
                        val d1Shifted = (d1.toInt() and 0xff) * ((d1.toInt() and 0xff).inv() and 0x100)
                        val d0 = target[offset].toInt() and 0xff
                        val d3Shifted = (d3.toInt() and 0x1000000) * (d3.toInt() or 0x1000000) +
                                (d3.toInt() and 0xfeffffff.toInt()) * (d3.toInt().inv() and 0x1000000)
                        val asDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        val sum3 = -659933419 - ((1983400305 - d3Shifted) or (d3Shifted and 2))
                        val sum2 = (sum3 xor d2Shifted.inv()) + (sum3 or d2Shifted) * 2 + 1
                        val sum1 = (sum2 xor d0) + (sum2 and d0) * 2
                        val dataWord = (sum1 or d1Shifted) - ((0x8249843b.toInt() and d1Shifted.inv()) and sum1) +
                                ((d1Shifted or 0x8249843b.toInt()) and sum1)
                        val result = BitOps.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        target[offset] = result.toByte()
                        target[pos1] = (result ushr 8).toByte()
                        target[pos2] = (result ushr 16).toByte()
                        target[pos3] = (result ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val tail = 0 - target.size % 4
                        val current = offset.toLong()
                        val limit = ((length or tail) * 2 - (length xor tail)).toLong()
                        val more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue@loop
                        }
                        state = -10521562
                        continue@loop
                    }
                    1429728656 -> {
                        remainder = bytes!!.size % 4
                        val l = remainder.toLong()
                        val single = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                        if (single == 0) {
                            state = 935800592
                        }
                        if (single != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val target = bytes!!
                        val keys = keyBytes!!
                        val length = target.size
                        val negated = 0 - tailIndex
                        val back = 0 - negated
                        val combined = back or length
                        val length1 = target.size
                        val b1 = target[(back xor length1) - (length1.inv() and back) * 2]
                        val length2 = target.size
                        val b2 = keys[(negated or length2) * 2 - (length2 xor negated)]
                        target[combined - back * 2 + (length xor back xor combined)] =
                            (((b2.toInt().inv().toByte() + (2 * (b2.toInt() or 1).toByte()).toByte()) xor b1.toInt()) xor 1).toByte()
                        remainder = tailIndex.inv() + tailIndex * 2
                        val l = tailIndex.toLong()
                        val below = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                }
                state = 935800592
            }
        }
    }

    /**
     * Every path that finishes normally, including the log-only path below API 26, reports
     * success. Any Exception from the sync, IOException included, becomes Result.failure, which
     * WorkManager does not retry. A Throwable that is not an Exception propagates.
     */
    override fun doWork(): Result {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Companion.synchronize(context)
            } else {
                Logger.log(xorText(byteArrayOf(), byteArrayOf()))
            }
            return Result.success()
        } catch (throwable: Exception) {
            return Result.failure()
        }
    }

    /**
     * Passes data and key to xorDecrypt, then reads data as UTF-8 and interns the result, as
     * mixText does in the companion.
     */
    private fun xorText(data: ByteArray, key: ByteArray): String {
        xorDecrypt(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    // Decodes an obfuscated string literal in place, using the key bytes.
    private fun xorDecrypt(data: ByteArray, key: ByteArray) {
        return // hidden string: not decoded (see README)
        var keyBytes: ByteArray? = null
        var index = 0
        var nextIndex = 0
        var state = -1850458006
        var dataBytes: ByteArray? = null
        loop@ while (true) {
            val high = state ushr 8
            var flag = 1
            val spread = (0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)
            val mixed = high - 1 - (spread.inv() or high)
            val step = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
            state = -1396193641
            when (0xaebb822b.toInt() xor (step.inv() + (step or 1) * 2)) {
                -1940167324 -> {
                    val keys = keyBytes!!
                    val b = keys[index]
                    val negated = 0 - b
                    keys[index] = ((b.toInt() and negated.inv()).toByte() - (b.toInt().inv() and negated).toByte()).toByte()
                    state = 614229416
                    continue@loop
                }
                -360299937 -> {
                    val d = keyBytes!![nextIndex].toDouble()
                    if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 427928065
                    }
                    if (flag != 0) {
                        state = 614229416
                    }
                    index = nextIndex
                    continue@loop
                }
                399486784 -> return
                585276366 -> {
                    if (data.size <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = 1985663266
                    } else {
                        state = -1396193641
                    }
                    dataBytes = data
                    keyBytes = key
                    nextIndex = 0
                    continue@loop
                }
                1733787683 -> {
                    val target = dataBytes!!
                    val keys = keyBytes!!
                    val b1 = target[index]
                    val b2 = keys[index]
                    target[index] = ((b2 + b1).toByte() - ((b2.toInt() and b1.toInt()).toByte() * 2).toByte()).toByte()
                    nextIndex = (index xor 1) + (index and 1) * 2
                    val l = nextIndex.toLong()
                    val l1 = target.size.toLong()
                    if ((((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1) != 0) {
                        state = 1985663266
                        continue@loop
                    }
                }
            }
            state = -1396193641
        }
    }
}

/**
 * Sorts in descending order of updated by swapping the arguments to compareValues. compareValues
 * ranks null below any value, so after the swap items whose updated is null go last. Example:
 * updated values 5, null and 9 sort to 9, 5, null.
 */
class UpdatedDateComparator : Comparator<HomeItem> {
    override fun compare(o1: HomeItem, o2: HomeItem): Int {
        return compareValues(o2.updated, o1.updated)
    }

}
