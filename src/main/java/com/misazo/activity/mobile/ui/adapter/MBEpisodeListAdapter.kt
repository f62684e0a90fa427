/*
 * Shows a list of episodes in a RecyclerView, either as vertical cells or as selection cells
 * depending on the mode. For starter-tier users it adds one upgrade-hint row at
 * lockedEpisodeIndex. The adapter maps each row position to an index in episodeList, shifting rows
 * after the hint back by one. It passes each episode to the holder's bindEpisode together with
 * currentEpisodeId and fastTrackEpisode. bindEpisode picks the icon, gradient, labels, fast-track
 * badge and tap action from the episode's availability, the login state in Config.instanceRef, the
 * tier permission and the fast-track start time, and sends every tap to the delegate. The hint row
 * opens the package purchase screen or an external contact link.
 */
package com.misazo.activity.mobile.ui.adapter

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.mobile.ui.activity.MBBuyPackageListActivity
import com.misazo.activity.util.MovieProgressUtil
import com.misazo.activity.util.Utils
import java.util.Date

/**
 * All constructor values are plain vars, so changing episodeList, currentEpisodeId, isStarterTier
 * or lockedEpisodeIndex does not redraw any rows until one of the adapter's notify methods is
 * called. lockedEpisodeIndex only has an effect when isStarterTier is true.
 */
class MBEpisodeListAdapter(
    var episodeList: List<EpisodeElement>,
    var delegate: MBEpisodeListAdapterDelegate,
    var mode: MBEpisodeListAdapterMode = MBEpisodeListAdapterMode.Vertical,
    var currentEpisodeId: Int,
    var fastTrackEpisode: Int? = null,
    var isStarterTier: Boolean = false,
    var lockedEpisodeIndex: Int = 0
) : RecyclerView.Adapter<MBEpisodeListAdapter.MBEpisodeViewHolder>() {

    companion object {
        val TAG: String = MBEpisodeListAdapter::class.java.simpleName
    }

    /**
     * getItemViewType returns one of these two ids and onCreateViewHolder compares against them,
     * so both methods must keep using the same values.
     */
    var viewTypeEpisode = 0
    var viewTypeStarterUpgrade = 1

    /**
     * A single holder class serves every layout. The layout is chosen first by view type and then,
     * for episodes, by mode: Vertical gives the list cell and any other mode gives the selection
     * cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBEpisodeViewHolder {
        if (viewType == viewTypeEpisode) {
            if (mode == MBEpisodeListAdapterMode.Vertical) {
                val layout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_mb_episode, parent, false)
                return MBEpisodeViewHolder(layout)
            } else {
                val layout = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_mb_episode_select, parent, false)
                return MBEpisodeViewHolder(layout)
            }
        } else if (viewType == viewTypeStarterUpgrade) {
            val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_mb_detail_starter_hint, parent, false)
            return MBEpisodeViewHolder(layout)
        } else {
            val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_mb_episode, parent, false)
            return MBEpisodeViewHolder(layout)
        }

    }

    /**
     * Example: with isStarterTier true and lockedEpisodeIndex 3, position 3 is the upgrade hint
     * and positions 0–2 and 4 onward are episodes. Without the starter tier every position is an
     * episode.
     */
    override fun getItemViewType(position: Int): Int {
        if (!isStarterTier) {
            return viewTypeEpisode
        } else {
            return if (position == lockedEpisodeIndex) {
                viewTypeStarterUpgrade
            } else {
                viewTypeEpisode
            }
        }
    }

    override fun getItemCount(): Int {
        // Starter tier shows one extra upgrade hint row
        return if (!isStarterTier) {
            episodeList.size
        } else {
            // Example: 10 episodes with lockedEpisodeIndex 3 give 11 rows. Rows 0–2 show episodes
            // 0–2, row 3 is the hint, and rows 4–10 show episodes 3–9.
            episodeList.size + 1
        }
    }

    /**
     * Must stay in step with getItemViewType. A position equal to lockedEpisodeIndex is inflated
     * from the hint layout, so only bindStarterUpgrade may run on it.
     */
    override fun onBindViewHolder(holder: MBEpisodeViewHolder, position: Int) {
        if (!isStarterTier) {
            val episode = episodeList[position]
            holder.bindEpisode(episode, delegate, currentEpisodeId, fastTrackEpisode)
        } else {
            // Rows before the hint map one-to-one onto episodeList.
            if (position < lockedEpisodeIndex) {
                val episode = episodeList[position]
                holder.bindEpisode(episode, delegate, currentEpisodeId, fastTrackEpisode)
            } else if (position == lockedEpisodeIndex) {
                holder.bindStarterUpgrade()
            } else if (position > lockedEpisodeIndex) {
                // Episodes after the upgrade hint are shifted by one row
                val episode = episodeList[position - 1]
                holder.bindEpisode(episode, delegate, currentEpisodeId, fastTrackEpisode)
            }
        }

    }

    /**
     * Views are looked up once, when the holder is created, and kept across rebinds. Each lookup
     * is nullable so the same holder class can wrap the hint layout as well as the episode cells.
     */
    class MBEpisodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var backgroundImageView: ImageView? = itemView.findViewById(R.id.cell_mb_episode_thumbnail_image_view)
        private var episodeProgressBar: ProgressBar? = itemView.findViewById(R.id.cell_mb_episode_progress_bar)
        private var episodeName: TextView? = itemView.findViewById(R.id.cell_mb_episode_name_text_view)
        private var episodeDurationTextView: TextView? = itemView
            .findViewById(R.id.cell_mb_episode_duration_text_view)
        private var episodePlayIcon: ImageView? = itemView.findViewById(R.id.cell_mb_episode_play_icon_image_view)
        private var episodeOriginalAudio: TextView? = itemView
            .findViewById(R.id.cell_mb_episode_original_audio_text_view)
        private var episodeTHAudio: TextView? = itemView.findViewById(R.id.cell_mb_episode_th_audio_text_view)
        private var fastTrackBadge: ImageView? = itemView.findViewById(R.id.cell_mb_episode_fast_track_badge_image_view)
        private var statusPackageTextView: TextView? = itemView.findViewById(R.id.statusPackageTextView)

        /**
         * Holders are recycled, so each branch sets icon, background and click listener again.
         * statusPackageTextView is hidden at the start of each bind and then made visible only
         * for tier-locked episodes, unless the fast-track badge block below hides it again.
         */
        fun bindEpisode(episodeElement: EpisodeElement, delegate: MBEpisodeListAdapterDelegate, currentEpisodeId: Int, fastTrackEpisode: Int?=null) {
            // The fast-track start is parsed once here and then used twice: to choose the tap
            // action for unavailable episodes and to choose the badge colour at the end of the
            // method.
            val fastTrackAtString = episodeElement.fasttrack?.start_at
            var fastTrackAt: Date? = if (fastTrackAtString != null) {
                Utils.formatISO8601DateString(fastTrackAtString)
            } else {
                null
            }

            // Taking one timestamp means the click-branch check and the badge check compare
            // against the same instant, so they cannot disagree about whether fast track has
            // started.
            val now = Date()
            statusPackageTextView?.visibility = View.GONE

            // The thumbnail view is force-unwrapped, so this method must only be called on holders
            // built from an episode layout.
            Glide.with(backgroundImageView!!).load(episodeElement.thumbnail)
                .placeholder(R.drawable.downward_black_gradient_full)
                .transition(DrawableTransitionOptions.withCrossFade()).into(backgroundImageView!!)
            episodeName?.text = episodeElement.title
            // A missing progress hides the bar. A recycled holder would otherwise keep the
            // previous episode's bar.
            if (episodeElement.progress != null) {
                episodeProgressBar?.visibility = View.VISIBLE
                episodeProgressBar?.progress =
                    MovieProgressUtil.getProgressPercentageInt(episodeElement.progress)
            } else {
                episodeProgressBar?.visibility = View.GONE
            }

            // This duration text is replaced with the "coming" date below when the episode is not
            // yet available.
            val text =
                episodeElement.duration.toString() + " " + itemView.context.getString(R.string.Minutes)
            episodeDurationTextView?.text = text
            // The play icon is hidden only for the episode currently playing. An episode with a
            // null id never matches, so it always shows the icon.
            if (episodeElement.id != null && currentEpisodeId == episodeElement.id) {
                episodePlayIcon?.visibility = View.GONE
            } else {
                episodePlayIcon?.visibility = View.VISIBLE
            }
            // Available episode. On tap, a logged-out user gets upgradePackage(false), a logged-in
            // user whose tier is not allowed gets upgradePackage(true), and everyone else selects
            // the episode. Only an explicit false counts as not allowed; null is treated as
            // allowed.
            if (episodeElement.availability?.status == true) {
                itemView.setOnClickListener {
                    if (Config.instanceRef.isLogIn()) {
                        if(episodeElement.watch_tier_allowed == false){
                            delegate.upgradePackage(true)
                        }else{
                            delegate.onEpisodeSelect(episodeElement)
                        }
                    }else{
                        delegate.upgradePackage(false)
                    }
                }

                // The lock icon is shown only to logged-in users with watch_tier_allowed == false,
                // and the package label appears with it.
                if (Config.instanceRef.isLogIn()) {
                    if(episodeElement.watch_tier_allowed == false){
                        statusPackageTextView?.visibility = View.VISIBLE
                        episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_lock_24))
                    }else{
                        episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                    }
                }else{
                    episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                }
                episodePlayIcon?.background =
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.top_to_bottom_black_gradient
                    )
            } else {
                // Episode not yet available. The icon is set first, and the fast-track branches
                // below may replace it and set the tap action.
                if (Config.instanceRef.isLogIn()) {
                    if(episodeElement.watch_tier_allowed == false){
                        statusPackageTextView?.visibility = View.VISIBLE
                        episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_lock_24))
                    }else{
                        episodePlayIcon?.setImageDrawable(null)
                    }
                }else{
                    episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                }

                // The duration is replaced by the word for "coming" plus the availability start
                // date. A missing start is passed on as an empty string.
                val text =
                    itemView.context.getString(R.string.coming) + " " + Utils.formatExpireDate(
                        episodeElement.availability?.start ?: ""
                    )
                episodeDurationTextView?.text = text
                // When the fast track can be bought, tapping always calls buyEpisode, whatever the
                // login state or tier.
                if (episodeElement.fasttrack?.can_buy == true) {
                    if (Config.instanceRef.isLogIn()) {
                        if(episodeElement.watch_tier_allowed == false){
                            statusPackageTextView?.visibility = View.VISIBLE
                            episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                        }else{
                            episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                        }
                    }else{
                        episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                    }
                    episodePlayIcon?.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.top_to_bottom_black_gradient
                    )
                    itemView.setOnClickListener {
                        delegate.buyEpisode(episodeElement)
                    }

                } else if (fastTrackEpisode != null && fastTrackEpisode > 0 && episodeElement.fasttrack?.can_buy == false && fastTrackAt != null && fastTrackAt <= now) {
                    if (Config.instanceRef.isLogIn()) {
                        if(episodeElement.watch_tier_allowed == false){
                            statusPackageTextView?.visibility = View.VISIBLE
                            episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                        }else{
                            episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                        }
                    }else{
                        episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                    }
                    episodePlayIcon?.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.top_to_bottom_black_gradient
                    )
                    itemView.setOnClickListener {
                        delegate.showFastTrackNotAvailableForEpisode(episodeElement)
                    }

                } else if (fastTrackEpisode != null && fastTrackEpisode > 0 && episodeElement.fasttrack?.can_buy == false && fastTrackAt != null && fastTrackAt > now) {
                    if (Config.instanceRef.isLogIn()) {
                        if(episodeElement.watch_tier_allowed == false){
                            statusPackageTextView?.visibility = View.VISIBLE
                            episodePlayIcon?.setImageDrawable(null)
                        }else{
                            episodePlayIcon?.setImageDrawable(null)
                        }
                    }else{
                        episodePlayIcon?.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.baseline_play_circle_outline_24))
                    }
                    episodePlayIcon?.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.top_to_bottom_full_black_gradient
                    )
                    itemView.setOnClickListener {
                        delegate.showFastTrackNotAvailableForEpisode(episodeElement)
                    }

                } else {
                    itemView.setOnClickListener {
                        if (Config.instanceRef.isLogIn()) {
                            if(episodeElement.watch_tier_allowed == false){
                                delegate.upgradePackage(true)
                            }else{
                                delegate.showEpisodeNotAvailableYet(episodeElement)
                            }
                        }else{
                            delegate.upgradePackage(false)
                        }
                    }
                }
            }
            // This runs after every branch above, so for logged-out users it clears the icon and
            // applies the full black gradient whatever was chosen earlier. The badge is hidden
            // here, but the fast-track block below runs later and can show it again.
            if(!Config.instanceRef.isLogIn()){
                fastTrackBadge?.visibility = View.GONE
                episodePlayIcon?.setImageDrawable(null)
                episodePlayIcon?.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.top_to_bottom_full_black_gradient
                    )
            }

            // The audio labels are set on every bind so that recycled holders do not keep labels
            // from another episode.
            if (episodeElement.has_original_audio == true) {
                episodeOriginalAudio?.visibility = View.VISIBLE
            } else {
                episodeOriginalAudio?.visibility = View.GONE

            }
            if (episodeElement.has_th_audio == true) {
                episodeTHAudio?.visibility = View.VISIBLE
            } else {
                episodeTHAudio?.visibility = View.GONE
            }

            // The badge applies only to episodes numbered at or after fastTrackEpisode. Example:
            // with fastTrackEpisode 8, an unavailable episode 9 whose fast-track start has passed
            // shows a red badge; if the start is still ahead, the badge is grey. Episode 7 never
            // shows a badge.
            if (fastTrackEpisode != null && episodeElement.episode!! >= fastTrackEpisode) {
                if (episodeElement.availability?.status == true) {
                    fastTrackBadge?.visibility = View.GONE
                } else if (fastTrackAt != null && fastTrackAt <= now) {
                    // When the fast-track badge is shown, it takes the place of the package label,
                    // even for tier-locked episodes.
                    statusPackageTextView?.visibility = View.GONE
                    fastTrackBadge?.visibility = View.VISIBLE
                    fastTrackBadge?.background = ColorDrawable(
                        ContextCompat.getColor(
                            itemView.context, R.color.red
                        )
                    )
                } else if (fastTrackAt != null && fastTrackAt > now) {
                    statusPackageTextView?.visibility = View.GONE
                    fastTrackBadge?.visibility = View.VISIBLE
                    fastTrackBadge?.background = ColorDrawable(
                        ContextCompat.getColor(
                            itemView.context, R.color.lb_grey
                        )
                    )
                } else {
                    fastTrackBadge?.visibility = View.GONE
                }
            } else {
                fastTrackBadge?.visibility = View.GONE
            }

        }

        /**
         * Binds the upgrade-hint row. Tapping anywhere on the row and tapping its subscribe button
         * both open MBBuyPackageListActivity with no extras.
         */
        fun bindStarterUpgrade(){
            itemView.setOnClickListener {
                val intent = Intent(itemView.context,MBBuyPackageListActivity::class.java)
                itemView.context.startActivity(intent)
            }

            itemView.findViewById<LinearLayout>(R.id.layout_mb_detail_starter_hint_subscribe_button)
                .setOnClickListener {
                    val intent = Intent(itemView.context,MBBuyPackageListActivity::class.java)
                    itemView.context.startActivity(intent)
                }

            // Tapping the contact button tries a view intent for the first link. If parsing it or
            // starting the activity throws, for example because no installed app handles the link,
            // it tries a second link instead. That second attempt has no fallback of its own.
            itemView.findViewById<TextView>(R.id.layout_mb_detail_starter_contact_button).setOnClickListener{
                try {
                    val intent = Intent(Intent.ACTION_VIEW,Uri.parse("https://m.me/rn/example.page?"))
                    itemView.context.startActivity(intent)
                }catch (e:Exception){
                    val intent = Intent(Intent.ACTION_VIEW,Uri.parse("https://m.me/example.support"))
                    itemView.context.startActivity(intent)
                }
            }
        }

    }
}
