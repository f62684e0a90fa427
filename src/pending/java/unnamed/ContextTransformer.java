/*
 * Stateless singleton that appends an AlignmentModifier to a modifier chain: applyTo uses the
 * given alignment with flag false, and applyGlobalContext uses center alignment with flag true.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ContextTransformer implements AlignmentScope {
    public static final ContextTransformer INSTANCE = new ContextTransformer();

    @Override // unnamed.AlignmentScope
    public Modifier applyTo(Modifier modifier2, Alignment alignments) {
        return modifier2.then(new AlignmentModifier(alignments, false));
    }

    public Modifier applyGlobalContext(Modifier modifier2) {
        return modifier2.then(new AlignmentModifier(Alignment.companion.center, true));
    }
}
