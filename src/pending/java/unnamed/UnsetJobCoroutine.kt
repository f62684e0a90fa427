package unnamed

import android.view.View
import com.misazo.player.R
import kotlinx.coroutines.CoroutineScope

/**
 * Waits on the recomposer's state flow; when that ends or fails, clears the view's
 * composition context tag if it still holds this recomposer.
 */
fun unsetJob(recomposer: WindowRecomposer, view: View): suspend CoroutineScope.() -> Unit = {
    try {
        FlowAwait.firstMatching(recomposer.stateFlow, StatePredicate(2, null))
    } finally {
        if (CompositionContexts.of(view) == recomposer) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
