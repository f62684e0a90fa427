/*
 * An EntryExtractor that casts its argument to LinkedEntry and returns next(); an argument of any
 * other type throws ClassCastException.
 */
package unnamed;

public final class ObjectExtractor implements EntryExtractor {
    @Override
    public final LinkedEntry extract(Object obj) {
        return ((LinkedEntry) obj).next();
    }
}
