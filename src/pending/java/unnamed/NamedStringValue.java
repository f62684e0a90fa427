/*
 * Wraps a non-null String as a NamedEntity whose getValue returns it unchanged.
 */
package unnamed;

public final class NamedStringValue
   extends NamedEntity<String> {

    public final String value;

    public NamedStringValue(String value) {
        // A null value fails here at construction rather than later, when it is read.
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
