package unnamed;

public final class ArrayChecks {
    public static void throwLengthTooLarge(int capacity, int length) {
        // The builder capacity comes from the caller. The length is appended once.
        String message = new StringBuilder(capacity).append((Object) "Length too large: ").append(length).toString();
        throw new IllegalArgumentException(message);
    }
}
