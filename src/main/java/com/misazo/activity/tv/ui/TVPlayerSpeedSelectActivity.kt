/*
 * Builds the speed picker at runtime: one button per fixed speed, in ascending order, inside the
 * layout's container. The button whose speed equals the speed stored in Config gets a check icon.
 * Clicking a button writes that speed to Config, returns RESULT_OK and closes the screen with a
 * fade.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.misazo.activity.Config
import com.misazo.activity.R

class TVPlayerSpeedSelectActivity  : Activity() {
    private lateinit var mContainer: LinearLayout

    companion object {
        const val REQUEST_CODE: Int = 776644
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tv_player_speed_select)
        setupUI()
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish() so the fade animation applies to this screen's exit,
        // including the exit triggered from a button's click handler.
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun setupUI() {
        mContainer = findViewById(R.id.tv_speed_select_container)

        // Each value here must also appear as a branch in the when below. A value with no branch
        // would produce a button with empty text.
        for (speed in arrayOf(0.5f, 0.75f,1.0f,1.25f,1.5f)) {
            val button  : Button = View.inflate(this,R.layout.border_button,null) as Button
            var speedTitle : String = "";
            var shouldCheck = false;
            when(speed) {
                0.5f->{
                    speedTitle = getString(R.string.playback_speed_05);
                    // The stored speed is compared with exact float equality. A stored value such
                    // as 1.1f matches no button, so no button is checked.
                    shouldCheck = (Config.instanceRef.getPlaybackSpeed() == 0.5f)
                }
                0.75f->{
                    speedTitle = getString(R.string.playback_speed_075);
                    shouldCheck = (Config.instanceRef.getPlaybackSpeed() == 0.75f)
                }
                1.0f->{
                    speedTitle = getString(R.string.playback_speed_1);
                    shouldCheck = (Config.instanceRef.getPlaybackSpeed() == 1.0f)
                }
                1.25f->{
                    speedTitle = getString(R.string.playback_speed_125);
                    shouldCheck = (Config.instanceRef.getPlaybackSpeed() == 1.25f)
                }
                1.5f->{
                    speedTitle = getString(R.string.playback_speed_150);
                    shouldCheck = (Config.instanceRef.getPlaybackSpeed() == 1.5f)
                }

            }
            button.text = speedTitle
            button.textAlignment = View.TEXT_ALIGNMENT_VIEW_END

            // Mark the currently selected playback speed
            if (shouldCheck) {
                val drawable = getDrawable(R.drawable.baseline_check_circle_24)
                // setCompoundDrawables uses the drawable's own bounds, so they must be set first.
                // The 32 by 32 size is in pixels.
                drawable?.setBounds(0,0,32,32)
                button.setCompoundDrawables(drawable,null,null,null)
            }

            // The lambda captures the speed from this loop iteration, so each button saves its own
            // value.
            button.setOnClickListener {
                Config.instanceRef.setPlaybackSpeed(speed)
                setResult(RESULT_OK)
                finish()
            }
            mContainer.addView(button)
        }
    }
}
