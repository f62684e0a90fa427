/*
 * Composable that draws a full-width card with 16-unit rounded corners and 8-unit spacing through
 * ChipSurface.draw, filled by a SurfaceCardContent built from deviceInfo. The content is
 * remembered, so later recompositions reuse it until deviceInfo changes, and the restart group
 * lets the runtime rerun the function with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class SurfaceCardKt {

    public static final void SurfaceCard(final DeviceInfo deviceInfo, Composer composer, final int i) {
        int i2;
        Function1 function1;
        ComposerImpl composerImpl = composer.startRestartGroup(125058525);
        // Bit value 4 marks deviceInfo as changed and 2 as unchanged; for example, i of 0 with a
        // changed deviceInfo gives 4, so (4 & 3) != 2 and the body runs.
        i2 = (composerImpl.changed(deviceInfo) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier modifier =
                    ModifierKt.fillWidth(
                            Modifier.ModifierCompanion.INSTANCE,
                            1.0f);
            ComposerContextProvider.current(composerImpl).getClass();
            RoundedShape roundedShape = new RoundedShape(16.0f, 16.0f, 16.0f, 16.0f);
            ComposerContextProvider.current(composerImpl).getClass();
            ChipBorder.Spaced arrangement = new ChipBorder.Spaced(8.0f, true, new ChipBorderState());
            boolean inputChanged = (i2 & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            // EMPTY means nothing was remembered yet, as on first composition.
            if (inputChanged || remembered == Composer.Companion.EMPTY) {
                SurfaceCardContent content = new SurfaceCardContent(1, deviceInfo);
                composerImpl.updateRememberedValue(content);
                function1 = content;
            } else {
                function1 = (Function1) remembered;
            }
            ChipSurface.draw(
                    modifier,
                    null,
                    roundedShape,
                    false,
                    arrangement,
                    null,
                    null,
                    false,
                    null,
                    function1,
                    composerImpl,
                    6,
                    490);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope =
                composerImpl.endRestartGroup();
        // A non-null scope gets a SurfaceCardRestart holding the same deviceInfo and i for a later
        // rerun.
        if (scope != null) {
            scope.updateBlock =
                    new SurfaceCardRestart(deviceInfo, i);
        }
    }
}
