/*
 * A simpler list-row card that inflates an image, a title and a detail text. Selection draws the
 * border and, whenever glideBackgroundManager is set, requests a delayed background update with
 * movieElement. Unlike the poster card, it has no flags that suppress that update. Deselection
 * clears the border and cancels the manager's timer.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.misazo.activity.R
import com.misazo.activity.api.model.MovieElement

import timber.log.Timber

class MovieListImageCardView(context: Context) : FrameLayout(context) {

    val TAG = "MovieListImageCardView"
    lateinit var mainImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var detailTextView: TextView

    var glideBackgroundManager: GlideBackgroundManager? = null
    var movieElement: MovieElement? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.cell_tv_poster_list, this)

        mainImageView = findViewById(R.id.cell_tv_poster_list_image_view)
        titleTextView = findViewById(R.id.cell_poster_title_text_view)
        detailTextView = findViewById(R.id.cell_poster_detail_text_view)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        Timber.d("I got selected  : $selected")
        if (selected) {
            // No other condition applies here, so movieElement must be set whenever a manager is
            // attached, or the !! below throws on selection.
            if (glideBackgroundManager != null) {

                Timber.d("Calling on selected callback")
                glideBackgroundManager?.updateBackgroundWithDelay(movieElement!!)
            }
            background = context.getDrawable(R.drawable.select_border)
        } else {
            // The border set on selection is cleared here when focus leaves.
            background = null
            glideBackgroundManager?.cancelTimer()
        }
    }
}
