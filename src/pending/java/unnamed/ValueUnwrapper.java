/*
 * Casts each input to ValueWrapper and returns its unwrap() result.
 */
package unnamed;

public final class ValueUnwrapper implements ValueMapper {

    @Override
    public final ValueWrapper map(Object obj) {
        ValueWrapper value = (ValueWrapper) obj;
        return value.unwrap();
    }
}
