/*
 * Groups a RingtoneManager, an AssetManager and a Configuration in one holder of final fields. The
 * constructor stores each argument as given, with no null checks.
 */
package unnamed;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.media.RingtoneManager;

public final class SystemResources {
    public final RingtoneManager ringtoneManager;
    public final AssetManager assetManager;
    public final Configuration configuration;

    public SystemResources(RingtoneManager ringtoneManager, AssetManager assetManager, Configuration configuration) {
        this.ringtoneManager = ringtoneManager;
        this.assetManager = assetManager;
        this.configuration = configuration;
    }
}
