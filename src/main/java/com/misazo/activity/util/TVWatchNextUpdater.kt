/*
 * Keeps the Android TV Watch Next row in step with a product by reading and writing the TV
 * provider's Watch Next table. The read method lists every row through the content resolver. The
 * upsert and remove methods each re-read that list and find a program whose contentId equals the
 * product id as text. Upsert then updates that program or publishes a new one through
 * PreviewChannelHelper, while remove deletes it by its provider URI. Both mutating methods are
 * synchronized on the object, so one read-match-write sequence finishes before the next begins.
 */
package com.misazo.activity.util

import android.content.Context
import android.media.tv.TvContentRating
import android.net.Uri
import androidx.tvprovider.media.tv.PreviewChannelHelper
import androidx.tvprovider.media.tv.TvContractCompat
import androidx.tvprovider.media.tv.WatchNextProgram
import com.misazo.activity.api.model.ProductElement
import timber.log.Timber

object TVWatchNextUpdater {

    /**
     * Returns an empty list when the cursor is null, and only the rows gathered so far if the
     * query throws IllegalArgumentException.
     */
    fun getWatchNextPrograms(context: Context): MutableList<WatchNextProgram> {
        val programs: MutableList<WatchNextProgram> = mutableListOf()
        try {
            val cursor = context.contentResolver.query(
                TvContractCompat.WatchNextPrograms.CONTENT_URI,
                WatchNextProgram.PROJECTION, null, null, null
            )
            cursor?.let {
                // On an empty cursor moveToFirst is false, so the do-while never reads a row.
                if (it.moveToFirst()) {
                    do {
                        programs.add(WatchNextProgram.fromCursor(it))
                    } while (it.moveToNext())
                }
            }
            cursor?.close()
        } catch (e: IllegalArgumentException) {
            Timber.e("Error retrieving Watch Next programs  :$e")
        }
        return programs
    }

    /**
     * Returns the provider row id of the updated or newly published program, null if publishing
     * throws IllegalArgumentException, and 0 below API 26.
     */
    @Synchronized
    fun upsertWatchNext(context: Context, productElement: ProductElement): Long? {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            Timber.e("Required api 26 to upsert watch next!")
            return 0
        }

        Timber.d("Adding program to watch next row: ${productElement.title}")
        val existingWatchNextPrograms = getWatchNextPrograms(context)

        var matchedProgram: WatchNextProgram? = null
        for (program in existingWatchNextPrograms) {
            // Matching compares text, so product id 42 matches contentId "42"; the first match
            // wins and later duplicates are ignored.
            if (program.contentId == "${productElement.id}") {
                matchedProgram = program
                break
            }
        }

        // Create or update builder for this product
        val watchNextBuilder =
            if (matchedProgram == null) WatchNextProgram.Builder()
            else WatchNextProgram.Builder(matchedProgram)

        // Building from the matched program carries over any of its fields not set here. Duration
        // is multiplied as minutes, so 90 becomes 5,400,000 ms, and a null duration becomes 0.
        watchNextBuilder
            .setContentId("${productElement.id}")
            .setTitle(productElement.title)
            .setType(1)
            .setDescription(productElement.description)
            .setReleaseDate("${productElement.year}")
            .setDurationMillis(
                if (productElement.duration != null) productElement.duration!! * 60000 else 0
            )
            .setPosterArtUri(Uri.parse(productElement.lposter))
            .setPosterArtAspectRatio(0)
            .setContentRatings(
                arrayOf(
                    TvContentRating.createRating(
                        "null",
                        "null", "null", null
                    )
                )
            )
            .setIntentUri(Uri.parse("https://www.videoshop.example/product/detail/${productElement.id}?auto_play=true"))

        // The engagement time is refreshed on every upsert, including updates of an existing
        // program.
        watchNextBuilder.setLastEngagementTimeUtcMillis(System.currentTimeMillis())
        watchNextBuilder.setWatchNextType(TvContractCompat.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)

        val watchNextProgram = watchNextBuilder.build()
        val programId: Long
        // An update reuses the matched program's row id, so the caller gets the same id back that
        // the earlier publish returned.
        if (matchedProgram != null) {
            PreviewChannelHelper(context).updateWatchNextProgram(
                watchNextProgram,
                matchedProgram.id
            )
            Timber.d("Updated program in watch next row: $watchNextProgram")
            programId = matchedProgram.id
        } else {
            try {
                programId = PreviewChannelHelper(context).publishWatchNextProgram(watchNextProgram)
                Timber.d("Added program to watch next row: $watchNextProgram")
            } catch (e: IllegalArgumentException) {
                Timber.e("Unable to add program to watch next row")
                return null
            }
        }
        return programId
    }


    /**
     * Returns the deleted program's URI only when exactly one row was removed; no match, any other
     * delete count, or an API level below 26 returns null.
     */
    @Synchronized fun removeFromWatchNext(context: Context, productElement: ProductElement): Uri? {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            Timber.e("Required api 26 to remove watch next !")
            return null
        }
        // Search for matching content already in Watch Next
        Timber.d("Removing content from watch next: ${productElement.title}")
        val existingWatchNextPrograms = getWatchNextPrograms(context)
        var matchedProgram: WatchNextProgram? = null
        for (program in existingWatchNextPrograms) {
            if (program.contentId == "${productElement.id}") {
                matchedProgram = program
                break
            }
        }
        if (matchedProgram == null) {
            Timber.e("No program found in Watch Next with content ID ${productElement.id}")
        }
        if (matchedProgram != null) {
            // The URI is built from the provider row id, not the contentId, so it targets exactly
            // the matched row.
            val watchNextUri = TvContractCompat.buildWatchNextProgramUri(matchedProgram.id)
            val rowsDeleted = context.contentResolver.delete(watchNextUri, null, null)

            if (rowsDeleted == 1) {
                Timber.d("Content successfully removed from watch next")
                return watchNextUri
            } else {
                Timber.e("Content failed to be removed from watch next (delete count $rowsDeleted)")
            }
        }
        return null
    }

}
