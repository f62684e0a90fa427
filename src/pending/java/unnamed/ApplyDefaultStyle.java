/*
 * Singleton one-argument lambda that draws on the DrawScope it receives with Color.h through
 * DrawScope.o1, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.internal.Lambda;

public final class ApplyDefaultStyle extends Lambda implements Function1 {
    public static final ApplyDefaultStyle INSTANCE = new ApplyDefaultStyle(1);

    public ApplyDefaultStyle(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a DrawScope; any other type throws ClassCastException.
        DrawScope.o1((DrawScope) obj, Color.h, 0L, 0L, 0.0f, null, 126);
        return Unit.a;
    }
}
