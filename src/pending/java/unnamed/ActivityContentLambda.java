/*
 * Composable callback that re-enters MBSportMainActivity.renderContent with the six values
 * captured at construction plus adjusted flags. The Composer arrives as the first argument; the
 * Integer second argument is only null-checked by getClass() and is otherwise unused.
 */
package unnamed;

import com.misazo.sport.presentation.mobile.MBSportMainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContentLambda implements Function2 {
    public final MBSportMainActivity activity;
    public final Modifier modifier;
    public final String label;
    public final String subtitle;
    public final MatchDetail state;
    public final ReadingEntry holder;
    public final int flags;

    public ActivityContentLambda(MBSportMainActivity mBSportMainActivity, Modifier modifier, String str,
                               String str2, MatchDetail sportTextContentState,
                               ReadingEntry playerEntitlementsHolder, int i) {
        this.activity = mBSportMainActivity;
        this.modifier = modifier;
        this.label = str;
        this.subtitle = str2;
        this.state = sportTextContentState;
        this.holder = playerEntitlementsHolder;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = MBSportMainActivity.c;
        // The lowest bit is forced on before hbe.a adjusts the flags, so a captured value of 6
        // reaches hbe.a as 7.
        int updatedFlags = hbe.a(this.flags | 1);
        this.activity.renderContent(this.modifier, this.label, this.subtitle, this.state, this.holder, composer, updatedFlags);
        return Unit.a;
    }
}
