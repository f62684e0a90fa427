/*
 * Calls ComposeContentHelper.render again with the stored modifier when invoked with a Composer
 * and an Integer. It passes the flags from ChangedFlags.updateChangedFlags(1) and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposableCallAdapter implements Function2 {

    public final Modifier modifier;

    public ComposableCallAdapter(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeContentHelper.render(this.modifier, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
