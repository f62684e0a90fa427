/*
 * Lets the user pick the playback audio language, Thai or soundtrack, and reports the choice back
 * to the caller. onCreate parses the stream data from the intent before it wires the views, so
 * initView can hide a row whose stream list is empty and force the other language. Tapping a row
 * changes only the local pending choice and redraws both rows through bindButton. Only Apply
 * writes the choice to Config, persists it and finishes with RESULT_OK, while Cancel finishes with
 * RESULT_CANCELED.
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

import com.misazo.activity.Config
import com.misazo.activity.Language
import com.misazo.activity.R
import com.misazo.activity.api.model.StreamData
import com.misazo.activity.util.ViewUtil
import com.google.gson.Gson

import timber.log.Timber

class MBPlayerLanguageSelectActivity : AppCompatActivity() {

    private lateinit var mSoundTrackSelectButton : LinearLayout
    private lateinit var mSoundTrackCheckImageView : ImageView
    private lateinit var mSoundTrackTextView : TextView

    private lateinit var mThaiSelectButton : LinearLayout
    private lateinit var mThaiSelectCheckImageView : ImageView
    private lateinit var mThaiSelectTextView : TextView

    private lateinit var mCancelButton : Button
    private lateinit var mApplyButton : Button

    /**
     * Starts as the saved language, read when the activity object is constructed; this is the
     * pending choice that row taps change and Apply writes back.
     */
    private var mCurrentLanguage = Config.getInstanceRef().currentLanguage
    /**
     * Stays null when the extra is missing or fails to parse, and then initView skips hiding any
     * row.
     */
    private var mStreamData : StreamData? = null

    companion object {
        /**
         * Intent extra key under which the caller passes the stream data as a JSON string.
         */
        const val kStreamDataJsonString     = "kStreamDataJsonString"
        val TAG                 = "MBPlayerLanguageSelectActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_player_language_select)

        // initData must run first, because initView reads mStreamData to decide which rows to
        // show.
        initData()
        initView()
    }

    private fun initView() {
        mThaiSelectButton = findViewById(R.id.mb_player_language_select_thai_button)
        mThaiSelectButton.setOnClickListener {
            mCurrentLanguage = Language.thai
            bindButton()
        }

        mThaiSelectCheckImageView = findViewById(R.id.mb_player_language_select_thai_image_view)
        mThaiSelectTextView = findViewById(R.id.mb_player_language_select_thai_text_view)

        mSoundTrackSelectButton = findViewById(R.id.mb_player_language_select_soundtrack_button)
        mSoundTrackSelectButton.setOnClickListener {
            mCurrentLanguage = Language.soundTrack
            bindButton()
        }
        mSoundTrackCheckImageView = findViewById(R.id.mb_player_language_select_soundtrack_image_view)
        mSoundTrackTextView = findViewById(R.id.mb_player_language_select_soundtrack_text_view)

        mCancelButton = findViewById(R.id.mb_player_language_select_cancel_button)
        mCancelButton.setOnClickListener {
            Timber.d("cancel")
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        mApplyButton = findViewById(R.id.mb_player_language_select_apply_button)
        mApplyButton.setOnClickListener {
            Timber.d("applying ")
            // The language is assigned before savePersistence is called, so the persisted state
            // includes the new choice.
            Config.getInstance(this).currentLanguage = mCurrentLanguage
            Config.getInstanceRef().savePersistence()
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Without stream data both rows stay visible and the saved language row shows the check
        // mark.
        if (mStreamData == null) {
            Timber.d("Stream data is null")
            bindButton()
            return
        }

        // A missing or empty Thai stream list hides the Thai row and forces soundtrack, even when
        // Thai was the saved language.
        if (mStreamData?.hls?.th.isNullOrEmpty()) {
            mCurrentLanguage = Language.soundTrack
            mThaiSelectButton.visibility = View.GONE
        }

        // This check runs after the Thai one, so when both lists are empty both rows are hidden
        // and the choice ends as thai.
        if (mStreamData?.hls?.soundtrack.isNullOrEmpty()) {
            mCurrentLanguage = Language.thai
            mSoundTrackSelectButton.visibility = View.GONE
        }

        bindButton()
    }

    /**
     * Gives the row matching mCurrentLanguage, compared ignoring case, the check mark and the
     * white-gray text colour, and gives the other row mid-gray text; a value that matches neither
     * leaves the views as they are.
     */
    private fun bindButton() {
        if (mCurrentLanguage.equals(Language.thai, true)) {
            mThaiSelectCheckImageView.visibility = View.VISIBLE
            mThaiSelectTextView.setTextColor(resources.getColor(R.color.new_design_text_white_gray))

            mSoundTrackCheckImageView.visibility = View.INVISIBLE
            mSoundTrackTextView.setTextColor(resources.getColor(R.color.new_design_text_mid_gray))
        } else if (mCurrentLanguage.equals(Language.soundTrack, true)) {
            mThaiSelectCheckImageView.visibility = View.INVISIBLE
            mThaiSelectTextView.setTextColor(resources.getColor(R.color.new_design_text_mid_gray))

            mSoundTrackCheckImageView.visibility = View.VISIBLE
            mSoundTrackTextView.setTextColor(resources.getColor(R.color.new_design_text_white_gray))
        }
    }

    private fun initData() {
        Timber.d("init data")
        // A missing extra leaves mStreamData null; a parse failure is caught and also sets it to
        // null, so the screen still opens.
        val jsonString = intent.getStringExtra(kStreamDataJsonString)
        Timber.d("json string : " + jsonString)
        if (jsonString != null) {
            try {
                    mStreamData = Gson().fromJson(jsonString, StreamData::class.java)
            } catch (e : Exception) {
                mStreamData = null
                Timber.d("failed to cast json to stream data : $e")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, so full screen comes back when the activity returns to
        // the foreground.
        ViewUtil.setFullScreenForActivity(this)
    }
}
