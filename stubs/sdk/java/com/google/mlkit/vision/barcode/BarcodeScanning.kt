// Stand-in for ML Kit's barcode-scanning entry point (ML Kit's decoder is native Android code that cannot load under Robolectric).
package com.google.mlkit.vision.barcode

object BarcodeScanning {
    @JvmStatic
    fun getClient(): BarcodeScanner = BarcodeScanner()
}
