package unnamed;

import com.misazo.product.presentation.tv.fasttrack.TVFastTrackOptionActivity;

public final class FastTrackBannerProvider implements wf6 {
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
                return kzi.a;
            default:
                TVFastTrackOptionActivity it = (TVFastTrackOptionActivity) obj;
                int ignored = TVFastTrackOptionActivity.stability;
                return it.getIntent().getStringExtra("BANNER_URL_ARG");
        }
    }
}
