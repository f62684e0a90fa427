// Stand-in for androidx.tvprovider's WatchNextProgram (not served here): one row of the platform TV provider's Watch Next table.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.database.Cursor
import android.media.tv.TvContentRating
import android.media.tv.TvContract.WatchNextPrograms as Columns
import android.net.Uri

class WatchNextProgram private constructor(private val values: ContentValues) {

    val id: Long
        get() = values.getAsLong(Columns._ID) ?: -1L

    val contentId: String?
        get() = values.getAsString(Columns.COLUMN_CONTENT_ID)

    internal fun toContentValues(): ContentValues = ContentValues(values).apply { remove(Columns._ID) }

    override fun toString(): String = "WatchNextProgram{$values}"

    class Builder() {
        private val values = ContentValues()

        constructor(other: WatchNextProgram) : this() {
            values.putAll(other.values)
        }

        fun setContentId(contentId: String): Builder = put(Columns.COLUMN_CONTENT_ID, contentId)
        fun setTitle(title: String?): Builder = put(Columns.COLUMN_TITLE, title)
        fun setType(type: Int): Builder = apply { values.put(Columns.COLUMN_TYPE, type) }
        fun setDescription(description: String?): Builder = put(Columns.COLUMN_SHORT_DESCRIPTION, description)
        fun setReleaseDate(releaseDate: String?): Builder = put(Columns.COLUMN_RELEASE_DATE, releaseDate)
        fun setDurationMillis(durationMillis: Int): Builder = apply { values.put(Columns.COLUMN_DURATION_MILLIS, durationMillis) }
        fun setPosterArtUri(posterArtUri: Uri?): Builder = put(Columns.COLUMN_POSTER_ART_URI, posterArtUri?.toString())
        fun setPosterArtAspectRatio(ratio: Int): Builder = apply { values.put(Columns.COLUMN_POSTER_ART_ASPECT_RATIO, ratio) }
        fun setIntentUri(intentUri: Uri?): Builder = put(Columns.COLUMN_INTENT_URI, intentUri?.toString())
        fun setWatchNextType(watchNextType: Int): Builder = apply { values.put(Columns.COLUMN_WATCH_NEXT_TYPE, watchNextType) }

        fun setLastEngagementTimeUtcMillis(timeMillis: Long): Builder =
            apply { values.put(Columns.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, timeMillis) }

        fun setContentRatings(ratings: Array<TvContentRating>): Builder =
            put(Columns.COLUMN_CONTENT_RATING, ratings.joinToString(",") { it.flattenToString() })

        fun build(): WatchNextProgram = WatchNextProgram(ContentValues(values))

        private fun put(column: String, value: String?): Builder = apply { values.put(column, value) }
    }

    companion object {
        @JvmField
        val PROJECTION: Array<String> = arrayOf(
            Columns._ID, Columns.COLUMN_CONTENT_ID, Columns.COLUMN_TITLE, Columns.COLUMN_TYPE,
            Columns.COLUMN_SHORT_DESCRIPTION, Columns.COLUMN_RELEASE_DATE, Columns.COLUMN_DURATION_MILLIS,
            Columns.COLUMN_POSTER_ART_URI, Columns.COLUMN_POSTER_ART_ASPECT_RATIO, Columns.COLUMN_CONTENT_RATING,
            Columns.COLUMN_INTENT_URI, Columns.COLUMN_WATCH_NEXT_TYPE, Columns.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS,
        )

        @JvmStatic
        fun fromCursor(cursor: Cursor): WatchNextProgram {
            val values = ContentValues()
            for (column in PROJECTION) {
                val index = cursor.getColumnIndex(column)
                if (index < 0 || cursor.isNull(index)) continue
                when (cursor.getType(index)) {
                    Cursor.FIELD_TYPE_INTEGER -> values.put(column, cursor.getLong(index))
                    else -> values.put(column, cursor.getString(index))
                }
            }
            return WatchNextProgram(values)
        }
    }
}
