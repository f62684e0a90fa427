/*
 * Composable content lambda that renders a text label for the owning ErrorState inside a container
 * scope. When the composer says the block must run, it pads the default modifier and uses the
 * owner's label if that is non-empty, otherwise the refresh string resource. It then renders the
 * label with the accent color and body style; otherwise it calls beginBlock.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class RefreshButtonLambda implements Invokable3 {
    public final ErrorState owner;

    public RefreshButtonLambda(ErrorState errorState) {
        this.owner = errorState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ContainerScope scope = (ContainerScope) arg1;
        RuntimeComposer composer = (RuntimeComposer) arg2;
        int commandId = (Integer) arg3;
        // The decoded strings below are not used further.
        byte[] data = {};
        ByteCipher.apply(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        scope.getClass();
        byte[] data2 = {};
        ByteCipher.apply(data2, new byte[]{});
        new String(data2, charset).intern();
        // The first argument is bit 0 of commandId, and the second is whether the bits masked by
        // 17 differ from 16.
        if (composer.changedAt(commandId & 1, (commandId & 17) != 16)) {
            String label = this.owner.label;
            Modifier modifier = PaddingModifiers.padding(composer, Modifier.Companion.defaultModifier, 0.0F, 2.0F, 1);
            // Both branches set their own marker and then share the endBlock call after them.
            if (!(label == null || label.length() == 0)) {
                composer.setMarker(374269070);
            } else {
                composer.setMarker(374267876);
                byte[] data3 = {};
                ByteCipher.apply(data3, new byte[]{});
                new String(data3, charset).intern();
                // A null or empty label falls back to the refresh string resource.
                label = StringResources2.stringResource(composer, com.misazo.player.R.string.refresh);
            }
            composer.endBlock();
            TextElement.render(label, modifier, ThemeColors.accent, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.body, composer, 0, 0, 131064);
        } else {
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}
