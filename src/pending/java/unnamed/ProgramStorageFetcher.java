/*
 * Turns a Boolean signal into an asynchronous program load. The input is only cast; then a
 * ProgramLoadTask built from the session's object is submitted through FutureUtils.submit,
 * recorded with the tracker under the storage-get-program event id, and that same future is
 * returned.
 */
package unnamed;

import ads_mobile_sdk.oc3;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProgramStorageFetcher implements AsyncTransform {
    public final ads_mobile_sdk.w53 session;

    public ProgramStorageFetcher(ads_mobile_sdk.w53 session) {
        this.session = session;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // A non-Boolean input throws ClassCastException; the value plays no other part.
        Boolean b = (Boolean) obj;
        oc3 oc3Var = (oc3) this.session.b;
        ads_mobile_sdk.vi3 tracker = oc3Var.c;
        TaskFuture future = FutureUtils.submit(new ProgramLoadTask(oc3Var), oc3Var.b);
        tracker.a(ads_mobile_sdk.yk0.EVENT_ID_DG_STORAGE_GET_PROGRAM, (ListenableFuture) future);
        return future;
    }
}
