/*
 * When invoked, builds a gae from the image request, chain.h, a starting value of 0, the request
 * again, request and options. Its last argument is true only when a bitmap was supplied, and the
 * method returns the result of b on it.
 */
package unnamed

import android.graphics.Bitmap
import coil.request.ImageRequest as gn7

internal class ExecuteMainCoroutine(
  private val loader: gn7,
  private val chain: dae,
  private val request: pvf,
  private val options: pc5,
  private val bitmap: Bitmap?,
) {
    suspend operator fun invoke(): Any? {
        val pipeline = gae(
            loader,
            chain.h,
            0,
            loader,
            request,
            options,
            bitmap != null,
        )
        return pipeline.b(loader)
    }
}
