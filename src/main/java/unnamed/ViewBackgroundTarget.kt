/*
 * Lets a Glide load paint a view's background: the loaded drawable becomes the background when
 * ready, and the background is set to null when the load is cleared.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ViewBackgroundTarget(private val rootView: View) : CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        rootView.background = null
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        rootView.background = resource
    }
}
