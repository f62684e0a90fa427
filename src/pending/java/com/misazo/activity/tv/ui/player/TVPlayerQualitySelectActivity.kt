/*
 * Builds a column of playback-height buttons from a shared static format list and stores the
 * chosen height cap in the session. onCreate sets the layout and then setupUI reads
 * mFormatArrayList, so that list has to be filled before the activity starts; a null or empty list
 * only shows a toast. A click on an unchecked button saves its height through SessionManager and
 * returns RESULT_OK, while a click on the current choice returns RESULT_CANCELED.
 */
package com.misazo.activity.tv.ui.player

import media.VideoFormat
import base.BaseActivity
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import com.misazo.R
import com.misazo.activity.SessionManager
import java.nio.charset.StandardCharsets

class TVPlayerQualitySelectActivity : BaseActivity() {
    private lateinit var mContainer: LinearLayout

    private fun setupUI() {
        val view = findViewById<View>(R.id.buttonContainer)
        mContainer = view as LinearLayout
        if (mFormatArrayList.isNullOrEmpty()) {
            Toast.makeText(this@TVPlayerQualitySelectActivity, R.string.format_empty, Toast.LENGTH_SHORT).show()
            return
        }
        // The loop runs i from 0 through size inclusive, giving one more button than there are
        // formats; formats of 720 and 1080 give Auto, 720, 1080.
        var i = 0
        val _last = mFormatArrayList!!.size
        if (i > _last) return
        while (true) {
            val view1 = View.inflate(this@TVPlayerQualitySelectActivity, R.layout.tv_player_settings_button, null)
            val button = view1 as Button
            var text = ""
            var maxHeight = 0
            var checked = false
            button.setText("")
            // Index 0 is the unrestricted option, the following ones map to the listed formats
            if (i == 0) {
                text = getString(R.string.auto)
                // Int.MAX_VALUE marks the uncapped setting, so Auto is checked only when no
                // smaller height is stored.
                if (SessionManager.getInstanceRef().playbackMaxHeight == Int.MAX_VALUE) {
                    checked = true
                }
                maxHeight = Int.MAX_VALUE
            } else {
                // Buttons sit one position after their format, so i = 2 reads index 1, the 1080
                // format above.
                val format = mFormatArrayList!![i - 1]
                val videoHeight = format.height
                text = videoHeight.toString() + ""
                if (SessionManager.getInstanceRef().playbackMaxHeight == videoHeight) {
                    checked = true
                }
                maxHeight = videoHeight
            }
            button.setText(text)
            button.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END)
            if (checked) {
                val drawable = getDrawable(R.drawable.ic_check_12x11)
                if (drawable != null) {
                    // setCompoundDrawables draws using the bounds already set on the drawable, so
                    // they must be given here.
                    drawable.setBounds(0, 0, 32, 32)
                }
                button.setCompoundDrawables(drawable, null, null, null)
            }
            // checked and maxHeight are declared inside the loop body, so each listener captures
            // its own button's values.
            button.setOnClickListener {
                var result = Activity.RESULT_CANCELED
                if (!checked) {
                    val sess = SessionManager.getInstance(this@TVPlayerQualitySelectActivity)
                    sess.playbackMaxHeight = maxHeight
                    sess.savePersistence()
                    result = Activity.RESULT_OK
                }
                setResult(result)
                finish()
            }
            mContainer.addView(button)
            if (i == _last) return
            i++
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade replaces the default exit animation.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_tv_player_quality_select)
        setupUI()
    }

    companion object {
        @JvmField val kFormatArray: String = run {
    val bytes = byteArrayOf()
    xorInplace(bytes, byteArrayOf())
    bytes.toString(StandardCharsets.UTF_8).intern()
}
        const val REQUEST_CODE: Int = 776645
        /**
         * Static input that callers fill before launching; setupUI reads it once on creation.
         */
        var mFormatArrayList: ArrayList<VideoFormat>? = null

        // XORs the data with the key in place, byte by byte
        private fun xorInplace(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
