/*
 * Composable lambda that draws a bold, padded "LIVE" text in the accent color, or skips its group
 * when the composer reports that nothing needs executing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LiveLabelRenderer implements TernaryFunction {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Bit 0 of changed is passed as the first argument. The second argument is false only when
        // the bits under mask 0x11 equal exactly 16.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ThemeLocals.current(composer);
            ThemeLocals.current(composer);
            TextComponents.text("LIVE", Paddings.padding(Modifier.Root.INSTANCE, 8.0F, 4.0F), LabelColors.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, LabelTypography.bold,
                    composer, 6, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
