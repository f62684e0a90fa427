/*
 * Casts each object to Wrapper and returns its unwrap() result.
 */
package unnamed;

public final class ItemMapper
implements Mapper {
    @Override
    public final Wrapper map(Object object) {
        return ((Wrapper)object).unwrap();
    }
}
