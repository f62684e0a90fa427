/*
 * Lazy-list item content that shows a short line of padded text. The text is the message from the
 * stored UiSettings, or the refresh string resource when that message is null or empty. When the
 * composer allows skipping, it calls skipGroup. Otherwise it opens one of two groups with distinct
 * keys, chooses the text, closes the group, and draws the text with BasicTextSetter in the small
 * text style.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class RefreshMessageComposable implements FailureHandler {

    public final UiSettings messageState;

    public RefreshMessageComposable(UiSettings messageState) {
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        final int changed = ((Integer) changedArg).intValue();
        byte[] firstBytes = {};
        LayoutKt.decodeBytes(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        LayoutKt.decodeBytes(secondBytes, new byte[]{});
        new String(secondBytes, charset).intern();

        // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
        // example, changed 16 passes 0 and false, while changed 17 passes 1 and true.
        if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
            String message = messageState.message;
            ComposerContextProvider.current(composer).getClass();
            Modifier modifier = ModifierKt.padding(Modifier.ModifierCompanion.INSTANCE, 0.0F, 2.0F, 1);

            // Each branch uses its own group key, so the composer keeps the slots of the
            // resource-reading branch apart from those of the direct-message branch.
            if (message != null && message.length() != 0) {
                composer.startGroup(177174052);
            } else {
                composer.startGroup(177172858);
                byte[] thirdBytes = {};
                LayoutKt.decodeBytes(thirdBytes, new byte[]{});
                new String(thirdBytes, charset).intern();
                message = StringResourcesKt.loadString(composer, com.misazo.player.R.string.refresh);
            }

            // A single endGroup closes whichever group the branch opened, which keeps start and
            // end calls balanced.
            composer.endGroup();

            BasicTextSetter.set(
                    message,
                    modifier,
                    AppColors.DEFAULT_COLOR,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    TextStyles.SMALL,
                    composer,
                    0,
                    0,
                    131064
            );
        } else {
            // On a skip, the text is neither recomputed nor redrawn, and messageState is not read.
            composer.skipGroup();
        }

        return Unit.INSTANCE;
    }
}
