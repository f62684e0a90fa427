/*
 * Compose lambda that shows the captured text with the captured style and line count, unless
 * composer.o returns false.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableBlock implements Function3 {
    public final String text;
    public final int lineCount;
    public final TextStyle style;

    public ComposableBlock(int lineCount, TextStyle style, String text) {
        this.text = text;
        this.lineCount = lineCount;
        this.style = style;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer) object2;
        int changed = (Integer) object3;
        byte[] data = {};
        ByteDecoder.decodeBytes(data, new byte[]{});
        new String(data, StandardCharsets.UTF_8).intern();
        byte[] data2 = {};
        ByteDecoder.decodeBytes(data2, new byte[]{});
        new String(data2, StandardCharsets.UTF_8).intern();
        // The second argument to composer.o is false only when bits 0x01 and 0x10 of changed are
        // exactly 0x10: changed 16 gives false, while 0 or 17 give true. composer.B runs whenever
        // o returns false.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifier = rs2.b(Modifier.a.a, true);
            // lineCount goes just before the style, and the other slots are filled with zeros,
            // nulls and false.
            dbi.b(text, modifier, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, lineCount, this.style, composer, 0, 0, 98300);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
