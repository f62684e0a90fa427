/*
 * An immutable holder whose getText returns the string given at construction.
 */
package unnamed;

public final class TextWrapper extends ValueBase {
    public final String text;

    public TextWrapper(String str) {
        this.text = str;
    }

    @Override
    public final String getText() {
        return this.text;
    }
}
