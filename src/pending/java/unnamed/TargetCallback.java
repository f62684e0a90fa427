/*
 * One callback with two roles set by how it is used: as an image listener, target must be a
 * MetadataImageReader, and as a CheckedRunnable, target must be a ConnectionCallback, which run
 * closes. Any other target type fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class TargetCallback implements org.chromium.net.impl.JavaUrlRequestUtils.CheckedRunnable, ImageReaderProxy.OnImageAvailableListener {

    public final Object target;

    public TargetCallback(final Object target) {
        this.target = target;
    }

    @Override
    public void onImageAvailable(final ImageReaderProxy imageReaderProxy) {
        final androidx.camera.core.MetadataImageReader target = (androidx.camera.core.MetadataImageReader) this.target;

        // The count is raised under the reader's lock, and before imageIncoming runs.
        synchronized (target.mLock) {
            final int tmp2 = target.mUnAcquiredAvailableImageCount;

            target.mUnAcquiredAvailableImageCount = tmp2 + 1;
        }
        target.imageIncoming(imageReaderProxy);
    }

    @Override
    public void run() throws IOException {
        ((ConnectionCallback) this.target).close();
    }
}
