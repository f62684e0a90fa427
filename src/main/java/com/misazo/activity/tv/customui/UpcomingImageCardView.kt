/*
 * A focusable TV poster card for an upcoming item. It inflates its layout and caches the poster,
 * reminder and container views, then reacts to selection. Other code sets upcomingData and the
 * background manager. Selecting the card passes that data to the manager for a delayed background
 * change, and deselecting it cancels that change.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.api.model.UpcomingData
import timber.log.Timber

class UpcomingImageCardView(context: Context) : FrameLayout(context) {

    val TAG = "UpcomingImageCardView"

    lateinit var mainImageView: ImageView
    lateinit var remindTextView: TextView
    lateinit var remindImageView: ImageView
    lateinit var mainLinearLayout: LinearLayout

    var upcomingData: UpcomingData? = null
    var glideBackgroundManager: GlideBackgroundUpcomingManager? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.cell_tv_poster_upcoming, this, true)
        mainImageView = findViewById(R.id.cell_tv_poster_image_view)
        remindTextView = findViewById(R.id.cell_tv_poster_remind_text_view)
        remindImageView = findViewById(R.id.cell_tv_poster_remind_image_view)
        mainLinearLayout = findViewById(R.id.cell_tv_poster_linear_layout)
        // The reminder label starts empty until text is assigned to it.
        remindTextView.text = ""
    }

    // On selection schedules a background update and draws a border;
    // on deselection cancels the pending update and clears the border.
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        Timber.d("I got selected upcoming  : $selected")
        if (selected) {
            if (this.glideBackgroundManager != null) {
                Timber.d("Calling on selected callback upcoming")
                // upcomingData must be set before the card is selected while a manager is
                // attached, or the !! throws.
                this.glideBackgroundManager?.updateBackgroundWithDelay(this.upcomingData!!)
            }
            this.background = this.context.getDrawable(R.drawable.select_border)
        } else {
            // This is a null-safe call: with no manager attached, deselecting the card only clears
            // the border.
            this.glideBackgroundManager?.cancelTimer()
            this.background = null
        }
    }

}
