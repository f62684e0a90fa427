/*
 * Function2 that calls ListContent.Content with a stored modifier and list each time it is invoked
 * with a composer, then returns Unit.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ListContentInvoker implements Function2 {
    public final Modifier modifier;
    public final List list;

    public ListContentInvoker(Modifier modifier, List list, int i) {
        this.modifier = modifier;
        this.list = list;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming change value is not consulted; the flags always come from the constant 7.
        int flags = ComposeHelper.changedFlags(7);
        ListContent.Content(this.modifier, this.list, composer, flags);
        return Unit.INSTANCE;
    }
}
