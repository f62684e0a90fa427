/*
 * Literal that holds a non-null String: the constructor rejects null through getClass(), and
 * getValue returns the stored string.
 */
package unnamed;

public final class StringConstant extends LiteralValue<String> {
    public final String value;

    public StringConstant(String str) {
        super();
        str.getClass();
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
