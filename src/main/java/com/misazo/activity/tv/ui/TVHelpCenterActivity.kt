/*
 * Shows a TV help screen where three buttons each swap in a QR code for a different contact route,
 * with matching caption texts, and a back button closes the screen. onCreate wires the views
 * first, then triggers the chat option so a code is on screen from the start. Each option shows
 * the progress bar and posts its work 500 ms later. That work renders the content through
 * showQRImage into the shared mImageView, updates both text views and hides the bar. Quick presses
 * queue several posts, and the last one to run decides what stays on screen.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.misazo.activity.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class TVHelpCenterActivity : Activity() {
    private lateinit var mImageView: ImageView
    private lateinit var mChatButton: Button
    private lateinit var mEmailButton: Button
    private lateinit var mOtherButton: Button
    private lateinit var mBackButton: Button
    private lateinit var mQRCodeReportProblemTextView: TextView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mContactedTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_help_center)
        // setupUI must run first, since the delayed block uses the lateinit views it assigns.
        setupUI()
        openMassageFaceBookButtonPressed()
    }

    private fun setupUI(){
        mProgressBar = findViewById(R.id.tv_qr_progress_bar)
        mImageView = findViewById(R.id.tv_qr_image_view)
        mQRCodeReportProblemTextView = findViewById(R.id.tv_qrcode_report_problem_text_view)
        mContactedTextView = findViewById(R.id.tv_contacted_text_view)

        mChatButton = findViewById(R.id.tv_help_center_chat_button)
        mChatButton.setOnClickListener {
            openMassageFaceBookButtonPressed()
        }
        mEmailButton = findViewById(R.id.tv_help_center_mail_button)
        mEmailButton.setOnClickListener {
            openEMailButtonPressed()
        }
        mOtherButton = findViewById(R.id.tv_help_center_other_button)
        mOtherButton.setOnClickListener {
            openOtherButtonPressed()
        }
        mBackButton = findViewById(R.id.tv_help_center_back_button)
        mBackButton.setOnClickListener {
            finish()
        }
    }

    private fun openMassageFaceBookButtonPressed() {
        showLoading()
        // The delay lets the progress bar become visible before encoding starts, which runs on
        // this same looper thread.
        Handler().postDelayed({
            try {
                showQRImage("https://m.me/rn/sample-brand.example?")
            }catch (e:Exception) {
                showQRImage("https://m.me/sample-person")
            }
            mQRCodeReportProblemTextView.text = getString(R.string.help_center_qrcode_report_problem)
            mContactedTextView.text = getString(R.string.help_center_contacted)
            hideLoading()
        }, 500)
    }

    private fun openEMailButtonPressed() {
        showLoading()
        Handler().postDelayed({
            showQRImage("https://www.sample-brand.example/contact_us")
            mQRCodeReportProblemTextView.text = getString(R.string.help_center_qrcode_report_problem)
            mContactedTextView.text = getString(R.string.help_center_contacted_email)
            hideLoading()
        }, 500)
    }

    private fun openOtherButtonPressed() {
        showLoading()
        Handler().postDelayed({
            showQRImage("https://help.sample-brand.example")
            mQRCodeReportProblemTextView.text = getString(R.string.help_center_qrcode_search_information)
            mContactedTextView.text = getString(R.string.help_center_open_website)
            hideLoading()
        }, 500)
    }

    private fun showQRImage(content: String) {
        val qrCodeWriter = QRCodeWriter()
        // Asks for 512 by 512, but the matrix size is read back rather than assumed before the
        // bitmap is built.
        val bitMatrix = qrCodeWriter.encode(content,
            BarcodeFormat.QR_CODE, 512, 512)
        val width = bitMatrix.width
        val height = bitMatrix.height
        // RGB_565 has no alpha channel, which is enough for pure black and white modules; every
        // pixel, 262,144 at 512 by 512, is set one call at a time.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        mImageView.setImageBitmap(bmp)
    }

    private fun showLoading() {
        mProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressBar.visibility = View.GONE
    }

}
