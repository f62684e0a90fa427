/*
 * Camera analyzer that runs ML Kit barcode scanning on each frame. For every URL barcode that
 * matches the device-login prefix, it shows one shared BarcodeResultBottomSheet and passes it the
 * link. Frames with an image are closed when the scan task completes, whether it succeeded or
 * failed.
 */
package com.misazo.activity.mobile.qr

import android.app.Activity
import android.content.Context

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentManager

import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

import timber.log.Timber

class MyImageAnalyzer(
    private val fragmentManager: FragmentManager,
    private val context: Context
) : ImageAnalysis.Analyzer {

    /**
     * One sheet is kept for the analyzer's life, so later scans refresh the same sheet instead of
     * stacking new ones.
     */
    private var bottomSheet = BarcodeResultBottomSheet()
    private val scanner = BarcodeScanning.getClient()
    override fun analyze(imageProxy: ImageProxy) {
        scanBarcode(imageProxy)
    }

    private fun scanBarcode(imageProxy: ImageProxy) {
        imageProxy.image?.let { image ->
            val inputImage =
                InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)

            scanner.process(inputImage)
                .addOnCompleteListener {
                    // Closed first, on success and failure alike, so the camera can deliver the
                    // next frame.
                    imageProxy.close()
                    if (it.isSuccessful) {
                        readBarcodeData(it.result as List<Barcode>)
                    } else {
                        it.exception?.printStackTrace()
                    }
                }
        }
    }

    private fun readBarcodeData(barcodes: List<Barcode>) {
        // The cast requires the analyzer to be built with an Activity context.
        if ((context as Activity).isFinishing) {
            return
        }
        for (barcode in barcodes) {
            if (barcode.valueType == Barcode.TYPE_URL) {
                // A barcode with no url object yields the string "null", which fails the prefix
                // check below.
                val url = barcode.url?.url.toString()
                Timber.d("We got QR url : ${barcode.url?.url}")
                if (isValidMonomaxURL(url)) {
                    if (!bottomSheet.isAdded) {
                        // showNow commits the transaction immediately, so isAdded is already true
                        // when the next matching frame arrives.
                        bottomSheet.showNow(fragmentManager, "")
                    }
                    bottomSheet.updateURL(barcode.url?.url.toString())
                } else {
                    Timber.d("Invalid URL")
                }
            }
        }
    }

    // Only device-login links are accepted; the prefix match ignores case
    private fun isValidMonomaxURL(url: String): Boolean {
        return url.startsWith("https://www.tvservice.example/account/devicelogin?token=", true)
    }
}
