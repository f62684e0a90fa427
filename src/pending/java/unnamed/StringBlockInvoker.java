/*
 * Composable callback that passes its stored text, content description, enabled flag and flags to
 * h6a.c, with the composer taken from its first argument; the second argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringBlockInvoker implements Function2 {
    public final String text;
    public final String contentDescription;
    public final boolean enabled;
    public final int index;
    public final int flags;

    public StringBlockInvoker(String text, String contentDescription, boolean enabled, int index, int flags) {
        this.text = text;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Sets bit 0 of index before hbe.a, so index 6 becomes 7 and 7 stays 7.
        int i = hbe.a(this.index | 1);
        h6a.c(this.text, contentDescription, this.enabled, composer, i, this.flags);
        return Unit.a;
    }
}
