// Stand-in for ML Kit's input image (ML Kit's decoder is native Android code that cannot load under Robolectric): a camera image and its rotation.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(internal val mediaImage: Image, internal val rotationDegrees: Int) {

    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage = InputImage(image, rotationDegrees)
    }
}
