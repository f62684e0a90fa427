/*
 * Adapts a PreviewFunction into a one-argument function over positions: each call turns the Number
 * argument into an int index, fetches that item from the list and returns what the mapper gives
 * for it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IndexedMapper implements Function1 {
    public final PreviewFunction mapper;
    public final List items;

    public IndexedMapper(PreviewFunction mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The argument must be a Number and a valid index into items, otherwise the cast or the
        // list lookup throws.
        int idx = ((Number) index).intValue();
        Object capturedItem = items.get(idx);
        return mapper.invoke(capturedItem);
    }
}
