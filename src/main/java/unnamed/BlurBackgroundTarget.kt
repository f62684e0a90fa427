/*
 * Glide target that sets each loaded drawable as the given view's background and sets the
 * background to null when Glide clears the load, so a released resource stays off the view.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BlurBackgroundTarget(
    private val rootView: View
) : CustomTarget<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        rootView.background = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        rootView.background = null
    }
}
