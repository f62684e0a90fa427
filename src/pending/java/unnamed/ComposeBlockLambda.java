/*
 * Composable content lambda. When the composer decides the group must run, it reads the current
 * Boolean from the captured state and renders LoginScreens.UserDropdownField with the captured
 * visible flag and label. The content callback is wrapped in a CallbackLambda that is remembered
 * across recompositions. That wrapper is rebuilt only when the content function changes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeBlockLambda implements Function2 {
    public final boolean visible;
    public final String label;
    public final Function0 content;
    public final MutableState state;

    public ComposeBlockLambda(boolean visible, String label, Function0 content, MutableState state) {
        this.visible = visible;
        this.label = label;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        final int number = (Integer) obj2;
        byte[] bArr = new byte[0];
        LoginScreens.decryptBytes(bArr, new byte[0]);
        new String(bArr, StandardCharsets.UTF_8).intern();
        // The body runs unless the low two bits of the change mask equal 2. For example, number 2
        // passes false as the second argument, while 0 or 3 pass true. Bit 0 is passed along as
        // the first argument.
        if (composer.shouldRun(number & 1, (number & 3) != 2)) {
            final boolean booleanValue = ((Boolean) this.state.getValue()).booleanValue();
            byte[] bArr2 = new byte[0];
            LoginScreens.decryptBytes(bArr2, new byte[0]);
            new String(bArr2, StandardCharsets.UTF_8).intern();
            final Function0 noArgFunction = this.content;
            boolean changed = composer.hasChanged(noArgFunction);
            Object remembered = composer.getRememberedValue();
            // A new wrapper is built only when the content function changed or this slot holds
            // nothing remembered yet. Otherwise the same wrapper instance is reused, so the
            // dropdown sees a stable callback.
            if (changed || remembered == Composer.Companion.EmptyComposerValue) {
                remembered = new CallbackLambda(2, noArgFunction);
                composer.updateRememberedValue(remembered);
            }
            LoginScreens.UserDropdownField(booleanValue, this.visible, this.label, (Function0) remembered, composer, 0);
        } else {
            // Skipping leaves the previously emitted group as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
