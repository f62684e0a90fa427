package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget as hk3
import com.bumptech.glide.request.transition.Transition as jrh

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
