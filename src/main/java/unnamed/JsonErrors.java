package unnamed;

import com.squareup.moshi.JsonDataException;

public final class JsonErrors {
    public static void throwDataException(String str, Object obj) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new JsonDataException(message);
    }
}
