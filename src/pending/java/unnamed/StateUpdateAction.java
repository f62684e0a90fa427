/*
 * A Compose callback that draws TvDrmComposables.TvDrmRow from the captured TvDrmInfo,
 * TvDrmHandler and modifier. The composer comes from the first argument. The second argument is
 * only cast-checked as an Integer, and the constructor's int argument is dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateAction implements Function2 {
    public final TvDrmInfo $tvDrm;
    public final TvDrmHandler $onClick;
    public final Modifier $tvDrmCollabsed;

    public StateUpdateAction(TvDrmInfo tvDrmInfo, TvDrmHandler handler, Modifier modifier, int i) {
        this.$tvDrm = tvDrmInfo;
        this.$onClick = handler;
        this.$tvDrmCollabsed = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = zzm.b(1);
        TvDrmComposables.TvDrmRow(this.$tvDrm, this.$onClick, this.$tvDrmCollabsed, composer, changed);
        return Unit.a;
    }
}
