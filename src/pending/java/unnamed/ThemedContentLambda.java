package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ThemedContentLambda implements mg6 {
    public final boolean showBorder;
    public final String label;
    public final wf6 contentLambda;
    public final csb darkThemeState;

    public ThemedContentLambda(boolean showBorder, String label, wf6 contentLambda, csb darkThemeState) {
        this.showBorder = showBorder;
        this.label = label;
        this.contentLambda = contentLambda;
        this.darkThemeState = darkThemeState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        gz2 composer = (gz2) object;
        int flags = (Integer) object2;
        byte[] bytes = {};
        LoginFormKt.decodeBytes(bytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        if (composer.o(flags & 1, (flags & 3) != 2)) {
            boolean darkTheme = (Boolean) this.darkThemeState.getValue();
            byte[] bytes2 = {};
            LoginFormKt.decodeBytes(bytes2,
                    new byte[]{});
            new String(bytes2, charset).intern();
            wf6 contentLambda = this.contentLambda;
            boolean changed = composer.J(contentLambda);
            Object value = composer.u();
            if (changed || value == gz2.a.a) {
                value = new y5j(contentLambda);
                composer.p(value);
            }
            LoginFormKt.ThemedContent(darkTheme, this.showBorder, this.label, (wf6) value, composer, 0);
        } else {
            composer.B();
        }
        return kzi.a;
    }
}
