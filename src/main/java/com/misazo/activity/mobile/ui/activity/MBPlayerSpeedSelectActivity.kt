/*
 * Shows a list of playback speeds and reports the user's pick back to the caller. The activity is
 * the adapter's delegate: onSpeedSelected stores the pending speed and redraws the list. Apply
 * copies the pending speed into Config.playbackSpeed and finishes with RESULT_OK. Cancel finishes
 * with RESULT_CANCELED and leaves Config untouched.
 */
package com.misazo.activity.mobile.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.adapter.MBPlaybackSpeedAdapter
import com.misazo.activity.mobile.ui.adapter.MBPlaybackSpeedAdapterDelegate
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

class MBPlayerSpeedSelectActivity : AppCompatActivity(), MBPlaybackSpeedAdapterDelegate {

    private lateinit var mCancelButton : Button
    private lateinit var mApplyButton : Button

    private lateinit var mRecyclerView : RecyclerView

    /**
     * Starts as the configured speed, read when the activity is constructed, so pressing Apply
     * without a tap writes back the same value.
     */
    private var mSelectedSpeed = Config.getInstanceRef().playbackSpeed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_mb_player_speed_select)


        mCancelButton = findViewById(R.id.mb_player_speed_select_cancel_button)
        mCancelButton.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        mApplyButton = findViewById(R.id.mb_player_speed_select_apply_button)
        mApplyButton.setOnClickListener {
            Timber.d("Setting playback speed to " + mSelectedSpeed)
            Config.getInstanceRef().playbackSpeed = mSelectedSpeed
            setResult(Activity.RESULT_OK)
            finish()
        }

        mRecyclerView = findViewById(R.id.mb_player_speed_select_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Passing this sets the activity as the delegate that receives speed taps.
        mRecyclerView.adapter = MBPlaybackSpeedAdapter(this)

    }

    /**
     * Overriding finish gives both the Apply and the Cancel exits the fade animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        ViewUtil.setFullScreenForActivity(this)
    }
    /**
     * Full screen is applied again whenever the window regains focus, for example after another
     * window over it closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ViewUtil.setFullScreenForActivity(this)
        }
    }

    override fun onSpeedSelected(newSpeed: Float) {
        Timber.d("on speed selected : " + newSpeed)
        mSelectedSpeed = newSpeed
        // Rebinds all rows after the pending speed changes.
        mRecyclerView.adapter?.notifyDataSetChanged()
    }
}
