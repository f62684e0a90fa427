/*
 * Builds a message by appending the value's string form to the prefix and throws it as a Moshi
 * JsonDataException.
 */
package unnamed;

import com.squareup.moshi.JsonDataException;

public final class JsonErrors {
    public static void throwDataException(String prefix, Object value) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new JsonDataException(message);
    }
}
