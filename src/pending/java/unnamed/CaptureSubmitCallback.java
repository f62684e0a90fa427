/*
 * Future callback for submitting a capture request. On success it completes the owner's completion
 * callback. On failure it first reports a CaptureEvent to the controller pipeline's error listener
 * and then completes the same callback, unless the request state is already done.
 */
package unnamed;

import java.util.ArrayList;

public final class CaptureSubmitCallback implements FutureCallback<Void> {
    public final CaptureOwner owner;
    public final RequestPair request;

    public CaptureSubmitCallback(CaptureOwner captureOwner, RequestPair requestPair) {
        this.owner = captureOwner;
        this.request = requestPair;
    }

    @Override
    public final void onSuccess(Void result) {
        ((CompletionCallback) this.owner.callback).complete();
    }

    @Override
    public final void onFailure(Throwable th) {
        // An already-done request returns here, without reporting and without completing the
        // callback.
        if (((RequestState) this.request.second).done) {
            return;
        }

        // Only the first CaptureConfig's tag is read. A missing tag gives id -1, and a tag that is
        // not an Integer throws ClassCastException on the cast.
        Object configId = ((CaptureConfig) ((ArrayList) this.request.first).get(0)).tagBundle.tags.get("CAPTURE_CONFIG_ID_KEY");
        int intValue;
        if (configId == null) {
            intValue = -1;
        } else {
            intValue = (Integer) configId;
        }
        // A CaptureException is forwarded as it is. Any other throwable is wrapped in a
        // CaptureException with code 2 and a fixed message, keeping the original as its cause, so
        // the listener always receives a CaptureEvent with the same id.
        if (th instanceof CaptureException) {
            CaptureEvent captureEvent = new CaptureEvent(intValue, (CaptureException) th);
            CaptureController captureController = this.owner.controller;
            captureController.getClass();
            Assertions.verify();
            captureController.pipeline.errorListener.accept(captureEvent);

        } else {
            CaptureException captureException = new CaptureException(2, "Failed to submit capture request", th);
            CaptureEvent captureEvent2 = new CaptureEvent(intValue, captureException);
            CaptureController captureController2 = this.owner.controller;
            captureController2.getClass();
            Assertions.verify();
            captureController2.pipeline.errorListener.accept(captureEvent2);
        }
        ((CompletionCallback) this.owner.callback).complete();

    }
}
