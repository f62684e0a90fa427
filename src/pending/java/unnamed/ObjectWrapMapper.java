/*
 * Maps each input, cast to SourceValue, to a new WrappedValue around it.
 */
package unnamed;

public final class ObjectWrapMapper implements ValueMapper {
    @Override
    public final Object apply(Object obj) {
        return new WrappedValue((SourceValue) obj);
    }
}
