/*
 * One-argument function whose meaning is fixed by kind: kind 0 forwards a related-item click to
 * the stored presenter with the stored item and the argument, and any other kind ignores the
 * argument and builds an open-detail result from the stored handler and target.
 */
package unnamed;

import com.misazo.player.data.model.movieseries.RelatedUiModel;
import com.misazo.player.presentation.tv.related.PlayerRelatedCardPresenter;
import kotlin.jvm.functions.Function1;

public final class MultiModeFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiModeFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                return PlayerRelatedCardPresenter.onRelatedClick((PlayerRelatedCardPresenter) obj3, (RelatedUiModel) obj2, obj);
            default:
                OnDetailClick handler = (OnDetailClick) obj3;
                OnDetailClick.Target target = (OnDetailClick.Target) obj2;
                return new DetailResult.Open(handler, target);
        }
    }
}
