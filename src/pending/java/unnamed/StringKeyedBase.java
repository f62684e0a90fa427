/*
 * Passes a single string unchanged to its superclass constructor.
 */
package unnamed;

public final class StringKeyedBase extends a84 {
    public StringKeyedBase(String str) {
        super(str);
    }
}
