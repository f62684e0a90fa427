/*
 * Function2 adapter that calls the wrapped content's Content with the Composer argument and the
 * changed flags ChangedFlags.updateChangedFlags derives from 1, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingInvoker implements Function2 {
    public final ComposableContent content;

    public DelegatingInvoker(ComposableContent content, int i) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        this.content.Content(composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
