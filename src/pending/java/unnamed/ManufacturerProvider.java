/*
 * Returns the device manufacturer from Build.MANUFACTURER on each invoke, through a shared
 * INSTANCE created with 0.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.functions.Function0;

public final class ManufacturerProvider extends yf8 implements Function0 {

    public static final ManufacturerProvider INSTANCE = new ManufacturerProvider(0);

    public ManufacturerProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        String MF = Build.MANUFACTURER;
        return MF;
    }
}
