/*
 * Composable content that builds a TextInput from seventeen captured values. It sizes the incoming
 * Modifier, builds a solid cursor brush from the button colors, and passes a ScaffoldDecoration as
 * the decoration; that decoration holds the title, flags, slot lambdas and colors. When composer.o
 * returns false, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ScaffoldContent implements Function2 {
    public final Modifier scaffoldState;
    public final ButtonColors colors;
    public final String title;
    public final Function1<String, Unit> onBack;
    public final boolean enabled;
    public final ConnectionConfig shape;
    public final InputOptions elevation;
    public final InputActions border;
    public final boolean visible;
    public final int width;
    public final int height;
    public final TextTransformation modifier;
    public final NodeKey typography;
    public final Function2<Composer, Integer, Unit> leadingContent;
    public final Function2<Composer, Integer, Unit> trailingContent;
    public final Function2<Composer, Integer, Unit> actionContent;
    public final ColorValue textStyle;

    public ScaffoldContent(Modifier modifier2, ButtonColors buttonColors, String str, Function1 function1, boolean z, ConnectionConfig flashcardBox, InputOptions inputOptions, InputActions inputActions, boolean z2, int i, int i2, TextTransformation textTransformation, NodeKey nodeKey, Function2 function2, Function2 function22, Function2 function23, ColorValue colorValue) {
        scaffoldState = modifier2;
        colors = buttonColors;
        title = str;
        onBack = function1;
        enabled = z;
        shape = flashcardBox;
        elevation = inputOptions;
        border = inputActions;
        visible = z2;
        width = i;
        height = i2;
        modifier = textTransformation;
        typography = nodeKey;
        leadingContent = function2;
        trailingContent = function22;
        actionContent = function23;
        textStyle = colorValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 1 is passed on, along with whether the low two bits differ from 2. For example,
        // changed = 2 gives 0 and false.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            composer.K(-903106918);
            composer.D();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Chaining the empty Modifier.Companion leaves the elements of scaffoldState
            // unchanged.
            Modifier combinedModifier = scaffoldState.then(companion);
            StringResources.load(composer, com.misazo.player.R.string.default_error_message);
            // Lower size bounds of 280 by 56 are applied after the modifiers of scaffoldState.
            Modifier sizedModifier = Sizing.defaultMinSize(combinedModifier, 280.0F, 56.0F);
            ButtonColors buttonColors = this.colors;
            long cursorColor = buttonColors.cursorColor;
            SolidBrush cursorBrush = new SolidBrush(cursorColor);
            // Built through ComposableBlocks.remember under key -1189274459. It captures the same
            // title, enabled and visible values that are also passed to TextInput.
            ComposableBlock decoration = ComposableBlocks.remember(-1189274459, true,
                    new ScaffoldDecoration(title, enabled, visible, modifier, typography, leadingContent, trailingContent,
                            actionContent, buttonColors, textStyle), composer);
            // onBack goes straight to TextInput next to title, and the null fills the slot between
            // modifier and typography.
            TextInputKt.TextInput(title, onBack, sizedModifier, enabled, shape, elevation, border, visible, width, height,
                    modifier, null, typography, cursorBrush, decoration, composer, 0, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
