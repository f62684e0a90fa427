/*
 * Casts the input to List, null-checks it with the message "source is null", and wraps it in a
 * ListSource.
 */
package unnamed;

import java.util.List;

public final class ListSourceMapper implements KeyFactory3 {

    @Override // unnamed.KeyFactory3
    public Object apply(Object obj) {
        List list = (List) obj;
        NullChecks.requireNonNull("source is null", list);
        return new ListSource(list);
    }
}
