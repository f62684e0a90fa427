/*
 * Two-argument Compose callback in which kind selects one of two bodies, and value and value2 hold
 * the captured objects. Kind 0 draws a logo image whose click action wraps the captured Function0,
 * with value2 as its string argument. Any other kind delegates to
 * TVMainTabsActivity.onLeftMenuComposed with value as the list and value2 as the activity.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentSwitchHandler implements Function2 {
    public final int kind;
    public final Object value;
    public final Object value2;

    public ContentSwitchHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.value = obj;
        this.value2 = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object value2 = this.value2;
        Object value = this.value;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When composer.o returns false, the whole body is skipped with skipToGroupEnd.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    boolean valueChanged = composer.changed((Function0) value);
                    Object u = composer.rememberedValue();
                    // The ActionInvoker is rebuilt only when the captured Function0 has changed or
                    // nothing has been remembered yet. Otherwise recompositions reuse the same
                    // instance.
                    if (valueChanged || u == Composer.Companion.Empty) {
                        u = new ActionInvoker(0, (Function0) value);
                        composer.updateRememberedValue(u);
                    }
                    LogoImages.LogoImage(ModifierUtils.buildNamedOperator(Modifier.Companion.INSTANCE, false, null, null, (Function0) u, 15), (String) value2, null, false, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                return TVMainTabsActivity.onLeftMenuComposed((List) value, (TVMainTabsActivity) value2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
