/*
 * A composable lambda that captures four values. When the composer invokes it, it either draws
 * ButtonStyles.animateSurface with those values, passing null for the third argument, or skips and
 * keeps the previous output. Its result is always Unit.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityContent implements Function2 {
    public final boolean visible;
    public final NodeKey label;
    public final fah icon;
    public final ColorValue style;
    public VisibilityContent (boolean visible, NodeKey label, fah icon, ColorValue style) {
        this.visible = visible;
        this.label = label;
        this.icon = icon;
        this.style = style;
    }
        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
		int $changed = ((Number) changedArg).intValue();
		// The draw runs unless ($changed & 3) == 2, which means the parent reported no change and
		// bit 1 is clear. For example, 2 skips through B(), while 0 or 3 draws.
		if ($composer.o($changed & 1, ($changed & 3) != 2))
            ButtonStyles.INSTANCE.animateSurface(visible, label, null, icon, style, 0.0F, 0.0F, $composer, 100663296, 200);
		else $composer.B();
		return Unit.a;
	}
}
