/*
 * Lists playback height caps: an automatic entry, then one button per format height from the
 * static list the caller fills before launch. A tick marks the entry matching Config's
 * playbackMaxHeight, with Int.MAX_VALUE meaning automatic. Tapping an unticked entry stores its
 * height, persists it and returns RESULT_OK, while tapping the ticked one returns RESULT_CANCELED.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.media3.common.Format
import com.misazo.activity.Config
import com.misazo.activity.R

class TVPlayerQualitySelectActivity : Activity() {
	private lateinit var mContainer: LinearLayout

	companion object {
		const val REQUEST_CODE = 776645
		const val kFormatArray = "kFormatArray"
		/**
		 * Static and read only in onCreate, so it must be set before this activity starts.
		 */
		var mFormatArrayList: ArrayList<Format>? = null
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_tv_player_quality_select)
		setupUI()
	}

	private fun setupUI() {
		mContainer = findViewById(R.id.tv_quality_select_container)
		if (mFormatArrayList.isNullOrEmpty())
			Toast.makeText(this, R.string.no_resolution_found, Toast.LENGTH_SHORT).show()
		else
			// Index 0 is the automatic choice, the rest map to the formats
			for (index in 0..mFormatArrayList!!.size) {
				val btn = View.inflate(this, R.layout.border_button, null) as Button
				btn.text = ""
				val buttonText: String
				var bestResolutionHeight = 0
				val isCurrent: Boolean
				if (index == 0) {
					buttonText = getString(R.string.auto_resolution_select)
					// Int.MAX_VALUE is the stored value for no cap, so the automatic entry is
					// ticked only when no height limit is saved.
					isCurrent = Config.instanceRef.playbackMaxHeight == Int.MAX_VALUE
					bestResolutionHeight = Int.MAX_VALUE
				} else {
					val format = mFormatArrayList!![index-1]
					buttonText = format.height.toString()
					// Formats sharing a height are all ticked when that height is stored.
					isCurrent = Config.instanceRef.playbackMaxHeight == format.height
					bestResolutionHeight = format.height
				}
				btn.text = buttonText
				btn.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
				if (isCurrent) {
					val drawableTick = this.getDrawable(R.drawable.baseline_check_circle_24)
					drawableTick?.let {
						drawableTick.setBounds(0, 0, 32, 32)
					}
					btn.setCompoundDrawables(drawableTick, null, null, null)
				}
				val activity = this
				btn.setOnClickListener {
					// isCurrent is captured when the button is built, so the handler needs no new
					// Config lookup to treat a repeat tap as a cancel.
					if (!isCurrent) {
						val config = Config.getInstance(activity)
						config.playbackMaxHeight = bestResolutionHeight
						config.savePersistence()
						activity.setResult(RESULT_OK)
						activity.finish()
					} else {
						activity.setResult(RESULT_CANCELED)
						activity.finish()
					}
				}
				mContainer.addView(btn)
				if (index == mFormatArrayList!!.size)
					break
			}

	}

	override fun finish() {
		super.finish()
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
	}
}
