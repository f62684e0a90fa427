// Stand-in for androidx.tvprovider's PreviewProgram (not served here): one row of the platform TV provider's preview-program table.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.media.tv.TvContentRating
import android.media.tv.TvContract.PreviewPrograms as Columns
import android.net.Uri

class PreviewProgram private constructor(private val values: ContentValues) {

    fun toContentValues(): ContentValues = ContentValues(values)

    override fun toString(): String = "PreviewProgram{$values}"

    class Builder {
        private val values = ContentValues()

        fun setId(id: String): Builder = put(Columns.COLUMN_CONTENT_ID, id)
        fun setTitle(title: String?): Builder = put(Columns.COLUMN_TITLE, title)
        fun setDescription(description: String?): Builder = put(Columns.COLUMN_SHORT_DESCRIPTION, description)
        fun setYear(year: String?): Builder = put(Columns.COLUMN_RELEASE_DATE, year)
        fun setDurationMillis(durationMillis: Int): Builder = apply { values.put(Columns.COLUMN_DURATION_MILLIS, durationMillis) }
        fun setPosterArtUri(posterArtUri: Uri?): Builder = put(Columns.COLUMN_POSTER_ART_URI, posterArtUri?.toString())
        fun setIntentUri(intentUri: Uri?): Builder = put(Columns.COLUMN_INTENT_URI, intentUri?.toString())
        fun setChannelId(channelId: Long): Builder = apply { values.put(Columns.COLUMN_CHANNEL_ID, channelId) }

        /** Marks the program live. */
        fun setLiveFlag(): Builder = apply { values.put(Columns.COLUMN_LIVE, 1) }

        /** Marks the program a video clip. */
        fun setPreviewVideoFlag(): Builder = apply { values.put(Columns.COLUMN_TYPE, Columns.TYPE_CLIP) }

        /** Marks the program transient: the system may drop it when it backs up or restores. */
        fun setTransientFlag(): Builder = apply { values.put(Columns.COLUMN_TRANSIENT, 1) }

        fun setContentRatings(ratings: Array<TvContentRating>): Builder =
            put(Columns.COLUMN_CONTENT_RATING, ratings.joinToString(",") { it.flattenToString() })

        fun build(): PreviewProgram = PreviewProgram(ContentValues(values))

        private fun put(column: String, value: String?): Builder = apply { values.put(column, value) }
    }
}
