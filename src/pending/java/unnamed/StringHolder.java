/*
 * A ValueSource that returns the string given to its constructor.
 */
package unnamed;

public final class StringHolder
extends ValueSource<String> {
    public final String value;

    public StringHolder(String id) {
        super();
        this.value = id;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
