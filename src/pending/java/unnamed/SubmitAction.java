/*
 * Action that builds a one-element list holding a KeyRecord made from the b and c fields of the
 * key, hands it to viewModel.D, and then runs onDone.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitAction implements Function0 {
    public final DownloadViewModel viewModel;
    public final CacheKeyBuilder key;
    public final Function0 onDone;

    public SubmitAction(DownloadViewModel viewModel, CacheKeyBuilder key, Function0 onDone) {
        this.viewModel = viewModel;
        this.key = key;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        CacheKeyBuilder key;
        // Only b and c come from the key; the three nulls and 28 are fixed.
        List list = se2.h(new KeyRecord((key = this.key).b, key.c, null, null, null, 28));
        this.viewModel.D(list);
        // onDone runs only after D returns, so an exception from D skips it.
        this.onDone.invoke();
        return Unit.a;
    }
}
