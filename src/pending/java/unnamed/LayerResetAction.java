/*
 * Kotlin one-argument function that draws a rectangle with Alignment6.CLEAR and zero long
 * arguments over the given DrawScope, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Lambda;

public final class LayerResetAction extends Lambda implements Function1 {
    /**
     * This shared singleton serves as GraphicsLayer's default draw block; arity 1 matches
     * Function1.
     */
    public static final LayerResetAction INSTANCE = new LayerResetAction(1);

    @Override
    public Object invoke(Object drawScope) {
        DrawScope.drawRectDefault(
                (DrawScope) drawScope,
                Alignment6.CLEAR,
                0L,
                0L,
                0.0f,
                null,
                126
        );
        return Unit.INSTANCE;
    }

    public LayerResetAction(int arity) {
        super(arity);
    }
}
