/*
 * Shows a full-screen QR code that encodes a fixed messenger link, with a back control that
 * finishes the activity. onCreate first binds the views and applies the font through setupUI, then
 * openMassageFaceBook draws the code. showQRImage encodes the link into a 512×512 bit matrix with
 * ZXing and paints each module into a bitmap, which is placed in the ImageView.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.misazo.activity.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

class TVContactMessagerActivity : Activity() {

    private lateinit var mImageView: ImageView
    private lateinit var mBackButton: LinearLayout
    private lateinit var mBackTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_contact_messager)
        setupUI()
        // This must come after setupUI, because showQRImage writes into mImageView.
        openMassageFaceBook()
    }

    private fun setupUI(){
        val myCustomFont = ResourcesCompat.getFont(this, R.font.notosans)

        mImageView = findViewById(R.id.tv_buy_package_contact_messager_qr_image_view)
        mBackButton = findViewById(R.id.tv_buy_package_contact_messager_back_button)
        mBackButton.setOnClickListener {
            this@TVContactMessagerActivity.finish()
        }
        mBackTextView = findViewById(R.id.tv_buy_package_contact_messager_back_textView)
        mBackTextView.typeface = myCustomFont
    }

    private fun openMassageFaceBook(){
        // If encoding the first link throws, the second link is encoded instead. An exception from
        // the second call is not caught and reaches onCreate.
        try{
            val bat_open = "https://m.me/rn/sample.page?"
            showQRImage(bat_open)
        }catch (e: Exception){
            val bat_open = "https://m.me/sample.user"
            showQRImage(bat_open)
        }
    }

    private fun showQRImage(content: String) {
        val qrCodeWriter = QRCodeWriter()

        // The matrix size is read back below instead of assuming 512.
        val bitMatrix: BitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, 512, 512)

        val width = bitMatrix.width
        val height = bitMatrix.height
        // RGB_565 has no alpha channel, which is enough for a black-and-white code and uses half
        // the memory of ARGB_8888.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)

        for (x in 0 until width) {
            for (y in 0 until height) {
                // Set modules become opaque black and unset ones white, using ARGB color ints.
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) -0x1000000 else -0x1)
            }
        }

        mImageView.setImageBitmap(bitmap)
    }
}
