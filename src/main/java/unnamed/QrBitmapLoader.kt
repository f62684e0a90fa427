package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * QR 이미지 생성 코루틴 헬퍼
 */
suspend fun QrBitmapLoader(
  qrUrl: String,
  qrBitmap: MutableState<Bitmap?>,
  isLoading: MutableState<Boolean>,
) {
  val bitmap = generateQrCodeBitmap(qrUrl)
  // UI 상태는 메인 스레드에서 갱신
  withContext(Dispatchers.Main) {
    qrBitmap.value = bitmap
    isLoading.value = false
  }
}
