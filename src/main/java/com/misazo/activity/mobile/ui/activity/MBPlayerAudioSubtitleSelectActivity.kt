/*
 * Lets the user pick an audio language and a subtitle language, or no subtitles, from lists the
 * caller places in the companion object before launch. onCreate first loads the saved choices from
 * Config, then wires the buttons, then inflates one check-button cell per entry into each box.
 * Tapping a cell changes the pending value and a rebind pass walks that box, showing the check
 * image only on the cell whose displayed language name matches the name of the pending code.
 * Nothing is persisted until Apply, which writes both values to Config and returns RESULT_OK;
 * Cancel returns RESULT_CANCELED and leaves Config untouched.
 */
package com.misazo.activity.mobile.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.SubtitleElement
import com.misazo.activity.util.ISO639_1

import timber.log.Timber

class MBPlayerAudioSubtitleSelectActivity : AppCompatActivity() {
    private lateinit var  mSubtitleBox: LinearLayout
    private lateinit var  mAudioBox: LinearLayout

    /**
     * Pending selections, seeded from Config in setupData and saved only on Apply; a null or empty
     * subtitle means Off.
     */
    private var mCurrentAudio: String? = null
    private var mCurrentSubtitle: String? = null

    /**
     * The order matters: setupData must set the pending values before the bind methods decide
     * which cell is checked, and setupUI must assign the lateinit boxes before the bind methods
     * add cells to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_player_audio_subtitle_select)
        setupData()
        setupUI()
        bindAudio()
        bindSubtitle()
    }

    private lateinit var mApplyButton: Button
    private lateinit var mCancelButton: Button

    private fun setupData() {
        Timber.d("Setup data")
        Timber.d("auto audio List : $autoAudioList")
        Timber.d("auto subtitle List : $autoSubtitleList")
        mCurrentAudio = Config.getInstance(this).autoAudio
        mCurrentSubtitle = Config.getInstance(this).autoSubtitle
        Timber.d("current audio : $mCurrentAudio")
        Timber.d("current subtitle : $mCurrentSubtitle")
    }


    private fun setupUI() {
        mAudioBox = findViewById<LinearLayout>(R.id.mb_player_audio_subtitle_audio_layout)
        mSubtitleBox = findViewById<LinearLayout>(R.id.mb_player_audio_subtitle_subtitle_layout)
        mCancelButton = findViewById<Button>(R.id.mb_player_audio_subtitle_cancel_button)
        mCancelButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        mApplyButton = findViewById<Button>(R.id.mb_player_audio_subtitle_apply_button)
        mApplyButton.setOnClickListener {
            // Both values are written and then saved once, so leaving by Cancel or Back never
            // stores a partial change.
            Config.instanceRef.autoAudio = mCurrentAudio
            Config.instanceRef.autoSubtitle = mCurrentSubtitle
            Config.instanceRef.savePersistence()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun bindAudio() {
        val typeface = ResourcesCompat.getFont(this, R.font.notosans)
        Timber.d("binding audio : $autoAudioList")
        // With a null or empty list the audio box stays empty, so no cell can trigger rebindAudio.
        if (autoAudioList == null || autoAudioList!!.isEmpty()) {
            Timber.d("No audio language")
            return
        }

        for (l in autoAudioList!!) {
            val cell = View.inflate(this, R.layout.cell_mb_check_button, null) as LinearLayout
            val imageView = cell.findViewById<ImageView>(R.id.cell_mb_check_button_image_view)
            val textView = cell.findViewById<TextView>(R.id.cell_mb_check_button_text_view)
            // The match ignores case, so a saved "EN" checks the "en" cell; a null pending value
            // checks no cell.
            if (mCurrentAudio.equals(l, ignoreCase = true)) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.INVISIBLE
            }

            textView.typeface = typeface
            // The cell shows the language name, not the code, and rebindAudio finds the selected
            // cell again by comparing this text.
            textView.text = ISO639_1.getLanguageName(this, l)
            cell.setOnClickListener {
                mCurrentAudio = l
                rebindAudio()
            }
            mAudioBox.addView(cell)
        }
    }

    /**
     * With a null or empty list even the Off cell is left out, so the subtitle box is empty.
     */
    private fun bindSubtitle() {
        val typeface = ResourcesCompat.getFont(this, R.font.notosans)
        Timber.d("Binding subtitle : $autoSubtitleList")
        if (autoSubtitleList == null || autoSubtitleList!!.isEmpty()) {
            return
        }

        // Leading cell that turns subtitles off
        var cell = View.inflate(this, R.layout.cell_mb_check_button, null) as LinearLayout
        var imageView = cell.findViewById<ImageView>(R.id.cell_mb_check_button_image_view)
        var textView = cell.findViewById<TextView>(R.id.cell_mb_check_button_text_view)
        // Off is checked when the pending subtitle is null or empty, so both values count as Off.
        if (!mCurrentSubtitle.isNullOrEmpty()) {
            imageView.visibility = View.INVISIBLE
        } else {
            imageView.visibility = View.VISIBLE
        }
        textView.typeface = typeface
        textView.text = getString(R.string.Off)
        cell.setOnClickListener { 
            mCurrentSubtitle = null
            rebindSubtitle()
        }
        mSubtitleBox.addView(cell)

        for (l in autoSubtitleList!!) {
            cell = View.inflate(this, R.layout.cell_mb_check_button, null) as LinearLayout
            imageView = cell.findViewById<ImageView>(R.id.cell_mb_check_button_image_view)
            textView = cell.findViewById<TextView>(R.id.cell_mb_check_button_text_view)
            if (mCurrentSubtitle.equals(l.language, ignoreCase = true)) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.INVISIBLE
            }

            textView.typeface = typeface
            // A null language is passed as an empty string.
            textView.text = ISO639_1.getLanguageName(this, l.language ?: "")
            cell.setOnClickListener {
                mCurrentSubtitle = l.language
                rebindSubtitle()
            }
            mSubtitleBox.addView(cell)
        }
    }

    /**
     * Each cell's child 0 must be the ImageView and child 1 the TextView from
     * cell_mb_check_button, because the casts below depend on that order. Two codes that map to
     * the same name would both show the check.
     */
    private fun rebindAudio() {
        Timber.d("Redrawing audio")
        val childCount = mAudioBox.childCount
        // The range runs up to childCount, an index for which getChildAt returns null, and the
        // type check below skips it.
        for (i in 0..childCount) {
            val view = mAudioBox.getChildAt(i)
            if (view is LinearLayout) {
                val linearLayout = view
                val imageView = linearLayout.getChildAt(0) as ImageView
                val textView = linearLayout.getChildAt(1) as TextView
                // mCurrentAudio is not null here because this runs only from a cell click that has
                // just set it.
                if (textView.text.toString().equals(ISO639_1.getLanguageName(this, mCurrentAudio!!), ignoreCase = true)) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun rebindSubtitle() {
        Timber.d("Redrawing audio")
        val childCount = mSubtitleBox.childCount
        // Index 0 is the Off cell, whose label is not a language name, so it is decided by the
        // null-or-empty check instead of by text.
        for (i in 0..childCount) {
            val view = mSubtitleBox.getChildAt(i)
            if (view is LinearLayout) {
                val linearLayout = view
                val imageView = linearLayout.getChildAt(0) as ImageView
                val textView = linearLayout.getChildAt(1) as TextView
                // bindSubtitle adds the Off cell first, at index 0.
                if (i == 0) {
                    if (!mCurrentSubtitle.isNullOrEmpty()) {
                        imageView.visibility = View.INVISIBLE
                    } else {
                        imageView.visibility = View.VISIBLE
                    }
                    continue
                }
                // When Off is selected, the null pending value becomes an empty string before its
                // name is compared with each language cell.
                if (textView.text.toString().equals(ISO639_1.getLanguageName(this, mCurrentSubtitle ?: ""), ignoreCase = true)) {
                    imageView.visibility = View.VISIBLE
                } else {
                    imageView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Static inputs that the caller must set before starting the activity; they stay set across
     * instances, and this class never clears them.
     */
    companion object {
        var autoAudioList: List<String>? = null
        var autoSubtitleList: List<SubtitleElement>? = null
    }
}
