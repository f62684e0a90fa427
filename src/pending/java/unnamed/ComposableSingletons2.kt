package unnamed

import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableLambdaHolder

object ComposableSingletons2 {
    // Empty composable content: it only skips its group when the composer reports nothing to run
    internal var `lambda$8824538`: (UiComposer, Int) -> Unit =
        ComposableLambdaHolder(8824538, { composer: UiComposer, changed: Int ->
            if (!composer.shouldRun(changed and 1, (changed and 3) != 2)) {
                composer.skipGroup()
            }
        }, false)
        private set
}
