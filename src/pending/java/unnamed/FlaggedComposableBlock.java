/*
 * Compose lambda that draws ConfirmDialog again with the text, flags, callbacks, modifier and icon
 * setting captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedComposableBlock implements Function2 {
    public final String $confirmText;
    public final int $flags;
    public final boolean $hasDismissButton;
    public final Function0 $onConfirmClick;
    public final Function0 $onDismiss;
    public final Modifier $dialogModifier;
    public final boolean $hasIcon;

    /**
     * The $changed argument is not stored, and each invoke takes new flags from hbe.a(1) instead.
     */
    public FlaggedComposableBlock(String $confirmText, int $flags, boolean $hasDismissButton, Function0 $onConfirmClick, Function0 $onDismiss, Modifier $dialogModifier, boolean $hasIcon, int $changed) {
        this.$confirmText = $confirmText;
        this.$flags = $flags;
        this.$hasDismissButton = $hasDismissButton;
        this.$onConfirmClick = $onConfirmClick;
        this.$onDismiss = $onDismiss;
        this.$dialogModifier = $dialogModifier;
        this.$hasIcon = $hasIcon;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changedFlags = hbe.a(1);
        ConfirmDialogKt.ConfirmDialog(this.$confirmText, this.$flags, this.$hasDismissButton, this.$onConfirmClick, this.$onDismiss, this.$dialogModifier, this.$hasIcon, composer, changedFlags);
        return Unit.a;
    }
}
