/*
 * Shows a two-section picker: audio languages, then subtitle tracks. Each row is a button whose
 * left-hand icon is a check mark when it matches the current choice held by SessionManager. The
 * choices come from the companion lists autoAudioList and autoSubtitleList, which are shared
 * static state and are read once in onCreate, so they must be assigned before the activity starts.
 * Tapping a row stores the choice in SessionManager, saves it, sets RESULT_OK and closes the
 * activity.
 */
package com.misazo.activity.tv.ui.player

import formatting.MessageFormatter
import formatting.StringFormatter
import logging.Logger
import media.SubtitleTrack
import fonts.FontLoader
import com.misazo.activity.R
import com.misazo.activity.SessionManager
import com.misazo.activity.util.LanguageNameResolver
import base.BaseActivity3
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import java.nio.charset.StandardCharsets

class TVPlayerAudioSubtitleSelectorActivity : BaseActivity3() {
    private lateinit var mContainer: LinearLayout

    /**
     * The order matters: the layout must be set before setupUi looks up the container, and
     * mContainer must be assigned before either bind call adds views to it. The audio section is
     * bound first, so it appears above the subtitle section.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tvplayer_audio_subtitle_selector)
        setupData()
        setupUi()
        bindAudio()
        bindSubtitle()
    }


    /**
     * Joins decoded strings with the current contents of both companion lists and logs the result;
     * nothing on screen depends on it.
     */
    private fun setupData() {
        val builder = StringFormatter.newBuilder(decode(byteArrayOf(), byteArrayOf()).intern(), arrayOf<Any>())
        val listBuilder = StringFormatter.newBuilder(
            builder.append(decode(byteArrayOf(), byteArrayOf()).intern()).append(autoAudioList).toString(),
            arrayOf<Any>()
        )
        Logger.log(
            listBuilder.append(decode(byteArrayOf(), byteArrayOf()).intern()).append(autoSubtitleList).toString()
        )
    }

    private fun setupUi() {
        mContainer = findViewById(R.id.container)
    }

    private fun bindAudio() {
        val typeface = FontLoader.load(this, R.font.sans)

        val tvTitle = View.inflate(this, R.layout.include_item_title, null) as AppCompatTextView
        tvTitle.text = getString(R.string.title_audio)
        mContainer.addView(tvTitle)

        // Because let is inline, the return inside the lambda leaves bindAudio itself, so an empty
        // list shows the title with no rows. A null list skips the block and falls to the log
        // after the elvis operator.
        autoAudioList?.let { languages ->
            if (languages.isEmpty()) {
                Logger.log(decode(byteArrayOf(), byteArrayOf()).intern())
                return
            }

            for (languageCode in languages) {
                val item = View.inflate(this, R.layout.include_item, null) as Button
                item.compoundDrawablePadding = resources.getDimension(R.dimen.margin_small).toInt()
                item.text = LanguageNameResolver.getLanguageName(this, languageCode)
                item.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                item.typeface = typeface
                // Kotlin's String?.equals(ignoreCase = true) matches regardless of case, so a
                // stored "EN" marks the "en" row. A null autoAudio matches no row, because
                // languageCode is never null.
                val drawable = if (SessionManager.getInstanceRef().autoAudio.equals(
                        languageCode,
                        ignoreCase = true
                    )
                ) {
                    getDrawable(R.drawable.ic_done)?.apply {
                        setBounds(
                            0,
                            0,
                            32,
                            32
                        )
                    }
                } else {
                    // An empty ColorDrawable with the same 32x32 bounds keeps unselected rows'
                    // text aligned with the checked row. setCompoundDrawables uses only drawables
                    // whose bounds are already set, which is why each branch sets them.
                    ColorDrawable().apply {
                        setBounds(
                            0,
                            0,
                            32,
                            32
                        )
                    }
                }
                item.setCompoundDrawables(drawable, null, null, null)
                item.setOnClickListener { selectAudio(languageCode) }
                mContainer.addView(item)
            }
        } ?: Logger.log(decode(byteArrayOf(), byteArrayOf()).intern())
    }

    private fun bindSubtitle() {
        val typeface = FontLoader.load(this, R.font.sans)

        // An empty title view acts as a spacer between the audio and subtitle sections.
        val spaceView = View.inflate(this, R.layout.include_item_title, null) as AppCompatTextView
        spaceView.text = ""
        mContainer.addView(spaceView)

        val subtitleTitle = View.inflate(this, R.layout.include_item_title, null) as AppCompatTextView
        subtitleTitle.text = getString(R.string.title_subtitle)
        mContainer.addView(subtitleTitle)

        val noneSubtitle = View.inflate(this, R.layout.include_item, null) as Button
        noneSubtitle.compoundDrawablePadding = resources.getDimension(R.dimen.margin_small).toInt()
        noneSubtitle.text = getString(R.string.subtitle_none)
        noneSubtitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        noneSubtitle.typeface = typeface
        // The "none" row is checked when autoSubtitle is null or empty, which is the same value
        // that selectSubtitle("") stores.
        val drawable = if (!SessionManager.getInstanceRef().autoSubtitle.isNullOrEmpty()) {
            ColorDrawable().apply {
                setBounds(
                    0,
                    0,
                    32,
                    32
                )
            }
        } else {
            getDrawable(R.drawable.ic_done)?.apply {
                setBounds(
                    0,
                    0,
                    32,
                    32
                )
            }
        }
        noneSubtitle.setCompoundDrawables(drawable, null, null, null)
        noneSubtitle.setOnClickListener { selectSubtitle("") }
        mContainer.addView(noneSubtitle)

        autoSubtitleList?.let { tracks ->
            if (tracks.isEmpty()) {
                Logger.log(decode(byteArrayOf(), byteArrayOf()).intern())
                return
            }
            for (track in tracks) {
                val trackItem = View.inflate(this, R.layout.include_item, null) as Button
                trackItem.compoundDrawablePadding = resources.getDimension(R.dimen.margin_small).toInt()
                // A track with a null language is looked up as "" and selects "" when tapped, so
                // in effect it acts like "none".
                trackItem.text = LanguageNameResolver.getLanguageName(this, track.language ?: "")
                trackItem.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                trackItem.typeface = typeface
                // If both autoSubtitle and track.language are null, the nullable equals returns
                // true and this track is checked alongside "none".
                val trackDrawable = if (SessionManager.getInstanceRef().autoSubtitle.equals(
                        track.language,
                        ignoreCase = true
                    )
                ) {
                    getDrawable(R.drawable.ic_done)?.apply {
                        setBounds(
                            0,
                            0,
                            32,
                            32
                        )
                    }
                } else {
                    ColorDrawable().apply {
                        setBounds(
                            0,
                            0,
                            32,
                            32
                        )
                    }
                }
                trackItem.setCompoundDrawables(trackDrawable, null, null, null)
                trackItem.setOnClickListener { selectSubtitle(track.language ?: "") }
                mContainer.addView(trackItem)
            }
        } ?: Logger.log(decode(byteArrayOf(), byteArrayOf()).intern())
    }

    /**
     * An empty code is shown in the toast as the subtitle_none string rather than a resolved
     * language name. The value is saved before finish so that the caller sees it when it handles
     * RESULT_OK.
     */
    private fun selectSubtitle(languageCode: String) {
        Logger.log(MessageFormatter.concat(decode(byteArrayOf(), byteArrayOf()), languageCode, StringBuilder()))
        val language = if (languageCode.isNotEmpty()) LanguageNameResolver.getLanguageName(this, languageCode) else getString(R.string.subtitle_none)
        Toast.makeText(this, getString(R.string.title_subtitle) + decode(byteArrayOf(), byteArrayOf()).intern() + language, Toast.LENGTH_SHORT).show()
        val sessionManager = SessionManager.getInstance(this)
        sessionManager.autoSubtitle = languageCode
        sessionManager.savePersistence()
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Builds the toast text from the raw code, the audio title and the resolved language name,
     * then stores and saves the code, sets RESULT_OK and closes the activity, the same way
     * selectSubtitle does.
     */
    private fun selectAudio(languageCode: String) {
        Toast.makeText(this, StringFormatter.newBuilder(MessageFormatter.concat(decode(byteArrayOf(), byteArrayOf()), languageCode, StringBuilder()), arrayOf<Any>()).append(getString(R.string.title_audio)).append(decode(byteArrayOf(), byteArrayOf()).intern()).append(LanguageNameResolver.getLanguageName(this, languageCode)).toString(), Toast.LENGTH_SHORT).show()
        val sessionManager = SessionManager.getInstance(this)
        sessionManager.autoAudio = languageCode
        sessionManager.savePersistence()
        setResult(RESULT_OK)
        finish()
    }

    companion object {
        /**
         * Request and result codes for callers that start this activity for a result. The
         * selection paths here only ever set RESULT_OK.
         */
        const val REQUEST_CODE = 91000
        const val RESULT_NO_CHANGE = 91001
        const val RESULT_CHANGE_ = 91002

        @JvmField
        val STREAM_DATA_JSON_STRING_ARG: String = decode(byteArrayOf(), byteArrayOf()).intern()

        /**
         * Companion state outlives any one activity instance, so a value set for one launch stays
         * for later launches until it is reassigned.
         */
        var autoAudioList: List<String>? = null

        var autoSubtitleList: List<SubtitleTrack>? = null

        /** XORs [data] in place with the bytes of [key] at the same index and reads the result as UTF-8. */
        private fun decode(data: ByteArray, key: ByteArray): String {
            // key must be at least as long as data, or indexing key throws. Any extra key bytes
            // are ignored.
            for (index in data.indices) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
            return String(data, StandardCharsets.UTF_8)
        }
    }
}
