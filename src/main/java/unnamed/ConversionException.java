/*
 * Checked exception that carries only a message string, which it passes straight to Exception's
 * constructor.
 */
package unnamed;

public final class ConversionException extends Exception {
    public ConversionException(String s) {
        super(s);
    }
}
