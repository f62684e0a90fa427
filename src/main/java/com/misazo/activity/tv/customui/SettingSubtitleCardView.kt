/*
 * Shows one subtitle setting as a text card inflated from its own layout. Selection is handled in
 * one direction only. Selecting changes nothing beyond the base view state, while deselecting
 * cancels any attached manager's timer and clears the background.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.misazo.activity.R
import timber.log.Timber

class SettingSubtitleCardView(context: Context) : FrameLayout(context) {
    val TAG = "SettingSubtitleCardView"
    lateinit var settingSubtitleTextView: TextView

    /**
     * Only used to cancel its timer on deselection; no update is ever started from this class.
     */
    var glideBackgroundManager: GlideBackgroundManager? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.cell_tv_setting_sebtitle, this, true)

        settingSubtitleTextView = findViewById(R.id.cell_tv_setting_subtitle_text_view)

    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        Timber.d("I got selected  : $isSelected")
        if (!isSelected) {
            this.glideBackgroundManager?.cancelTimer()
            // This clears any background, including one set by other code while the card was
            // selected.
            background = null
        }
    }
}
