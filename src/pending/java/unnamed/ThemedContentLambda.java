package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Composable lambda that renders LoginFormKt.ThemedContent with the dark theme flag from state,
 * the captured border flag and label, and a remembered wrapper of the content lambda. When the
 * composer allows, it skips with B() instead.
 */
public final class ThemedContentLambda implements Function2 {
    public final boolean showBorder;
    public final String label;
    public final Function0 contentLambda;
    public final MutableState darkThemeState;

    public ThemedContentLambda(boolean showBorder, String label, Function0 contentLambda, MutableState darkThemeState) {
        this.showBorder = showBorder;
        this.label = label;
        this.contentLambda = contentLambda;
        this.darkThemeState = darkThemeState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // flags must be a non-null Integer; unboxing null throws NullPointerException.
        int flags = (Integer) object2;
        byte[] bytes = {};
        LoginFormKt.decodeBytes(bytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        if (composer.o(flags & 1, (flags & 3) != 2)) {
            // The state is read on every run, so the current theme value is passed each time, and
            // a null value would fail unboxing.
            boolean darkTheme = (Boolean) this.darkThemeState.getValue();
            byte[] bytes2 = {};
            LoginFormKt.decodeBytes(bytes2,
                    new byte[]{});
            new String(bytes2, charset).intern();
            Function0 contentLambda = this.contentLambda;
            // J compares the lambda with the stored one. y5j is rebuilt when the lambda differs or
            // the slot holds the empty marker, and is reused otherwise.
            boolean changed = composer.J(contentLambda);
            Object value = composer.u();
            if (changed || value == Composer.a.a) {
                value = new y5j(contentLambda);
                composer.p(value);
            }
            LoginFormKt.ThemedContent(darkTheme, this.showBorder, this.label, (Function0) value, composer, 0);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
