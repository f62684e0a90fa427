/*
 * Turns each remaining cursor row into a BackendEntry built from column 1's name, column 2's
 * priority via c1d.b and column 3's Base64-decoded extras, and returns them as a list.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

public final class BackendRowMapper implements CursorStore.Mapper {

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        ArrayList backends = new ArrayList();
        while (cursor.moveToNext()) {
            String backendName = cursor.getString(1);
            if (backendName == null) {
                // throwIfNull always throws, so one null name aborts the whole mapping.
                ModifierHelper.throwIfNull("Null backendName");
                return null;
            }
            z0d priority = c1d.b(cursor.getInt(2));
            String extractsBase64 = cursor.getString(3);
            backends.add(new BackendEntry(backendName,
                    extractsBase64 == null ? null : Base64.decode(extractsBase64, 0),
                    priority));
        }
        return backends;
    }
}
