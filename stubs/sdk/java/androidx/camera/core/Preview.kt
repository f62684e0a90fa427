// Stand-in for CameraX's preview use case (CameraX is not served here): keeps the surface provider; no picture is drawn.
package androidx.camera.core

class Preview private constructor() : UseCase() {

    private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    interface SurfaceProvider

    class Builder {
        fun build(): Preview = Preview()
    }
}
