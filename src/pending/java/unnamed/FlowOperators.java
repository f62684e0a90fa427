/*
 * Chains a CallbackElement built from the block onto the given Modifier through s.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class FlowOperators implements ExtensionSet {
    public static final Modifier map(Modifier modifier, Function1 block) {
        return modifier.s(new CallbackElement(block));
    }
}
