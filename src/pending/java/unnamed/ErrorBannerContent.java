/*
 * Composable content that renders one text input field, sized 280 by 56, with a remembered
 * decoration box built from the stored label, shape, padding, slot lambdas, colors and insets.
 * When enabled, the field gets semantics carrying the localized default error message and a solid
 * brush in the highlight color. When disabled, it keeps the modifier as given and uses the default
 * color. The composer from the first argument uses the changed bits in the second to decide
 * whether to run the group or skip it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ErrorBannerContent implements Lambda2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final TextFieldColorSet colors;
    public final String label;
    public final Lambda1<String, Unit> onValueChange;
    public final boolean readOnly;
    public final TextStyleSpec textStyle;
    public final KeyboardOptionsSpec keyboardOptions;
    public final KeyboardActionsSpec keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final ShapeSpec shape;
    public final NodeExtras contentPadding;
    public final Lambda2<RuntimeComposer, Integer, Unit> leadingContent;
    public final Lambda2<RuntimeComposer, Integer, Unit> prefixContent;
    public final Lambda2<RuntimeComposer, Integer, Unit> suffixContent;
    public final InsetsSpec insets;

    public ErrorBannerContent(
            Modifier modifier,
            boolean enabled,
            TextFieldColorSet colors,
            String label,
            Lambda1 onValueChange,
            boolean readOnly,
            TextStyleSpec textStyle,
            KeyboardOptionsSpec keyboardOptions,
            KeyboardActionsSpec keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            ShapeSpec shape,
            NodeExtras contentPadding,
            Lambda2 leadingContent,
            Lambda2 prefixContent,
            Lambda2 suffixContent,
            InsetsSpec insets) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.label = label;
        this.onValueChange = onValueChange;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.leadingContent = leadingContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RuntimeComposer composer = (RuntimeComposer) p1;
        int changed = ((Number) p2).intValue();
        // Bit 0 of changed and whether its low two bits equal 2 decide whether to run; when
        // shouldExecute declines, the group is skipped and the earlier output stands.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // An empty replace group is opened and closed so the composer meets the same group at
            // this point on every run.
            composer.startReplaceGroup(-903106918);
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Chaining the empty companion modifier leaves the stored modifier's behaviour
            // unchanged.
            Modifier combined = modifier.then(companion);
            String errorMessage = StringResources.get(composer, com.misazo.player.R.string.default_error_message);
            boolean enabled = this.enabled;
            // Semantics are applied before the 280 by 56 size, and only an enabled field carries
            // the IndexedAction holding the error message.
            Modifier sized = SizeModifiers.size(
                    enabled ? SemanticsModifiers.semantics(combined, false, new IndexedAction(3, errorMessage)) : combined,
                    280.0F, 56.0F);
            TextFieldColorSet colors = this.colors;
            long color = enabled ? colors.highlightColor : colors.defaultColor;
            SolidBrush brush = new SolidBrush(color);
            // The decoration lambda is remembered under a fixed key, so it is reused across
            // recompositions instead of being rebuilt each time.
            ComposableBlock decoration = ComposableLambdas.remember(-1189274459, true,
                    new DecorationBoxContent(label, readOnly, singleLine, shape, contentPadding, this.enabled,
                            leadingContent, prefixContent, suffixContent, colors, insets),
                    composer);
            // Every stored option goes straight to the field, except that the modifier is replaced
            // by the sized one and the colors by the brush and decoration.
            TextInputField.render(label, onValueChange, sized, readOnly, textStyle, keyboardOptions, keyboardActions,
                    singleLine, maxLines, this.minLines, shape, null, contentPadding, brush, decoration, composer,
                    0, 196608, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
