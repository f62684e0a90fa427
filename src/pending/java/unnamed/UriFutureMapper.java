/*
 * Ignores its Void input, reads the request using the Uri from uriFuture, and wraps the result in
 * an already completed future.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class UriFutureMapper implements AsyncTransform {
    public final WebResourceRequest2 request;

    public UriFutureMapper(WebResourceRequest2 webResourceRequest2) {
        this.request = webResourceRequest2;
    }

    @Override // unnamed.AsyncTransform
    public final ListenableFuture apply(Object input) throws IOException, ExecutionException {
        Void unused = (Void) input;
        WebResourceRequest2 webResourceRequest2 = this.request;
        // uriFuture must already be finished when this runs, and an IOException from read is
        // thrown directly rather than returned as a failed future.
        return FutureUtils.immediateFuture(webResourceRequest2.read((Uri) FutureUtils.getDone(webResourceRequest2.uriFuture)));
    }
}
