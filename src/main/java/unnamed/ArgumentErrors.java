/*
 * Always throws an IllegalArgumentException built from the arguments.
 */
package unnamed;

public final class ArgumentErrors {
    public static void fail(int start, Object name, int index, Object j, int end) {
        // An int passed to the StringBuilder constructor sets its capacity, so start never appears
        // in the message; the message is name, index, j and end concatenated.
        String msg = new StringBuilder(start).append(name).append(index).append(j).append(end).toString();
        throw new IllegalArgumentException(msg);
    }
}
