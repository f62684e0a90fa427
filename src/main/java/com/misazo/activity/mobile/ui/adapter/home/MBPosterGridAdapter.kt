/*
 * Shows a list of movie posters as RecyclerView cells, all built from one layout and set up by the
 * adapter's flags. The flags choose between a landscape promo image and a portrait poster, add a
 * TV show episode label or a short clip title with an info button, or turn on a history delete
 * mode with a checkbox on each cell. The adapter passes its flags, and the history entry at the
 * same position when historyList is not empty, into the holder's bindPoster. bindPoster sets
 * section visibility, loads the image with Glide, attaches click listeners that call the delegate,
 * and applies size, margin and rank number. In history mode the checkbox and the posterView
 * overlay move together: the overlay shows only while the box is checked.
 */
package com.misazo.activity.mobile.ui.adapter.home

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
 * All constructor values are public vars that bindPoster reads on the next bind. Changing them
 * does not notify the RecyclerView, so cells already on screen keep their old look until they are
 * bound again.
 */
class MBPosterGridAdapter(
    var posterList: List<MoviePosterElement>,
    var delegate: MBPosterGridAdapterDelegate,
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
) :
    RecyclerView.Adapter<MBPosterGridAdapter.MBPosterGridViewHolder>() {

    companion object {
        val TAG = "MBPosterGridAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPosterGridViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(R.layout.cell_mb_home_poster_item, parent, false)

        // Size and margin are copied into the holder once, when it is created. A holder that is
        // recycled later keeps the values it was built with, even if the adapter's fields have
        // changed since.
        return MBPosterGridViewHolder(view, posterWidth, posterHeight, marginRight)
    }

    /**
     * The count comes from posterList alone. Because historyList is read at the same position, a
     * non-empty historyList shorter than posterList would throw when those rows are bound.
     */
    override fun getItemCount() = posterList.size

    /**
     * number is 0 when numbering is off, otherwise the 1-based rank. For example, position 2 gives
     * 3, and bindPoster shows 0 as blank text.
     */
    override fun onBindViewHolder(holder: MBPosterGridViewHolder, position: Int) {
        /* check if we need to show number */
        val number = if (!shouldShowNumber) 0 else position + 1

        // An empty historyList means no history element reaches the holder, so the checkbox
        // listener is never attached.
        if (historyList.isEmpty()) {
            holder.bindPoster(
                posterList[position],
                delegate,
                number,
                isLandscape,
                isTVShow,
                isShortClip,
                isDelHistory,
                isAllCheckBoxHistory,
            )
        } else {
            holder.bindPoster(
                posterList[position],
                delegate,
                number,
                isLandscape,
                isTVShow,
                isShortClip,
                isDelHistory,
                isAllCheckBoxHistory,
                historyList[position]
            )
        }
    }

    /**
     * posterWidth and posterHeight are in dp and are converted to pixels on each bind. A width of
     * 0 leaves the layout's own size unchanged.
     */
    class MBPosterGridViewHolder(
        itemView: View,
        var posterWidth: Int,
        var posterHeight: Int,
        var marginRight: Int = 0
    ) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Every view is looked up once per holder and reused on each rebind.
         */
        private val posterImageView =
            itemView.findViewById<ImageView>(R.id.cell_mb_home_poster_item_image_view)
        private val progressSection =
            itemView.findViewById<LinearLayout>(R.id.cell_mb_home_poster_item_progress_section)
        private val progressBar =
            itemView.findViewById<ProgressBar>(R.id.cell_mb_home_poster_item_progress_bar)
        private val progressTextView =
            itemView.findViewById<TextView>(R.id.cell_mb_home_poster_item_progress_text_view)
        private val numberTextView =
            itemView.findViewById<TextView>(R.id.cell_mb_home_poster_item_number_text_view)
        private val promoImageView =
            itemView.findViewById<ImageView>(R.id.cell_mb_home_promo_item_image_view)

        private val viewTVShowLinearLayout =
            itemView.findViewById<RelativeLayout>(R.id.cell_tv_poster_tvshow_relative_layout)
        private val episodesTextView =
            itemView.findViewById<TextView>(R.id.cell_tv_poster_episodes_text_view)
        private val latestEPTextView =
            itemView.findViewById<TextView>(R.id.cell_tv_poster_latest_ep_text_view)

        private val viewShortClipsLinearLayout =
            itemView.findViewById<RelativeLayout>(R.id.cell_shortclip_poster_tvshow_relative_layout)
        private val promoShortClipsImageView =
            itemView.findViewById<ImageView>(R.id.cell_mb_home_shortclips_promo_item_image_view)
        private val shortClipTextView =
            itemView.findViewById<TextView>(R.id.cell_shortclip_title_text_view)

        private var infoButton =
            itemView.findViewById<Button>(R.id.cell_mb_shortclip_info_button)

        private val viewHistoryRelativeLayout = itemView.findViewById<RelativeLayout>(R.id.cell_poster_history_relative_layout)
        private val historyCheckBox = itemView.findViewById<CheckBox>(R.id.cell_poster_history_checkbox)
        private val posterView = itemView.findViewById<View>(R.id.cell_mb_home_poster_item_view)

        fun bindPoster(
            posterElement: MoviePosterElement,
            delegate: MBPosterGridAdapterDelegate,
            number: Int = 0,
            isLandscape: Boolean,
            isTVShow: Boolean,
            isShortClip: Boolean,
            isDelHistory: Boolean,
            isAllCheckBoxHistory: Boolean,
            historyElement: HistoryPosterElement? = null
        ) {

            // The overlay is hidden first. Only the history branch with a checked box makes it
            // visible again.
            posterView.visibility = View.GONE

            if (isLandscape) {

                posterImageView.visibility = View.GONE
                promoShortClipsImageView.visibility = View.GONE
                promoImageView.visibility = View.VISIBLE

                // The image is loaded with a gradient placeholder and a cross-fade, so a recycled
                // cell shows the placeholder and not the previous poster.
                Glide
                    .with(promoImageView)
                    .load(posterElement.posterUrl)
                    .placeholder(R.drawable.downward_black_gradient_full)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(promoImageView)

                // Landscape has three cases: a TV show adds the latest-episode label, a short clip
                // swaps to its own image view, and anything else hides both extra layouts.
                if (isTVShow) {
                    viewTVShowLinearLayout.visibility = View.VISIBLE
                    latestEPTextView.text = "EP. " + posterElement.latest_ep
                } else if (isShortClip) {
                    viewTVShowLinearLayout.visibility = View.GONE
                    viewShortClipsLinearLayout.visibility = View.VISIBLE
                    promoShortClipsImageView.visibility = View.VISIBLE

                    posterImageView.visibility = View.GONE
                    promoImageView.visibility = View.GONE
                    Glide
                        .with(promoShortClipsImageView)
                        .load(posterElement.posterUrl)
                        .placeholder(R.drawable.downward_black_gradient_full)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(promoShortClipsImageView)

                    shortClipTextView.text = posterElement.title
                } else {
                    viewTVShowLinearLayout.visibility = View.GONE
                    viewShortClipsLinearLayout.visibility = View.GONE
                }
            } else {
                promoImageView.visibility = View.GONE
                promoShortClipsImageView.visibility = View.GONE
                posterImageView.visibility = View.VISIBLE

                Glide
                    .with(posterImageView)
                    .load(posterElement.posterUrl)
                    .placeholder(R.drawable.downward_black_gradient_full)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(posterImageView)

                // History delete mode applies only to portrait cells.
                if (isDelHistory) {
                    viewHistoryRelativeLayout.visibility = View.VISIBLE
                    // The checkbox is set before the listener is attached on this bind. Any listener
                    // left from an earlier bind is removed first, so it does not fire for this change.
                    historyCheckBox.setOnCheckedChangeListener(null)
                    // On every bind the box's state comes from the select-all flag, not from a
                    // per-item value, so a rebind resets the box to match isAllCheckBoxHistory.
                    if (isAllCheckBoxHistory) {
                        historyCheckBox.isChecked = true
                        posterView.visibility = View.VISIBLE
                    } else {
                        historyCheckBox.isChecked = false
                        posterView.visibility = View.GONE
                    }
                    // Without a history element the checkbox is still shown, but toggling it only
                    // changes the box; the delegate and the overlay are not touched.
                    if (historyElement != null) {
                        // The listener runs for user taps and for the change onHistoryPosterClick
                        // makes in code. Tapping the whole cell therefore also notifies the
                        // delegate. The delegate receives only the element, not the new checked
                        // state.
                        historyCheckBox.setOnCheckedChangeListener { compoundButton, b ->
                            delegate.onHistoryCheckChange(historyElement)
                            onHistoryCheckBokClick()
                        }
                    }
                } else {
                    viewHistoryRelativeLayout.visibility = View.GONE
                }
            }

            // The progress section appears only when the poster carries progress. The bar gets an
            // integer percentage and the text gets a remaining-minutes string built with the
            // view's context.
            if (posterElement.progress != null) {
                progressSection.visibility = View.VISIBLE

                progressBar.progress =
                    MovieProgressUtil.getProgressPercentageInt(posterElement.progress!!)

                progressTextView.text = MovieProgressUtil.getProgressRemainingMinutes(
                    posterImageView.context,
                    posterElement.progress!!
                )
            } else {
                progressSection.visibility = View.GONE
            }

            // Short clips send a cell tap to onShortClipsClick and an info button tap to
            // onPosterClick. History mode makes a cell tap toggle the checkbox. Otherwise a cell
            // tap opens the poster.
            if (isShortClip) {
                itemView.setOnClickListener {
                    delegate.onShortClipsClick()
                }
                infoButton.setOnClickListener {
                    delegate.onPosterClick(posterElement)
                }
            } else {
                if (isDelHistory) {
                    itemView.setOnClickListener {
                        onHistoryPosterClick()
                    }
                } else {
                    itemView.setOnClickListener {
                        delegate.onPosterClick(posterElement)
                    }
                }

            }
            // Width and height are converted together in this one step, so a nonzero width with a
            // zero height sets the height to 0 px.
            if (posterWidth != 0) {
                posterImageView.layoutParams.width =
                    ViewUtil.convertDPToPixel(posterImageView.context, posterWidth)
                posterImageView.layoutParams.height =
                    ViewUtil.convertDPToPixel(posterImageView.context, posterHeight)
                posterImageView.requestLayout()
            }

            // Only the right margin is set, and only when it is nonzero.
            if (marginRight != 0) {
                ViewUtil.setMargins(itemView, 0, 0, marginRight, 0)
            }

            // A rank of 0 clears the label so a recycled cell does not keep an old number.
            if (number == 0)
                numberTextView.text = ""
            else
                numberTextView.text = number.toString()
        }

        /**
         * Flips the checkbox and the overlay together. When a listener is attached, the flip also
         * fires onHistoryCheckChange and onHistoryCheckBokClick, which sets the overlay to the
         * same value again.
         */
        private fun onHistoryPosterClick(){
            if (historyCheckBox.isChecked) {
                historyCheckBox.isChecked = false
                posterView.visibility = View.GONE
            } else {
                historyCheckBox.isChecked = true
                posterView.visibility = View.VISIBLE
            }
        }

        /**
         * Copies the checkbox's current state onto the overlay, making it visible when checked and
         * hidden when not.
         */
        private fun onHistoryCheckBokClick(){
            if (historyCheckBox.isChecked) {
                posterView.visibility = View.VISIBLE
            } else {
                posterView.visibility = View.GONE
            }
        }
    }
}
