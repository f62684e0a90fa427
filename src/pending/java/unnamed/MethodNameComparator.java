/*
 * Orders reflected Method objects by name using BitMixerC.compareStrings; arguments that are not
 * Methods fail the cast.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MethodNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return BitMixerC.compareStrings(((Method) obj).getName(), ((Method) obj2).getName());
    }
}
