package unnamed;

import java.util.List;

public final class SubmitAction implements wf6 {
    public final DownloadViewModel viewModel;
    public final CacheKeyBuilder key;
    public final wf6 onDone;

    public SubmitAction(DownloadViewModel viewModel, CacheKeyBuilder key, wf6 onDone) {
        this.viewModel = viewModel;
        this.key = key;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        CacheKeyBuilder key;
        List list = se2.h(new KeyRecord((key = this.key).b, key.c, null, null, null, 28));
        this.viewModel.D(list);
        this.onDone.invoke();
        return kzi.a;
    }
}
