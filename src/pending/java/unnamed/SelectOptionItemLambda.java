/*
 * Compose lambda that captures the arguments of the option-item composable and, when invoked with
 * a Composer and an int, calls that composable with them.
 */
package unnamed;

import com.misazo.player.presentation.mobile.screen.movieseries.component.item.MBSelectOptionItemKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SelectOptionItemLambda implements Function2 {
    public final Modifier state;
    public final String label;
    public final boolean enabled;
    public final Function0 action;
    public final int section;
    public final int countryIndex;

    public SelectOptionItemLambda(int countryIndex, int section, Function0 action, Modifier state, String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.state = state;
        // The first constructor argument is stored in section and the second in countryIndex, and
        // invoke passes section first. For example, new SelectOptionItemLambda(7, 2, ...) passes 7
        // and then 2.
        this.section = countryIndex;
        this.countryIndex = section;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed from Integer, so it must be a non-null Integer.
        int i = (Integer) obj2;
        return MBSelectOptionItemKt.MBSelectOptionItem(this.state, this.label, this.enabled, this.action, this.section, this.countryIndex, composer, i);
    }
}
