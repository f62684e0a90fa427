/*
 * Image analyzer that takes the latest image from the reader. For each image it starts analysis
 * and attaches a callback that closes the image only if that analysis fails.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImageCloser extends ImageAnalyzerBase {
    @Override
    public final androidx.camera.core.e createImageProxy(ImageReaderSource imageProxy) {
        return imageProxy.acquireLatest();
    }

    @Override
    public final void onClose() {

    }

    @Override
    public final void closeImage(androidx.camera.core.e image) {
		ListenableFuture future = analyzeImage(image);
		ImageCloseCallback callback = new ImageCloseCallback(image);
		CallbackExecutor executor = CameraExecutors.directExecutor();
		// The listener wrapper passes the future's outcome to the callback's onSuccess or
		// onFailure once the future completes.
		future.addListener(new FutureCallbacks.CallbackListener<>(future, callback), executor);
    }
}
