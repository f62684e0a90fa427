/*
 * A startup check that reads an integer from Settings.Global and treats a value of 1 as enabled.
 * When the setting is enabled, it records a name and value pair through the helper. The key, name
 * and value strings are built from byte arrays passed through StartupInitializer2.mixBytes and
 * then interned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;

public final class GlobalSettingCheck implements BatchingReporter.ResultSupplier {
    public final StartupInitializer2 settingsHelper;
    public final Context appContext;

    public GlobalSettingCheck(StartupInitializer2 settingsHelper, Context appContext) {
        this.settingsHelper = settingsHelper;
        this.appContext = appContext;
    }

    @Override
    public final CheckHandle run() {
        boolean settingEnabled;
        try {
            ContentResolver resolver = appContext.getContentResolver();
            byte[] keyBytes = {};
            StartupInitializer2.mixBytes(keyBytes, new byte[]{});
            // A missing setting defaults to 0, and any exception during the read counts as
            // disabled.
            int result = Settings.Global.getInt(resolver, new String(keyBytes, StandardCharsets.UTF_8).intern(), 0);
            settingEnabled = (result == 1);
        } catch (Exception e) {
            settingEnabled = false;
        }
        if (settingEnabled) {
            byte[] nameBytes = {};
            StartupInitializer2.mixBytes(nameBytes, new byte[]{});
            String name = new String(nameBytes, StandardCharsets.UTF_8).intern();
            byte[] valueBytes = {};
            StartupInitializer2.mixBytes(valueBytes, new byte[]{});
            String value = new String(valueBytes, StandardCharsets.UTF_8).intern();
            settingsHelper.recordValue(name, value);
        }
        // The first flag is the inverse of the setting, so an enabled setting yields false; the
        // other two flags are always true.
        return new CheckHandle(!settingEnabled, true, true);
    }
}
