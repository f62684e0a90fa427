/*
 * Compose adapter that receives a scope, a composer and a change mask. It records whether the
 * scope reference changed, then either invokes the wrapped composable lambda or calls composer.B()
 * when the composer reports nothing to do.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public final class FlaggedContentRenderer implements Function3 {
    public final ComposableLambdaImpl content;

    public FlaggedContentRenderer(ComposableLambdaImpl content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        gh2 scope = (gh2) obj;
        RuntimeComposer composer = (RuntimeComposer) obj2;
        int changed = (Integer) obj3;
        // Decoded strings whose results are not used
        byte[] bytes = {};
        z8g.f(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        scope.getClass();
        byte[] bytes2 = {};
        z8g.f(bytes2,
                new byte[]{});
        new String(bytes2, charset).intern();
        // When bits 1–2 (mask 6) are clear, the caller gave no change state for the scope, so it
        // is compared here and marked 4 if changed or 2 if unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedReference(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 0x13 equal 0x12; for example, changed 0x12
        // gives false.
        if (composer.changedAt(changed & 1, (changed & 0x13) != 18)) {
            // Only the scope's bits (mask 0xe) are forwarded to the content lambda.
            Integer changed1 = changed & 0xe;
            content.invoke(scope, composer, changed1);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
