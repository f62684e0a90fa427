/*
 * A Kotlin one-argument predicate that returns Boolean true only when its Character argument is
 * '-', and false otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HyphenCharPredicate implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Character ch = (Character) value;
        return Boolean.valueOf(ch.charValue() == '-');
    }
}
