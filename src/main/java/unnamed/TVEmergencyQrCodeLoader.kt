package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TVEmergencyQrCodeLoader(private val qrUrl : String, private val qrBitmapDelegate : MutableState<Bitmap?>, private val isLoadingDelegate : MutableState<Boolean>){
	suspend fun load() {
		val bitmap = generateQrCodeBitmap(qrUrl)
		// Publish the generated bitmap on the main thread and wait for it
		withContext(Dispatchers.Main) {
			qrBitmapDelegate.value = bitmap
			isLoadingDelegate.value = false
		}

	}
}
