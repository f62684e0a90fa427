/*
 * Holds mutable int, long, object and extra int slots beside a required registry, plus a
 * two-number string formatter.
 */
package unnamed;

public final class ProcessingState {
    public int intValue;
    public long longValue;
    public Object objectValue;
    public int extraInt;
    public final r4k registry;

    public ProcessingState(r4k registry) {
        // getClass makes construction fail with a null registry.
        registry.getClass();
        this.registry = registry;
    }

    public static String formatPair(int i, int i2, byte b, String str, String str2) {
        // The capacity is both numbers' digit counts plus b; the output order is str, i2, str2, i,
        // so formatPair(5, 12, 3, "a", "b") gives "a12b5".
        int length = String.valueOf(i2).length() + b + String.valueOf(i).length();
        StringBuilder sb = new StringBuilder(length);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        sb.append(i);
        return sb.toString();
    }
}
