/*
 * Describes one block of lazy-layout items. The key and type functions map an item index to
 * values, spanProvider maps an nr8 and an index to a tw6, and the composable content is kept in
 * itemSpan. Only key and type are exposed through wu8.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class LazyItemSpec implements wu8.a {
    public final Function1<Integer, Object> key;
    public final Function1<Integer, Object> type;
    public final Function2<nr8, Integer, tw6> spanProvider;
    public final ComposableLambdaImpl itemSpan;

    /**
     * The parameter order (key, spanProvider, type, content) differs from the field order, so
     * callers must pass spanProvider second and type third.
     */
    public LazyItemSpec(Function1 key, Function2 spanProvider, Function1 type, ComposableLambdaImpl content) {
        this.key = key;
        this.spanProvider = spanProvider;
        this.type = type;
        this.itemSpan = content;
    }

    @Override // unnamed.wu8.a
    public final Function1<Integer, Object> getKey() {
        return this.key;
    }

    @Override // unnamed.wu8.a
    public final Function1<Integer, Object> getType() {
        return this.type;
    }
}
