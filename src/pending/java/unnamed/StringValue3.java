/*
 * NamedEntity holding one String, returned unchanged by a().
 */
package unnamed;

public final class StringValue3 extends NamedEntity<String> {

    public final String value;

    public StringValue3(String value) {
        this.value = value;
    }

    @Override
    public final String a() {
        return this.value;
    }
}
