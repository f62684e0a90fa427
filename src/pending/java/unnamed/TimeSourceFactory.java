/*
 * Singleton no-argument function whose invoke returns a new Color built from Color.defaultValue on
 * each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Color;

public final class TimeSourceFactory implements Function0 {
    public static final TimeSourceFactory INSTANCE = new TimeSourceFactory();

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        long defaultValue = Color.defaultValue;
        return new Color(defaultValue);
    }
}
