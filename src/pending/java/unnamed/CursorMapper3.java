/*
 * Turns cursor rows into a list of EncodedPayload. Each row supplies a backend name from column 1,
 * a backend type code from column 2, and an optional Base64 string from column 3.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

public final class CursorMapper3 implements CursorMapperFactory.Mapper {
    public static void fail(Object message) {
        throw new AssertionError(message);
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ArrayList result = new ArrayList();
        while (cursor.moveToNext()) {
            String backendName = cursor.getString(1);
            byte[] data = null;
            if (backendName == null) {
                WarningLog.log("Null backendName");
                // A single null backend name aborts the whole mapping: rows gathered so far are
                // dropped and null is returned.
                return null;
            }
            BackendType backendType = BackendTypeMapper.map(cursor.getInt(2));
            String encoded = cursor.getString(3);
            if (encoded != null) {
                data = Base64.decode(encoded, 0);
            }
            result.add(new EncodedPayload(backendName, data, backendType));
        }
        return result;
    }
}
