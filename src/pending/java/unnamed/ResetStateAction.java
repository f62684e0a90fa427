/*
 * Starts a download for the request's count and label through the controller, then sets the result
 * state to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetStateAction implements Function0 {
    public final DownloadViewModel controller;
    public final CacheKeyBuilder request;
    public final MutableState resultState;

    public ResetStateAction(DownloadViewModel controller, CacheKeyBuilder request, MutableState resultState) {
        this.controller = controller;
        this.request = request;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        CacheKeyBuilder request = this.request;
        // null and DownloadContentsCallback.INSTANCE fill the last two arguments, and the state is
        // cleared only after this call returns.
        this.controller.download(request.count, request.label, null, DownloadContentsCallback.INSTANCE);
        this.resultState.setValue(null);
        return Unit.a;
    }
}
