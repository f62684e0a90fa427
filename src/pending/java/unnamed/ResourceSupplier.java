/*
 * Zero-argument supplier whose behavior is chosen by kind. Kind 0 returns the context's current
 * resource Configuration, and every other value returns the data store file for a fixed protobuf
 * settings file name.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.internal.Lambda;

public final class ResourceSupplier extends Lambda implements NullaryFunction {

    public final int kind;
    public final Context context;

    public ResourceSupplier(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Context context = this.context;
        // Any kind other than 0 falls to default, so for example kinds 1 and -5 both yield the
        // settings file.
        switch (kind) {
            case 0:
                Resources resources = context.getResources();
                Configuration configuration = resources.getConfiguration();
                return configuration;
            default:
                return ProtoFiles.dataStoreFile(context, "google_mobile_ads_native_ad_settings.pb");
        }
    }
}
