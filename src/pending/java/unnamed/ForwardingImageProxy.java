/*
 * Decorates an image source by forwarding calls to a delegate, except that images returned from
 * getImage and getNextImage are rewrapped with capture metadata. A caller sets pendingInfo before
 * fetching an image, and wrapImage turns its key and first value into a one-entry tag map attached
 * to the wrapped image, then clears it. Each pending capture therefore tags at most one non-null
 * image. Close listeners reach the delegate wrapped together with this proxy.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ForwardingImageProxy implements ImageSource {
    /**
     * Written by callers before an image is fetched, then read and reset by wrapImage; only the
     * first entry of its values is used.
     */
    public CaptureTag pendingInfo;
    public final ImageSource delegate;

    public ForwardingImageProxy(ImageSource source) {
        this.delegate = source;
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final int getFormat() {
        return this.delegate.getFormat();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Surface getSurface() {
        return this.delegate.getSurface();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final void setOnImageCloseListener(final ImageSource.Listener listener, Executor executor) {
        ForwardingImageListener forwardingListener = new ForwardingImageListener(this, listener);
        this.delegate.setOnImageCloseListener(forwardingListener, executor);
    }

    @Override
    public final androidx.camera.core.e getImage() {
        return wrapImage(this.delegate.getImage());
    }

    @Override
    public final androidx.camera.core.e getNextImage() {
        return wrapImage(this.delegate.getNextImage());
    }

    @Override
    public final int getNumPlanes() {
        return this.delegate.getNumPlanes();
    }

    // Wraps the image with tag data taken from the pending capture, which is consumed.
    public final SizedImageProxy wrapImage(androidx.camera.core.e image) {
        TagMap tagMap;
        // A null image returns early, before pendingInfo is cleared, so the pending tag waits for
        // the next non-null image.
        if (image == null) {
            return null;
        }
        if (this.pendingInfo == null) {
            tagMap = TagMap.EMPTY;
        } else {
            Pair pair = new Pair(this.pendingInfo.key, this.pendingInfo.values.get(0));
            ArrayMap map = new ArrayMap();
            map.put((String) pair.first, pair.second);
            tagMap = new TagMap(map);
        }
        // Reset whether or not it was set, so a later image cannot pick up tag data meant for this
        // one.
        this.pendingInfo = null;
        // The result carries the image's dimensions and a capture info built from the tag map, or
        // from the empty map when nothing was pending.
        return new SizedImageProxy(image, new Size(image.l(), image.k()), new CaptureImageInfo(new EmptyCaptureResult(null, tagMap, image.x1().d())));
    }
}
