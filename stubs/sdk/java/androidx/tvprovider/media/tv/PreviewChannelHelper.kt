// Stand-in for androidx.tvprovider's PreviewChannelHelper (not served here): writes preview channels and Watch Next programs to the platform TV provider.
package androidx.tvprovider.media.tv

import android.content.ContentUris
import android.content.Context
import android.media.tv.TvContract
import android.util.Log

class PreviewChannelHelper(private val context: Context) {

    /** This app's channels in the TV provider; empty when the provider answers nothing. */
    val channels: List<PreviewChannel>
        get() {
            val cursor = context.contentResolver.query(TvContract.Channels.CONTENT_URI, PreviewChannel.PROJECTION, null, null, null)
                ?: return emptyList()
            return cursor.use { generateSequence { if (it.moveToNext()) PreviewChannel.fromCursor(it) else null }.toList() }
        }

    /** The new channel's id; IllegalArgumentException when the TV provider takes no row. */
    fun insert(channel: PreviewChannel): Long {
        val uri = context.contentResolver.insert(TvContract.Channels.CONTENT_URI, channel.toContentValues())
            ?: throw IllegalArgumentException("The TV provider did not add the channel")
        val channelId = ContentUris.parseId(uri)
        storeLogo(channelId, channel)
        return channelId
    }

    fun update(channelId: Long, channel: PreviewChannel) {
        context.contentResolver.update(TvContract.buildChannelUri(channelId), channel.toContentValues(), null, null)
        storeLogo(channelId, channel)
    }

    /** The new row's id; IllegalArgumentException when the TV provider takes no row. */
    fun publishWatchNextProgram(program: WatchNextProgram): Long {
        val uri = context.contentResolver.insert(TvContractCompat.WatchNextPrograms.CONTENT_URI, program.toContentValues())
            ?: throw IllegalArgumentException("The TV provider did not add the Watch Next program")
        return ContentUris.parseId(uri)
    }

    fun updateWatchNextProgram(program: WatchNextProgram, programId: Long) {
        context.contentResolver.update(TvContractCompat.buildWatchNextProgramUri(programId), program.toContentValues(), null, null)
    }

    private fun storeLogo(channelId: Long, channel: PreviewChannel) {
        val logoUri = channel.logoUri ?: return
        try {
            context.contentResolver.openInputStream(logoUri)?.use { input ->
                context.contentResolver.openOutputStream(TvContract.buildChannelLogoUri(channelId))?.use { input.copyTo(it) }
            }
        } catch (e: Exception) {
            Log.w("PreviewChannelHelper", "Channel logo not stored: $e")
        }
    }
}
