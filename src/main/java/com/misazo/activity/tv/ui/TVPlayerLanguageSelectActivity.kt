/*
 * Builds a language picker from the shared static format list, which the caller fills before it
 * starts this activity. Each format gets one button, labelled through ISO639_1.getLanguageName. A
 * tick marks each format whose language equals Config's currentLanguage. Tapping a button saves
 * that format's language string to Config, returns RESULT_OK and closes with a fade. If the list
 * is null or empty, a toast is shown and the container stays empty.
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
import com.misazo.activity.util.ISO639_1
import timber.log.Timber

class TVPlayerLanguageSelectActivity : Activity() {
	private lateinit var mContainer: LinearLayout

	companion object {
		/**
		 * Static, so it is shared by every instance; it is read only in setupUI during onCreate,
		 * so changes made after launch are not picked up by a running screen.
		 */
		var mFormatArrayList: ArrayList<Format>? = null
		val REQUEST_CODE = 65385
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_tv_player_language_select)
		setupUI()
	}

	private fun setupUI() {
		mContainer = findViewById(R.id.tv_language_select_container)
		if (mFormatArrayList.isNullOrEmpty())
			Toast.makeText(this, R.string.no_resolution_found, Toast.LENGTH_SHORT).show()
		else {
			Timber.d("mFormatArrayList : $mFormatArrayList")
			for (index in 0..mFormatArrayList!!.size - 1) {
				val btn = View.inflate(this, R.layout.border_button, null) as Button
				btn.text = ""
				val format = mFormatArrayList!![index]
				val language = format.language.toString()
				val isCurrent = Config.instanceRef.currentLanguage == format.language
				val langName = format.language.toString()
				btn.text = ISO639_1.getLanguageName(this, language)
				btn.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
				Timber.d("$index ," + btn.text + " ,current format : $format")
				if (isCurrent) {
					// setCompoundDrawables draws a drawable using its own bounds, so without
					// setBounds the tick would have zero size and not appear.
					val drawableTick = this.getDrawable(R.drawable.baseline_check_circle_24)
					drawableTick?.let {
						drawableTick.setBounds(0, 0, 32, 32)
					}
					btn.setCompoundDrawables(drawableTick, null, null, null)
				}
				val activity = this
				// The stored value is the format's language as a string, and the caller gets
				// RESULT_OK even when the same language is tapped again.
				btn.setOnClickListener {
					val config = Config.getInstance(activity)
					config.currentLanguage = langName
					config.savePersistence()
					activity.setResult(RESULT_OK)
					activity.finish()
				}
				mContainer.addView(btn)
				if (index == mFormatArrayList!!.size - 1)
					break
			}
		}
	}

	/**
	 * The fade is applied on every finish, including the ones from the click handlers.
	 */
	override fun finish() {
		super.finish()
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
	}
}
