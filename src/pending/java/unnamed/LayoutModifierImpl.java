package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends Modifier.c implements fp8 {
    public Function3<? super u2b, ? super m2b, ? super g73, ? extends t2b> measureBlock;

    @Override
    public final t2b g(u2b scope, m2b measurable, long constraints) {
        return this.measureBlock.invoke(scope, measurable, new g73(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }

    // Unusable constructor: always throws
    public LayoutModifierImpl() {
        throw null;
    }

    public LayoutModifierImpl(int i) {}
}
