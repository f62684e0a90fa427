// Stand-in for ML Kit's barcode scanner (its native decoder cannot load under Robolectric): reads the codes in a YUV_420_888 camera image with ZXing.
package com.google.mlkit.vision.barcode

import android.graphics.ImageFormat
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer

class BarcodeScanner internal constructor() {

    /** Completes with the codes found (an empty list when there are none). */
    fun process(image: InputImage): Task<List<Barcode>> {
        val media = image.mediaImage
        if (media.format != ImageFormat.YUV_420_888) {
            return Tasks.forException(IllegalArgumentException("Only YUV_420_888 camera images are read"))
        }
        val plane = media.planes[0]
        val buffer = plane.buffer.duplicate().apply { rewind() }
        val luma = ByteArray(buffer.remaining()).also { buffer.get(it) }
        val source = PlanarYUVLuminanceSource(luma, plane.rowStride, media.height, 0, 0, media.width, media.height, false)
        val found = try {
            listOf(Barcode(MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text))
        } catch (e: NotFoundException) {
            emptyList()
        }
        return Tasks.forResult(found)
    }
}
