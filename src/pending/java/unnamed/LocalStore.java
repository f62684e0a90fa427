/*
 * StoreBase subclass adding nothing; passes the context and strings through.
 */
package unnamed;

import android.content.Context;

public final class LocalStore extends StoreBase {
    public LocalStore(Context context, String str, String str2, String str3) {
        super(context, str, str2, str3);
    }
}
