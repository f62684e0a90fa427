/*
 * Receives prefetch results through the Chromium boundary interface and turns each failure into
 * one of two failure types, chosen by the failure type code.
 */
package unnamed;

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface;

public final class PrefetchCallbackAdapter implements PrefetchOperationCallbackBoundaryInterface {
    public final CallbackHolder callback;

    public PrefetchCallbackAdapter(CallbackHolder callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onFailure(int type, String message, int code) {
        // Type 1 selects the coded failure, and every other type gets the plain one. Each getClass
        // call throws if callback is null or is not a PrefetchCallback.
        if (type == 1) {
            new CodedPrefetchFailure(message);
            ((PrefetchCallback) this.callback).getClass();
        } else {
            new PrefetchFailure(message);
            ((PrefetchCallback) this.callback).getClass();
        }
    }

    @Override
    public final void onSuccess() {
        ((PrefetchCallback) this.callback).getClass();
    }
}
