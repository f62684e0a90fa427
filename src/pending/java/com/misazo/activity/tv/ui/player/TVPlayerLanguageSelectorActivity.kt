/*
 * Lets the user choose between a Thai and a soundtrack audio option for a stream and returns the
 * choice to the caller as an activity result. onCreate must run setupData, setupUI, then
 * bindLanguage, because bindLanguage needs the parsed stream data, the session language and the
 * lateinit container. One button is built for each language that has tracks, and the session's
 * current language starts with the check icon. A click moves the check, sets a result code, saves
 * the language to SessionManager and finishes.
 */
package com.misazo.activity.tv.ui.player

import model.StreamData
import font.FontLoader
import com.misazo.activity.LanguageNames
import com.misazo.activity.SessionManager
import com.google.gson.Gson
import base.BaseActivity
import text.StringUtils
import logging.Logger
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import java.nio.charset.StandardCharsets

class TVPlayerLanguageSelectorActivity: BaseActivity(){

    val TAG = "TVPlayerLanguageSelectorActivity"

    var mStreamData: StreamData? = null
    var thaiButton: Button? = null
    var soundTrackButton: Button? = null
    /**
     * Captured once when the screen opens and used only to decide whether a click changed
     * anything.
     */
    var originalLanguage: String? = null
    var mCurrentLanguage: String? = null

    /**
     * Assigned in setupUI; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mContainer: LinearLayout

    companion object {
        val kStreamDataJsonString: String = decode(byteArrayOf(), byteArrayOf())
        val REQUEST_CODE: Int = 90000

        /**
         * Result codes passed to setResult, so the caller can tell an unchanged choice from a
         * switch to either language.
         */
        val RESULT_NO_CHANGE: Int = 90001

        val RESULT_LANGUAGE_THAI: Int = 90002

        val RESULT_LANGUAGE_SOUNDTRACK: Int = 90003

        // XORs each byte with the key byte at the same index, in place, and reads the result as UTF-8
        private fun decode(data: ByteArray, key: ByteArray): String {
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }

    private fun selectLanguage(language: String) {
        Logger.log(decode(byteArrayOf(), byteArrayOf()) + language)
        // The label is chosen by a case-insensitive comparison of language with a decoded
        // constant; any other value shows the soundtrack label.
        Toast.makeText(this, "${getString(R.string.select_language_message)}${decode(byteArrayOf(119, 67), byteArrayOf())}${if (StringUtils.equals(
                language, decode(byteArrayOf(-123, 58), byteArrayOf()), true)) getString(R.string.language_thai) else getString(R.string.language_soundtrack)}" , Toast.LENGTH_SHORT).show()
        val thaiTV = thaiButton
        val soundTrackTV = soundTrackButton
        var img: Drawable? = getDrawable(R.drawable.ic_check)
        // setCompoundDrawables draws using the drawable's own bounds, so without this 32x32 box
        // the check would not appear.
        img?.setBounds(0, 0, 32, 32)
        // Matching here is exact. A value equal to neither name sets no result and moves no icons,
        // but it is still saved and the screen still closes.
        when (language) {
            LanguageNames.thai -> {
                thaiTV?.setCompoundDrawables(img, null, null, null)
                soundTrackTV?.setCompoundDrawables(null, null, null, null)
                // Because the comparison ignores case, an original value that differs from
                // language only in letter case still gives RESULT_NO_CHANGE.
                var result: Int = RESULT_NO_CHANGE
                if (!StringUtils.equals(originalLanguage, language, true)) {
                    result = RESULT_LANGUAGE_THAI
                }
                setResult(result)
            }
            LanguageNames.soundTrack -> {
                soundTrackTV?.setCompoundDrawables(img, null, null, null)
                thaiTV?.setCompoundDrawables(null, null, null, null)
                var result: Int = RESULT_NO_CHANGE
                if (!StringUtils.equals(originalLanguage, language, true)) {
                    result = RESULT_LANGUAGE_SOUNDTRACK
                }
                setResult(result)
            }
        }

        // The choice is saved before finish, so the new language is already stored when control
        // returns to the caller.
        val sessionManager = SessionManager.getInstance(this)
        sessionManager.currentLanguage = language
        sessionManager.savePersistence()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_tv_player_language_selector)
        setupData()
        setupUI()
        bindLanguage()
    }

    private fun bindLanguage() {
        Logger.log(decode(byteArrayOf(), byteArrayOf()))
        // HLS tracks win over DASH. If both are null, or the stream data never parsed, the method
        // returns and the container stays empty.
        val streamTracks = if (mStreamData?.hls != null) {
            mStreamData?.hls
        } else if (mStreamData?.dash != null) {
            mStreamData?.dash
        } else {
            Logger.log(decode(byteArrayOf(), byteArrayOf()))
            return
        }
        val stylish = FontLoader.loadFont(this, R.font.chakra_petch_regular)

        val thai = streamTracks?.th
        // A null list counts as empty, so no button is added for it.
        if (thai?.isNotEmpty() == true) {
            thaiButton = View.inflate(this, R.layout.tv_button_text_drawable, null) as Button
            // Only the Thai button gets this extra gap between the icon and its text.
            thaiButton!!.compoundDrawablePadding = resources.getDimension(R.dimen.language_padding).toInt()
            thaiButton!!.text = getString(R.string.language_thai)
            thaiButton!!.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            thaiButton!!.typeface = stylish

            var img = if (StringUtils.equals(mCurrentLanguage, LanguageNames.thai, true)) {
                getDrawable(R.drawable.ic_check)
            } else {
                // An empty ColorDrawable given the same bounds reserves the icon's space, so
                // unchecked text lines up with checked text.
                ColorDrawable()
            }
            img?.setBounds(0, 0, 32, 32)
            thaiButton!!.setCompoundDrawables(img, null, null, null)
            thaiButton?.setOnClickListener {
                selectLanguage(LanguageNames.thai)
            }
            // Buttons are added in a fixed order: Thai first, then soundtrack.
            mContainer.addView(thaiButton)

        }
        val sound = streamTracks?.soundtrack
        if (sound?.isNotEmpty() == true) {
            soundTrackButton = View.inflate(this, R.layout.tv_button_text_drawable, null) as Button
            soundTrackButton!!.text = getString(R.string.language_soundtrack)
            soundTrackButton!!.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            soundTrackButton!!.typeface = stylish

            var img = if (StringUtils.equals(mCurrentLanguage, LanguageNames.soundTrack, true)) {
                getDrawable(R.drawable.ic_check)
            } else {
                ColorDrawable()
            }
            img?.setBounds(0, 0, 32, 32)
            soundTrackButton!!.setCompoundDrawables(img, null, null, null)
            soundTrackButton?.setOnClickListener {
                selectLanguage(LanguageNames.soundTrack)

            }
            mContainer.addView(soundTrackButton)
        }
    }

    private fun setupData() {
        Logger.log(decode(byteArrayOf(), byteArrayOf()))
        val sessionManager = SessionManager.getInstance(this)
        originalLanguage = sessionManager.currentLanguage
        // If this extra is missing, mStreamData stays null and bindLanguage adds no buttons.
        val streamJsonString = intent.getStringExtra(kStreamDataJsonString)
        if (streamJsonString != null) {
            val gJson = Gson()
            mStreamData = gJson.c(StreamData::class.java, streamJsonString)
        }
        Logger.log(decode(byteArrayOf(), byteArrayOf()) + mStreamData)
        // This reads the same session value as originalLanguage. This copy only decides which
        // button starts with the check icon.
        mCurrentLanguage = SessionManager.getInstance(this).currentLanguage
        Logger.log(decode(byteArrayOf(), byteArrayOf()) + mCurrentLanguage)
    }

    private fun setupUI() {
        Logger.log(decode(byteArrayOf(), byteArrayOf()))
        // The layout's container view must be a LinearLayout; any other type makes this cast throw
        // ClassCastException.
        mContainer = findViewById<View>(R.id.container) as LinearLayout
    }
}
