/*
 * Single-method contract that supplies an Android LocaleList to its callers.
 */
package unnamed;

import android.os.LocaleList;

public interface LocaleProvider {
    LocaleList getLocaleList();
}
