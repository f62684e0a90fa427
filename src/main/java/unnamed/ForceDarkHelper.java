/*
 * Shared instance that opts a given view out of system force dark.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {

    public static final ForceDarkHelper instance = new ForceDarkHelper();

    public void disableForceDark(View v) {
        v.setForceDarkAllowed(false);
    }
}
