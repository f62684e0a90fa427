/*
 * Binds episode entries to fixed-size TV cards and decides what selecting each card does. A card
 * shows a thumbnail, the episode number, the title and a watch-progress bar. Available episodes
 * open playback, either through the delegate or by launching TVPlayerActivity. Unavailable ones
 * show a "coming" date over a dimmed overlay; once their fast-track start has passed they show a
 * badge and go to the delegate's fast-track callback. Each branch sets its own click listener,
 * badge and overlay because holders are reused.
 */
package com.misazo.activity.tv.presenter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.tv.ui.TVPlayerActivity
import com.misazo.activity.tv.ui.TVPlayerActivityMode
import com.misazo.activity.util.ProductElementCache
import com.misazo.activity.util.Utils
import com.google.gson.Gson
import java.util.Date
import timber.log.Timber

class EpisodePresenter(
    var context: Context,
    var episodePresenterDelegate: EpisodePresenterDelegate?,
    var productId: Int,
    var episodeElementListJsonString: String?,
    var width: Int = 100,
    var height: Int = 100
) : Presenter() {

    /**
     * Looks up the card's child views once per inflated card, so binds reuse them; episodeElement
     * keeps the item last bound.
     */
    class EpisodeViewHolder(view: View) : Presenter.ViewHolder(view) {
        var episodeElement: EpisodeElement? = null
        var episodeBackgroundImageView: ImageView =
            view.findViewById(R.id.cell_tv_episode_background_image_view)
        var episodeNumberTextView: TextView =
            view.findViewById(R.id.cell_tv_episode_number_text_view)
        var episodeTitleTextView: TextView =
            view.findViewById(R.id.cell_tv_episode_title_text_view)
        var episodeDescriptionTextView: TextView =
            view.findViewById(R.id.cell_tv_episode_description_text_view)
        var episodeProgressBar: ProgressBar =
            view.findViewById(R.id.cell_tv_episode_progress_bar)
        var episodeDurationTextView: TextView =
            view.findViewById(R.id.cell_tv_episode_duration_text_view)
        var fadeImageView: ImageView =
            view.findViewById(R.id.cell_tv_episode_fade_image_view)
        var fastTrackBadgeImageView: ImageView =
            view.findViewById(R.id.cell_tv_episode_fast_track_badge_image_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup): EpisodeViewHolder {
        val parentContext = parent.context
        // Inflated without a parent, so the root's XML layout params are dropped and replaced on
        // the next line.
        val view = LayoutInflater.from(parentContext)
            .inflate(R.layout.cell_tv_episode, null, false)
        // width and height are raw pixel values, 100 by 100 unless given.
        view.layoutParams = ViewGroup.LayoutParams(width, height)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // The focus border drawable comes from the presenter's context, not the parent's.
        view.background = this.context.getDrawable(R.drawable.focus_border)
        return EpisodeViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        (item as EpisodeElement)?.let { episodeElement ->
            (viewHolder as EpisodeViewHolder)?.let {
                it.episodeElement = episodeElement
                val url = episodeElement.thumbnail
                Glide.with(context)
                    .load(url)
                    .into(it.episodeBackgroundImageView)
                it.episodeNumberTextView.text = episodeElement.episode.toString()
                // Hidden when there is no progress, so a reused card never shows an earlier
                // episode's bar.
                if (episodeElement.progress != null) {
                    it.episodeProgressBar.visibility = View.VISIBLE
                    // Percentage watched; both second and duration must be non-null or !! throws.
                    // Example: second 300, duration 1200 gives 25.0, shown as 25.
                    val progress =
                        (episodeElement.progress!!.second!!.toDouble() / episodeElement.progress!!.duration!!.toDouble() * 100)
                    it.episodeProgressBar.progress = progress.toInt()
                } else {
                    it.episodeProgressBar.visibility = View.GONE
                }
                it.episodeTitleTextView.text = episodeElement.title
                // Description and duration are cleared on every bind.
                it.episodeDescriptionTextView.text = ""
                it.episodeDurationTextView.text = ""

                // Only a status of exactly true counts as available; a null availability or status
                // takes the else branch.
                if (episodeElement.availability?.status == true) {
                    it.view.setOnClickListener {
                        openEpisode(episodeElement)
                    }
                    it.fadeImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            it.view.context,
                            R.drawable.top_to_bottom_black_gradient
                        )
                    )
                    it.fastTrackBadgeImageView.visibility = View.GONE
                } else {
                    // Replaces any listener left from an earlier binding of this holder.
                    it.view.setOnClickListener {
                        //Do nothing
                    }
                    val comingString = it.view.context.getString(R.string.coming)
                    // Overwrites the title with the coming label and the formatted availability
                    // start, or an empty start when none is set.
                    it.episodeTitleTextView.text = "$comingString ${
                        Utils.formatExpireDate(
                            episodeElement.availability?.start ?: ""
                        )
                    }"
                    it.fadeImageView.setImageDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                it.view.context,
                                R.color.transparent_black
                            )
                        )
                    )

                    // Null when there is no fasttrack or no start_at; otherwise the parsed start
                    // time.
                    val fastTrackDate =
                        episodeElement.let {
                            val dateStr = it.fasttrack?.start_at
                            if (dateStr != null) Utils.formatISO8601DateString(dateStr) else null
                        }
                    val presentDate = Date()

                    Timber.d("episode : ${episodeElement.episode} , can_buy : ${episodeElement.fasttrack?.can_buy} , start date , $fastTrackDate")
                    // A start at or before now opens fast track, so equal times count as open;
                    // can_buy is only logged, not checked.
                    if (fastTrackDate != null && fastTrackDate.compareTo(presentDate) <= 0) {
                        Timber.d("Render fast track cell for episode : ${episodeElement.episode}")
                        //Enable user to watch in fast track
                        it.fastTrackBadgeImageView.visibility = View.VISIBLE
                        it.fadeImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                it.view.context,
                                R.drawable.top_to_bottom_black_gradient
                            )
                        )
                        it.view.setOnClickListener {
                            episodePresenterDelegate?.onFastTrackEpisodeSelect(episodeElement)
                        }
                    } else {
                        Timber.d("Render future episode for episode : ${episodeElement.episode}")
                        //User cannot watch fast track as its start date is still in the future
                        it.fastTrackBadgeImageView.visibility = View.GONE
                        it.fadeImageView.setImageDrawable(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    it.view.context,
                                    R.color.transparent_black
                                )
                            )
                        )

                        it.view.setOnClickListener {
                            //Do nothing
                        }
                    }
                }
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }

    /**
     * A non-null delegate takes precedence; the activity is started here only when there is no
     * delegate.
     */
    private fun openEpisode(episodeElement: EpisodeElement) {
        if (this.episodePresenterDelegate != null) {
            Timber.d("Calling presenter delegate : $episodeElement")
            episodePresenterDelegate?.onEpisodeSelect(episodeElement)
        } else {
            Timber.d("Presenter delegate is null, starting activity")
            val intent = Intent(context, TVPlayerActivity::class.java)
            val gson = Gson()
            // The streams are serialized to JSON in the shared ProductElementCache rather than in
            // the intent, and must be stored before startActivity.
            val jsonStr = gson.toJson(episodeElement.streams)
            ProductElementCache.streamDataString = jsonStr
            intent.putExtra("kMode", TVPlayerActivityMode.SerieMode)
            intent.putExtra("kProductId", productId)
            intent.putExtra("kEpisodeId", episodeElement.id)
            intent.putExtra("kPlayingTitle", episodeElement.title)
            // The episode list JSON is handed over through a static field on TVPlayerActivity.
            TVPlayerActivity.episodeElementListJsonString = episodeElementListJsonString
            if (episodeElement.progress != null) {
                // Seconds are converted to milliseconds, e.g. 90 becomes 90000; second must be
                // non-null.
                intent.putExtra(
                    "kPlaybackPosition",
                    episodeElement.progress!!.second!!.toLong() * 1000
                )
            }

            context.startActivity(intent)
        }
    }

    companion object {
        private const val TAG = "EpisodePresenter"
    }
}
