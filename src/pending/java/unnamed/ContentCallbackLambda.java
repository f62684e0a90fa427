/*
 * Compose callback taking a Composer and an int change mask. When composer.o allows, it resolves
 * iconId through sec.a and passes the result with drawable and tint to yc7.b; otherwise it calls
 * composer.B(). It always returns Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentCallbackLambda implements Function2 {
    public final int iconId;
    public final String drawable;
    public final long tint;

    /**
     * Parameter order (drawable, tint, iconId) differs from field order, so callers must follow
     * this signature.
     */
    public ContentCallbackLambda(String drawable, long tint, int iconId) {
        this.iconId = iconId;
        this.drawable = drawable;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        byte[] encoded = {};
        IconStringDecoder.decode(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Same mask test as other content lambdas: a changed value with low bits 2 makes the
        // second flag false.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            yc7.b(sec.a(this.iconId, composer, 0), this.drawable, null, this.tint, composer, 8, 4);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
