/*
 * A NamedEntity holding one string, which must be non-null. It is fixed at construction and
 * returned unchanged by getValue.
 */
package unnamed;

public final class ConstantString extends NamedEntity<String> {
    public final String value;

    public ConstantString(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
