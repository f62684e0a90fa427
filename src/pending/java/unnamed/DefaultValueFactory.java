/*
 * Supplies a default value by boxing the Color.b constant into a new Color on every invoke call.
 * INSTANCE is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Color;

public final class DefaultValueFactory implements Function0 {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    @Override
    public final Object invoke() {
        long value = Color.b;
        return new Color(value);
    }
}
