/*
 * Stores the arguments of one sf7.a call so that call can be run again later with the same values.
 * invoke treats its first argument as the Composer and only unboxes the second. It then calls
 * sf7.a with the nine stored values, the stored changed flags adjusted through zzm.b, and the
 * stored default mask unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;

public final class ContentLambda8 implements Function2 {
    public final Painter $onClick;
    public final String $label;
    public final Modifier $modifier;
    public final Alignment $colors;
    public final b73 $typography;
    public final float $elevation;
    public final ee2 $shape;
    public final int $$changed;
    public final int $$default;

    public ContentLambda8(Painter onClick, String label, Modifier modifier, Alignment colors, b73 typography, float elevation, ee2 shape, int changed, int defaults) {
        this.$onClick = onClick;
        this.$label = label;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$typography = typography;
        this.$elevation = elevation;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before zzm.b sees the flags, so a stored $$changed of 6 is passed on as
        // 7.
        int changedFlags = zzm.b(this.$$changed | 1);
        sf7.a(this.$onClick, this.$label, this.$modifier, this.$colors, this.$typography, this.$elevation, this.$shape, composer, changedFlags, this.$$default);
        return Unit.a;
    }
}
