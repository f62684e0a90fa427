/*
 * Declares a one-method callback interface whose method takes no arguments and returns nothing.
 */
package unnamed;

public interface CompletionCallback3 {
    void onComplete();
}
