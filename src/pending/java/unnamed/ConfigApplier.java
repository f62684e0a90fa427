/*
 * Applies a style to the StyleScope passed in and returns Unit. The style is built by combining
 * the base defaults with the first layer and then the second layer.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigApplier implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        StyleScope scope = (StyleScope) obj;
        byte[] bytes = {};
        CommonTextFieldKt.decryptBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        StyleDefaults.companion.getClass();
        // The chain runs left to right: the base is combined with the first layer, and that result
        // is combined with the second layer.
        StyleApplier.apply(scope, StyleDefaults.defaults.base.combine(StyleDefaults.defaults.firstLayer)
                .combine(StyleDefaults.defaults.secondLayer));
        return Unit.INSTANCE;
    }
}
