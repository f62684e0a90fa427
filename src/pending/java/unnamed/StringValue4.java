/*
 * Named entity holding a string value; a null argument throws NullPointerException in the
 * constructor.
 */
package unnamed;

public final class StringValue4 extends NamedEntity<String> {
    public final String value;

    public StringValue4(String str) {
        str.getClass();
        this.value = str;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
