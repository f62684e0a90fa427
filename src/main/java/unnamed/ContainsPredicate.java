/*
 * Kotlin one-argument function that tests membership: invoke returns a boxed Boolean saying
 * whether the wrapped collection contains the argument, by that collection's own contains rules.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1 {
    public final Collection collection;

    public ContainsPredicate(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(this.collection.contains(it));
    }
}
