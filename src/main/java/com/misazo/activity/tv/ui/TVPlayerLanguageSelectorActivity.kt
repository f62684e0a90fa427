/*
 * Offers a choice between a Thai track and a soundtrack for a stream passed in as JSON. onCreate
 * parses the intent extra into StreamData and snapshots Config's currentLanguage. It then finds
 * the container and adds one button for each non-empty track list, taking the hls group first and
 * dash otherwise. A tap goes to selectLanguage, which moves the tick and sets a result code by
 * comparing the choice with the language at launch. It then saves the choice to Config and
 * finishes.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.misazo.activity.Config
import com.misazo.activity.Language
import com.misazo.activity.R
import com.misazo.activity.api.model.StreamData
import com.google.gson.Gson
import timber.log.Timber

class TVPlayerLanguageSelectorActivity : Activity() {
	val TAG = "TVPlayerLanguageSelectorActivity"
	lateinit var mContainer: LinearLayout
	/**
	 * Stays null when the extra is missing, in which case bindLanguage returns without adding
	 * buttons.
	 */
	var mStreamData: StreamData? = null
	var mCurrentLanguage: String? = null
	/**
	 * Kept so selectLanguage can move the tick; stays null when that option is not shown, hence
	 * the safe calls.
	 */
	var thaiButton: Button? = null
	var soundTrackButton: Button? = null
	/**
	 * Snapshot of the language at launch, used to tell a real change from reselecting the same
	 * option.
	 */
	var originalLanguage: String? = null


	companion object {
		/**
		 * Intent extra key; its value must be StreamData serialized as JSON that Gson can parse.
		 */
		val kStreamDataJsonString = "kStreamDataJsonString"
		val REQUEST_CODE = 90000
		/**
		 * Results: NO_CHANGE when the pick equals the launch language ignoring case, otherwise the
		 * code of the language picked.
		 */
		val RESULT_NO_CHANGE = 90001
		val RESULT_LANGUAGE_THAI = 90002
		val RESULT_LANGUAGE_SOUNDTRACK = 90003
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_tv_language_selector)

		// setupData must precede bindLanguage, which reads mStreamData and mCurrentLanguage, and
		// setupUI must precede it too, because mContainer is lateinit.
		setupData()
		setupUI()
		bindLanguage()
	}

	private fun setupUI() {
		Timber.d("Setting up UI")
		mContainer = findViewById(R.id.tv_language_select_container)
	}

	private fun setupData() {
		Timber.d("Set up data ")
		val config = Config.getInstance(this)
		originalLanguage = config.currentLanguage

		val json = intent.getStringExtra(kStreamDataJsonString)
		json?.let {
			mStreamData = Gson().fromJson(json, StreamData::class.java)
		}
		Timber.d("Stream data :  $mStreamData")
		mCurrentLanguage = Config.getInstance(this).currentLanguage
		Timber.d("Current language : $mCurrentLanguage")
	}

	private fun bindLanguage() {
		Timber.d("Binding language")
		// hls wins when both groups exist; with neither, or no stream data, the screen stays
		// empty.
		val group = if (mStreamData?.hls != null)
			mStreamData?.hls!!
		else if (mStreamData?.dash != null)
			mStreamData?.dash!!
		else {
			Timber.d("Error no protocol group , returning")
			return
		}
		val typefaceNotoSans = ResourcesCompat.getFont(this, R.font.notosans)

		// The == true check treats a null list the same as an empty one, so no button is added.
		if (group.th?.isNotEmpty() == true) {
			val thaiBtn = View.inflate(this, R.layout.border_button, null) as Button
			thaiBtn.let {
				thaiButton = it
				it.compoundDrawablePadding =
					this.resources.getDimension(R.dimen.margin_padding_size_medium).toInt()
				it.text = this.getString(R.string.Thai)
				it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
				it.typeface = typefaceNotoSans
				if (mCurrentLanguage.equals(Language.thai, true)) {
					val drawableTick =
						this.getDrawable(R.drawable.baseline_check_circle_24)
					drawableTick?.let {
						drawableTick.setBounds(0, 0, 32, 32)
					}
					thaiBtn.setCompoundDrawables(drawableTick, null, null, null)
				} else {
					// An unticked button gets a transparent placeholder of the same 32x32 size, so
					// its label lines up with a ticked one.
					val drawableTick = ColorDrawable()
					drawableTick.setBounds(0, 0, 32, 32)
					thaiBtn.setCompoundDrawables(drawableTick, null, null, null)
				}
				it.setOnClickListener {
					this.selectLanguage(Language.thai)
				}
			}
			mContainer.addView(thaiBtn)
		}
		if (group.soundtrack?.isNotEmpty() == true) {
			val soundTrackBtn = View.inflate(this, R.layout.border_button, null) as Button
			soundTrackBtn.let {
				soundTrackButton = it
				it.text = this.getString(R.string.Soundtrack)
				it.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
				it.typeface = typefaceNotoSans
				if (mCurrentLanguage.equals(Language.soundTrack, true)) {
					val drawableTick =
						this.getDrawable(R.drawable.baseline_check_circle_24)
					drawableTick?.let {
						drawableTick.setBounds(0, 0, 32, 32)
					}
					soundTrackBtn.setCompoundDrawables(drawableTick, null, null, null)
				} else {
					val drawableTick = ColorDrawable()
					drawableTick.setBounds(0, 0, 32, 32)
					soundTrackBtn.setCompoundDrawables(drawableTick, null, null, null)
				}
				it.setOnClickListener {
					this.selectLanguage(Language.soundTrack)
				}
			}
			mContainer.addView(soundTrackBtn)
		}
	}

	/**
	 * The parameter carries the chosen language value, either Language.thai or Language.soundTrack
	 * from the click handlers.
	 */
	private fun selectLanguage(streamError: String) {
		Timber.d("select language : $streamError")
		val toastMsg =
			this.getString(R.string.tv_language_select_language)
		// The toast names Thai only for a case-insensitive "th"; any other value is labelled
		// Soundtrack.
		val selectedLang: String =
			if (streamError.equals("th", true))
				this.getString(R.string.Thai)
			else
				this.getString(R.string.Soundtrack)
		Toast.makeText(this, "$toastMsg: $selectedLang", Toast.LENGTH_SHORT).show()
		val drawableTick =
			this.getDrawable(R.drawable.baseline_check_circle_24)
		drawableTick?.let {
			drawableTick.setBounds(0, 0, 32, 32)
		}
		// Exact comparison with the Language constants; a value matching neither sets no result,
		// so the caller gets the default RESULT_CANCELED while the value is still saved below.
		if (streamError == Language.thai) {
			thaiButton?.setCompoundDrawables(
				drawableTick,
				null,
				null,
				null
			)
			soundTrackButton?.setCompoundDrawables(null, null, null, null)
			// If the screen opened with Thai stored, tapping Thai gives RESULT_NO_CHANGE and
			// tapping Soundtrack gives RESULT_LANGUAGE_SOUNDTRACK; a null launch language never
			// matches, so a change code is returned.
			if (originalLanguage.equals(streamError, true))
				setResult(RESULT_NO_CHANGE)
			else
				setResult(RESULT_LANGUAGE_THAI)
		} else if (streamError == Language.soundTrack) {
			thaiButton?.setCompoundDrawables(null, null, null, null)
			soundTrackButton?.setCompoundDrawables(
				drawableTick,
				null,
				null,
				null
			)
			if (originalLanguage.equals(streamError, true))
				setResult(RESULT_NO_CHANGE)
			else
				setResult(RESULT_LANGUAGE_SOUNDTRACK)
		}
		// Saved even when the result is NO_CHANGE.
		val config = Config.getInstance(this)
		config.currentLanguage = (streamError)
		config.savePersistence()
		finish()
	}

}
