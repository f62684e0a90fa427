package unnamed

import android.graphics.drawable.Drawable
import android.view.View

class BlurBackgroundTarget(
    private val rootView: View
) : hk3<Drawable>() {

    override fun onResourceReady(
        resource: Drawable,
        transition: jrh<in Drawable>?
    ) {
        rootView.background = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        rootView.background = null
    }
}
