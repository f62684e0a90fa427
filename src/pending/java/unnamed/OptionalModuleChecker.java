/*
 * Singleton that logs failed feature-availability checks under the "OptionalModuleUtils" tag; as a
 * value provider it returns FlagHolder's current supplier value as an int, and resolve hands off
 * to StringCodes.
 */
package unnamed;

import android.util.Log;

import java.util.List;

public final class OptionalModuleChecker implements ValueProvider, ErrorCallback {
    public static final OptionalModuleChecker INSTANCE = new OptionalModuleChecker();

    public static String resolve(int i, String s) {
        return StringCodes.resolve(i, s);
    }

    @Override
    public void onError(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exc);
    }

    @Override
    public Object provide() {
        List entries = ModuleRegistry.ENTRIES;
        return (int) FlagHolder.SUPPLIER.get().getValue();
    }
}
