/*
 * Wraps a string as a NamedEntity<String> whose getValue returns that same string.
 */
package unnamed;

public final class TextValue extends NamedEntity<String> {
    public final String text;

    public TextValue(String text) {
        super();
        this.text = text;
    }

    @Override
    public final String getValue() {
        return this.text;
    }
}
