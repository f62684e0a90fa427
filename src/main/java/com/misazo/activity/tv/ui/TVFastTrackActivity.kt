/*
 * Turns the product ID from the launching intent into a QR code of the base URL followed by that
 * ID, and shows it beside a close button and four text views in one font. onCreate reads the extra
 * and binds the views, and onResume then draws the code, so the image view is bound before any
 * render.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.misazo.activity.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import timber.log.Timber

class TVFastTrackActivity : Activity() {

    // Constant
    companion object {
        /**
         * Extra key read by initData; a missing extra leaves mProductID null.
         */
        const val kProductId = "kEpisodeID"
        const val url = "https://qr-link.example/view?id="
    }

    // UI
    private lateinit var mText1: TextView
    private lateinit var mText2: TextView
    private lateinit var mText3: TextView
    private lateinit var mText4: TextView
    private lateinit var mCloseButton: Button
    private lateinit var mQRImageView: ImageView
    private lateinit var mProgressBar: ProgressBar

    // Data
    private var mProductID: String? = null

    // Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_fast_track)

        initData()
        initView()
    }

    private fun initData() {
        val intent = intent
        mProductID = intent.getStringExtra(kProductId)

        Timber.d("Product ID:  " + mProductID)
    }

    private fun initView() {
        val font = ResourcesCompat.getFont(this, R.font.notosans);
        mCloseButton = findViewById(R.id.tv_fast_track_close_button)
        mCloseButton.setOnClickListener { finish() }
        mCloseButton.setTypeface(font)
        // Initial focus on the close button lets the first remote select press close the page.
        mCloseButton.requestFocus()

        mText1 = findViewById(R.id.tv_fast_track_text_view_1)
        mText1.setTypeface(font)

        mText2 = findViewById(R.id.tv_fast_track_text_view_2)
        mText2.setTypeface(font)

        mText3 = findViewById(R.id.tv_fast_track_text_view_3)
        mText3.setTypeface(font)

        mText4 = findViewById(R.id.tv_fast_track_text_view_4)
        mText4.setTypeface(font)

        mProgressBar = findViewById(R.id.tv_fast_track_progress)
        mProgressBar.visibility = View.GONE

        mQRImageView = findViewById(R.id.tv_fast_track_qr_image_view)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the code is encoded again each time the activity returns to the
        // front.
        renderQr()
    }

    // Func
    private fun renderQr() {
        val urlWithId = url + mProductID

        val writer = QRCodeWriter()
        // The matrix size is read back below rather than assumed to be 512.
        val qrCode = writer.encode(urlWithId, BarcodeFormat.QR_CODE, 512, 512)

        val width = qrCode.width
        val height = qrCode.height
        // RGB_565 has no alpha, which two opaque colours do not need.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        for (x in 0 until width) {
            for (y in 0 until height) {
                // Set bits become black and clear bits white, so a 512 by 512 matrix means 262,144
                // setPixel calls.
                bitmap.setPixel(x, y, if (qrCode[x, y]) Color.BLACK else Color.WHITE)
            }
        }

        mQRImageView.setImageBitmap(bitmap)
    }
}
