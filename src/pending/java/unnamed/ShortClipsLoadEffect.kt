/*
 * Returns a callback that launches, in the activity's lifecycle scope, the short-clips state
 * collector wrapped in runOnLifecycle.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.misazo.product.presentation.tv.shortClips.TVShortClipsListActivity
import kotlinx.coroutines.launch

private fun TVShortClipsListActivity.shortClipsLoadEffect(): () -> Unit = {
    lifecycleScope.launch {
        runOnLifecycle {
            ShortClipsStateCollector(activity = this@shortClipsLoadEffect).run()
        }
    }
}
