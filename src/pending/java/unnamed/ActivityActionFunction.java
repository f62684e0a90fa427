/*
 * Wraps an integer kind and one argument as a no-argument function, and invoke casts the argument
 * to the type that kind expects. Kind 0 looks up a view on a poster cell. Kind 1 reads an int
 * extra from an episode list activity's intent. Kind 2 finishes a product list activity and
 * returns Unit. Any other kind reads the stream configuration map from a capture holder's result.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import com.misazo.product.presentation.tv.episode.TVEpisodeListActivity;
import com.misazo.product.presentation.tv.list.TVProductListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs one of several small actions selected by kind
public final class ActivityActionFunction implements Function0 {

    public final int kind;
    public final Object arg;

    public ActivityActionFunction(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        int k = this.kind;
        Object obj = this.arg;
        // An argument of a type other than the one its kind expects fails with ClassCastException
        // at the cast.
        switch (k) {
            case 0:
                TvPosterCell saveableStatefulNode = (TvPosterCell) obj;
                return TvPosterCell.findVipImageView(saveableStatefulNode);
            case 1:
                TVEpisodeListActivity tVEpisodeListActivity = (TVEpisodeListActivity) obj;
                int i = TVEpisodeListActivity.DEFAULT_VALUE;
                // Yields 0 when the intent carries no PRODUCT_ID_ARG extra, since that is the
                // default passed to getIntExtra.
                return Integer.valueOf(tVEpisodeListActivity.getIntent().getIntExtra("PRODUCT_ID_ARG", 0));
            case 2:
                TVProductListActivity tVProductListActivity = (TVProductListActivity) obj;
                int i2 = TVProductListActivity.DEFAULT_INT;
                tVProductListActivity.finish();
                return Unit.INSTANCE;
            default:
                CaptureHolder captureHolder = (CaptureHolder) obj;
                ResultType captureResult = captureHolder.result;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                StreamConfigurationMap streamConfigurationMap = null;
                Object obj2 = captureResult.get(key);
                // When the characteristics hold no map, a message is logged and null is returned
                // instead of a map.
                if (obj2 != null) {
                    streamConfigurationMap = (StreamConfigurationMap) obj2;
                } else {
                    Logger2.log("Required value was null.");
                }
                return streamConfigurationMap;
        }
    }
}
