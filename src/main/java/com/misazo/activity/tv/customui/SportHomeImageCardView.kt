/*
 * A focusable TV poster card for a sport home entry. It inflates its layout once and caches the
 * child views so other code can fill them. Before the card can be selected, code must assign
 * sportElement, sectionType and sectionTitle, and may attach a background manager. Selecting the
 * card then asks that manager for a delayed background change, and deselecting it cancels that
 * change.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.api.model.SportHomeElement
import timber.log.Timber

class SportHomeImageCardView(context: Context) : FrameLayout(context) {

    val TAG = "SportImageCardView"

    lateinit var mainImageView: ImageView
    lateinit var competitionTextView: TextView
    lateinit var nameTextView: TextView
    lateinit var timeTextView: TextView
    lateinit var liveTextView: TextView
    lateinit var startInTextView: TextView
    lateinit var vdoTimeTextView: TextView
    lateinit var viewMoreTextView: TextView
    lateinit var viewMoreImageView: ImageView
    lateinit var viewMoreLinearLayout: LinearLayout

    var sportElement: SportHomeElement? = null
    var sectionTitle: String? = null
    var sectionType: String? = null
    var glideBackgroundSportHomeManager: GlideBackgroundSportHomeManager? = null
    /**
     * When true, the card acts as the "view more" entry, and selecting it never asks for a
     * background update.
     */
    var isMore = false

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this with attachToRoot true puts the inflated views under this FrameLayout, so
        // the findViewById lookups below search that tree.
        inflater.inflate(R.layout.cell_tv_poster_sport_home_match, this, true)
        mainImageView = findViewById(R.id.cell_tv_poster_image_view)
        competitionTextView = findViewById(R.id.cell_tv_competition_text_view)
        nameTextView = findViewById(R.id.cell_tv_name_text_view)
        timeTextView = findViewById(R.id.cell_tv_time_text_view)
        liveTextView = findViewById(R.id.cell_tv_live_text_view)
        startInTextView = findViewById(R.id.cell_tv_start_in_text_view)
        vdoTimeTextView = findViewById(R.id.cell_tv_vod_time_text_view)
        viewMoreLinearLayout = findViewById(R.id.cell_tv_poster_viewmore_linear_layout)
        viewMoreImageView = findViewById(R.id.cell_tv_poster_viewmore_image_view)
        viewMoreTextView = findViewById(R.id.cell_tv_poster_viewmore_text_view)
    }

    // On selection schedules a background update (skipped for the "more" cell) and draws a border;
    // on deselection cancels the pending update and clears the border.
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        Timber.d("I got selected  : $selected sport : "+sportElement)
        if (selected) {
            if (this.glideBackgroundSportHomeManager != null && !this.isMore) {
                Timber.d("Calling on selected callback")
                // sportElement, sectionType and sectionTitle must all be non-null here, or the !!
                // operators throw while the card is being selected.
                this.glideBackgroundSportHomeManager?.updateBackgroundWithDelay(this.sportElement!!,this.sectionType!!,this.sectionTitle!!)
            }
            this.background = this.context.getDrawable(R.drawable.select_border)
        } else {
            // The cancel runs for every card, the "more" cell included, so deselecting any card
            // stops whatever update this manager has pending.
            this.glideBackgroundSportHomeManager?.cancelTimer()
            this.background = null
        }
    }

}
