/*
 * Given a DownloadResult, calls hideLoading on the activity, then has
 * DownloadUtil.applyTrackSelections work on the result and the held CacheKeyBuilder. Finally it
 * sets that same builder as the MutableState's value and returns Unit.a.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ProductMainObserver implements Function1 {
    public final MBProductMainActivity activity;
    public final MutableState liveData;
    public final CacheKeyBuilder state;

    public ProductMainObserver(MBProductMainActivity activity, CacheKeyBuilder downloadResult, MutableState trackSelections) {
        this.activity = activity;
        this.state = downloadResult;
        this.liveData = trackSelections;
    }

    @Override
    public final Object invoke(Object p) {
        // Throws ClassCastException when handed anything other than a DownloadResult.
        DownloadResult result = (DownloadResult) p;
        this.activity.hideLoading();
        CacheKeyBuilder state = this.state;
        MutableState liveData = this.liveData;
        DownloadUtil util = DownloadUtil.INSTANCE;
        util.getClass();
        DownloadUtil.applyTrackSelections(result, state);
        // Runs only after applyTrackSelections has returned for this result.
        liveData.setValue(state);
        return Unit.a;
    }
}
