/*
 * Function2 adapter that binds an index and content. When called with a composer, it passes them
 * to HomeScreenComposables.invokePointText with the incoming changed value and returns that call's
 * result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class IndexedContentInvoker implements Function2 {
    public final Result2 content;
    public final int index;

    public IndexedContentInvoker(int index, Result2 content) {
        super();
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        final int changed = ((Integer) changedArg).intValue();
        return HomeScreenComposables.invokePointText(content, index, composer, changed);
    }
}
