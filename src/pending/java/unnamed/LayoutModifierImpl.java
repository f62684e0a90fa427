/*
 * A layout modifier node whose measure step g hands all the work to measureBlock, wrapping the raw
 * long constraints in a g73 first. The int constructor leaves measureBlock null, so it must be
 * assigned before g runs or the call throws NullPointerException.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class LayoutModifierImpl extends Modifier.c implements fp8 {
    public Function3<? super MeasureScope, ? super Measurable, ? super g73, ? extends MeasureResult> measureBlock;

    @Override
    public final MeasureResult g(MeasureScope scope, Measurable measurable, long constraints) {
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
