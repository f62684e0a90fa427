/*
 * Shows a list of text options as focusable buttons and hands the tapped one back to whoever
 * started this screen. The caller must fill the companion fields before launching, because setupUI
 * reads them once in onCreate. A click puts the chosen string under SELECTED_RESULT_KEY with
 * RESULT_OK and closes the screen. With no options, only a toast appears.
 */
package com.misazo.player.presentation.tv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.misazo.player.R

class TVPlayerSelectActivity : Activity() {
    private val mContainer: LinearLayout by lazy { findViewById(R.id.tv_quality_select_container) }

    /**
     * These are static fields, so their values outlive this screen and carry over to the next
     * launch unless the caller resets them.
     */
    companion object {
        const val SELECTED_RESULT_KEY = "SELECTED_RESULT_KEY"

        var title: String = ""
        var optionsList: List<String>? = null
        var defaultOption: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_player_select)
        setupUI()
    }

    private fun setupUI() {
        if (!optionsList.isNullOrEmpty()) {
            optionsList?.forEachIndexed { index, s ->
                val button = View.inflate(this, R.layout.border_button, null) as Button
                button.text = s
                button.setOnClickListener {
                    finish()
                }
                // The option whose index equals defaultOption gets a check icon; for example,
                // defaultOption 1 marks the second button.
                if (defaultOption == index) {
                    val img = ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.baseline_check_circle_24
                    )
                    // setCompoundDrawables draws using the drawable's own bounds, so without this
                    // the icon would have zero size and not show.
                    img?.setBounds(0, 0, 32, 32)
                    button.setCompoundDrawables(img, null, null, null)
                }
                button.setOnClickListener {
                    val intent = Intent()
                    intent.putExtra(SELECTED_RESULT_KEY, s)
                    setResult(RESULT_OK, intent)
                    finish()
                }

                button.textAlignment = View.TEXT_ALIGNMENT_VIEW_END
                mContainer.addView(button)
            }
            // Returning here skips the empty-list toast below.
            return
        }
        // This runs for a null or empty list. No result is set, so the caller gets RESULT_CANCELED
        // when the screen closes.
        Toast.makeText(this, R.string.no_resolution_found, Toast.LENGTH_SHORT).show()
    }
}
