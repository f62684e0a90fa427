/*
 * Composable lambda that calls KeyedContent.content with its stored index, two keys and int value,
 * ignoring the incoming flags argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker2 implements Function2 {
    public final int index;
    public final String key1;
    public final String key2;
    public final int saveableStateHolder;

    public ScopedInvoker2(int i, int i2, int i3, String str, String str2) {
        this.index = i;
        this.key1 = str;
        this.key2 = str2;
        this.saveableStateHolder = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Changed flags are computed fresh from ChangedFlags.update(1) rather than taken from the
        // second invoke argument.
        int $changed$iv$iv = ChangedFlags.update(1);
        KeyedContent.content(this.index, this.key1, this.key2, composer, $changed$iv$iv, this.saveableStateHolder);
        return Unit.INSTANCE;
    }
}
