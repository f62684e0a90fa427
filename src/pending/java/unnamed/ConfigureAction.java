/*
 * Function1 whose result depends on kind: kind 0 configures an eff receiver through bff.e and
 * returns Unit, and any other kind returns the e_3 field of a uoj argument.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigureAction implements Function1 {
    public final int kind;

    public ConfigureAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                eff receiver = (eff) obj;
                byte[] bytes = new byte[0];
                CommonTextFieldKt.decryptBytes(bytes, new byte[0]);
                new String(bytes, StandardCharsets.UTF_8).intern();
                // getClass() acts as a null check and throws NullPointerException before bff.e
                // runs if the receiver is null.
                receiver.getClass();
                fa3.a_4.getClass();
                bff.e(receiver, fa3.a.d);
                return Unit.a;
            default:
                return ((uoj) obj).e_3;
        }
    }
}
