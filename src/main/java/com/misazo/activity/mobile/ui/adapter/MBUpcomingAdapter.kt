/*
 * Shows upcoming items in a RecyclerView, one cell per entry of the response's data list, each
 * with a promo image, title, localized kind, start date, description and a reminder toggle.
 * Binding fills the views and wires the clicks: the info button and a tap on the whole cell go to
 * the delegate, while the reminder button changes its look and flag at once and calls the remote
 * add or delete reminder request. The holder can also build an ExoPlayer for the trailer link kept
 * at bind time. Its mute choice is stored in a static flag on MBProductDetailActivity, so a new
 * player starts muted or not as the last one left it.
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
import android.widget.Toast

import androidx.core.content.ContextCompat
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
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.UpcomingData
import com.misazo.activity.api.model.UpcomingResponse
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.util.Utils
import com.facebook.FacebookSdk

import timber.log.Timber

/**
 * Rows are read from upcomingResponse.data on every count and bind, so the adapter must be
 * notified of any change to that list.
 */
class MBUpcomingAdapter(
    var delegate: MBUpcomingAdapterDelegate,
    val upcomingResponse: UpcomingResponse
    ) : RecyclerView.Adapter<MBUpcomingAdapter.MBUpcomingViewHolder>() {

    override fun getItemCount(): Int {
        // A null data list shows an empty list rather than failing.
        return upcomingResponse.data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBUpcomingAdapter.MBUpcomingViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_mb_upcoming, parent, false)

        // The holder gets the delegate held at creation, so assigning a new delegate to the
        // adapter later does not reach holders already made.
        return MBUpcomingViewHolder(itemView, delegate)
    }

    override fun onBindViewHolder(holder: MBUpcomingViewHolder, position: Int) {
        // Any exception while binding, such as a position past the end of a list that shrank, is
        // only logged, so the cell may still show views from an earlier bind.
        try {
            // A null entry in the list leaves the holder unbound instead of throwing.
            upcomingResponse.data?.get(position)?.let { upcomingData ->
                holder.bindUpcomingItem(upcomingData)
            }
        } catch (e: Exception) {
            Timber.e("Bind failed at position :${position}")
        }
    }

    class MBUpcomingViewHolder(itemView: View, var delegate: MBUpcomingAdapterDelegate)
        : RecyclerView.ViewHolder(itemView) {
        var thumbnailImageView: ImageView = itemView.findViewById(R.id.cell_mb_upcoming_poster_image_view)
        private val titleTextView: TextView = itemView.findViewById(R.id.cell_mb_upcoming_title_text_view)
        private val kindTextView: TextView = itemView.findViewById(R.id.cell_mb_upcoming_kind_text_view)
        private val dateTextView: TextView = itemView.findViewById(R.id.cell_mb_upcoming_date_text_view)
        private val detailTextView: TextView = itemView.findViewById(R.id.cell_mb_upcoming_detail_text_view)
        private val remindButton: TextView = itemView.findViewById(R.id.cell_mb_upcoming_remind_button)
        private val infoButton: TextView = itemView.findViewById(R.id.cell_mb_upcoming_info_button)
        var progressBar : ProgressBar = itemView.findViewById(R.id.mb_upcoming_progress_bar)
        var trailerPlayerView: PlayerView = itemView.findViewById(R.id.cell_mb_upcoming_trailer_view)

        /**
         * Holds at most one player per holder, because setupPlayer releases the old one before
         * building the next.
         */
        private var mPlayer: ExoPlayer? = null
        private var mTrailerUrl: String? = null
        /**
         * The volume that unMute restores; it starts at full volume (1) and is refreshed from the
         * player each time mute runs.
         */
        private var mCurrentVolume = 1f
        /**
         * Local copy of the reminder state, set from the item on bind and then flipped on each
         * press.
         */
        private var mIsRemind = false
        private var mMuteButton: ImageButton? = null
        private var mUnMuteButton: ImageButton? = null

        fun bindUpcomingItem(upcomingData: UpcomingData) {
            // Only the first automatic HLS stream's link is kept; a missing step in the chain or
            // an empty list leaves it null.
            mTrailerUrl = upcomingData.trailer?.streams?.hls?.auto?.getOrNull(0)?.link


            // Cells are recycled, so the poster is made visible again on each bind in case an
            // earlier use changed it.
            thumbnailImageView.visibility = View.VISIBLE
            Glide.with(thumbnailImageView).load(upcomingData.promo).centerCrop().into(thumbnailImageView)

            // The formatted start time is split on spaces and its first three tokens are used; for
            // output "A B C D" the text becomes the "coming" string followed by "A B C".
            val dateInfo = if (upcomingData.start_at != null) Utils.formatExpireDate(upcomingData.start_at!!).split(" ").toTypedArray() else null
            // Fewer than three tokens, or a null start_at, falls back to the "coming soon" text.
            if (dateInfo != null && dateInfo.size != 0 && dateInfo.size >= 3) {
                val date = itemView.context.getString(R.string.coming) + " " + dateInfo[0] + " " + dateInfo[1] + " " + dateInfo[2]
                dateTextView.text = date
            } else dateTextView.text = itemView.context.getString(R.string.coming_soon)

            titleTextView.text = upcomingData.title
            kindTextView.text = Utils.getLocalizedKind(kindTextView.context, upcomingData.kind ?: "")
            detailTextView.text = upcomingData.description
            // Only the exact string "true" turns the reminder on; null or any other value means
            // off.
            mIsRemind = upcomingData.has_reminder == "true"
            if (mIsRemind) {
                remindButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.ic_bell_fill, 0, 0)
                remindButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.primaryColor))
            } else {
                remindButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bell, 0, 0)
                remindButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.new_design_text_mid_gray))
            }
            // Listeners are set again on every bind so that a recycled cell acts on its current
            // item's id.
            remindButton.setOnClickListener {
                onRemindButtonPressed(upcomingData.id)
            }

            infoButton.setOnClickListener {
                delegate.onInfoSelect(upcomingData)
            }

            itemView.setOnClickListener {
                delegate.onUpcomingClicked()
            }
        }


        /**
         * Settings are applied in order: old player released, controls hidden, mute state restored
         * from the shared flag, then the media prepared.
         */
        private fun setupPlayer() {
            releasePlayer()
            mPlayer = ExoPlayer.Builder(itemView.context).build()
            trailerPlayerView.player = mPlayer
            trailerPlayerView.controllerAutoShow = true
            trailerPlayerView.controllerShowTimeoutMs = 3000
            // These four controls are looked up without a null check, unlike the mute buttons
            // below.
            trailerPlayerView.findViewById<ImageButton>(R.id.exo_back_button).visibility = View.GONE
            trailerPlayerView.findViewById<ImageView>(R.id.exo_live_icon).visibility = View.GONE
            mMuteButton = trailerPlayerView.findViewById(R.id.exo_mute_button)
            if (mMuteButton != null) {
                mMuteButton!!.setOnClickListener { mute() }
            }
            mUnMuteButton = trailerPlayerView.findViewById(R.id.exo_un_mute_button)
            if (mUnMuteButton != null) {
                mUnMuteButton!!.setOnClickListener { unMute() }
            }
            trailerPlayerView.findViewById<ImageButton>(R.id.exo_full_screen).visibility = View.GONE
            trailerPlayerView.findViewById<ImageButton>(R.id.exo_exit_full_screen).visibility = View.GONE


            // The flag is static, so muting one trailer mutes the next player set up anywhere that
            // reads it.
            if (MBProductDetailActivity.isTrailerMuted) {
                mute()
            } else {
                unMute()
            }

            val trailerUri = Uri.parse(mTrailerUrl)
            val mediaSource = buildMediaSource(trailerUri)
            // Setting playWhenReady before prepare makes playback start as soon as enough media is
            // buffered.
            mPlayer?.playWhenReady = true
            mPlayer?.prepare(mediaSource)
        }

        private fun releasePlayer() {
            if (mPlayer != null) {
                mPlayer?.release()
                mPlayer = null
            }
        }

        /**
         * The type is chosen by a plain substring test: a link containing "m3u8" anywhere, such as
         * ".../index.m3u8?x", gets HLS, and every other link is treated as DASH.
         */
        private fun buildMediaSource(uri: Uri): MediaSource {
            val userAgent = Config.getInstance(itemView.context).userAgent
            val dataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(itemView.context, userAgent)
            return if (uri.toString().contains("m3u8")) {
                HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            } else {
                DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
            }
        }

        private fun mute() {
            MBProductDetailActivity.isTrailerMuted = true
            // The volume is saved before it is zeroed, so unMute can restore the level the player
            // had.
            mCurrentVolume = if (mPlayer != null) mPlayer!!.volume else 0f
            if (mPlayer != null) mPlayer!!.volume = 0f
            mMuteButton?.visibility = View.GONE
            mUnMuteButton?.visibility = View.VISIBLE
        }

        private fun unMute() {
            MBProductDetailActivity.isTrailerMuted = false
            // With no player only the flag and button visibility change.
            if (mPlayer != null) mPlayer!!.volume = mCurrentVolume
            mMuteButton?.visibility = View.VISIBLE
            mUnMuteButton?.visibility = View.GONE
        }

        /**
         * The button look is changed before the request returns, and the flag flips; a failed
         * call puts both back. A null productID throws here.
         */
        private fun onRemindButtonPressed(productID: Int?) {
            // The branch follows the state before the press; an active reminder is removed,
            // otherwise one is added.
            if (mIsRemind) {
                Timber.e("UnRemind : $productID : $mIsRemind" )
                remindButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bell, 0, 0)
                remindButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.new_design_text_mid_gray))
                MonoMaxAPI.deleteRemindUpcoming(itemView.context, productID!!,
                    { Toast.makeText(itemView.context, R.string.mb_upcoming_remind_delete, Toast.LENGTH_SHORT).show() },
                    { s: String ->
                        Toast.makeText(itemView.context, s, Toast.LENGTH_SHORT).show()
                        // The second lambda receives a message string, shows it and sets the flag
                        // and bell back to their state before the press.
                        mIsRemind = !mIsRemind
                        remindButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bell_fill, 0, 0)
                        remindButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.primaryColor))
                    })
            } else {
                Timber.e("Remind : $productID : $mIsRemind" )
                remindButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bell_fill, 0, 0)
                remindButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.primaryColor))
                    MonoMaxAPI.addRemindUpcoming(itemView.context, productID!!,
                    { Toast.makeText(itemView.context, R.string.mb_upcoming_remind_add_to_remind, Toast.LENGTH_SHORT).show() },
                    { s: String ->
                        Toast.makeText(itemView.context, s, Toast.LENGTH_SHORT).show()
                        mIsRemind = !mIsRemind
                        remindButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bell, 0, 0)
                        remindButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.new_design_text_mid_gray))
                    })
            }
            // This flip runs right after the request is sent, so the second lambda reverses the
            // new value and a further tap sends the opposite request.
            mIsRemind = !mIsRemind
        }
    }
}
