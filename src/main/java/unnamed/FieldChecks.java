/*
 * Static helpers that build an error message and always throw IllegalStateException, so a caller
 * can end a failed check with one call.
 */
package unnamed;

public final class FieldChecks {

    public static void failNullSubfield(int constantLength, int index, Object field) {
        // constantLength only sets the builder's starting capacity; the message text is the same
        // whatever value is passed.
        String message = new StringBuilder(constantLength)
                .append("Source subfield ").append(index).append(" is present but null: ").append(field)
                .toString();
        throw new IllegalStateException(message);
    }

    public static void failConcat(String prefix, Object first, Object second, Object third) {
        String sb = (new StringBuilder(prefix))
                .append(first).append(second).append(third)
                .toString();
        throw new IllegalStateException(sb);
    }
}
