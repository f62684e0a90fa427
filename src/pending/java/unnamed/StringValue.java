/*
 * NamedEntity whose value is the given string.
 */
package unnamed;

public final class StringValue extends NamedEntity<String> {
    public final String hexCode;

    public StringValue(String str) {
        super();
        // A null argument throws NullPointerException here.
        str.getClass();
        this.hexCode = str;
    }

    @Override // unnamed.NamedEntity
    public final String getValue() {
        return this.hexCode;
    }
}
