/*
 * Plays one trailer video per row of a RecyclerView, giving each bound row its own ExoPlayer.
 * Binding reads the row's stream link and calls setupPlayer, which first releases any earlier
 * player, builds a new one, wires the controller buttons and applies the shared mute flag. It then
 * builds an HLS or DASH source and starts playback. Recycling a row releases its player, so a
 * player lives only from bind to recycle. Mute state is kept in
 * MBProductDetailActivity.isTrailerMuted, so a choice made in one row is applied to each row set
 * up later.
 */
package com.misazo.activity.mobile.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.TrailerElement
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import timber.log.Timber

class MBTrailerAdapter(val trailerList: List<TrailerElement>?) :
    RecyclerView.Adapter<MBTrailerAdapter.MBTrailerViewHolder>() {

    /**
     * A null list yields zero rows, so no bind is attempted.
     */
    override fun getItemCount() = trailerList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MBTrailerViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_trailer, parent, false)
    )

    override fun onBindViewHolder(holder: MBTrailerViewHolder, position: Int) {
        // Any exception during binding, including one from player setup, is caught and logged with
        // the position, so one bad trailer does not stop other rows from binding.
        try {
            val trailersElement = trailerList?.get(position)
            trailersElement?.let {
                holder.bindUpcomingItem(trailersElement)
            }
        } catch (error: Exception) {
            Timber.e("Bind failed at position :$position")
        }
    }

    override fun onViewRecycled(holder: MBTrailerViewHolder) {
        super.onViewRecycled(holder)
        // Releases the player when the row is recycled; if the holder is bound again, setupPlayer
        // gives it a fresh one.
        holder.releasePlayer()
    }

    class MBTrailerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var trailerPlayerView: PlayerView = itemView.findViewById(R.id.cell_mb_trailer_view)
        var progressBar: ProgressBar = itemView.findViewById(R.id.mb_trailer_progress_bar)

        private var mMuteButton: ImageButton? = null
        private var mUnMuteButton: ImageButton? = null

        private var mPlayer: ExoPlayer? = null
        private var mTrailerUrl: String? = null

        /**
         * Volume to restore on unmute; it starts at full, so unmuting before any mute plays at
         * 1.0.
         */
        private var mCurrentVolume = 1f


        fun bindUpcomingItem(trailersElement: TrailerElement) {
            // Only the first automatic HLS link is used. A null at any step, or an empty auto
            // list, leaves mTrailerUrl null.
            mTrailerUrl = trailersElement.streams?.hls?.auto?.firstOrNull()?.link
            setupPlayer()
        }

        private fun setupPlayer() {
            // Releasing first keeps a rebound holder from holding on to the player built on its
            // previous bind.
            releasePlayer()
            mPlayer = ExoPlayer.Builder(itemView.context).build()
            trailerPlayerView!!.player = mPlayer
            trailerPlayerView!!.setControllerAutoShow(true)
            // The controller shows on its own and hides after 3000 ms without interaction.
            trailerPlayerView!!.controllerShowTimeoutMs = 3000
            trailerPlayerView!!.findViewById<ImageButton>(R.id.exo_back_button).visibility = View.GONE
            trailerPlayerView!!.findViewById<ImageView>(R.id.exo_live_icon).visibility = View.GONE
            mMuteButton = trailerPlayerView!!.findViewById(R.id.exo_mute_button)
            if (mMuteButton != null) {
                mMuteButton!!.setOnClickListener { mute() }
            }
            mUnMuteButton = trailerPlayerView!!.findViewById(R.id.exo_un_mute_button)
            if (mUnMuteButton != null) {
                mUnMuteButton!!.setOnClickListener { unMute() }
            }
            trailerPlayerView!!.findViewById<ImageButton>(R.id.exo_full_screen).visibility = View.GONE
            trailerPlayerView!!.findViewById<ImageButton>(R.id.exo_exit_full_screen).visibility = View.GONE
            // Runs after the buttons are found, so the matching button is shown, and after the
            // player exists, so the volume change reaches it.
            if (MBProductDetailActivity.isTrailerMuted) {
                mute()
            } else {
                unMute()
            }
            val uri = Uri.parse(mTrailerUrl)
            val mediaSource = buildMediaSource(uri)
            if (mPlayer != null) {
                // playWhenReady is set before prepare, so playback starts once enough media is
                // buffered, with no further call.
                mPlayer!!.playWhenReady = true
            }
            if (mPlayer != null) {
                mPlayer!!.prepare(mediaSource)
            }
        }

        fun releasePlayer() {
            if (mPlayer != null) {
                if (mPlayer != null) {
                    mPlayer!!.release()
                }
                // Clearing the field makes a second call a no-op and lets setupPlayer build anew.
                mPlayer = null
            }
        }

        private fun buildMediaSource(uri: Uri): MediaSource {
            // Requests for the stream carry the app's configured user agent.
            val userAgent = Config.getInstance(itemView.context).userAgent
            val mediaDataSourceFactory = DefaultDataSourceFactory(itemView.context, userAgent)
            // The choice rests only on the link text: a link such as .../master.m3u8 is loaded as
            // HLS, any other as DASH.
            return if (uri.toString().contains("m3u8")) {
                HlsMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri!!))!!
            } else {
                DashMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri!!))!!
            }
        }

        private fun mute() {
            MBProductDetailActivity.isTrailerMuted = true
            // Saving the volume before zeroing lets unMute restore it: at 1.0, mute stores 1.0 and
            // sets 0, then unMute sets 1.0 again. With no player, 0 is stored.
            mCurrentVolume = if (mPlayer != null) {
                mPlayer!!.volume
            } else {
                0f
            }
            if (mPlayer != null) {
                mPlayer!!.volume = 0f
            }
            if (mMuteButton != null) {
                mMuteButton!!.visibility = View.GONE
            }
            if (mUnMuteButton != null) {
                mUnMuteButton!!.visibility = View.VISIBLE
            }
        }

        private fun unMute() {
            // Clears the shared flag, restores the saved volume and swaps the buttons back,
            // mirroring mute.
            MBProductDetailActivity.isTrailerMuted = false
            if (mPlayer != null) {
                mPlayer!!.volume = mCurrentVolume
            }
            if (mMuteButton != null) {
                mMuteButton!!.visibility = View.VISIBLE
            }
            if (mUnMuteButton != null) {
                mUnMuteButton!!.visibility = View.GONE
            }
        }
    }

}
