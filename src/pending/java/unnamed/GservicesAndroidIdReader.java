/*
 * Reads the android_id value from a fixed content provider and converts the stored decimal number
 * to a hexadecimal string. A query that throws or returns no cursor, a missing first row, fewer
 * than two columns, or a value that is not a number all lead to null.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import kotlin.jvm.functions.Function0;

public final class GservicesAndroidIdReader extends Lambda implements Function0 {
    public final ContextHolder holder;

    public GservicesAndroidIdReader(ContextHolder contextHolder) {
        super(0);
        this.holder = contextHolder;
    }

    @Override
    public final Object invoke() {
        ContextHolder holder = this.holder;
        Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
        String[] selectionArgs = {"android_id"};
        Cursor query;
        try {
            ContentResolver contentResolver = (ContentResolver) holder.resolver;
            query = contentResolver.query(CONTENT_URI, null, null, selectionArgs, null);
            query.getClass();
        } catch (Exception unused) {
            return null;
        }
        String hexString;
        try {
            // The value is read from column index 1, so at least two columns are needed.
            if (!query.moveToFirst() || query.getColumnCount() < 2) {
                throw new IllegalStateException("Check failed.");
            }
            hexString = Long.toHexString(Long.parseLong(query.getString(1)));
        } catch (Throwable failure) {
            try {
                // The cursor is closed with the failure attached and the failure rethrown;
                // exceptions are then caught and become null, while a throwable that is not an
                // Exception, such as an Error, escapes.
                CloseableUtils.closeFinally(query, failure);
                throw failure;
            } catch (Exception unused) {
                return null;
            }
        }
        try {
            query.close();
            return hexString;
        } catch (Exception unused) {
            return null;
        }
    }
}
