/*
 * Always throws an IllegalStateException whose message is the given text followed by the value.
 */
package unnamed;

public final class Checks2 {
    
    public static void checkState(int value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }
}
