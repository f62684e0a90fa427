/*
 * Returns the composer's lookup result for the given slot; key and factory are dereferenced
 * through intern and getClass first, so a null for either throws NullPointerException before the
 * lookup happens.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;

public final class ComposerHelper {

    public static ComposerImpl getCachedValue(String key, Function1 factory, Composer composer, int slot) {
        key.intern();
        factory.getClass();
        return composer.lookup(slot);
    }
}
