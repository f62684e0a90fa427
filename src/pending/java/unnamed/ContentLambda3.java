/*
 * Composable content lambda that draws the stored ContentBlock through ContentRenderer inside the
 * given Scope. It uses a modifier that fills with a fraction of 1 and then adds 12 of padding. It
 * follows the runtime's change-flag protocol: the third argument carries bit flags from the
 * caller, and rendering is skipped when the scope is unchanged and the runtime allows skipping.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentLambda3 implements TernaryFunction {
    public final ContentBlock modifier;

    public ContentLambda3(ContentBlock contentBlock) {
        this.modifier = contentBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Scope scope = (Scope) obj;
        RuntimeComposer runtimeComposer = (RuntimeComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        byte[] bytes = {};
        StringDecoder.decode(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        scope.getClass();
        byte[] bytes2 = {};
        StringDecoder.decode(bytes2, new byte[]{});
        new String(bytes2, charset).intern();
        // When the caller supplied no change bits for scope (bits 2 and 4 both clear), they are
        // computed here; bit 8 selects comparison by object rather than by reference, and the
        // result is 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? runtimeComposer.changedReference(scope) : runtimeComposer.changedObject(scope)) ? 4 : 2;
        }
        // If intValue ends up as 2|16 = 18 with bit 0 clear, then (intValue & 19) is 18 and the
        // render may be skipped; any change to scope makes the expression differ from 18.
        if (runtimeComposer.changedAt(intValue & 1, (intValue & 19) != 18)) {
            ContentRenderer renderer = ContentRenderer.INSTANCE;
            Modifier filled = Density2.fill(Modifier.Companion.INSTANCE, 1);
            ThemeLookup.current(runtimeComposer).getClass();
            Modifier padded = Density2.padding(filled, 12.0f);
            ThemeLookup.current(runtimeComposer).getClass();
            // Only the scope bits (intValue & 14) are forwarded, merged with fixed flags for the
            // other arguments that the renderer expects.
            renderer.render(scope, padded, false, this.modifier, null, null, 0.0f, 0.0f, runtimeComposer, (intValue & 14) | 100687880, 164);
        } else {
            runtimeComposer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}
