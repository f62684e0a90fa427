/*
 * Holds the layout arguments and, when invoked with a composer, forwards all of them to the s3h
 * sizer in one call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLayoutBlock implements Function2 {
    public final s3h sizer;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long spacing;
    public final t4f alignment;

    public SizedLayoutBlock(s3h sizer, Modifier modifier, float width, float height, long spacing, t4f alignment, int i) {
        this.sizer = sizer;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object composer, Object number) {
        Composer currentComposer = (Composer) composer;
        // number.getClass() throws NullPointerException when the second argument is null.
        number.getClass();
        // zzm.b(196657) yields the flag int that s3h.a receives between height and spacing.
        int i = zzm.b(196657);
        sizer.a(this.width, height, i, spacing, currentComposer, this.modifier, alignment);
        return Unit.a;
    }
}
