// Stand-in for androidx.tvprovider's PreviewChannel (not served here): one row of the platform TV provider's channel table.
package androidx.tvprovider.media.tv

import android.content.ContentValues
import android.database.Cursor
import android.media.tv.TvContract.Channels as Columns
import android.net.Uri

class PreviewChannel private constructor(private val values: ContentValues, internal val logoUri: Uri?) {

    fun id(): Long = values.getAsLong(Columns._ID) ?: -1L

    fun internalProviderId(): String? = values.getAsString(Columns.COLUMN_INTERNAL_PROVIDER_ID)

    fun isBrowsable(): Boolean = values.getAsInteger(Columns.COLUMN_BROWSABLE) == 1

    internal fun toContentValues(): ContentValues = ContentValues(values).apply { remove(Columns._ID) }

    override fun toString(): String = "PreviewChannel{$values}"

    class Builder() {
        private val values = ContentValues().apply { put(Columns.COLUMN_TYPE, Columns.TYPE_PREVIEW) }
        private var logoUri: Uri? = null

        constructor(other: PreviewChannel) : this() {
            values.putAll(other.values)
            logoUri = other.logoUri
        }

        fun setInternalProviderId(internalProviderId: String): Builder = put(Columns.COLUMN_INTERNAL_PROVIDER_ID, internalProviderId)
        fun setLogoUri(logoUri: Uri): Builder = apply { this.logoUri = logoUri }
        fun setAppLinkIntentUri(appLinkIntentUri: Uri): Builder = put(Columns.COLUMN_APP_LINK_INTENT_URI, appLinkIntentUri.toString())
        fun setDisplayName(displayName: String): Builder = put(Columns.COLUMN_DISPLAY_NAME, displayName)
        fun setDescription(description: String): Builder = put(Columns.COLUMN_DESCRIPTION, description)

        fun build(): PreviewChannel = PreviewChannel(ContentValues(values), logoUri)

        private fun put(column: String, value: String?): Builder = apply { values.put(column, value) }
    }

    companion object {
        @JvmField
        val PROJECTION: Array<String> = arrayOf(
            Columns._ID, Columns.COLUMN_TYPE, Columns.COLUMN_INTERNAL_PROVIDER_ID, Columns.COLUMN_APP_LINK_INTENT_URI,
            Columns.COLUMN_DISPLAY_NAME, Columns.COLUMN_DESCRIPTION, Columns.COLUMN_BROWSABLE,
        )

        @JvmStatic
        fun fromCursor(cursor: Cursor): PreviewChannel {
            val values = ContentValues()
            for (column in PROJECTION) {
                val index = cursor.getColumnIndex(column)
                if (index < 0 || cursor.isNull(index)) continue
                when (cursor.getType(index)) {
                    Cursor.FIELD_TYPE_INTEGER -> values.put(column, cursor.getLong(index))
                    else -> values.put(column, cursor.getString(index))
                }
            }
            return PreviewChannel(values, null)
        }
    }
}
