/*
 * Renders each episode as a poster cell in a Leanback row and decides what tapping it does.
 * onCreateViewHolder inflates a fixed-size, focusable cell. onBindViewHolder fills in the
 * thumbnail, title, audio badges and duration, then applies three rule sets in order: package
 * lock, availability date, and fast-track for the MINI and JUMBO tiers. Each later rule can
 * replace the click listener and the overlays set by an earlier one. The chosen listener calls one
 * of the private open methods, which start activities with intent extras or first write static
 * fields on other classes (stream cache, episode list JSON, selected index).
 */
package com.misazo.activity.tv.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.tv.ui.TVFastTrackBuySingleEpisodeActivityMode
import com.misazo.activity.tv.ui.TVFastTrackCannotBuyActivity
import com.misazo.activity.tv.ui.TVFastTrackQRActivity
import com.misazo.activity.tv.ui.TVPackageActivity
import com.misazo.activity.tv.ui.TVPlayerActivity
import com.misazo.activity.tv.ui.TVPlayerActivityMode
import com.misazo.activity.tv.ui.TVPlayerEpisodeListActivity
import com.misazo.activity.util.ProductDetailUtils
import com.misazo.activity.util.ProductElementCache
import com.misazo.activity.util.Utils
import com.google.gson.Gson
import java.util.Date
import timber.log.Timber

/**
 * The constructor values are read at bind and click time. episodeElementListJsonString must hold a
 * JSON array of episodes, because bind dereferences the parsed result with !!. width and height
 * (default 100) become each cell's layout params. The delegate is used only to show the future
 * fast-track dialog.
 */
class EpisodePosterPresenter(
    var context: Context,
    var episodePresenterDelegate: EpisodePosterPresenterDelegate?,
    var productId: Int,
    var episodeElementListJsonString: String?,
    var activePackage: Boolean?,
    var packageTier: String?,
    var mMovieElementJson : String?,
    var width: Int = 100,
    var height: Int = 100
) :
    Presenter() {

    /**
     * Looks up every sub-view once for each inflated cell, so recycled binds only reassign
     * contents. The audio text views are nullable and accessed with ?.
     */
    @SuppressLint("LongLogTag")
    class EpisodePosterViewHolder(view: View) : ViewHolder(view) {
        var episodeBackgroundImageView: ImageView
        var episodeBackgroundView: View
        var lockImageView: ImageView
        var episodeBuyPackage: TextView
        var episodeName: TextView
        var episodeOriginalAudio: TextView? = null
        var episodeTHAudio: TextView? = null
        var episodeDurationTextView: TextView
        var fastTrackBadgeImageView: ImageView
        /**
         * Copy source for the badge's original background. A future fast-track bind recolours the
         * badge, so every bind restores a fresh drawable from this state.
         */
        var fastTrackBadgeDefaultBackground: Drawable.ConstantState? = null
        var mEpisodeElementList: List<EpisodeElement>? = null
        var episodeElement: EpisodeElement? = null

        init {
            episodeBackgroundImageView =
                view.findViewById(R.id.cell_tv_episode_background_image_view)
            episodeBackgroundView = view.findViewById(R.id.cell_tv_episode_background_view)
            lockImageView = view.findViewById(R.id.cell_tv_episode_lock_image_view)
            episodeBuyPackage = view.findViewById(R.id.cell_tv_episode_buy_package_text_view)
            episodeName = view.findViewById(R.id.cell_tv_episode_name_text_view)
            episodeOriginalAudio = view.findViewById(R.id.cell_tv_episode_original_audio_text_view)
            episodeTHAudio = view.findViewById<TextView>(R.id.cell_tv_episode_th_audio_text_view)
            episodeDurationTextView = view.findViewById(R.id.cell_tv_episode_duration_text_view)
            fastTrackBadgeImageView =
                view.findViewById(R.id.cell_tv_episode_fast_track_badge_image_view)
            // Captured before any bind can change the background; null if the layout gives the
            // badge none.
            fastTrackBadgeDefaultBackground = fastTrackBadgeImageView.background?.constantState
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view =
            LayoutInflater.from(context).inflate(R.layout.cell_tv_poster_episode, null, false)
        view.layoutParams = ViewGroup.LayoutParams(
            width,
            height
        )
        // Focusability lets D-pad navigation land on the cell; the focus border itself is set in
        // onBindViewHolder.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        return EpisodePosterViewHolder(view)
    }

    @SuppressLint("LongLogTag")
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {

        val mEpisodeDetail = item as EpisodeElement
        val holder = viewHolder as EpisodePosterViewHolder
        holder.episodeElement = mEpisodeDetail

        // The whole list JSON is parsed again on every bind, so each holder gets its own list
        // instance.
        val gson = Gson()
        val json = episodeElementListJsonString
        val episodeElementList: Array<EpisodeElement>? = gson.fromJson(
            json,
            Array<EpisodeElement>::class.java
        )

        holder.mEpisodeElementList = episodeElementList!!.asList()

        val url = mEpisodeDetail.thumbnail

        Glide.with(context)
            .load(url)
            .into(holder.episodeBackgroundImageView)

        // Holders are recycled, so the badge, its background and the dim overlay are reset before
        // this episode's rules run.
        val config = Config.getInstance(context = context)
        holder.fastTrackBadgeImageView.visibility = View.GONE
        holder.fastTrackBadgeImageView.background = holder.fastTrackBadgeDefaultBackground?.newDrawable()
        holder.episodeBackgroundView?.visibility = View.GONE
        // has_original_audio is a nullable Boolean; null counts as false and hides the label, and
        // the same holds for has_th_audio below.
        val isOriginal = mEpisodeDetail.has_original_audio
        if (isOriginal == true) {
            holder.episodeOriginalAudio?.visibility = View.VISIBLE
        } else {
            holder.episodeOriginalAudio?.visibility = View.GONE
        }
        val isTh = mEpisodeDetail.has_th_audio
        if (isTh == true) {
            holder.episodeTHAudio?.visibility = View.VISIBLE
        } else {
            holder.episodeTHAudio?.visibility = View.GONE
        }
        holder.episodeName.text = mEpisodeDetail.title
        // For example, a duration of 45 gives "45 " followed by the Minutes string. The value is
        // kept so the fast-track branch can restore it after the availability rule overwrites the
        // text.
        val episodeText =
            "${mEpisodeDetail.duration} ${context.getString(R.string.Minutes)}"
        holder.episodeDurationTextView.text = episodeText

        // The border drawable is set as the image view's background, so it only shows where the
        // loaded thumbnail does not cover it.
        holder.view.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.episodeBackgroundImageView.background =
                    ContextCompat.getDrawable(context, R.drawable.border_orange)
            } else {
                holder.episodeBackgroundImageView.background =
                    ContextCompat.getDrawable(context, R.drawable.focus_border)
            }
        }
        // Tapping resolves by package state: no active package or a tier that disallows the
        // episode opens the package screen. If activePackage is null, or watch_tier_allowed is
        // null, the cell is left without a click listener or lock overlay.
        holder.view.setOnClickListener(null)
        // Lock and buy label start hidden so that a recycled cell does not keep a lock from its
        // previous episode.
        holder.lockImageView.visibility = View.GONE
        holder.episodeBuyPackage.visibility = View.GONE
        // With no active package the cell locks no matter what watch_tier_allowed says.
        if (activePackage == false) {
            holder.lockImageView.visibility = View.VISIBLE
            holder.episodeBuyPackage.visibility = View.VISIBLE
            holder.view.setOnClickListener {
                openBuyPackage()
            }
        } else if (activePackage == true && mEpisodeDetail.watch_tier_allowed == false) {
            holder.lockImageView.visibility = View.VISIBLE
            holder.episodeBuyPackage.visibility = View.VISIBLE
            holder.view.setOnClickListener {
                openBuyPackage()
            }
        } else if (activePackage == true && mEpisodeDetail.watch_tier_allowed == true) {
            holder.lockImageView.visibility = View.GONE
            holder.episodeBuyPackage.visibility = View.GONE
            holder.view.setOnClickListener {
                openEpisode(mEpisodeDetail)
            }
        }

        /** If the episode's availability status is false, show the `available_on` date. */
        if (mEpisodeDetail.availability?.status == false) {
            // Utils.formatExpireDate output is split on spaces and at least four tokens are
            // indexed. For Thai, tokens A B C D stay in order; for other languages they become "B
            // A, C D".
            val availableDateText =
                mEpisodeDetail.availability?.start?.let { Utils.formatExpireDate(it) }?.split(" ")
                    ?.toTypedArray()

            val txtAvailableDate = if (config.selectedLanguageElement.code == "th") {
                "${availableDateText!![0]} ${availableDateText[1]} ${availableDateText[2]} ${availableDateText[3]}"
            } else {
                "${availableDateText!![1]} ${availableDateText[0]}, ${availableDateText[2]} ${availableDateText[3]}"
            }

            holder.lockImageView.visibility = View.GONE
            holder.episodeBackgroundView.visibility = View.VISIBLE
            holder.episodeDurationTextView.text =
                context.getString(R.string.available_on) + " " + txtAvailableDate
            holder.view.setOnClickListener(null)
        }

        // This is null when the episode has no fasttrack object or no start_at, and then neither
        // fast-track branch below matches.
        val fastTrackStartAtDate = mEpisodeDetail.fasttrack?.start_at?.let {
            Utils.formatISO8601DateString(it)
        }
        val currentDate = Date()

        Timber.d("episode list ep. : ${mEpisodeDetail.episode} fastTrackStartAtDate : ${fastTrackStartAtDate}, now : ${config.selectedLanguageElement}")
        Timber.d("episode : ${mEpisodeDetail.episode} , can_buy : ${mEpisodeDetail.fasttrack?.can_buy} , start date , ${fastTrackStartAtDate}")
        /**
         * For MINI and JUMBO packages, episodes whose availability status is false
         * show their fast-track status.
         */
        if (packageTier == "MINI" || packageTier == "JUMBO") {
            // Episodes that are not marked unavailable keep the listener chosen by the package
            // rules.
            if (mEpisodeDetail.availability?.status != false) {
                Timber.d("Render future episode for episode : ${mEpisodeDetail.episode}")
                holder.fastTrackBadgeImageView.visibility = View.GONE
            } else {
                // Fast track has already opened. The badge shows, the overlay is hidden, the plain
                // duration replaces the "available on" text, and tapping goes to openFastTrack,
                // even when the package rules had locked the cell. If start_at is missing, the
                // listener stays null from the availability rule.
                if (fastTrackStartAtDate != null && fastTrackStartAtDate.compareTo(currentDate) <= 0) {
                    Timber.d("Render fast track cell for episode : ${mEpisodeDetail.episode}")
                    holder.fastTrackBadgeImageView.visibility = View.VISIBLE
                    holder.episodeBackgroundView?.visibility = View.GONE
                    holder.episodeDurationTextView.text = episodeText
                    holder.view.setOnClickListener {
                        openFastTrack(mEpisodeDetail)
                    }
                } else if (fastTrackStartAtDate != null && fastTrackStartAtDate.compareTo(
                        currentDate
                    ) > 0
                ) {
                    Timber.d("Render fast track cell for episode : ${mEpisodeDetail.episode}")
                    holder.fastTrackBadgeImageView.visibility = View.VISIBLE
                    holder.fastTrackBadgeImageView.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.new_design_text_light_gray
                        )
                    )
                    holder.episodeBackgroundView?.visibility = View.VISIBLE

                    // Both dates use the same token reordering as the availability text above, so
                    // each formatted string also needs at least four space-separated tokens.
                    val availableDateText =
                        mEpisodeDetail.availability?.start?.let { Utils.formatExpireDate(it) }?.split(
                            " "
                        )
                            ?.toTypedArray()

                    val fastTrackAvailableDateText =
                        mEpisodeDetail.fasttrack?.start_at?.let { Utils.formatExpireDate(it) }?.split(
                            " "
                        )
                            ?.toTypedArray()

                    var displayAvailableDateString = if (config.selectedLanguageElement.code == "th") {
                        "${availableDateText!![0]} ${availableDateText[1]} ${availableDateText[2]} ${availableDateText[3]}"
                    } else {
                        "${availableDateText!![1]} ${availableDateText[0]}, ${availableDateText[2]} ${availableDateText[3]}"
                    }

                    var displayFastTrackAvailableDateString = if (config.selectedLanguageElement.code == "th") {
                        "${fastTrackAvailableDateText!![0]} ${fastTrackAvailableDateText[1]} ${fastTrackAvailableDateText[2]} ${fastTrackAvailableDateText[3]}"
                    } else {
                        "${fastTrackAvailableDateText!![1]} ${fastTrackAvailableDateText[0]}, ${fastTrackAvailableDateText[2]} ${fastTrackAvailableDateText[3]}"
                    }

                    // The dialog text stacks the patient line, the fast-track heading and date, a
                    // blank line, then the scheduled heading and the normal release date.
                    var message: String =
                        context.getString(R.string.patient) + "\n" + context.getString(R.string.fast_track_available_on) +
                                "\n$displayFastTrackAvailableDateString\n\n" + context.getString(R.string.scheduled_on) + "\n$displayAvailableDateString"

                    // With a null delegate this listener does nothing.
                    holder.view.setOnClickListener {
                        episodePresenterDelegate?.onFastTrackDialog(fastTrackText = message)
                    }
                }
            }
        } else {
            // Other tiers never show the fast-track badge, so unavailable episodes keep the null
            // listener set by the availability rule.
            Timber.d("Render future episode for episode : ${mEpisodeDetail.episode}")
            holder.fastTrackBadgeImageView.visibility = View.GONE
        }
    }

    /**
     * Hands data to the player in two ways. The stream list goes through ProductElementCache and
     * the full episode list through a static field on TVPlayerActivity; the mode, product id,
     * episode id and title go as intent extras.
     */
    @SuppressLint("LongLogTag")
    private fun openEpisode(episodeElement: EpisodeElement) {
        Timber.d("Presenter delegate is null, starting activity")
        Timber.d("opening episode : $episodeElement")
        val intent = Intent(context, TVPlayerActivity::class.java)
        val streams = episodeElement.streams
        val streamDataString = Gson().toJson(streams)
        ProductElementCache.streamDataString = streamDataString
        intent.putExtra("kMode", TVPlayerActivityMode.SerieMode)
        intent.putExtra("kProductId", productId)
        intent.putExtra("kEpisodeId", episodeElement.id)
        intent.putExtra("kPlayingTitle", episodeElement.title)
        TVPlayerActivity.episodeElementListJsonString = episodeElementListJsonString
        /** Add intent for lastPlayedPosition */
        episodeElement.progress?.let {
            if (!ProductDetailUtils.isEnded(it, null)) {
                intent.putExtra(
                    "kPlaybackPosition",
                    (episodeElement.progress?.second?.toLong()!!.times(1000))
                )
            }
        }
        context.startActivity(intent)
        // This is set only after startActivity returns, so the episode list screen does not reload
        // when playback comes back to it.
        TVPlayerEpisodeListActivity.Companion.shouldRefresh = false
    }

    /**
     * The movie JSON is forwarded unchanged, null included, under TVPackageActivity's own key.
     */
    private fun openBuyPackage() {
        val intent = Intent(context, TVPackageActivity::class.java)
        intent.putExtra(TVPackageActivity.kMovieElementJson, mMovieElementJson)
        context.startActivity(intent)
    }

    @SuppressLint("LongLogTag")
    private fun openFastTrack(episodeElement: EpisodeElement) {
        if (episodeElement.fasttrack?.can_buy == true) {
            openFastTrackBuy(episodeElement)
        } else {
            openFastTrackCannotBuy(episodeElement)
        }
    }

    @SuppressLint("LongLogTag")
    private fun openFastTrackQrCode(episodeElement: EpisodeElement) {
        Timber.d("on fast track episode select : , product id : $productId")
        TVPlayerEpisodeListActivity.Companion.overrideSelectedIndex = getEpisodeIndex(episodeElement)
        val intent = Intent(context, TVFastTrackQRActivity::class.java)
        intent.putExtra("kEpisodeID", productId.toString())
        context.startActivity(intent)
    }

    @SuppressLint("LongLogTag")
    private fun openFastTrackBuy(episodeElement: EpisodeElement) {
        Timber.d("open fast track buy : $episodeElement")
        TVPlayerEpisodeListActivity.Companion.overrideSelectedIndex = getEpisodeIndex(episodeElement)
        val episodeDetailString = Gson().toJson(episodeElement)
        Utils.openTVFastTrackBuyOptionSelectActivity(
            context = context,
            movieElementJsonString = mMovieElementJson,
            episodeElementJsonString = episodeDetailString,
            mode = TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode
        )
    }

    @SuppressLint("LongLogTag")
    private fun openFastTrackCannotBuy(episodeElement: EpisodeElement) {
        Timber.d("Show cannot buy episode : $episodeElement")
        // The index is stored before launching, so the episode list screen can select this episode
        // when it reopens.
        TVPlayerEpisodeListActivity.Companion.overrideSelectedIndex = getEpisodeIndex(episodeElement)
        val startAtStr = episodeElement.fasttrack?.start_at
        val fastTrackStartAtDate = startAtStr?.let { Utils.formatISO8601DateString(it) }
        val currentDate = Date()

        Timber.d("start at str : $startAtStr ,start at date : ${fastTrackStartAtDate.toString()}")

        // The message is chosen in priority order: login first, then a missing package, then
        // timing. A null activePackage skips the package message and falls through to the date
        // check.
        val message = if (!Config.getInstanceRef().isLogIn()) {
            context.getString(R.string.need_login)
        } else if (activePackage == false) {
            context.getString(R.string.need_subscription_package)
        } else {
            if (fastTrackStartAtDate != null && fastTrackStartAtDate.compareTo(currentDate) > 0) {
                Timber.d("start date is not yet , show fast track start date ")
                var message: String? = ""
                // Missing start dates are passed to formatExpireDate as an empty string rather
                // than being skipped.
                message =
                    context.getString(R.string.fast_track_available_at) + " \n${Utils.formatExpireDate(episodeElement.fasttrack?.start_at ?: "")} \n\n${
                        context.getString(
                            R.string.fast_track_normal_available_at
                        )
                    } \n${Utils.formatExpireDate(episodeElement.availability?.start ?: "")}"
                message
            } else {
                Timber.d("start date is either now , or already passed, so it's previous episode not buy yet ")
                // The episode label is the string resource followed directly by getEpisodeIndex.
                // For episode 5 that gives the episode string plus "4", since the index is
                // zero-based.
                context.getString(
                    R.string.fasttrack_must_buy_previous_episode,
                    context.getString(R.string.episode) + getEpisodeIndex(episodeElement)
                )
            }
        }
        val intent = Intent(context, TVFastTrackCannotBuyActivity::class.java)
        intent.putExtra("kMessage", message)
        context.startActivity(intent)
    }



    /**
     * Converts a one-based episode number to a zero-based index, so episode 3 gives 2. A null
     * element, a null episode, 0 or a negative number all give 0.
     */
    private fun getEpisodeIndex(episodeElement: EpisodeElement?): Int {
        val episodePlacement = if ((episodeElement?.episode ?: 0) > 0 ) (episodeElement?.episode?.minus(1)
            ?: 0) else 0
        return episodePlacement
    }

    /**
     * No per-cell cleanup happens here; listeners, badge and overlay visibility are reset at the
     * next bind instead.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
