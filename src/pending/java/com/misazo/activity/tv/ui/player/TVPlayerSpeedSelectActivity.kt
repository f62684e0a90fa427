/*
 * Builds a column of five playback-speed buttons, 0.5x through 1.5x, and lets the user pick one.
 * Each button that matches the speed stored in SessionManager gets an icon. A tap writes the
 * chosen speed back to SessionManager, returns RESULT_OK and closes with a custom exit animation.
 * onCreate must set the layout before setupUI looks up the container.
 */
package com.misazo.activity.tv.ui.player

import base.BaseActivity
import com.misazo.R
import com.misazo.activity.SessionManager

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

class TVPlayerSpeedSelectActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 776644
    }

    private fun setupUI() {
        mContainer = findViewById<View>(R.id.et_container) as LinearLayout

        var i = 0
        while (i < 5) {
            val btnChild = View.inflate(this, R.layout.item_player_util_btn, null) as Button
            // Each branch overwrites this value, so the 1.0f default is a fallback only.
            var movementSource = 1.0f
            var isEnable = false
            val speed =
                if (i == 0) {
                    // This is an exact float comparison. A stored speed of 0.75f marks only the
                    // second button, and a speed outside the five values marks none.
                    isEnable = SessionManager.instanceRef.playbackSpeed == 0.5f
                    movementSource = 0.5f
                    getString(R.string.player_speed_05)
                } else if (i == 1) {
                    isEnable = SessionManager.instanceRef.playbackSpeed == 0.75f
                    movementSource = 0.75f
                    getString(R.string.player_speed_075)
                } else if (i == 2) {
                    isEnable = SessionManager.instanceRef.playbackSpeed == 1.0f
                    movementSource = 1.0f
                    getString(R.string.player_speed_1)
                } else if (i == 3) {
                    isEnable = SessionManager.instanceRef.playbackSpeed == 1.25f
                    movementSource = 1.25f
                    getString(R.string.player_speed_125)
                } else if (i != 4) {
                    ""
                } else {
                    isEnable = SessionManager.instanceRef.playbackSpeed == 1.5f
                    movementSource = 1.5f
                    getString(R.string.player_speed_15)
                }

            btnChild.text = speed
            btnChild.textAlignment = 6
            // Mark the currently active playback speed with an icon
            if (isEnable) {
                val top = getDrawable(R.drawable.spinner_icon)
                // setCompoundDrawables draws the icon at these bounds, so without them the icon
                // would not show at a usable size.
                top?.setBounds(0, 0, 32, 32)
                btnChild.setCompoundDrawables(top, null, null, null)
            }

            // movementSource is declared inside the loop, so each listener keeps the speed from
            // its own pass.
            btnChild.setOnClickListener {
                SessionManager.instanceRef.playbackSpeed = movementSource
                setResult(RESULT_OK)
                finish()
            }

            mContainer.addView(btnChild)
            i++
        }
    }

    override fun finish() {
        super.finish()
        // This call comes after super.finish() so that it replaces the default exit transition.
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.layer_close_to_bottom_exit, R.anim.fade_out)
    }

    /**
     * Android Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain et_container for setupUI's cast to succeed.
        setContentView(R.layout.activity_unity_playet_pop_dialog)
        setupUI()
    }

    /**
     * Variable
     */

    private lateinit var mContainer: LinearLayout

}
