/*
 * Declares a single method that returns some text as a CharSequence.
 */
package unnamed;

public interface TextProvider {
    CharSequence getText();
}
