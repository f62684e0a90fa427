package unnamed;

public final class FlaggedComposableBlock implements mg6 {
    public final String $confirmText;
    public final int $flags;
    public final boolean $hasDismissButton;
    public final wf6 $onConfirmClick;
    public final wf6 $onDismiss;
    public final nib $dialogModifier;
    public final boolean $hasIcon;

    public FlaggedComposableBlock(String $confirmText, int $flags, boolean $hasDismissButton, wf6 $onConfirmClick, wf6 $onDismiss, nib $dialogModifier, boolean $hasIcon, int $changed) {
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
        gz2 composer = (gz2) object;
        int changedFlags = hbe.a(1);
        ConfirmDialogKt.ConfirmDialog(this.$confirmText, this.$flags, this.$hasDismissButton, this.$onConfirmClick, this.$onDismiss, this.$dialogModifier, this.$hasIcon, composer, changedFlags);
        return kzi.a;
    }
}
