/*
 * Composable callback that forwards its stored timestamp and index to o64.b, along with the
 * composer passed as its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutBlockInvoker implements Function2 {
    public final int index;
    public final long timestamp;
    public final int flags;

    public LayoutBlockInvoker(int index, long timestamp, int flags) {
        this.index = index;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Forces bit 0 on before hbe.a: flags 4 becomes 5, and flags 5 stays 5.
        int i = hbe.a(this.flags | 1);
        o64.b(this.timestamp, composer, index, i);
        return Unit.a;
    }
}
