/*
 * Shows a full-screen TV error page whose title, message, button label, image visibility and retry
 * target all come from intent extras. onCreate inflates the layout, setupUI binds the views and
 * wires the button, and then setupData fills them. That order matters because setupData writes to
 * lateinit views that only setupUI assigns. Pressing the button opens the activity named by an
 * extra in a fresh task, or the splash screen when that class cannot be loaded.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.ui.util.SystemUtils
import timber.log.Timber
import com.misazo.activity.tv.ui.splash.TVSplashActivity

class TVScreenErrorActivity : Activity() {
    /**
     * Extra keys that callers use when launching this screen. Every extra is optional: a missing
     * string either hides the title or leaves the layout's own text in place.
     */
    companion object {
        const val SCREEN_ERROR_TITLE_KEY = "kTitle"
        const val SCREEN_ERROR_MESSAGE_KEY = "kMessage"
        const val SCREEN_ERROR_BUTTON_KEY = "kButton"
        const val SCREEN_ERROR_ACTIVITY_KEY = "kActivity"
        const val SCREEN_ERROR_IS_SHOW_IMAGE_KEY = "kIsShowImage"
    }

    private lateinit var mErrorImageView: ImageView
    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mRefreshButton: Button
    private lateinit var mTitle: String
    private lateinit var mMessage: String
    private lateinit var mButton: String
    private lateinit var mActivity: String

    private var mIsShowImage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_screen_error)
        setupUI()
        setupData()
    }

    private fun setupUI() {
        mErrorImageView = findViewById(R.id.mb_error_imageView)
        mTitleTextView = findViewById(R.id.mb_title_textView)
        mMessageTextView = findViewById(R.id.mb_message_textView)
        mRefreshButton = findViewById(R.id.mb_refresh_button)
        mRefreshButton.setOnClickListener { onRefresh() }

        // A null transformation method turns off text transforms such as the all-caps a button
        // style may apply, so labels show exactly as passed.
        mTitleTextView.transformationMethod = null
        mMessageTextView.transformationMethod = null
        mRefreshButton.transformationMethod = null
    }

    private fun setupData() {
        Timber.d("setup data")
        // Missing extras become the literal "null", which is treated as empty below
        mTitle = intent.getStringExtra(SCREEN_ERROR_TITLE_KEY).toString()
        mMessage = intent.getStringExtra(SCREEN_ERROR_MESSAGE_KEY).toString()
        mButton = intent.getStringExtra(SCREEN_ERROR_BUTTON_KEY).toString()
        mActivity = intent.getStringExtra(SCREEN_ERROR_ACTIVITY_KEY).toString()
        mIsShowImage = intent.getBooleanExtra(SCREEN_ERROR_IS_SHOW_IMAGE_KEY, false)
        // Only the title is hidden when it is absent; a missing message or button label keeps
        // whatever text the layout defines.
        if (mTitle.isNotEmpty() && mTitle != "null") {
            mTitleTextView.visibility = View.VISIBLE
            mTitleTextView.text = mTitle
        } else {
            mTitleTextView.visibility = View.GONE
        }
        if (mMessage.isNotEmpty() && mMessage != "null") {
            mMessageTextView.text = mMessage
        }
        if (mButton.isNotEmpty() && mButton != "null") {
            mRefreshButton.text = mButton
        }
        // The image stays hidden unless the caller sets the flag to true, because the extra
        // defaults to false.
        if (mIsShowImage) {
            mErrorImageView.visibility = View.VISIBLE

        } else {
            mErrorImageView.visibility = View.GONE
        }
    }

    private fun onRefresh() {
        Timber.d("Get home feed failed code onRefresh")
        try {
            // The extra is a class name relative to this package: "X" becomes
            // "com.misazo.activity.tv.X". A missing extra becomes "com.misazo.activity.tv.null",
            // which falls to the splash screen.
            val newActivity = "com.misazo.activity.tv.${mActivity}"
            val cls = Class.forName(newActivity)
            val intent = Intent(this, cls)
            // Clearing the task drops this error screen and everything beneath it, so pressing
            // Back from the new activity does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            Timber.d("Get home feed failed code : $newActivity")
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            Timber.d("Get home feed failed code onRefresh e : $e")
            // Unknown target activity: restart from the splash screen
            val intent = Intent(this, TVSplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            // The fade transition is applied only on this fallback path, not when the named
            // activity opens.
            SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
        }
    }

}
