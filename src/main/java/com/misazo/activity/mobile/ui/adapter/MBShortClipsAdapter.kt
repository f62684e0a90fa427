/*
 * Shows a scrollable list of short clip cells, one per entry in the response's data list, filling
 * each with a thumbnail, title and product description and sending info taps to the delegate. Each
 * view holder can also run its own ExoPlayer: bindShortClipsItem stores the stream URL, and
 * setupPlayer reads it later, so binding has to come first. setupPlayer frees any earlier player,
 * attaches a new one to the PlayerView, hides some controller buttons and builds an HLS or DASH
 * source from the URL. The mute choice lives in a static flag on MBProductDetailActivity, so all
 * cells share it.
 */
package com.misazo.activity.mobile.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.ShortClipData
import com.misazo.activity.api.model.ShortClipsResponse
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity

import timber.log.Timber

class MBShortClipsAdapter(var delegate: MBShortClipsAdapterDelegate, val shortClipsResponse: ShortClipsResponse): RecyclerView.Adapter<MBShortClipsAdapter.MBShortClipsViewHolder>() {

    override fun getItemCount(): Int {
        // A null data list counts as zero items, so the list stays empty.
        return shortClipsResponse.data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBShortClipsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_short_clips, parent, false)
        return MBShortClipsViewHolder(view, delegate)
    }

    /**
     * An exception while fetching or binding an item is only logged with its position, so that
     * cell may keep stale or half-set views.
     */
    override fun onBindViewHolder(holder: MBShortClipsViewHolder, position: Int) {
        try {
            // A null element is skipped and the holder keeps its previous content.
            val shortclipsItem = shortClipsResponse.data?.get(position)
            shortclipsItem?.let {
                holder.bindShortClipsItem(it)
            }
        } catch (e: Exception) {
            // Log the exception and the problematic position
            Timber.e("Bind failed at position :$position")
        }
    }

    /**
     * View lookups run once per inflated cell and are reused across recycling; the holder owns at
     * most one player at a time.
     */
    class MBShortClipsViewHolder(itemView: View, var delegate: MBShortClipsAdapterDelegate): RecyclerView.ViewHolder(itemView) {

        private var titleTextView: TextView = itemView.findViewById(R.id.cell_mb_short_clips_title_text_view)
        private var detailTextView: TextView = itemView.findViewById(R.id.cell_mb_short_clips_detail_text_view)
        private var infoButton: TextView = itemView.findViewById(R.id.cell_mb_short_clips_info_button)
        var thumbnailImageView: ImageView = itemView.findViewById(R.id.cell_mb_short_clips_poster_image_view)
        var progressBar: ProgressBar = itemView.findViewById(R.id.mb_short_clips_progress_bar)

        private var mTrailerUrl: String? = null
        private var mPlayer: ExoPlayer? = null
        /**
         * Volume that mute saves and unMute restores; it starts at full volume, 1.0.
         */
        private var mCurrentVolume: Float = 1.0f
        private var mMuteButton: ImageButton? = null
        private var mUnMuteButton: ImageButton? = null
        var trailerPlayerView: PlayerView = itemView.findViewById(R.id.cell_mb_short_clips_trailer_view)

        fun bindShortClipsItem(shortclipsgData: ShortClipData) {

            // Binding only stores the URL; playback waits for setupPlayer.
            this.mTrailerUrl = shortclipsgData.stream_url
            Timber.d("shortclips mTrailerUrl  :${mTrailerUrl} ")
            Timber.d("shortclips poster  :${mTrailerUrl} ")


            // Holders are recycled, so the thumbnail is made visible again on every bind.
            this.thumbnailImageView.visibility = View.VISIBLE
            Glide.with(thumbnailImageView)
                .load(shortclipsgData.thumbnail)
                .centerCrop()
                .into(thumbnailImageView)

            // Set text views
            titleTextView.text = shortclipsgData.title
            // With no product the description is null, which leaves the TextView empty.
            detailTextView.text = shortclipsgData.product?.description


            // The listener is replaced on each bind, so a tap reports this item and not one from
            // an earlier use of the holder.
            infoButton.setOnClickListener { delegate.onInfoSelect(shortclipsgData) }
        }


        private fun setupPlayer() {
            Timber.d("shortclips setupPlayer  :${mTrailerUrl} ")
            // Release the player
            releasePlayer()

            // Build the player
            val player = ExoPlayer.Builder(itemView.context).build()
            this.mPlayer = player

            this.trailerPlayerView.player = this.mPlayer
            this.trailerPlayerView.setControllerAutoShow(true)
            // The controls appear by themselves and hide after 3000 ms with no interaction.
            this.trailerPlayerView.setControllerShowTimeoutMs(3000)

            // Configure the view
            trailerPlayerView.findViewById<ImageButton>(R.id.exo_back_button).visibility = View.GONE
            trailerPlayerView.findViewById<ImageView>(R.id.exo_live_icon).visibility = View.GONE

            // Configure the mute button
            mMuteButton = trailerPlayerView.findViewById<ImageButton>(R.id.exo_mute_button)
            mMuteButton?.setOnClickListener {
                mute()
            }

            mUnMuteButton = trailerPlayerView.findViewById<ImageButton>(R.id.exo_un_mute_button)
            mUnMuteButton?.setOnClickListener {
                unMute()
            }
            trailerPlayerView.findViewById<ImageButton>(R.id.exo_full_screen).visibility =
                View.GONE
            trailerPlayerView.findViewById<ImageButton>(R.id.exo_exit_full_screen).visibility =
                View.GONE
            // This applies the shared flag, so a mute chosen in one cell carries over to the next
            // player that is set up.
            if (MBProductDetailActivity.isTrailerMuted) {
                mute()
            } else {
                unMute()
            }

            val uri = Uri.parse(mTrailerUrl)
            val mediaSource: MediaSource = buildMediaSource(uri)
            // playWhenReady makes playback start as soon as preparation ends.
            mPlayer!!.playWhenReady = true
            mPlayer!!.prepare(mediaSource)
        }

        /**
         * Releasing and clearing the field makes a second call do nothing.
         */
        private fun releasePlayer(){
            if (mPlayer != null) {
                mPlayer?.release()
                mPlayer = null
            }
        }

        /**
         * Any URL whose text contains "m3u8", including in its query, goes to HLS, and all others
         * go to DASH; for example, index.m3u8 gives HLS and manifest.mpd gives DASH.
         */
        private fun buildMediaSource(uri: Uri): MediaSource {
            val userAgent: String = Config.getInstance(itemView.context).userAgent
            val dataSourceFactory = DefaultDataSourceFactory(itemView.context, userAgent)
            return if (uri.toString().contains("m3u8")) {
                HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
            } else DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        }


        private fun mute() {
            MBProductDetailActivity.isTrailerMuted = true
            // The volume is saved before it is zeroed; with no player it saves 0f, which unMute
            // would then apply.
            mCurrentVolume = if(mPlayer != null) mPlayer!!.volume else 0f
            mPlayer?.volume = (0f)
            // Only the button that reverses the current state stays visible.
            mMuteButton?.visibility = View.GONE
            mUnMuteButton?.visibility = View.VISIBLE
        }

        private fun unMute() {
            MBProductDetailActivity.isTrailerMuted = false
            mPlayer?.volume = (mCurrentVolume)
            mMuteButton?.visibility = View.VISIBLE
            mUnMuteButton?.visibility = View.GONE
        }
    }
}
