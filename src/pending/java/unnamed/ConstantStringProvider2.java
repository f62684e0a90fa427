/*
 * NamedEntity whose getValue returns the string fixed at construction, unchanged on every call.
 */
package unnamed;

public final class ConstantStringProvider2 extends NamedEntity<String> {
    public final String value;

    public ConstantStringProvider2(String value) {
        super();
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
