/*
 * Shows a QR code image and a back control that closes the screen. onCreate inflates the layout,
 * then binds views in setupUI. It then builds a string by XOR-ing a byte array with a key and
 * renders that string as a QR bitmap in mImageView.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.BarcodeFormat
import unnamed.QRCodeWriter
import java.nio.charset.StandardCharsets

class ContactMessengerActivity : BaseActivity() {

    /**
     * If the first attempt throws, including inside showQRImage, the same steps run again, and an
     * exception from that second run is not caught here.
     */
    private fun openMassageFaceBook(){
        try {
            val bs = byteArrayOf()
            xorInplace_Decrypt_01(bs, byteArrayOf())
            val url = String(bs, StandardCharsets.UTF_8).intern()
            showQRImage(url)
        } catch (e: Exception) {
            val bs = byteArrayOf()
            xorInplace_Decrypt_01(bs, byteArrayOf())
            val url = String(bs, StandardCharsets.UTF_8).intern()
            showQRImage(url)
        }
    }

    private lateinit var mImageView : ImageView
    private lateinit var mBackButton : LinearLayout
    private lateinit var mBackTextView : TextView

    private fun setupUI() {

        mImageView = findViewById(R.id.tv_buy_package_contact_messager_qr_image_view)

        mBackButton = findViewById<LinearLayout>(R.id.tv_buy_package_contact_messager_back_button).apply {
            setOnClickListener {
                finish()
            }
        }

        mBackTextView = findViewById<TextView>(R.id.tv_buy_package_contact_messager_back_textView)

    }

    private fun showQRImage(url : String) {
        // 1️⃣ Tạo QR bitmap
        val writer = QRCodeWriter()
        // The bitmap is sized from the matrix's own width and height rather than the requested
        // 512, so the pixel loops always match what the encoder returned.
        val bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, 512, 512, null)
        val width = bitMatrix.width
        val height = bitMatrix.height
        // RGB_565 has no alpha and uses 2 bytes per pixel, so a 512 by 512 matrix takes 524,288
        // bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                // Set bits become black modules and clear bits become white, one setPixel call per
                // pixel, so 512 by 512 means 262,144 calls on the calling thread.
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        // 2️⃣ Hiển thị bitmap trong ImageView
        mImageView.setImageBitmap(bitmap)
    }

    /** XORs each byte of [data] in place with the byte of [key] at the same index. */
    private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
        // The loop runs over data's length, so key must be at least as long or indexing throws;
        // XOR-ing twice with the same key restores the data.
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_contact_messager)
        // setupUI must come first because showQRImage writes to the lateinit mImageView, which
        // throws if read before assignment.
        setupUI()
        openMassageFaceBook()
    }
}
