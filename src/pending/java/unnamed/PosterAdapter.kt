/*
 * Shows a list of WatchEntry items as poster cells in a RecyclerView. The adapter stores the
 * layout and mode flags and inflates one cell layout per holder. On every bind it passes the row's
 * entry, an optional number, the flags and an optional MovieHistory to
 * PosterViewHolder.bindPoster. bindPoster switches overlays on and off, loads the image with
 * Glide, and fills in progress, size, number and margin. It then attaches click and checkbox
 * listeners that report back to the PosterDelegate. Because holders are recycled, each bind
 * overwrites the state left by whichever row used the holder before.
 */
package unnamed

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

/**
 * The flags are mutable and are read again at each bind, so a change only shows on rows bound
 * after it. When historyList is not empty it is indexed by the same position as posterList, so it
 * needs at least as many entries or the bind throws.
 */
class PosterAdapter(
    var posterList: List<WatchEntry>,
    var delegate: PosterDelegate,
    var posterWidth: Int = 0,
    var posterHeight: Int = 0,
    var marginRight: Int = 0,
    var shouldShowNumber: Boolean = false,
    var isLandscape: Boolean = false,
    var isTVShow: Boolean = false,
    var isShortClip: Boolean = false,
    var isDelHistory: Boolean = false,
    var isAllCheckBoxHistory: Boolean = false,
    var historyList: List<MovieHistory> = emptyList()
) : RecyclerView.Adapter<PosterViewHolder>() {

    /**
     * The row count comes only from posterList; the length of historyList never changes it.
     */
    override fun getItemCount(): Int {
        return posterList.size
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        // Numbers are 1-based, so position 0 shows "1". Zero means no number, because bindPoster
        // blanks the text for 0.
        val posterNumber = if (shouldShowNumber) {
            position + 1
        } else {
            0
        }

        // An empty historyList passes null, so the row gets no checkbox listener and never reports
        // history changes.
        if (historyList.isEmpty()) {
            holder.bindPoster(posterList[position], delegate, posterNumber, isLandscape, isTVShow, isShortClip, isDelHistory, isAllCheckBoxHistory, null)
        } else {
            holder.bindPoster(posterList[position], delegate, posterNumber, isLandscape, isTVShow, isShortClip, isDelHistory, isAllCheckBoxHistory, historyList[position])
        }
    }

    /**
     * viewType is ignored and every row uses the same layout. The sizes and margin are copied into
     * the holder here, so later changes to them on the adapter don't reach holders that already
     * exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_mb_home_poster_item, parent, false)
        return PosterViewHolder(v, posterWidth, posterHeight, marginRight)
    }

    /**
     * Looks up its child views once, when the holder is constructed, and reuses them for every row
     * it binds.
     */
    class PosterViewHolder(
        itemView: View,
        var posterWidth: Int,
        var posterHeight: Int,
        var marginRight: Int = 0
    ) : RecyclerView.ViewHolder(itemView) {

        private val posterImageView: ImageView = itemView.findViewById(R.id.cell_mb_home_poster_item_image_view)
        private val progressSection: LinearLayout = itemView.findViewById(R.id.cell_mb_home_poster_item_progress_section)
        private val progressBar: ProgressBar =  itemView.findViewById(R.id.cell_mb_home_poster_item_progress_bar)
        private val progressTextView: TextView = itemView.findViewById(R.id.cell_mb_home_poster_item_progress_text_view)
        private val numberTextView: TextView = itemView.findViewById(R.id.cell_mb_home_poster_item_number_text_view)
        private val promoImageView: ImageView = itemView.findViewById(R.id.cell_mb_home_promo_item_image_view)
        private val viewTVShowLinearLayout: RelativeLayout = itemView.findViewById(R.id.cell_tv_poster_tvshow_relative_layout)
        private val episodesTextView: TextView = itemView.findViewById(R.id.cell_tv_poster_episodes_text_view)
        private val latestEPTextView: TextView = itemView.findViewById(R.id.cell_tv_poster_latest_ep_text_view)
        private val viewShortClipsLinearLayout: RelativeLayout = itemView.findViewById(R.id.cell_shortclip_poster_tvshow_relative_layout)
        private val promoShortClipsImageView: ImageView = itemView.findViewById(R.id.cell_mb_home_shortclips_promo_item_image_view)
        private val shortClipTextView: TextView = itemView.findViewById(R.id.cell_shortclip_title_text_view)
        private var infoButton: Button = itemView.findViewById(R.id.cell_mb_shortclip_info_button)
        private val viewHistoryRelativeLayout: RelativeLayout = itemView.findViewById(R.id.cell_poster_history_relative_layout)
        private val historyCheckBox: CheckBox = itemView.findViewById(R.id.cell_poster_history_checkbox)
        /**
         * posterView acts as the selected-for-deletion marker: it is visible exactly when the
         * history checkbox is checked.
         */
        private val posterView: View = itemView.findViewById(R.id.cell_mb_home_poster_item_view)

        /**
         * Runs from the checkbox listener after the delegate has been told, keeping posterView in
         * step with the checkbox.
         */
        private fun onHistoryCheckBokClick() {
            if (historyCheckBox.isChecked) { posterView.visibility = View.VISIBLE } else { posterView.visibility = View.GONE }
        }

        /**
         * A tap on the cell toggles the checkbox. If bindPoster attached a listener, setting
         * isChecked also notifies the delegate and sets the same visibility again.
         */
        private fun onHistoryPosterClick() {
            if (historyCheckBox.isChecked) {
                historyCheckBox.isChecked = false
                posterView.visibility = View.GONE
            } else {
                historyCheckBox.isChecked = true
                posterView.visibility = View.VISIBLE
            }
        }

        fun bindPoster(posterElement: WatchEntry, delegate: PosterDelegate, number: Int = 0, isLandscape:Boolean, isTVShow: Boolean, isShortClip: Boolean, isDelHistory: Boolean, isAllCheckBoxHistory: Boolean, historyElement: MovieHistory? = null) {
            //init view
            posterView.visibility = View.GONE
            // Landscape rows use the wide promo image, and portrait rows use posterImageView. In
            // landscape the history layout is left as it was, and in portrait the TV show and
            // short clip layouts are.
            if (isLandscape) {
                posterImageView.visibility = View.GONE
                promoShortClipsImageView.visibility = View.GONE
                promoImageView.visibility = View.VISIBLE
                Glide.with(promoImageView)
                    .load(posterElement.getPosterUrl())
                    .error(R.drawable.downward_black_gradient_full)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(promoImageView)

                // The latest-episode text comes from ResourceUtils.getStringResource on
                // getLatest_ep(), with "" as the fallback.
                if(isTVShow){
                    viewTVShowLinearLayout.visibility = View.VISIBLE
                    val latestEpisode = posterElement.getLatest_ep()
                    val latestEP = ResourceUtils.getStringResource(latestEpisode, "")
                    latestEPTextView.text = latestEP
                }else{
                    viewTVShowLinearLayout.visibility = View.GONE
                    // For a short clip the poster also goes into promoShortClipsImageView and
                    // promoImageView is hidden, although the earlier Glide load into
                    // promoImageView has already been started.
                    if(isShortClip){
                        viewShortClipsLinearLayout.visibility = View.VISIBLE
                        promoShortClipsImageView.visibility = View.VISIBLE
                        posterImageView.visibility = View.GONE
                        promoImageView.visibility = View.GONE
                        Glide.with(promoShortClipsImageView)
                            .load(posterElement.getPosterUrl())
                            .error(R.drawable.downward_black_gradient_full)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(promoShortClipsImageView)

                            shortClipTextView.text = posterElement.getTitle()

                    }else{
                        viewShortClipsLinearLayout.visibility = View.GONE
                    }
                }

            } else {
                promoImageView.visibility = View.GONE
                promoShortClipsImageView.visibility = View.GONE
                posterImageView.visibility = View.VISIBLE
                Glide.with(posterImageView)
                    .load(posterElement.getPosterUrl())
                    .error(R.drawable.downward_black_gradient_full)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(posterImageView)

                // The old listener is removed before isChecked is set. Otherwise, restoring a
                // recycled checkbox would fire the previous row's listener and report a change for
                // the wrong history element.
                if(isDelHistory){
                    viewHistoryRelativeLayout.visibility = View.VISIBLE
                    historyCheckBox.setOnCheckedChangeListener(null)
                    // Select-all checks every bound row. Otherwise each bind starts unchecked, so
                    // a choice made earlier is lost when the row is bound again.
                    if(isAllCheckBoxHistory){
                        historyCheckBox.isChecked = true
                        posterView.visibility = View.VISIBLE
                    }else{
                        historyCheckBox.isChecked = false
                        posterView.visibility = View.GONE
                    }

                    // Rows without a history element keep a null listener, so their toggles report
                    // nothing.
                    if(historyElement != null){
                        // Checking and unchecking both report the same element; the delegate is
                        // not told which way it changed.
                        historyCheckBox.setOnCheckedChangeListener { _, _ -> delegate.onHistoryCheckChange(historyElement)
                            onHistoryCheckBokClick()
                        }
                    }
                }else{
                    viewHistoryRelativeLayout.visibility = View.GONE
                }
            }

            // A null progress hides the whole section. Otherwise the bar gets an integer
            // percentage and the text gets the remaining minutes, both from ProgressFormatter.
            val progress = posterElement.getProgress()
            if (progress != null) {
                progressSection.visibility = View.VISIBLE
                progressBar.progress = ProgressFormatter.getProgressPercentageInt(posterElement.getProgress()!!)
                progressTextView.text = ProgressFormatter.getProgressRemainingMinutes(posterImageView.context, posterElement.getProgress()!!)
            } else {
                progressSection.visibility = View.GONE
            }

            // A width of 0 keeps the size from the layout. Otherwise width and height are both
            // treated as dp and converted to pixels, so posterHeight only counts when posterWidth
            // is non-zero.
            if (posterWidth != 0) {
                posterImageView.layoutParams.width = ViewUtils.convertDPToPixel(posterImageView.context, posterWidth)
                posterImageView.layoutParams.height = ViewUtils.convertDPToPixel(posterImageView.context, posterHeight)
                posterImageView.requestLayout()
            }

            // With numbering on, the third row (position 2) gets 3 and shows "3". With numbering
            // off, 0 shows an empty string.
            numberTextView.text = if (number == 0) {
                ""
            } else {
                number.toString()
            }

            // Only the right margin is set, through ViewUtils.setMargins with 0 for left, top and
            // bottom, and only when it is non-zero.
            if (marginRight != 0) {
                ViewUtils.setMargins(itemView, 0, 0, marginRight, 0)
            }

            // Click
            if(isShortClip){
                // The cell opens short clips in general, while the info button opens this
                // particular entry. Listeners are replaced on each bind so a recycled cell never
                // acts on an old entry.
                itemView.setOnClickListener { delegate.onShortClipsClick() }
                infoButton.setOnClickListener { delegate.onPosterClick(posterElement) }
            } else {
                if(isDelHistory){
                    // In delete mode a tap toggles the selection instead of opening the poster.
                    itemView.setOnClickListener { onHistoryPosterClick() }
                } else {
                    itemView.setOnClickListener { delegate.onPosterClick(posterElement) }
                }
            }
        }
    }

    companion object {
        /**
         * TAG holds the class's simple name, "PosterAdapter".
         */
        val TAG = PosterAdapter::class.java.simpleName
    }
}
