/*
 * Picks a Storage implementation once, at construction: ApiStorage on Android 9 (API 28) and
 * above, LegacyStorage below that.
 */
package unnamed;

import android.os.Build;

public final class StorageHolder {
    public final Storage storage;
    public StorageHolder(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            storage = new ApiStorage();
        } else {
            storage = new LegacyStorage();
        }

    }
}
