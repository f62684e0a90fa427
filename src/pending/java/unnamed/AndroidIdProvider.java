/*
 * Supplies the device's Settings.Secure android_id string. It reads the value through the content
 * resolver held by the wrapped launch info on every invoke, with no caching.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;
import kotlin.jvm.functions.Function0;

public final class AndroidIdProvider extends yf8 implements Function0 {
    public final IntentLaunchInfo2 context;

    public AndroidIdProvider(IntentLaunchInfo2 intentLaunchInfo2) {
        super(0);
        this.context = intentLaunchInfo2;
    }

    @Override
    public final Object invoke() {
        ContentResolver contentResolver = this.context.contentResolver;
        contentResolver.getClass();
        String string = Settings.Secure.getString(contentResolver, "android_id");
        // Throws NullPointerException instead of returning null when the setting lookup yields no
        // value.
        string.getClass();
        return string;
    }
}
