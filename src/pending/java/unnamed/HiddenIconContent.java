/*
 * Compose content lambda that picks ic_hidden_off or ic_hidden from a shared boolean MutableState.
 * It passes that icon, a tint and an action bound to the same state to OverlayKt.TintedSurface.
 * The action is created once through the composer's get/store pair. When the composer check on the
 * flag bits fails, it calls composer.B() instead.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class HiddenIconContent implements Function2 {
    public final MutableState $isHidden$delegate;

    public HiddenIconContent(MutableState state) {
        this.$isHidden$delegate = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // The transformed bytes are turned into a string that is discarded.
        byte[] data = {};
        ByteTransform.apply(data,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        // Only the low two bits of flags matter here: bit 0 is passed as is, and the second
        // argument is false only when those two bits are exactly binary 10.
        if (composer.o(flags & 1, (flags & 3) != 2)) {
            State state = this.$isHidden$delegate;
            // The state is read on every invocation: true selects ic_hidden_off and false selects
            // ic_hidden, so the icon follows the state it toggles.
            int iconRes = ((Boolean) state.getValue()).booleanValue() ? com.misazo.player.R.drawable.ic_hidden_off
                    : com.misazo.player.R.drawable.ic_hidden;
            long tint = z6b.e;
            byte[] moreData = {};
            ByteTransform.apply(moreData,
                    new byte[]{});
            new String(moreData, charset).intern();
            Object action = composer.u();
            // A new ToggleOrInvokeAction over this state is built only when composer.u() returns
            // the Composer.a.a marker, and it is then handed to composer.p. Otherwise the object
            // returned by u() is used as the action.
            if (action == Composer.a.a) {
                action = new ToggleOrInvokeAction(0, state);
                composer.p(action);
            }
            OverlayKt.TintedSurface(null, iconRes, tint, null, false, (Function0) action, composer, 196608, 25);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
