// Stand-in for CameraX's image-analysis use case (CameraX is not served here): hands each frame of the bound camera to the analyzer on its executor.
package androidx.camera.core

import android.util.Size
import java.util.concurrent.Executor

class ImageAnalysis private constructor(private val targetResolution: Size?, private val backpressureStrategy: Int) : UseCase() {

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        synchronized(this) {
            this.executor = executor
            this.analyzer = analyzer
        }
    }

    /** Called by the camera for each new frame. */
    internal fun deliver(frame: ImageProxy) {
        val (executor, analyzer) = synchronized(this) { executor to analyzer }
        if (executor == null || analyzer == null) {
            frame.close()
            return
        }
        executor.execute { analyzer.analyze(frame) }
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        private var targetResolution: Size? = null
        private var backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST

        fun setTargetResolution(resolution: Size): Builder = apply { targetResolution = resolution }

        fun setBackpressureStrategy(strategy: Int): Builder = apply { backpressureStrategy = strategy }

        fun build(): ImageAnalysis = ImageAnalysis(targetResolution, backpressureStrategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}
