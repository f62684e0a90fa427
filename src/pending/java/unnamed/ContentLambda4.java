/*
 * Item-content lambda that draws the rotated icon unless the composer's check says the call can be
 * skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda4 implements qg6 {
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        zs8 $this$AsyncImage = (zs8) scope;
        ((Integer) index).intValue();
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        $this$AsyncImage.getClass();
        // The 0x81 mask tests the low bit and the scope's pair, and 128 means the scope is
        // unchanged, so the icon is skipped.
        if ($composer.o($changed & 1, ($changed & 0x81) != 128)) {
            RotatedIcon.drawRotatedIcon($composer, 0);
        } else {
            $composer.B();
        }
        return Unit.a;
    }
}
