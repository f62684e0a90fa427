package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function0;

public final class ComposeBlockLambda implements BinaryFunction {
    public final boolean visible;
    public final String label;
    public final Function0 content;
    public final MutableValue state;

    public ComposeBlockLambda(boolean visible, String label, Function0 content, MutableValue state) {
        this.visible = visible;
        this.label = label;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        final int number = (Integer) obj2;
        byte[] bArr = new byte[0];
        LoginScreens.decryptBytes(bArr, new byte[0]);
        new String(bArr, StandardCharsets.UTF_8).intern();
        if (composer.shouldRun(number & 1, (number & 3) != 2)) {
            final boolean booleanValue = ((Boolean) this.state.getValue()).booleanValue();
            byte[] bArr2 = new byte[0];
            LoginScreens.decryptBytes(bArr2, new byte[0]);
            new String(bArr2, StandardCharsets.UTF_8).intern();
            final Function0 noArgFunction = this.content;
            boolean changed = composer.hasChanged(noArgFunction);
            Object remembered = composer.getRememberedValue();
            if (changed || remembered == UiComposer.Companion.EmptyComposerValue) {
                remembered = new CallbackLambda(2, noArgFunction);
                composer.updateRememberedValue(remembered);
            }
            LoginScreens.UserDropdownField(booleanValue, this.visible, this.label, (Function0) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
