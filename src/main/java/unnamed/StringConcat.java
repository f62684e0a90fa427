/*
 * Static helper that joins three strings in order through one StringBuilder.
 */
package unnamed;

public final class StringConcat {
    /**
     * Concatenates three strings.
     */
    public static String concat(String first, String second, String third) {
        // A null first string throws NullPointerException here, while a null second or third is
        // appended as the text "null".
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
