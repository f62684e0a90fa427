// Stand-in for androidx.tvprovider's TvContractCompat (not served here): the platform TV provider's Watch Next and preview-program tables.
package androidx.tvprovider.media.tv

import android.content.Context
import android.media.tv.TvContract
import android.net.Uri

object TvContractCompat {

    @JvmStatic
    fun buildWatchNextProgramUri(watchNextProgramId: Long): Uri = TvContract.buildWatchNextProgramUri(watchNextProgramId)

    /** One program of the EPG's program table. */
    @JvmStatic
    fun buildProgramUri(programId: Long): Uri = TvContract.buildProgramUri(programId)

    /** The preview programs of one channel. */
    @JvmStatic
    fun buildPreviewProgramsUriForChannel(channelId: Long): Uri = TvContract.buildPreviewProgramsUriForChannel(channelId)

    /** Asks the system to show the channel on the home screen. */
    @JvmStatic
    fun requestBrowsable(context: Context, channelId: Long) = TvContract.requestChannelBrowsable(context, channelId)

    object WatchNextPrograms {
        @JvmField
        val CONTENT_URI: Uri = TvContract.WatchNextPrograms.CONTENT_URI

        const val WATCH_NEXT_TYPE_CONTINUE = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE
    }

    object PreviewPrograms {
        @JvmField
        val CONTENT_URI: Uri = TvContract.PreviewPrograms.CONTENT_URI
    }
}
