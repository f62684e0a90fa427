/*
 * Compose content function over a stored element and content lambda: when composer.o allows, both
 * go to xna.b with cxh.b; otherwise composer.B() runs, and Unit is always returned.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentLambda implements Function2 {
    public final ue2 element;
    public final Function2 content;

    public BoxContentLambda(ue2 element, Function2 content) {
        this.element = element;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        byte[] encoded = {};
        ContentStringDecoder.decode(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // The second argument is false only when the low two bits of changed equal 2: changed 6
        // gives 6 & 3 = 2, false, while changed 3 gives true.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            lzh boxValue = cxh.b;
            xna.b(this.element, null, boxValue, this.content, composer, 0);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
