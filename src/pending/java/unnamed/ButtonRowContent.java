/*
 * Composable lambda body, called with a BoxScope, a Composer and a changed bitmask, that draws a
 * fixed-height status row and then a padded player control. It uses the session state, theme,
 * label, shape and two callbacks captured at construction. Each callback is wrapped, together with
 * the state, in a Function0 that the Composer remembers across recompositions. When the Composer
 * reports nothing to redo, the whole body is skipped.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScope;

public final class ButtonRowContent implements FailureHandler {
    public final SessionInfo state;
    public final ButtonTheme theme;
    public final String label;
    public final ButtonShape shape;
    /**
     * The two Function2 callbacks are never called directly here; each is stored inside a
     * remembered handler together with the state.
     */
    public final Function2 onClick;
    public final Function2 onLongClick;

    public ButtonRowContent(SessionInfo state, ButtonTheme theme, String label, ButtonShape shape, Function2 onClick, Function2 onLongClick) {
        this.state = state;
        this.theme = theme;
        this.label = label;
        this.shape = shape;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object scope, Object composer0, Object changed0) {
        BoxScope Column_Button = (BoxScope) scope;
        Composer composer = (Composer) composer0;
        int changed = (Integer) changed0;
        byte[] encodedBeforeScope = {};
        PlayerContentKt.decode(encodedBeforeScope, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedBeforeScope, charset).intern();
        byte[] encodedAfterScope = {};
        PlayerContentKt.decode(encodedAfterScope,
                new byte[]{});
        new String(encodedAfterScope, charset).intern();
        // The second argument is false only when (changed & 0x11) is exactly 16, that is, bit 4
        // set and bit 0 clear. For example, changed = 16 asks to skip, while 17 or 0 asks to run,
        // and the Composer makes the final call.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier buttonModifier = ModifierKt.fillMaxWidth(companion, 1.0F);
            Dimensions.current(composer);
            // Full width at a fixed height of 152 units for the status row.
            Modifier modifier = ModifierKt.height(buttonModifier, 152.0F);
            // SessionInfo.STABILITY shifted left by 3 is passed as the changed flags to both child
            // composables.
            int i = SessionInfo.STABILITY << 3;
            PlayerContentKt.RequestStatus(modifier, this.state, this.theme, this.label, composer, i);

            Dimensions.current(composer);
            Modifier spaced_menu_composable = PaddingKt.padding(companion, 8.0F);
            byte[] encodedBeforeClick = {};
            PlayerContentKt.decode(encodedBeforeClick,
                    new byte[]{});
            new String(encodedBeforeClick, charset).intern();
            // Remember the click handlers until the callback or the state changes
            boolean invalid = composer.changedInstance(this.onClick) | composer.changed(this.state);
            Object value = composer.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            // A new click handler is built when either the callback instance or the state differs
            // from the last composition, or on the first composition, when the slot still holds
            // the Empty marker. Otherwise the remembered handler is reused, so the child receives
            // the same instance.
            if (invalid || value == empty) {
                Function2 function2 = this.onClick;
                SessionInfo inputSource = this.state;
                value = new ClickHandlerImpl(function2, inputSource);
                composer.updateRememberedValue(value);
            }
            Function0 onClick1 = (Function0) value;
            byte[] encodedBeforeLongClick = {};
            PlayerContentKt.decode(encodedBeforeLongClick,
                    new byte[]{});
            new String(encodedBeforeLongClick, charset).intern();
            // Same remember pattern for the long-click handler, keyed on its own callback and the
            // state, in the slot read after the click handler's slot.
            boolean changed1 = composer.changedInstance(this.onLongClick) | composer.changed(this.state);
            Object value1 = composer.rememberedValue();
            if (changed1 || value1 == empty) {
                Function2 function3 = this.onLongClick;
                SessionInfo inputSource = this.state;
                value1 = new LongClickHandlerImpl(function3, inputSource);
                composer.updateRememberedValue(value1);
            }
            Function0 onLongClick1 = (Function0) value1;
            PlayerContentKt.PlayerContent(spaced_menu_composable, this.state, this.shape, this.theme, onClick1, onLongClick1, composer, i);
        } else {
            // Skipping keeps the group emitted by the previous composition unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
