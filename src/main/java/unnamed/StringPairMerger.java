/*
 * Casts both arguments to String and returns the first one. A non-String argument throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StringPairMerger implements Function2 {
    @Override
    public final Object invoke(Object key, Object value) {
        String keyValue = (String) key;
        String valueValue = (String) value;
        return keyValue;
    }
}
