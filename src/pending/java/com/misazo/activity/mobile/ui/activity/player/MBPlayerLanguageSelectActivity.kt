/*
 * Lets the user choose between the Thai and soundtrack audio options for a stream and reports the
 * choice back to the calling activity. onCreate loads the layout, then initData reads a JSON
 * intent extra into StreamData, then initView wires the views and hides any option whose HLS track
 * list is empty. bindButton repaints the check marks and text colors from mCurrentLanguage, which
 * holds the pending selection. That selection is written to AppSettings only when Apply is
 * pressed; Cancel finishes with RESULT_CANCELED and leaves the settings unchanged.
 */
package com.misazo.activity.mobile.ui.activity.player

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.misazo.activity.AppSettings
import unnamed.BaseActivity
import unnamed.ColorResources
import unnamed.FullScreenHelper
import unnamed.IdResources
import unnamed.JsonParser
import unnamed.LanguageTags
import unnamed.LayoutResources
import unnamed.Logger
import unnamed.StreamData

class MBPlayerLanguageSelectActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key under which the caller passes the stream JSON; the delegate supplies
         * the key string at runtime.
         */
        val kStreamDataJsonString by EncryptedStringAdd(
            "BAghSzAYFQ5VGUU7FkscOB4OVUQ3HQwRVw8JM0g8ERUFQywxPlsfDSYBB00/IRhXLFYPADwHAVpFNS8qfjwsPwIKSQI/Cw4uKFEmJA8oNEsCc0ZDGjo/EVo7KCIHJhoZJx4RES4WJh1LBH1eLCMBDyI9HUMLHCwwfXpRBiYPNyFbKSpFWlM8Vx0zVRQJLksdOC0hIBQgRDwICQBMISwYMCAFGk4ECCQcBS4pEkAVDygwSh0CVgMCNhEICEw1BEYCDzJJHRUBBh4SKAFQURo0QDg8XBojAh4VKg0YDh0IKDN9WwgVKkZMKzlSITc6RyZORiBQHhE1FBFbCy8hLkMdHisHUEJLD2tTBEYBFy0bHhAeAzI2SEQdJz8JAzsyAh4mOToGPmB2AkYEGBcDDEFbLxAuTzolGCYRFAkKIQksWGNeDFcXAisNVxAKBhdVNSIlDicLEhM4Nx0BJ1UANRMJAEYHTR9wDggyRT01AkMCJxcfS08jKSZNAUQKXwEhSUoBViY9GQ5LATQ5NyYRHkFSCxUgDDwEOTUwAzICPREBHE0kAT5pATgNEh9GXDAcPhdFTyM/NycEHxUaZCJUEgQiLh8bGQwWSl8QBgQlEAsHViVKFB0ZQCIvEyNLSw8MIWFHDFdBGzYNIwMrKAFURFIoLjIfU0NUEzZeLnUfMgxGXQkGFSEXFAoGGAc0IxAEFVA0KyIRTh8AS0k1DTcMHhoKZSRZOSEHMhcbHwMeAjI5WVMwIT0RSEcVREhQDgotAkoeKhwrHzU6ATtXBiYzHj1iLDEzGQpDKlApQzQkJxMJSRg/OARWFjwREg07GAQHIEQHPkk+QVFMT09QA1tCNzsNCxIjQwk/G0wxWwoXLm0qAjd/DwkSPQQvNwtLLDo3OkFbGVlvMz4NQQACNQFFTFZAJT48BjYyKTUoH1pPFTYfAhELOxwcMjJ4X0MmRjwyUTMACjYEHQhiVBNUQBM9LCYVWUBdQhwRGy9CARFUWR0oLjh/EEAYBlswBStcI0sJXRdbPCxDXQoTWw1SQmEuLQcIN1QZDAM8HCtBDk4QAG4eGCcMPSxHXHgXMSo3DxwsDyQRLzotBki2/5KV4qy4/QS8IGFIWBVLVGQ6NHZtI1oHHRZ9PxE+Cxg0JzdNQjwBFxYcRSweCSkCVDwMExsaGSwvFVRELAkuIwcZNzU+ESJBJDF4UxxDChsdFwofNEURIl48SSdWLxdFUCIpWlFXPxs3CDEDHDsTTXtiUQ==",
            "sLsTZDwaiJ4CO/1bZ3BefGt0UD9RJ85sFS1QoScUS4nTaq2ao82ofAvbRJbPkb6ZlOTsiL6SlKPsnJaPqK75A5S46dDroKn5sOjhoJT1vtzjnKaigba9p/Lak5uGs7Lp2+W31az8oca2udj0rKPG6Nf2sq/Y1Lf0m77straq/ZH7ssyqsrbp3pOT4dHzvtja1el+opG4ib+rpq61yPH+v4/z5/6Rq+rxnL29tbz44ciisLWwk5a7+5Wt59PA1b6K6ZeLlOO0kJGva8SzlJvBrcKX043N7vj8t6Kr9tSNmo2psYvEq5C36L7PwJGy8YmGtqeM3oqv2a3R88KrmoilrZWBpbGX4O7+4fWqmsqw0OKe5persa2na8mHl5XyisCfvKbO6r6q8PLu7f2cqInH9dOb+LfcpOjesaOQ5NaX2uj7wYW8ya+mjqCqq6aRgYiOi43Jz+6mkOv6ifPaq6CZ0Nzm3ZSKi6udwaesrLu9/t2jq+D3qPadhKbJqODco6Gy3aelnKPzqeC+tt74os6r/dTbwsqukt6Jm8ftmp3TnMzwro2atbqX8oTD3Z+n9Q==",
            encode = false
        )
    }

    private lateinit var mCancelButton: Button
    private lateinit var mApplyButton: Button
    private lateinit var mThaiSelectButton: LinearLayout
    private lateinit var mSoundTrackSelectButton: LinearLayout
    private lateinit var mThaiSelectCheckImageView: ImageView
    private lateinit var mSoundTrackCheckImageView: ImageView
    private lateinit var mThaiSelectTextView: TextView
    private lateinit var mSoundTrackTextView: TextView
    /**
     * Stays null when the extra is absent or fails to parse, and initView then shows neither
     * option.
     */
    private var mStreamData: StreamData? = null
    /**
     * Pending selection, read from the stored setting when the activity is constructed. The option
     * clicks and the track checks in initView change it, and only Apply writes it back.
     */
    private var mCurrentLanguage = AppSettings.getInstanceRef().currentLanguage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_mb_player_language_select)
        // initData has to run before initView, because initView decides which options are visible
        // from mStreamData.
        initData()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume, so full screen is set again whenever the activity returns to the
        // foreground.
        FullScreenHelper.setFullScreenForActivity(this)
    }

    private fun initData() {
        Logger.log(raw(_origin_key = "OzEtImQYJCEuJyoZRU4zP3whHEc5K0g/AD8KUS1hV2BWbkUxNRw8GEw2VUMaV1M=", XOR = -830209926, values = arrayOf(-1622117987L, 6)))
        // Null when the caller put no such extra, in which case parsing is skipped and mStreamData
        // stays null.
        val streamDataJsonString = intent.getStringExtra(kStreamDataJsonString)
        Logger.log(raw(_origin_key = "MC4uSTALQR8jSh8ZBxAwU0EOW0Q5BgcdFFtZHB0XOwFALj9LNQI2KAk9OEw9XyI=", ADD = -9120790, values = arrayOf(988336305L, 13882)) + streamDataJsonString)

        if (streamDataJsonString != null) {
            // Any parse exception is caught and leaves mStreamData null, so malformed JSON hides
            // both options instead of ending the activity.
            try {
                val gson = JsonParser()
                mStreamData = gson.fromJson(StreamData::class.java, streamDataJsonString)
            } catch (e: Exception) {
                mStreamData = null
                Logger.log(raw(_origin_key = "TzguP1ElOUkDPS1IRWtgaSghVHY8KT8+Hi1QTlNAUwRTP3hffUM8Ny00BDpffxA5CAcGP0c1NStVWnhLPAEgBz5oQRUwGzAAfCtFSC0K", XOR = -195758866, values = arrayOf(1627556016L, 5173)) + e)
            }

        }
    }


    private fun initView() {
        mThaiSelectButton = findViewById(IdResources.mb_player_language_select_thai_button)
        // Clicking an option only changes the pending selection and repaints the rows; nothing is
        // saved until Apply.
        mThaiSelectButton.setOnClickListener { view: View ->
            mCurrentLanguage = LanguageTags.thai
            bindButton()
        }
        mThaiSelectCheckImageView = findViewById(IdResources.mb_player_language_select_thai_image_view)
        mThaiSelectTextView = findViewById(IdResources.mb_player_language_select_thai_text_view)
        mSoundTrackSelectButton = findViewById(IdResources.mb_player_language_select_soundtrack_button)
        mSoundTrackSelectButton.setOnClickListener { view: View ->
            mCurrentLanguage = LanguageTags.soundTrack
            bindButton()
        }
        mSoundTrackCheckImageView = findViewById(IdResources.mb_player_language_select_soundtrack_image_view)
        mSoundTrackTextView = findViewById(IdResources.mb_player_language_select_soundtrack_text_view)
        mCancelButton = findViewById(IdResources.mb_player_language_select_cancel_button)
        mCancelButton.setOnClickListener { view: View ->
            Logger.log("")
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        mApplyButton = findViewById(IdResources.mb_player_language_select_apply_button)
        mApplyButton.setOnClickListener { view: View ->
            Logger.log("")
            // The value is assigned first and savePersistence runs second, so the new language is
            // already set when the settings are stored.
            AppSettings.getInstance(this).currentLanguage = mCurrentLanguage
            AppSettings.getInstanceRef().savePersistence()
            // RESULT_OK tells the caller that a language was applied, while Cancel returns
            // RESULT_CANCELED without touching the settings.
            setResult(Activity.RESULT_OK)
            finish()
        }

        if (mStreamData == null) {
            Logger.log("")
            // No stream data: hide both options
            mThaiSelectButton.visibility = View.INVISIBLE
            mSoundTrackSelectButton.visibility = View.INVISIBLE
        } else {

            // A language without tracks is hidden and the other one is selected
            if (mStreamData?.hls?.th.isNullOrEmpty()) {
                mCurrentLanguage = LanguageTags.soundTrack
                mThaiSelectButton.visibility = View.GONE
            }

            if (mStreamData?.hls?.soundtrack.isNullOrEmpty()) {
                mCurrentLanguage = LanguageTags.thai
                mSoundTrackSelectButton.visibility = View.GONE
            }

            bindButton()
        }
    }

    private fun bindButton() {
        // The tags are compared ignoring case. A value that matches neither tag changes no views,
        // so both rows keep whatever state they had.
        if (mCurrentLanguage.equals(LanguageTags.thai, true)) {
            mThaiSelectCheckImageView.visibility = View.VISIBLE
            mThaiSelectTextView.setTextColor(getColor(ColorResources.new_design_text_white_gray))

            mSoundTrackCheckImageView.visibility = View.INVISIBLE
            mSoundTrackTextView.setTextColor(getColor(ColorResources.new_design_text_mid_gray))
        } else if (mCurrentLanguage.equals(LanguageTags.soundTrack, true)) {
            mThaiSelectCheckImageView.visibility = View.INVISIBLE
            mThaiSelectTextView.setTextColor(getColor(ColorResources.new_design_text_mid_gray))

            mSoundTrackCheckImageView.visibility = View.VISIBLE
            mSoundTrackTextView.setTextColor(getColor(ColorResources.new_design_text_white_gray))
        }
    }

}
