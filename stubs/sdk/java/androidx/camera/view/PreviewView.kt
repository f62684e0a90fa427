// Stand-in for CameraX's preview view (CameraX is not served here): an empty frame where the camera picture would be.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.CameraInfo
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun createSurfaceProvider(cameraInfo: CameraInfo?): Preview.SurfaceProvider = object : Preview.SurfaceProvider {}
}
