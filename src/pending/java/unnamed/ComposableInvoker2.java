/*
 * Composable content wrapper that takes a scope, a composer and change flags, then either runs the
 * wrapped ComposableLambda or skips its group, passing the flags on.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;

public final class ComposableInvoker2 implements FailureHandler {
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ComposableInvoker2(androidx.compose.runtime.internal.ComposableLambda composableLambda3) {
        this.content = composableLambda3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int iIntValue = (Integer) obj3;
        byte[] bs = {};
        ByteDecoder.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        scope.getClass();
        byte[] bs1 = {};
        ByteDecoder.decode(bs1,
                new byte[]{});
        new String(bs1, charset).intern();
        // When neither bit of mask 6 is set, the caller gave no change state for the scope, so the
        // composer is asked: 4 when changed, 2 when not. For example, flags 0 become 2 for an
        // unchanged scope.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(scope) ? 4 : 2;
        }
        // When the bits under mask 19 equal 18 (unchanged scope plus bit 16), the second argument
        // is false. Only the bits under mask 14 are passed on to the content.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            this.content.invoke(scope, composer, Integer.valueOf(iIntValue & 14));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
