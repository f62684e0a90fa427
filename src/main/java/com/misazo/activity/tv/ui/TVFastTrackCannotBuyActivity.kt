/*
 * Shows a message passed in the intent under kMessage, with one button that closes the screen.
 * setupData runs after the layout is set, looks up both views, fills the text and attaches the
 * click handler. A missing extra gives null, which the text view shows as empty text.
 */
package com.misazo.activity.tv.ui

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.misazo.activity.R

class TVFastTrackCannotBuyActivity: AppCompatActivity() {


    companion object {
        const val kMessage : String = "kMessage"

    }

    private lateinit var mTextView: TextView
    private lateinit var mButton : Button


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_fast_track_cannot_buy)

        setupData()
    }

    private fun setupData() {

        val message = intent.getStringExtra(kMessage)


        mTextView= findViewById(R.id.tv_fast_track_cannot_text_view)
        mTextView.text = message

        mButton = findViewById(R.id.tv_fast_track_cannot_OK_button)
        // Finishing sets no result, so a caller gets the default result.
        mButton.setOnClickListener {
            finish()
        }
    }

}
