/*
 * Compose content lambda that captures an index, a long and a flag value. On each invoke it calls
 * x24.b again with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongParamComposable implements Function2 {
    public final int index;
    public final long duration;
    public final int flags;

    public LongParamComposable(int index, long duration, int flags) {
        this.index = index;
        this.duration = duration;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; it is only cast and null-checked, and its value
        // is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before zzm.b; for example, flags 48 becomes 49.
        x24.b(this.index, this.duration, composer, zzm.b(this.flags | 1));
        return Unit.a;
    }
}
