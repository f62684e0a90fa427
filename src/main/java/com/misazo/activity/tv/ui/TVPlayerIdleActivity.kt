/*
 * Asks whether to keep watching a titled item and offers continue and back buttons. Each button
 * writes a code to a shared companion field and closes the screen.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.misazo.activity.R

class TVPlayerIdleActivity : Activity() {

    var mTitle = ""

    lateinit var mWatchText : TextView
    lateinit var mContinueWatchButton : Button
    lateinit var mBackButton : Button

    companion object {
        const val REQUEST_CODE = 91111
        val kTitle = "kTitle"
        /**
         * The choice is kept in this mutable companion field, not sent through setResult. 91112
         * means continue and 91113 means back.
         */
        var RESULT_CODE = 91112
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_player_idle_activity)

        setupUI()
        setupData()
    }

    private fun setupUI() {
        mWatchText = findViewById(R.id.tv_watch_text_view)

        mContinueWatchButton = findViewById(R.id.tv_continue_watch_button)
        mContinueWatchButton.setOnClickListener {
            // Written again on every click because the field keeps its value from an earlier back
            // choice.
            RESULT_CODE = 91112
            finish()
        }

        mBackButton = findViewById(R.id.tv_back_button)
        mBackButton.setOnClickListener {
            RESULT_CODE = 91113
            finish()
        }
    }

    private fun setupData () {
        // The title extra is required; if it is missing, !! throws.
        mTitle = intent.getStringExtra(kTitle)!!
        mWatchText.text = getString(R.string.tv_watch) + " " + "\"" + mTitle + "\"?"
    }

}
