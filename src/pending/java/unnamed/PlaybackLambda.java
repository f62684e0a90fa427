/*
 * Composable callback that draws a tinted icon from a drawable resource with a content
 * description. It applies a codec-based modifier when a codec is present and otherwise skips to
 * the end of the group.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackLambda implements Function2 {
    public final FloatCodec codec;
    public final int iconRes;
    public final String description;
    public final long tint;

    public PlaybackLambda(FloatCodec codec, int iconRes, String description, long tint) {
        this.codec = codec;
        this.iconRes = iconRes;
        this.description = description;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        byte[] data = {-75, -5, 78, 75, 29, -121, -89, -109, -34, 57, 80, -58, -12, -29, -117, -1, 23, 122, 101, 62, 61,
                18, -36, -99, 32, 23, 8, -6, 2, -65, 88, 93, -103, -72, 86, -18, -16, -59, 96, 104, 59, -111, -12, 127,
                47, -43, -79, -36, -72, -121};
        IconComponent.decode(data,
                new byte[]{82, -37, -19, -23, -56, -103, 1, 9, 46, 38, -6, 72, 34, -59, 57, 108, -61, 88, -63, -112,
                -21, 15, 126, 1, -57, 75, -41, 53, 17, -29, -29, -104, -118, -28, -30, 57, -24, -89, -127, -72, -23,
                -55, 18, -6, -8, -101, 86, 24, -43, -10});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        // The second argument is false only when the low two bits of changed equal 2, as for
        // changed 6 (binary 110). Which branch runs depends on the composer's answer.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = Modifier.Companion.a;
            FloatCodec codec = this.codec;
            // With no codec, the base Modifier is used unchanged. Otherwise Density2.modify
            // derives one from codec.value.
            Modifier iconModifier = codec != null ? Density2.modify(modifier, codec.value) : modifier;
            IconRenderer.render(PainterKt.painterResource(this.iconRes, composer, 0), this.description, iconModifier, this.tint, composer, 8, 0);
        } else {
            // Skipping to the group end keeps the composer's group structure consistent when
            // nothing is drawn.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
