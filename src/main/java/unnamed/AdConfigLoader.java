/*
 * Contract for a named config loader that loads given a context and two strings, and may throw.
 */
package unnamed;

import android.content.Context;

public interface AdConfigLoader {
    String getConfigName();

    void load(Context context, String str, String str2) throws Exception;
}
