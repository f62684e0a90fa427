/*
 * Captures the arguments for a qpg.a call so it can run later as a two-argument function that
 * takes a Composer. invoke casts its first argument to Composer, null-checks the second and
 * otherwise ignores it. It then calls qpg.a with the stored values and hbe.a(flags | 1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;

public final class DeferredComposition implements Function2 {
    public final Modifier modifier;
    public final Shape typography;
    public final long primaryColor;
    public final long secondaryColor;
    public final float elevation;
    public final ComposableLambdaImpl content;
    public final int flags;

    public DeferredComposition(final Modifier modifier, final Shape typography, final long primaryColor, final long secondaryColor, final float elevation, final ComposableLambdaImpl content, final int flags) {
        this.modifier = modifier;
        this.typography = typography;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
    }

    public final Object invoke(final Object p0, final Object p1) {
        final Composer r = (Composer)p0;
        ((Integer)p1).getClass();
        // flags | 1 always sets the lowest bit, so stored flags of 6 become 7 before hbe.a sees
        // them.
        qpg.a(modifier,
                typography,
                primaryColor,
                secondaryColor,
                elevation,
                content,
                r, hbe.a(flags | 1)
        );
        return Unit.a;
    }
}
