package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

@Composable
fun TVEmergencyScreen(remoteConfig: RemoteConfig? = null, message: String) {
    val context = LocalContext.current
    var bgBitmap by remember { mutableStateOf<Bitmap?>(null) }

    // Load the background bitmap off the main thread
    LaunchedEffect(context) {
        withContext(Dispatchers.IO) {
            bgBitmap = context.packageManager.getApplicationIcon(context.applicationInfo).toBitmap()
        }
    }

    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black)
    ) {
        // ── Background ──────────────────────────────────────────────────────────────
        TVEmergencyBackground(bgBitmap)

        // ── Content ─────────────────────────────────────────────────────────────────
        TVEmergencyContent(remoteConfig, message)
    }
}

private fun generateQrCodeBitmap(content: String, size: Int): Bitmap? {
    return try {
        val bitMatrix = QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            size,
            size,
            Collections.singletonMap(EncodeHintType.MARGIN, 0)
        )
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixelCount = width * height
        val pixels = IntArray(pixelCount)
        for (index in 0 until pixelCount) {
            // Opaque black for set modules, white otherwise
            pixels[index] = if (bitMatrix.get(index % width, index / width)) -16777216 else -1
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        bitmap
    } catch (e: Exception) {
        null
    }
}
