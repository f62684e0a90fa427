/*
 * Composable content taking a scope, a composer and change flags. When composer.o allows, it draws
 * an optional icon of size 16 loaded from count through yc7.b, then renders the label with
 * maxLines and the stored config through BasicTextSetter.render; otherwise it calls composer.B.
 * durationMs is passed to both calls.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class TextBadgeContent implements FailureHandler {
    public final Integer count;
    public final long durationMs;
    public final String label;
    public final int maxLines;
    public final ConnectionConfig modifier;

    public TextBadgeContent(
            Integer count,
            long durationMs,
            String label,
            int maxLines,
            ConnectionConfig modifier
    ) {
        this.count = count;
        this.durationMs = durationMs;
        this.label = label;
        this.maxLines = maxLines;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        byte[] bs = {};
        ByteCodec.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        ByteCodec.decode(bs1, new byte[]{});
        new String(bs1, charset).intern();
        // composer.o gets bit 0 of changed, and whether bits 0 and 4 together differ from bit 4
        // alone: changed 16 gives false for the second argument, while 17 or 0 gives true.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            Integer count = this.count;
            long durationMs = this.durationMs;
            // Each branch passes its own constant to composer.K, and both reach the shared
            // composer.D call below.
            if (count != null) {
                composer.K(1523859107);
                byte[] bs2 = {};
                ByteCodec.decode(bs2, new byte[]{});
                new String(bs2, charset).intern();
                ComposerContextProvider.of(composer).getClass();
                // The icon's modifier starts from Modifier.Empty, takes padding with 8 as the
                // third value and 11 as the last argument, then a size of 16.
                Modifier padded = PaddingModifiers.paddingDefaults(Modifier.Empty.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11);
                ComposerContextProvider.of(composer).getClass();
                Modifier sized = SizeModifiers.size(padded, 16.0f);
                yc7.b(
                        PainterLoader.load(count, composer, 0),
                        null,
                        sized,
                        durationMs,
                        composer,
                        56,
                        0
                );
            } else {
                composer.K(1524054314);
            }

            composer.D();
            ModifierValue modifierValue = new ModifierValue(3);
            // The label call gets durationMs third, ModifierValue(3) ninth, maxLines thirteenth
            // and this.modifier fifteenth, with zeros, nulls or false in the remaining slots.
            BasicTextSetter.render(
                    this.label,
                    null,
                    durationMs,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    modifierValue,
                    0L,
                    0,
                    false,
                    this.maxLines,
                    0,
                    this.modifier,
                    composer,
                    0,
                    0,
                    113658
            );
        } else {
            composer.B();
        }

        return Unit.a;
    }
}
