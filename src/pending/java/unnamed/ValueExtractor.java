/*
 * Function that casts its argument to ValueEntry and returns its value field.
 */
package unnamed;

public final class ValueExtractor implements Func1 {
    @Override
    public final Object invoke(Object obj) {
        return ((ValueEntry) obj).value;
    }
}
