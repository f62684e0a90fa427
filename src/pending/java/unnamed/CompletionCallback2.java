/*
 * Completion listener whose single target is cast to a different type in each method: a
 * CallbackHandleImpl when building results and dispatching callbacks, and a CountDownLatch when
 * signalling completion.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CompletionCallback2 implements CompletionListener
{
    public final Object target;

    public CompletionCallback2(Object target)
    {
        this.target = target;
    }

    public ads_mobile_sdk.CallbackResult createResult() {
        return new ads_mobile_sdk.CallbackResult(((CallbackHandleImpl) this.target).currentState());
    }

    public void dispatch(ads_mobile_sdk.CallbackResult result, ads_mobile_sdk.ResultCallback callback) {
        ads_mobile_sdk.CallbackHandle callbackHandle = ((CallbackHandleImpl) this.target);
        // The handle is prepared before the callback is added to its sink.
        callbackHandle.prepare();
        ((ads_mobile_sdk.CallbackSink) callbackHandle.sink).add(callback);
    }

    @Override
    public void onComplete(EventPayload task) {
        ((CountDownLatch) this.target).countDown();
    }
}
