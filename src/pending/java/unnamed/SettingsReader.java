/*
 * Reads a string setting by key from the Global, Secure or System table through the stored
 * ContentResolver. Each read runs inside a Function0 handed to pe8.l together with 1000L, and the
 * three methods differ only in which table they query. A result of type jpe.a becomes an empty
 * string; any other result is cast to String.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;
import kotlin.jvm.functions.Function0;

public final class SettingsReader {
    public final ContentResolver contentResolver;

    public SettingsReader(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public String getGlobalSetting(final String key) {
        Object raw = pe8.l(1000L, new Function0() {
            @Override
            public String invoke() {
                ContentResolver resolver = contentResolver;
                // A null contentResolver throws NullPointerException here, inside the function
                // given to pe8.l.
                resolver.getClass();
                // Settings getString returns null for a key that is not present.
                String value = Settings.Global.getString(resolver, key);
                // A missing setting fails here, so the caller returns an empty string.
                value.getClass();
                return value;
            }
        });
        // Since the jpe.a case also gives an empty string, a caller cannot tell an empty stored
        // value from a read that did not succeed.
        return (raw instanceof jpe.a) ? "" : (String) raw;
    }

    public String getSecureSetting(final String key) {
        Object raw = pe8.l(1000L, new Function0() {
            @Override
            public String invoke() {
                ContentResolver resolver = contentResolver;
                resolver.getClass();
                String value = Settings.Secure.getString(resolver, key);
                // Same check as in getGlobalSetting: an absent key throws at this point.
                value.getClass();
                return value;
            }
        });
        return (raw instanceof jpe.a) ? "" : (String) raw;
    }

    public String getSystemSetting(final String key) {
        Object raw = pe8.l(1000L, new Function0() {
            @Override
            public String invoke() {
                ContentResolver resolver = contentResolver;
                resolver.getClass();
                String value = Settings.System.getString(resolver, key);
                // Same check again, this time for a key absent from the System table.
                value.getClass();
                return value;
            }
        });
        return (raw instanceof jpe.a) ? "" : (String) raw;
    }
}
