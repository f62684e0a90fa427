/*
 * Composes an icon button that shows one of two hidden-state drawables according to a shared
 * boolean visibility state, and toggles that state when clicked. It renders only when the composer
 * accepts the change mask, and keeps its click handler in the composer's slot table so every
 * recomposition reuses one instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HiddenToggleIcon
implements Function2 {
    public final MutableState $visibility;

    public HiddenToggleIcon(MutableState mutableState) {
        this.$visibility = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerImpl composer = (ComposerImpl)object;
        int changed = (Integer)object2;
        byte[] bs = {};
        StringDecoder.decode(bs,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        // The body runs only when changedAt accepts bit 0 of the mask together with whether the
        // two low bits differ from 2.
        if (composer.changedAt(changed & 1, (changed & 3) != 2)) {
            ReadableState visibility = this.$visibility;
            // A true visibility value selects the ic_hidden_off drawable and false selects
            // ic_hidden.
            int icon = ((Boolean)visibility.getValue()).booleanValue() ? com.misazo.player.R.drawable.ic_hidden_off
                    : com.misazo.player.R.drawable.ic_hidden;
            long tint = ColorScheme.defaultTint;
            byte[] bs1 = {};
            StringDecoder.decode(bs1,
                    new byte[]{});
            new String(bs1, charset).intern();
            // the click handler is remembered in the composer's slot table
            Object onClick = composer.nextSlot();
            // The empty sentinel marks a fresh slot, so the toggle action is created and stored
            // once and later passes read it back.
            if (onClick == ComposerImpl.ComposerConstants.empty) {
                onClick = new StateToggleAction(1, visibility);
                composer.updateValue(onClick);
            }
            IconComponent.render(null, icon, tint, null, false, null, (ValueSupplier4)onClick, composer, 1572864, 57);
        } else {
            // Taken when changedAt rejects the mask, so no icon is rendered on this pass.
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}
