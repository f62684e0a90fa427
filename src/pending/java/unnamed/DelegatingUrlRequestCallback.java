/*
 * Passes each Cronet UrlRequest.Callback event unchanged to a wrapped callback, with the same
 * request, response info, buffer, redirect URL or exception.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class DelegatingUrlRequestCallback extends UrlRequest.Callback {
    /**
     * Stored as given by the constructor, and each of the six overrides calls it directly with no
     * check.
     */
    public final UrlRequest.Callback delegate;

    public DelegatingUrlRequestCallback(UrlRequest.Callback callback) {
        this.delegate = callback;
    }

    @Override
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        this.delegate.onCanceled(urlRequest, urlResponseInfo);
    }

    @Override
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        this.delegate.onFailed(urlRequest, urlResponseInfo, cronetException);
    }

    /**
     * onReadCompleted, onRedirectReceived and onResponseStarted declare throws Exception, so
     * checked exceptions from the delegate propagate to the caller of these methods.
     */
    @Override
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) throws Exception {
        this.delegate.onReadCompleted(urlRequest, urlResponseInfo, byteBuffer);
    }

    @Override
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String str) throws Exception {
        this.delegate.onRedirectReceived(urlRequest, urlResponseInfo, str);
    }

    @Override
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) throws Exception {
        this.delegate.onResponseStarted(urlRequest, urlResponseInfo);
    }

    /**
     * Terminal events such as success, failure and cancel are forwarded the same way, with nothing
     * added before or after.
     */
    @Override
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        this.delegate.onSucceeded(urlRequest, urlResponseInfo);
    }
}
