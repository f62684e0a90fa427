// Stand-in for media3-exoplayer-hls (no version of it resolves here): loads the HLS media playlist and plays its segments in order.
package androidx.media3.exoplayer.hls

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.common.util.UriUtil
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.CompositeMediaSource
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.IOException
import java.io.InputStream

class HlsMediaSource private constructor(
    private val mediaItem: MediaItem,
    private val dataSourceFactory: DataSource.Factory,
    private val drmSessionManagerProvider: DrmSessionManagerProvider,
    private val loadErrorHandlingPolicy: LoadErrorHandlingPolicy
) : CompositeMediaSource<Int>() {

    class Factory(private val dataSourceFactory: DataSource.Factory) : MediaSource.Factory {
        private var drmSessionManagerProvider: DrmSessionManagerProvider = DefaultDrmSessionManagerProvider()
        private var loadErrorHandlingPolicy: LoadErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()

        override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): Factory {
            this.drmSessionManagerProvider = drmSessionManagerProvider
            return this
        }

        override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): Factory {
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy
            return this
        }

        override fun getSupportedTypes(): IntArray = intArrayOf(C.CONTENT_TYPE_HLS)

        override fun createMediaSource(mediaItem: MediaItem): HlsMediaSource =
            HlsMediaSource(mediaItem, dataSourceFactory, drmSessionManagerProvider, loadErrorHandlingPolicy)
    }

    private var loader: Loader? = null
    private var playlistError: IOException? = null
    private var segments: MediaSource? = null

    override fun getMediaItem(): MediaItem = mediaItem

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        super.prepareSourceInternal(mediaTransferListener)
        val playlistUri = mediaItem.localConfiguration!!.uri
        val loadable = ParsingLoadable(dataSourceFactory.createDataSource(), playlistUri, C.DATA_TYPE_MANIFEST, PlaylistParser())
        loader = Loader("HlsMediaSource").also {
            it.startLoading(loadable, PlaylistCallback(), loadErrorHandlingPolicy.getMinimumLoadableRetryCount(C.DATA_TYPE_MANIFEST))
        }
    }

    override fun maybeThrowSourceInfoRefreshError() {
        playlistError?.let { throw it }
        loader?.maybeThrowError()
        super.maybeThrowSourceInfoRefreshError()
    }

    override fun onChildSourceInfoRefreshed(childSourceId: Int, mediaSource: MediaSource, newTimeline: Timeline) {
        refreshSourceInfo(newTimeline)
    }

    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod =
        segments!!.createPeriod(id, allocator, startPositionUs)

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        segments!!.releasePeriod(mediaPeriod)
    }

    override fun releaseSourceInternal() {
        loader?.release()
        loader = null
        segments = null
        playlistError = null
        super.releaseSourceInternal()
    }

    /** A media playlist's segments: each URI line (resolved against the playlist) with the #EXTINF duration before it, in ms. */
    private class PlaylistParser : ParsingLoadable.Parser<List<Pair<Uri, Long>>> {
        override fun parse(uri: Uri, inputStream: InputStream): List<Pair<Uri, Long>> {
            val segments = mutableListOf<Pair<Uri, Long>>()
            var durationMs = C.TIME_UNSET
            for (line in inputStream.bufferedReader().readLines().map { it.trim() }) {
                if (line.startsWith("#EXTINF:")) {
                    durationMs = (line.substring(8).substringBefore(',').toDouble() * 1000).toLong()
                } else if (line.isNotEmpty() && !line.startsWith("#")) {
                    segments += UriUtil.resolveToUri(uri.toString(), line) to durationMs
                }
            }
            return segments
        }
    }

    private inner class PlaylistCallback : Loader.Callback<ParsingLoadable<List<Pair<Uri, Long>>>> {
        override fun onLoadCompleted(loadable: ParsingLoadable<List<Pair<Uri, Long>>>, elapsedRealtimeMs: Long, loadDurationMs: Long) {
            val segmentFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
                .setDrmSessionManagerProvider(drmSessionManagerProvider)
                .setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
            val builder = ConcatenatingMediaSource2.Builder().setMediaItem(mediaItem)
            for ((segment, durationMs) in loadable.result!!) {
                val item = mediaItem.buildUpon().setUri(segment).setMimeType(null).build()
                builder.add(segmentFactory.createMediaSource(item), durationMs)
            }
            segments = builder.build().also { prepareChildSource(0, it) }
        }

        override fun onLoadCanceled(loadable: ParsingLoadable<List<Pair<Uri, Long>>>, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {}

        override fun onLoadError(
            loadable: ParsingLoadable<List<Pair<Uri, Long>>>, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int
        ): Loader.LoadErrorAction {
            playlistError = error
            return Loader.DONT_RETRY
        }
    }
}
