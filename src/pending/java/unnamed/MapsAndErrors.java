/*
 * Two small helpers. One builds a mutable HashMap with a single entry. The other appends two
 * values to a caller's builder and throws the result.
 */
package unnamed;

import java.util.HashMap;

public final class MapsAndErrors {
    public static HashMap singletonMap(Class cls, ProtoFieldType value) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, value);
        return hashMap;
    }

    public static void throwWithMessage(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        String string = sb.toString();
        // Never returns normally, and the caller's builder keeps the appended text afterwards.
        throw new IllegalStateException(string);
    }
}
