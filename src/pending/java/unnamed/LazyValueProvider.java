/*
 * Singleton whose getValue casts the value held by SourceHolder.INSTANCE's delegate to ValueSource
 * and returns its provide() result.
 */
package unnamed;

import java.util.List;

public final class LazyValueProvider implements ValueProvider {
    public static final LazyValueProvider INSTANCE = new LazyValueProvider();

    @Override
    public Object getValue() {
        List defaults = ProviderLists.ITEMS;
        return ((ValueSource)SourceHolder.INSTANCE.delegate.value).provide();
    }
}
