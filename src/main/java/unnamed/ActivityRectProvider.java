/*
 * Declares a way to get a Rect for an Activity's window, plus a Defaults holder whose single
 * instance and log tag are exposed as constants.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityRectProvider {
    public static final Defaults DEFAULT = Defaults.INSTANCE;

    Rect getWindowRect(Activity activity);

    public final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final String TAG = ActivityRectProvider.class.getSimpleName();
    }
}
