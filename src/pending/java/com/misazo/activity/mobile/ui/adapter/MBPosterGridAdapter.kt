/*
 * Binds a list of movie posters into grid cells, picking a portrait, landscape promo, TV-show,
 * short-clip or history-delete layout from flags that apply to the whole adapter. onBindViewHolder
 * hands each position's poster, its display number and, when a history list is present, the
 * history element at the same index to bindPoster. bindPoster sets the visibility of each cell
 * section, loads the image with Glide, fills the watch progress, and attaches click listeners that
 * call the delegate. History selection state lives only in the checkbox and the posterView
 * overlay, and it is reset from isAllCheckBoxHistory on every bind.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.util.MovieProgressUtil
import com.misazo.activity.util.ViewUtil

/**
 * Constructor properties are read on every bind, so a change shows up once the affected rows are
 * bound again. posterWidth and posterHeight are in dp, and 0 keeps the layout's own size. A
 * non-empty historyList is indexed by poster position.
 */
class MBPosterGridAdapter(var posterList: List<MoviePosterElement>,
                          var delegate: MBPosterGridAdapterDelete,
                          var posterWidth: Int = 0,
                          var posterHeight: Int = 0,
                          var marginRight: Int = 0,
                          var shouldShowNumber: Boolean = false,
                          var isLandscape: Boolean = false,
                          var isTVShow: Boolean = false,
                          var isShortClip: Boolean = false,
                          var isDelHistory: Boolean = false,
                          var isAllCheckBoxHistory: Boolean = false,
                          var historyList: List<HistoryPosterElement> = listOf()
) : RecyclerView.Adapter<MBPosterGridAdapter.MBPosterGridViewHolder>() {

    /**
     * Size and margin are copied into each holder when it is created, so later changes to
     * posterWidth, posterHeight or marginRight do not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPosterGridViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_home_poster_item, parent, false)
        return MBPosterGridViewHolder(view, this.posterWidth, this.posterHeight, this.marginRight)
    }

    override fun getItemCount(): Int {
        // The count comes from posterList alone, and historyList has no effect on it.
        return posterList.size
    }

    override fun onBindViewHolder(holder: MBPosterGridViewHolder, position: Int) {
        // Example: with shouldShowNumber on, position 0 shows "1". The value 0 means no number is
        // shown.
        val number = if (shouldShowNumber) position + 1 else 0
        // An empty historyList passes null, which leaves the history checkbox without a listener.
        // A non-empty list is read at the same position, so a list shorter than posterList throws
        // IndexOutOfBoundsException.
        if (historyList.isEmpty()) {
            holder.bindPoster(
                posterList[position],
                delegate, number,
                isLandscape,
                isTVShow,
                isShortClip,
                isDelHistory,
                isAllCheckBoxHistory, null)
        } else {
            holder.bindPoster(
                posterList[position],
                delegate, number,
                isLandscape,
                isTVShow,
                isShortClip,
                isDelHistory,
                isAllCheckBoxHistory, historyList[position])
        }
    }

    class MBPosterGridViewHolder(itemView: View,
                                 var posterWidth: Int,
                                 var posterHeight: Int,
                                 var marginRight: Int = 0
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * View that make reference strongly to the poster image
         */
        private val posterImageView = itemView.findViewById<ImageView>(R.id.cell_mb_home_poster_item_image_view)

        /**
         * View that make reference strongly to the watch progress section
         */
        private val progressSection = itemView.findViewById<LinearLayout>(R.id.cell_mb_home_poster_item_progress_section)

        /**
         * Filled from posterElement.progress as a whole-number percentage.
         */
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.cell_mb_home_poster_item_progress_bar)

        /**
         * Shows the remaining minutes worked out from the same progress value.
         */
        private val progressTextView = itemView.findViewById<TextView>(R.id.cell_mb_home_poster_item_progress_text_view)

        private val numberTextView = itemView.findViewById<TextView>(R.id.cell_mb_home_poster_item_number_text_view)

        private val promoImageView = itemView.findViewById<ImageView>(R.id.cell_mb_home_promo_item_image_view)

        private val viewTVShowLinearLayout = itemView.findViewById<RelativeLayout>(R.id.cell_tv_poster_tvshow_relative_layout)
        private val episodesTextView = itemView.findViewById<TextView>(R.id.cell_tv_poster_episodes_text_view)
        private val latestEPTextView = itemView.findViewById<TextView>(R.id.cell_tv_poster_latest_ep_text_view)

        private val viewShortClipsLinearLayout = itemView.findViewById<RelativeLayout>(R.id.cell_shortclip_poster_tvshow_relative_layout)
        private val promoShortClipsImageView = itemView.findViewById<ImageView>(R.id.cell_mb_home_shortclips_promo_item_image_view)
        private val shortClipTextView = itemView.findViewById<TextView>(R.id.cell_shortclip_title_text_view)
        private var infoButton = itemView.findViewById<Button>(R.id.cell_mb_shortclip_info_button)

        private val viewHistoryRelativeLayout = itemView.findViewById<RelativeLayout>(R.id.cell_poster_history_relative_layout)
        private val historyCheckBox = itemView.findViewById<CheckBox>(R.id.cell_poster_history_checkbox)
        /**
         * Overlay that is visible exactly while the history checkbox is checked.
         */
        private val posterView = itemView.findViewById<View>(R.id.cell_mb_home_poster_item_view)

        fun bindPoster(posterElement: MoviePosterElement, delegate: MBPosterGridAdapterDelete, number: Int = 0,
                       isLandscape: Boolean,
                       isTVShow: Boolean,
                       isShortClip: Boolean,
                       isDelHistory: Boolean,
                       isAllCheckBoxHistory: Boolean,
                       historyElement: HistoryPosterElement? = null) {
            // Hidden at the start of every bind, so a recycled cell does not keep an old overlay.
            // Only the history branch can show it again.
            posterView.visibility = View.GONE
            if (isLandscape){
                posterImageView.visibility = View.GONE
                promoShortClipsImageView.visibility = View.GONE
                promoImageView.visibility = View.VISIBLE
                Glide.with(promoImageView).load(posterElement.posterUrl)
                        .placeholder(R.drawable.downward_black_gradient_full)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(promoImageView)
                // For example, a latest_ep of 12 renders as "EP. 12".
                if (isTVShow){
                    viewTVShowLinearLayout.visibility = View.VISIBLE
                    latestEPTextView.text = "EP. ${posterElement.latest_ep}"
                } else if (isShortClip){
                    viewTVShowLinearLayout.visibility = View.GONE
                    viewShortClipsLinearLayout.visibility = View.VISIBLE
                    promoShortClipsImageView.visibility = View.VISIBLE
                    posterImageView.visibility = View.GONE
                    promoImageView.visibility = View.GONE
                    Glide.with(promoShortClipsImageView).load(posterElement.posterUrl)
                        .placeholder(R.drawable.downward_black_gradient_full)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(promoShortClipsImageView)
                    shortClipTextView.text = posterElement.title
                } else {
                    viewTVShowLinearLayout.visibility = View.GONE
                    viewShortClipsLinearLayout.visibility = View.GONE
                }
            } else{
                promoImageView.visibility = View.GONE
                promoShortClipsImageView.visibility = View.GONE
                posterImageView.visibility = View.VISIBLE
                Glide.with(posterImageView).load(posterElement.posterUrl)
                    .placeholder(R.drawable.downward_black_gradient_full)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(posterImageView)
                if (isDelHistory){
                    viewHistoryRelativeLayout.visibility = View.VISIBLE
                    // The listener from an earlier bind is cleared before isChecked is set, so
                    // setting it here reports nothing for the previous item.
                    historyCheckBox.setOnCheckedChangeListener(null)
                    // In select-all mode every bound cell starts checked with its overlay shown.
                    // Otherwise each cell starts unchecked.
                    if (isAllCheckBoxHistory){
                        historyCheckBox.isChecked = true
                        posterView.visibility = View.VISIBLE
                    } else {
                        historyCheckBox.isChecked = false
                        posterView.visibility = View.GONE
                    }
                    // Without a history element, the checkbox is left with no listener.
                    if (historyElement != null){
                        // Android also fires this listener when isChecked is set in code, so the
                        // toggle in onHistoryPosterClick reaches the delegate as well. After
                        // notifying, it brings the overlay in line with the new state.
                        historyCheckBox.setOnCheckedChangeListener{ compoundButton, b ->
                            delegate.onHistoryCheckChenge(historyElement)
                            onHistoryCheckBokClick()
                        }
                    }
                } else{
                    viewHistoryRelativeLayout.visibility = View.GONE
                }
            }

            // A non-null progress shows the progress section. A null progress hides it, so
            // recycled cells do not keep stale values.
            posterElement.progress?.let {
                progressSection.visibility = View.VISIBLE
                progressBar.progress = MovieProgressUtil.getProgressPercentageInt(posterElement.progress!!)
                progressTextView.text = MovieProgressUtil.getProgressRemainingMinutes(posterImageView.context, posterElement.progress!!)
            } ?: kotlin.run {
                progressSection.visibility = View.GONE
            }
            
            // Every bind replaces the itemView click listener. In short-clip mode, a tap on the
            // card reports no poster, while the info button passes this poster to onPosterClick.
            if(isShortClip) {
                itemView.setOnClickListener{
                    delegate.onShortClipsClick()
                }
                infoButton.setOnClickListener {
                    delegate.onPosterClick(posterElement)
                }
            } else if (isDelHistory) {
                itemView.setOnClickListener{
                    onHistoryPosterClick()
                }
            } else {
                itemView.setOnClickListener {
                    delegate.onPosterClick(posterElement)
                }
            }

            // Width and height are converted from dp to pixels, and the height uses posterHeight
            // as it stands. requestLayout applies the new size.
            if (posterWidth != 0) {
                posterImageView.layoutParams.width = ViewUtil.convertDPToPixel(posterImageView.context, posterWidth)
                posterImageView.layoutParams.height = ViewUtil.convertDPToPixel(posterImageView.context, posterHeight)
                posterImageView.requestLayout()
            }

            // Sets only the right margin, passing marginRight unchanged to ViewUtil.setMargins.
            if (marginRight != 0) {
                ViewUtil.setMargins(this.itemView, 0, 0, marginRight, 0)
            }

            // Setting empty text clears a number left over from a recycled cell.
            if (number == 0) {
                numberTextView.text = ""
            } else {
                numberTextView.text = number.toString()
            }
        }

        /**
         * Flips the checkbox and sets the overlay to match. The flip fires the checkbox listener
         * when one is attached.
         */
        private fun onHistoryPosterClick(){
            if (historyCheckBox.isChecked){
                historyCheckBox.isChecked = false
                posterView.visibility = View.GONE
            } else{
                historyCheckBox.isChecked = true
                posterView.visibility = View.VISIBLE
            }
        }

        /**
         * Makes the overlay visibility follow the checkbox after the user changes it.
         */
        private fun onHistoryCheckBokClick(){
            if (historyCheckBox.isChecked){
                posterView.visibility = View.VISIBLE
            } else{
                posterView.visibility = View.GONE
            }
        }

    }

    companion object {
        /**
         * Simple class name, for use as a log tag.
         */
        val TAG = MBPosterGridAdapter::class.java.simpleName
    }
}
