package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final DownloadViewModel controller;
    public final CacheKeyBuilder request;
    public final csb resultState;

    public ResetStateAction(DownloadViewModel controller, CacheKeyBuilder request, csb resultState) {
        this.controller = controller;
        this.request = request;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        CacheKeyBuilder request = this.request;
        this.controller.download(request.count, request.label, null, DownloadContentsCallback.INSTANCE);
        this.resultState.setValue(null);
        return Unit.a;
    }
}
