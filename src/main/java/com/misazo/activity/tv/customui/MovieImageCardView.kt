/*
 * Inflates the poster cell layout into a focusable card and keeps references to the sub-views of
 * several display modes: view more, TV show episodes, circular profile, short clip and sport live.
 * Callers fill the public fields (movieElement, moreDetail, glideBackgroundManager, isPeople)
 * before the card can be selected. On selection the card draws a border and, only for a plain
 * movie card with a manager attached, asks that manager for a delayed background update with
 * movieElement. On deselection it cancels the manager's timer and removes the border.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.misazo.activity.R
import com.misazo.activity.api.model.MoreDetail
import com.misazo.activity.api.model.MovieElement

import timber.log.Timber

class MovieImageCardView(context: Context) : FrameLayout(context) {

    val TAG = "MovieImageCardView"

    lateinit var mainImageView: ImageView
    lateinit var numberTextView: TextView

    // Special View
    // View More feature
    lateinit var viewMoreLinearLayout: LinearLayout
    lateinit var viewMoreImageView: ImageView
    // TV Show Episode feature
    lateinit var viewTVShowLinearLayout: LinearLayout
    lateinit var episodesTextView: TextView
    lateinit var latestEPTextView: TextView
    // Circular profile feature
    lateinit var viewCircularLinearLayout: LinearLayout
    lateinit var circularImageView: ImageView
    lateinit var circularTextView: TextView
    // Short Clip feature
    lateinit var viewShortClipsRelativeLayout: RelativeLayout
    lateinit var shortclipTitleTextView: TextView
    lateinit var shortclipInfoButton: Button
    // Sport Live feature
    lateinit var viewSportLiveRelativeLayout: RelativeLayout
    lateinit var sportLiveImageView: ImageView
    lateinit var liveTextView: TextView
    lateinit var competitionTextView: TextView
    lateinit var nameTextView: TextView
    lateinit var timeTextView: TextView

    /**
     * Passed to the background manager on selection; it must be non-null by then whenever the
     * update branch runs, because the !! throws otherwise.
     */
    var movieElement: MovieElement? = null
    /**
     * When non-null, selection shows only the border and requests no background update.
     */
    var moreDetail: MoreDetail? = null
    var glideBackgroundManager: GlideBackgroundManager? = null

    /**
     * True marks a profile card, which also skips the background update on selection.
     */
    var isPeople = false
    var isSportLive = false

    init {
        // Passing this as the root attaches the inflated views as children, so every findViewById
        // below depends on running after this line.
        LayoutInflater.from(context).inflate(R.layout.cell_tv_poster, this)

        mainImageView = findViewById(R.id.cell_tv_poster_image_view)
        numberTextView = findViewById(R.id.cell_tv_poster_number_text_view)
        viewMoreLinearLayout = findViewById(R.id.cell_tv_poster_viewmore_linear_layout)
        viewMoreImageView = findViewById(R.id.cell_tv_poster_viewmore_image_view)
        viewTVShowLinearLayout = findViewById(R.id.cell_tv_poster_tvshow_linear_layout)
        episodesTextView = findViewById(R.id.cell_tv_poster_episodes_text_view)
        latestEPTextView = findViewById(R.id.cell_tv_poster_latest_ep_text_view)

        viewCircularLinearLayout = findViewById(R.id.cell_tv_poster_circular_linear_layout)
        circularImageView = findViewById(R.id.cell_tv_poster_circular_image_view)
        circularTextView = findViewById(R.id.cell_tv_poster_circular_title_text_view)

        // Starts the number label empty.
        numberTextView.text = ""


        //Short Clips
        viewShortClipsRelativeLayout = findViewById(R.id.cell_tv_poster_shortclips_linear_layout)
        shortclipTitleTextView = findViewById(R.id.cell_shortclip_title_text_view)

        //Sport Live
        viewSportLiveRelativeLayout = findViewById(R.id.cell_tv_poster_sport_live_linear_layout)
        sportLiveImageView = findViewById(R.id.cell_tv_poster_sport_live_image_view)
        liveTextView = findViewById(R.id.cell_tv_live_text_view)
        competitionTextView = findViewById(R.id.cell_tv_competition_text_view)
        nameTextView = findViewById(R.id.cell_tv_name_text_view)
        timeTextView = findViewById(R.id.cell_tv_time_text_view)
    }


    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        Timber.d("I got selected  : $selected more : $moreDetail")
        if (selected) {
            // Example: with a manager set, moreDetail null and isPeople false, the delayed update
            // is requested; with moreDetail set, only the border changes.
            if (glideBackgroundManager != null && moreDetail == null && !isPeople) {

                Timber.d("Calling on selected callback")
                glideBackgroundManager?.updateBackgroundWithDelay(movieElement!!)
            }
            this.background = context.getDrawable(R.drawable.select_border)
        } else {
            // Every deselection calls cancelTimer, pairing it with the delayed update requested on
            // selection.
            glideBackgroundManager?.cancelTimer()
            this.background = null
        }
    }
}
