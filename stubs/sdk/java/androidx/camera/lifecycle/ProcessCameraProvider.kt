// Stand-in for CameraX's camera provider (CameraX is not served here): the back camera sees the QR code of the text set through showCode (a test hook) and hands that frame to every bound image analysis while its owner is started.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer

class ProcessCameraProvider private constructor() {

    private class Binding(val owner: LifecycleOwner, val analyses: List<ImageAnalysis>)

    private val bindings = mutableListOf<Binding>()

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase) {
        val binding = Binding(lifecycleOwner, useCases.filterIsInstance<ImageAnalysis>())
        synchronized(bindings) { bindings.add(binding) }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> shoot(listOf(binding))
                Lifecycle.Event.ON_DESTROY -> synchronized(bindings) { bindings.remove(binding) }
                else -> Unit
            }
        })
    }

    /** One frame of what the camera sees to each started binding; nothing while no code is in view. */
    private fun shoot(targets: List<Binding>) {
        val text = codeInView ?: return
        targets.filter { it.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
            .flatMap { it.analyses }
            .forEach { it.deliver(QrFrame(text)) }
    }

    /** A camera frame (YUV_420_888) showing the QR code of [text], 4 pixels a module. */
    private class QrFrame(text: String) : ImageProxy {
        override val image: Image
        override val imageInfo: ImageInfo = object : ImageInfo {
            override val rotationDegrees = 0
        }

        init {
            val modules = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0)
            val width = modules.width * SCALE
            val height = modules.height * SCALE
            val luma = ByteArray(width * height) { i ->
                if (modules.get(i % width / SCALE, i / width / SCALE)) 0 else 255.toByte()
            }
            val chroma = ByteArray((width / 2) * (height / 2)) { 128.toByte() }
            image = YuvImage(width, height, arrayOf(plane(luma, width), plane(chroma, width / 2), plane(chroma.copyOf(), width / 2)))
        }

        override fun close() = image.close()

        private fun plane(bytes: ByteArray, rowStride: Int) = object : Image.Plane() {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
    }

    private class YuvImage(private val w: Int, private val h: Int, private val planes: Array<Image.Plane>) : Image() {
        private val timestamp = System.nanoTime()

        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = timestamp
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = planes
        override fun close() = Unit
    }

    companion object {
        private const val SCALE = 4
        private val instance = ProcessCameraProvider()

        @Volatile
        private var codeInView: String? = null

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = Futures.immediateFuture(instance)

        /** Test hook: puts the QR code of [text] in front of the camera (null takes it away). */
        @JvmStatic
        fun showCode(text: String?) {
            codeInView = text
            instance.shoot(synchronized(instance.bindings) { instance.bindings.toList() })
        }
    }
}
