/*
 * Lists the playback formats from the static mFormatArrayList and lets the user choose a maximum
 * playback height, saving it to Config only on Apply. The adapter reports taps through the
 * MBBitRateAdapterDelegate callback onMaxHeightSet, which moves the adapter's highlight and
 * updates the pending height. Cancel finishes without setting a result, so the caller gets the
 * default RESULT_CANCELED. The screen is put into full screen on resume and whenever the window
 * regains focus, and every finish uses a fade transition.
 */
package com.misazo.activity.mobile.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.Format
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.adapter.MBBitRateAdapter
import com.misazo.activity.mobile.ui.adapter.MBBitRateAdapterDelegate
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

class MBPlayerBitrateSelectActivity : AppCompatActivity(), MBBitRateAdapterDelegate {

    private lateinit var mRecyclerview: RecyclerView
    private var mBitRateAdapter: MBBitRateAdapter? = null

    /**
     * Read from Config.instanceRef at construction, so Apply without a tap writes back the height
     * that is already saved.
     */
    private var mSelectedMaxHeight: Int = Config.instanceRef.playbackMaxHeight

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_player_bitrate_select)
        mCancelButton = findViewById<Button>(R.id.mb_player_bitrate_select_cancel_button)
        mCancelButton.setOnClickListener {
            finish()
        }
        mApplyButton = findViewById<Button>(R.id.mb_player_bitrate_select_apply_button)
        // Both buttons are wired before the empty-list return, so they still work when no list is
        // shown.
        mApplyButton.setOnClickListener {
            Timber.d("Saving max height  : $mSelectedMaxHeight")
            val config = Config.getInstance(this@MBPlayerBitrateSelectActivity)
            config.playbackMaxHeight = mSelectedMaxHeight
            config.savePersistence()
            setResult(Activity.RESULT_OK)
            finish()
        }

        // With no formats, no adapter is created and mRecyclerview is never assigned, so this
        // early return must stay ahead of any use of it.
        if (mFormatArrayList == null || mFormatArrayList!!.isEmpty()) {
            return
        }

        for (format in mFormatArrayList!!) {
            Timber.d("format : $format")
        }

        mRecyclerview = findViewById<RecyclerView>(R.id.mb_player_bitrate_select_recycler_view)
        mRecyclerview.layoutManager = LinearLayoutManager(this)
        val selectedMaxHeight = Config.getInstance(this).playbackMaxHeight
        // Passing this as the delegate routes row taps back to onMaxHeightSet; the adapter starts
        // with the saved height highlighted.
        mBitRateAdapter = MBBitRateAdapter(mFormatArrayList!!, this, selectedMaxHeight)
        mRecyclerview.adapter = mBitRateAdapter
    }

    override fun finish() {
        super.finish()
        // This is called after super.finish, so the fade applies to every exit path, including
        // Back.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private lateinit var mApplyButton: Button
    private lateinit var mCancelButton: Button

    override fun onResume() {
        super.onResume()
        ViewUtil.setFullScreenForActivity(this)
    }

    /**
     * The whole list is redrawn so the old highlight clears and the new one appears; the value is
     * stored only when Apply is tapped.
     */
    override fun onMaxHeightSet(maxHeight: Int) {
        Timber.d("Resolution set to  : $maxHeight")
        mBitRateAdapter?.selectedMaxHeight = maxHeight
        mBitRateAdapter?.notifyDataSetChanged()
        mSelectedMaxHeight = maxHeight
        Timber.d("Setting selected height to : $mSelectedMaxHeight")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ViewUtil.setFullScreenForActivity(this)
        }
    }

    companion object {
        const val kFormatArray: String = "kFormatArray"
        /**
         * The caller must set this before launch; a null or empty list leaves the screen with only
         * its buttons.
         */
        var mFormatArrayList: ArrayList<Format>? = null
    }
}
