/*
 * Shows a dialog that draws the view model's form URL as a QR code bitmap and closes when its
 * button is pressed. onCreateDialog makes the window background transparent and installs a key
 * listener. onCreateView inflates and stores the binding, onViewCreated draws into it, and
 * onDestroyView clears it. viewModel must be set before the view is created, or no image is drawn.
 */
package unnamed

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import com.misazo.activity.databinding.DialogQrBinding
import unnamed.DismissOnBackKey
import unnamed.ExpiringFormLink

class QrCodeDialogFragment : DialogFragment() {

    var viewModel: ExpiringFormLink? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var _binding: DialogQrBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setOnKeyListener(DismissOnBackKey(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogQrBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = _binding
        if (binding != null) {
            viewModel?.formUrl?.let { url ->
                val writer = QRCodeWriter()
                val hints = hashMapOf<EncodeHintType, Any>(
                    EncodeHintType.MARGIN to 1
                )
                // A margin hint of 1 keeps a quiet border one module wide around the code inside
                // the requested 512 by 512 size.
                val matrix = writer.encode(url, BarcodeFormat.QR_CODE, 512, 512, hints)
                val width = matrix.width
                val height = matrix.height
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                // Copies each matrix cell to one pixel, set cells black and unset cells white;
                // RGB_565 needs no alpha channel.
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
                binding.qrImage.setImageBitmap(bitmap)
            }
            binding.button.setOnClickListener { dismiss() }
        }
    }
}
