/*
 * Composable lambda whose behaviour depends on variant. Variant 0 draws a close icon, sized by the
 * dimen_32 resource and tinted with the palette's icon tint. Any other variant renders a preview
 * instead. The no-argument constructor selects variant 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CloseIconContent implements Function2 {
    public final int variant;

    public CloseIconContent() {
        variant = 0;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (variant) {
            case 0: {
                final Composer currentComposer = (Composer) composer;
                final int $dirty = (Integer) changed;
                // The body runs only when the changed flags and the composer call for it.
                // Otherwise the group is skipped to its end, and the icon composed earlier is
                // kept.
                if (currentComposer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
                    final Painter painter = PainterResources.painterResource(
                            com.misazo.player.R.drawable.baseline_close_24, currentComposer, 0);
                    final long tint = ColorPalette.iconTint;
                    final float size = DimensionResources.dimensionResource(
                            currentComposer, com.misazo.player.R.dimen.dimen_32);
                    IconComposables.icon(
                            painter,
                            null,
                            SizeModifiers.size(Modifier.Companion.INSTANCE, size),
                            tint,
                            currentComposer,
                            3128,
                            0
                    );
                }
                else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer currentComposer = (Composer) composer;
                // The preview branch ignores the changed argument and passes its own flags built
                // from 1.
                PreviewUtils.preview(currentComposer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument is ignored, so any instance built this way always takes the preview branch.
     */
    public CloseIconContent(final int ignored) {
        variant = 1;
    }
}
