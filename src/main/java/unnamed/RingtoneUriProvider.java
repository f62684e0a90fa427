/*
 * Zero-argument Kotlin lambda that takes the RingtoneManager from the SystemResources it was built
 * with and returns the URI of the ringtone at position 0 as a string.
 */
package unnamed;

import android.media.RingtoneManager;
import android.net.Uri;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RingtoneUriProvider extends Lambda implements Function0 {

    public final SystemResources holder;

    public RingtoneUriProvider(SystemResources systemResources) {
        super(0);
        this.holder = systemResources;
    }


    @Override
    public final Object invoke() {
        RingtoneManager ringtoneManager = this.holder.ringtoneManager;
        Uri ringtoneUri = ringtoneManager.getRingtoneUri(0);
        String uri = ringtoneUri.toString();
        // Throws NullPointerException if toString produced null.
        uri.getClass();
        return uri;
    }
}
