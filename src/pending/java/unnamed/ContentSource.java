/*
 * Interface that looks up o92 details by an evb name and an l5c location, and lists yw3 items
 * filtered by a pc4 kind and a name predicate.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

public interface ContentSource {
    o92 fetchDetails(evb name, l5c location);

    Collection<yw3> getItems(pc4 kindFilter, Function1<? super evb, Boolean> nameFilter);

    public final class Defaults {
        /**
         * When bit 0 of mask is set, pc4.m replaces kindFilter; for example, mask 1 ignores the
         * filter passed in. The name filter is always i9b.a.b.
         */
        public static Collection getItemsDefault(ContentSource source, pc4 kindFilter, int mask) {
            pc4 filter = (mask & 1) != 0 ? pc4.m : kindFilter;
            return source.getItems(filter, i9b.a.b);
        }
    }
}
