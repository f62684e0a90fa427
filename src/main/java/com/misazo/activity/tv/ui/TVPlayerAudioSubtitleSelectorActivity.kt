/*
 * Full-screen picker that shows the audio languages and subtitle tracks held in the companion's
 * static lists. It marks the one matching the saved Config choice with a check icon and stores
 * whatever the user picks. onCreate loads the layout, finds the container, then adds the audio
 * section and then the subtitle section, so the screen order follows the call order. A click
 * writes the code into Config, persists it, shows a toast, sets RESULT_OK and closes the screen.
 * The lists come only from the companion fields, not from intent extras, so they must be set
 * before launch.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.View.inflate
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.SubtitleElement
import com.misazo.activity.util.ISO639_1
import timber.log.Timber

class TVPlayerAudioSubtitleSelectorActivity : Activity() {

    /**
     * These static fields are shared state between whoever opens this screen and the screen
     * itself, and they keep their values after it finishes.
     */
    companion object {

        // REQUEST CODE
        const val REQUEST_CODE: Int = 91000

        // RESULT CODE
        const val RESULT_CHANGE_: Int = 91002
        const val RESULT_NO_CHANGE: Int = 91001

        // Intent params key
        const val kStreamDataJsonString: String = "kStreamDataJsonString"

        // STATIC VALUES
        var autoAudioList: List<String>? = null
        /**
         * Each entry's language code drives both its button label and the value saved on click; a
         * null language is treated as an empty string.
         */
        var autoSubtitleList: List<SubtitleElement>? = null

    }

    // UI
    private lateinit var mContainer: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View
        setContentView(R.layout.activity_tv_player_audio_subtitle_selector)

        // VIEW
        setupData()
        // setupUi must run before the bind calls, because they add views into mContainer, and a
        // lateinit field read before assignment throws.
        setupUi()

        // BIND DATA
        bindAudio()
        bindSubtitle()

    }

    /**
     * Only logs the two static lists and changes no state.
     */
    private fun setupData() {
        Timber.d("Setup data")

        Timber.d("auto audio list : $autoAudioList")
        Timber.d("auto subtitle list : $autoSubtitleList")
    }

    private fun setupUi() {
        mContainer = findViewById(R.id.tv_auto_language_select_container)
    }

    /**
     * Adds the Audio header, then one button per code in list order. The header is added even when
     * the list is null or empty; in that case the method returns right after it.
     */
    private fun bindAudio() {

        // TYPE FACE
        val typeFace: Typeface? = ResourcesCompat.getFont(this, R.font.notosans)

        // SECTION TEXT
        val sectionTextView: AppCompatTextView = inflate(this, R.layout.cell_language_text_view, null) as AppCompatTextView
        sectionTextView.text = getString(R.string.Audio)
        mContainer.addView(sectionTextView)

        // DATA
        if (autoAudioList.isNullOrEmpty()) {

            Timber.d("No audio language")
            return
        }

        // VIEW CONTENT
        for (languageCode in autoAudioList!!) {

            // BUTTON
            val languageButton = inflate(this, R.layout.border_button, null) as Button
            // Sets the gap between the left icon and the label text.
            languageButton.compoundDrawablePadding = resources.getDimension(R.dimen.margin_padding_size_medium).toInt()
            languageButton.text = ISO639_1.getLanguageName(this, languageCode)
            languageButton.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            languageButton.typeface = typeFace

            // The match ignores case, so a saved "EN" checks the button for "en".
            if (Config.instanceRef.autoAudio.equals(languageCode, ignoreCase = true)) {

                val drawable = getDrawable(R.drawable.baseline_check_circle_24)
                drawable?.setBounds(0, 0, 32, 32)

                languageButton.setCompoundDrawables(drawable, null, null, null)

            } else {

                // IMAGE ICON (Pass) , TEST ANOTHER WAY TO ALIGN TEXT
                val emptyDrawable = ColorDrawable()
                // A blank 32x32 drawable takes the same width as the check icon, so unchecked
                // labels start at the same indent as the checked one.
                emptyDrawable.setBounds(0, 0, 32, 32)
                languageButton.setCompoundDrawables(emptyDrawable, null, null, null)
            }

            languageButton.setOnClickListener {
                selectAudio(languageCode)
            }

            mContainer.addView(languageButton)

        }
    }

    /**
     * Adds an empty spacer row, the Subtitle header and an Off button before the track list. Off
     * is added even when there are no subtitles, so a subtitle choice can always be cleared.
     */
    private fun bindSubtitle() {

        // TYPE FACE
        val typeFace: Typeface? = ResourcesCompat.getFont(this, R.font.notosans)

        // BLANK SPACE
        val blankTextView: AppCompatTextView = inflate(this, R.layout.cell_language_text_view, null) as AppCompatTextView
        blankTextView.text = ""
        mContainer.addView(blankTextView)

        // SECTION TEXT
        val sectionTextView: AppCompatTextView = inflate(this, R.layout.cell_language_text_view, null) as AppCompatTextView
        sectionTextView.text = getString(R.string.Subtitle)
        mContainer.addView(sectionTextView)

        // BUTTON OFF
        val buttonOff = inflate(this, R.layout.border_button, null) as Button
        buttonOff.compoundDrawablePadding = resources.getDimension(R.dimen.margin_padding_size_medium).toInt()

        buttonOff.text = getString(R.string.Off)
        buttonOff.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        buttonOff.typeface = typeFace

        // Off is checked when the saved subtitle is null or empty.
        if (Config.instanceRef.autoSubtitle.isNullOrEmpty()) {

            val drawable = getDrawable(R.drawable.baseline_check_circle_24)
            drawable?.setBounds(0, 0, 32, 32)

            buttonOff.setCompoundDrawables(drawable, null, null, null)

        } else {

            // IMAGE ICON (Pass) , TEST ANOTHER WAY TO ALIGN TEXT
            val emptyDrawable = ColorDrawable()
            emptyDrawable.setBounds(0, 0, 32, 32)
            buttonOff.setCompoundDrawables(emptyDrawable, null, null, null)
        }

        buttonOff.setOnClickListener {
            // An empty code stands for no subtitle; selectSubtitle shows it as the Off label and
            // saves it as is.
            selectSubtitle("")
        }

        mContainer.addView(buttonOff)

        // DATA
        if (autoSubtitleList.isNullOrEmpty()) {
            Timber.d("No subtitle")
            return
        }

        // VIEW CONTENT
        for (subtitle in autoSubtitleList!!) {

            // BUTTON
            val languageButton = inflate(this, R.layout.border_button, null) as Button
            languageButton.compoundDrawablePadding = resources.getDimension(R.dimen.margin_padding_size_medium).toInt()

            // A null language is looked up as an empty code.
            languageButton.text = ISO639_1.getLanguageName(this, subtitle.language ?: "")
            languageButton.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            languageButton.typeface = typeFace

            // String?.equals treats two nulls as equal, so a null saved value matches an entry
            // whose language is also null.
            if (Config.instanceRef.autoSubtitle.equals(subtitle.language, ignoreCase = true)) {

                val drawable = getDrawable(R.drawable.baseline_check_circle_24)
                drawable?.setBounds(0, 0, 32, 32)

                languageButton.setCompoundDrawables(drawable, null, null, null)

            } else {

                // IMAGE ICON (Pass) , TEST ANOTHER WAY TO ALIGN TEXT
                val emptyDrawable = ColorDrawable()
                emptyDrawable.setBounds(0, 0, 32, 32)
                languageButton.setCompoundDrawables(emptyDrawable, null, null, null)
            }

            languageButton.setOnClickListener {
                selectSubtitle(subtitle.language ?: "")
            }

            mContainer.addView(languageButton)

        }
    }

    /**
     * Shows a toast naming the language, stores and persists the code through Config, then sets
     * the result before finish so the caller receives RESULT_OK.
     */
    private fun selectAudio(languageCode: String) {

        Timber.d("Select audio : $languageCode")

        val message = getString(R.string.Audio) + " : " + ISO639_1.getLanguageName(this, languageCode)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

        Config.getInstance(this).apply {
            this.autoAudio = languageCode
            this.savePersistence()
        }

        // Result
        setResult(RESULT_OK)
        finish()
    }

    private fun selectSubtitle(languageCode: String) {

        Timber.d("Select subtitle : $languageCode")

        // An empty code means subtitles are off, so the toast shows the Off string instead of
        // looking up a language name.
        val languageName =  if(languageCode.isNullOrEmpty()){
            getString(R.string.Off)
        }else{
            ISO639_1.getLanguageName(this, languageCode)
        }

        val message = getString(R.string.Subtitle) + " : " + languageName
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

        // Saves the code even when it is empty, which records that subtitles are off.
        Config.getInstance(this).apply {
            this.autoSubtitle = languageCode
            this.savePersistence()
        }

        // Result
        setResult(RESULT_OK)
        finish()
    }
}
