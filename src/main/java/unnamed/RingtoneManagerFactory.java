/*
 * Zero-argument Kotlin function that builds a new RingtoneManager for the captured Context on
 * every invoke call, so creation can be put off until it is needed.
 */
package unnamed;

import android.content.Context;
import android.media.RingtoneManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RingtoneManagerFactory extends Lambda implements Function0 {
    public final Context context;

    public RingtoneManagerFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new RingtoneManager(this.context);
    }
}
