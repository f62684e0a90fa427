/*
 * Default provider that, when invoked, reports LocalContext as a missing composition local and
 * never returns normally.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;

public final class LocalContextProvider implements Function0 {

    @Override
    public final Object invoke() {
        CompositionLocalMap.missingLocal("LocalContext");
        throw null;
    }
}
