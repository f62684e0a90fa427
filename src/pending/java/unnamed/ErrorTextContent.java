/*
 * Composable content that draws a stored message as text in the default theme color with the body
 * style. When Compose reports that nothing needs redrawing, it skips its group instead.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextContent implements Function2 {
    public final String message;

    public ErrorTextContent(String str) {
        this.message = str;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        byte[] bs = {-116, -3, -32, 119, -12, -41, -22, -123, 127, 64, -35, -108, -100, 93, -55, 78, -123, 9, 115, -4,
                35, 47, 17, -99, 123, -18, 99, -107, -103, 78, -42, 29, -97, 77, -15, 0, -121, -10, 20, 88, -64};
        ByteCodec.transform(bs,
                new byte[]{-49, -49, -47, 66, -76, -17, -33, -74, 71, 12, -18, -96, -91, 103, -100, 61, -32, 123, 29,
                -99, 78, 74, 69, -8, 3, -102, 37, -4, -4, 34, -78, 51, -12, 57, -46, 108, -26, -110, 98, 107, -72});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        // Passes the composer the low bit of the changed flags and whether the two low bits differ
        // from 2. For example, flags 2 gives (0, false), which lets the composer skip, while flags
        // 3 gives (1, true).
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            long color = ThemeColors.defaultColor;
            TextStyleSpec style = TextStyles.body;
            TextAlignSpec align = new TextAlignSpec(5);
            // Draws the message with alignment spec 5, the theme default color and the body style;
            // most other positional arguments are null or zero.
            TextComposables.text(this.message, null, color, 0L, null, null, 0L, null, align, 0L, 2, false, 1, 0, style, composer2, 0, 24960, 109562);
        } else {
            // Skipping leaves the previously drawn text in place.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
