/*
 * Builds an error message by appending five values to a prefix, with no separators, and then
 * always throws it as an IllegalArgumentException.
 */
package unnamed;

public final class Preconditions3 {
    public static void fail(String message, Object part1, Object part2, Object part3, Object part4, Object part5) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
        sb.append(part5);
        throw new IllegalArgumentException(sb.toString());
    }
}
