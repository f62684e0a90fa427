/*
 * A callback contract for an image load. It holds the current p3e request, asks for its size
 * through odf callbacks, and receives start, failure, ready and cleared events.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends vu8 {
    void setRequest(p3e request);
    p3e getRequest();
    void removeCallback(odf callback);
    void onLoadFailed(Drawable errorDrawable);
    void onResourceReady(R resource, jrh<? super R> transition);
    void getSize(odf callback);
    void onLoadStarted(Drawable placeholder);
    void onLoadCleared(Drawable placeholder);
}
