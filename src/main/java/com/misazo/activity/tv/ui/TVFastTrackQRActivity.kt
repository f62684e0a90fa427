/*
 * Shows a QR code encoding a share URL built from the product id in the launching intent, beside
 * four text views and a close button that finishes the activity. onCreate reads the id and then
 * binds and styles the views. onResume, which runs after onCreate, draws the QR into the bound
 * image view, so renderQr relies on both steps.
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

class TVFastTrackQRActivity : Activity() {

    private lateinit var mQRImageView: ImageView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mText1: TextView
    private lateinit var mText2: TextView
    private lateinit var mText3: TextView
    private lateinit var mText4: TextView
    private lateinit var mCloseButton: Button

    /**
     * Stays null when the intent has no kProductId extra; the concatenation in renderQr then
     * appends the text "null".
     */
    private var mProductID: String? = null

    companion object {
        const val kProductId = "kEpisodeID"
        /**
         * Prefix to which the product id is appended as-is, with no URL encoding.
         */
        const val url = "https://share.example/view?id="
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_fast_track)
        initData()
        initView()
    }

    private fun initData() {
        mProductID = intent.getStringExtra(kProductId)
        Timber.d("Product ID:  $mProductID")
    }

    private fun initView() {
        val nunitoSanTypeface = ResourcesCompat.getFont(this, R.font.notosans)

        this.mCloseButton = findViewById(R.id.tv_fast_track_close_button)
        this.mCloseButton.setOnClickListener { finish() }
        this.mCloseButton.typeface = nunitoSanTypeface
        // Gives the close button input focus when the screen opens.
        this.mCloseButton.requestFocus()

        this.mText1 = findViewById(R.id.tv_fast_track_text_view_1)
        this.mText1.typeface = nunitoSanTypeface

        this.mText2 = findViewById(R.id.tv_fast_track_text_view_2)
        this.mText2.typeface = nunitoSanTypeface

        this.mText3 = findViewById(R.id.tv_fast_track_text_view_3)
        this.mText3.typeface = nunitoSanTypeface

        this.mText4 = findViewById(R.id.tv_fast_track_text_view_4)
        this.mText4.typeface = nunitoSanTypeface

        this.mProgressBar = findViewById(R.id.tv_fast_track_progress)
        // Hidden here and never made visible again in this class.
        this.mProgressBar.visibility = View.GONE

        this.mQRImageView = findViewById(R.id.tv_fast_track_qr_image_view)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the bitmap is rebuilt each time the activity returns.
        renderQr()
    }

    //render QR by 3rd libs and show it in the image view
    private fun renderQr() {
        val write = QRCodeWriter()

        val shareContentUrl = url + mProductID
        try {
            // Asks for 512 by 512; the width and height of the result are read back below.
            val bitMatrix = write.encode(shareContentUrl, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 stores 2 bytes per pixel with no alpha, so 512 by 512 takes 524,288 bytes.
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // Each matrix cell maps to one pixel: set cells become black and clear cells
                    // white.
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            this.mQRImageView.setImageBitmap(bmp)
        } catch (err: Throwable) {
            throw err
        }
    }
}
