/*
 * A Function0 whose action depends on caseIndex. With 0, it calls perform on the target as an
 * ActionTarget and returns Unit.a. With any other value, it treats the target as a
 * TVFastTrackOptionActivity and returns the BANNER_URL_ARG string extra of its intent, which is
 * null when that extra is absent.
 */
package unnamed;

import com.misazo.product.presentation.tv.fasttrack.TVFastTrackOptionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FastTrackBannerProvider implements Function0 {
    public final int caseIndex;
    public final Object target;

    public FastTrackBannerProvider(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Object obj = this.target;
        // caseIndex selects which action this instance performs.
        switch (i) {
            case 0:
                ((ActionTarget) obj).perform();
                return Unit.a;
            default:
                // A target of the wrong type for its case throws ClassCastException.
                TVFastTrackOptionActivity it = (TVFastTrackOptionActivity) obj;
                int ignored = TVFastTrackOptionActivity.stability;
                return it.getIntent().getStringExtra("BANNER_URL_ARG");
        }
    }
}
