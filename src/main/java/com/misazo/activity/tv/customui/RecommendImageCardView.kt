/*
 * Shows a recommended product poster with a number label, inflated from the shared poster layout.
 * Selecting the card passes its product to the attached recommend background manager for a delayed
 * update and draws the select border. Deselecting cancels that manager's timer and removes the
 * border.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.api.model.ProductElement
import timber.log.Timber

class RecommendImageCardView(context: Context) : FrameLayout(context) {
    val TAG = "RecommendImageCardView"
    var productElement: ProductElement? = null

    lateinit var mainImageView: ImageView
    lateinit var numberTextView: TextView

    var glideBackgroundManager: GlideBackgroundRecommendManager? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.cell_tv_poster, this, true)

        mainImageView = findViewById(R.id.cell_tv_poster_image_view)
        numberTextView = findViewById(R.id.cell_tv_poster_number_text_view)
        // Clears the number label, so a new card shows no number until one is set.
        numberTextView.setText("")

    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        Timber.d("I got selected recommend : $isSelected")
        if (isSelected) {
            if (this.glideBackgroundManager != null) {
                Timber.d("Calling on selected callback recommend")
                // productElement must be set before a card with a manager is selected, or the !!
                // throws.
                this.glideBackgroundManager?.updateBackgroundWithDelay(this.productElement!!)
            }
            background = context.getDrawable(R.drawable.select_border)
        } else {
            // The timer is cancelled even when the manager was never asked to update; the ?. makes
            // this a no-op when no manager is attached.
            this.glideBackgroundManager?.cancelTimer()
            background = null
        }
    }
}
