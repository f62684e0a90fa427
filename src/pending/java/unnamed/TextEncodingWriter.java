/*
 * Function that takes a cxe value and hands it with item to owner.b.t, returning Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextEncodingWriter implements Function1 {
    public final so4 owner;
    public final cp4 item;

    public TextEncodingWriter(so4 owner, cp4 item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        cxe value = (cxe) obj;
        byte[] encoded = {};
        so4.t(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // getClass() throws NullPointerException for a null value before owner.b.t is reached, so
        // owner.b.t is only ever given a non-null value.
        value.getClass();
        this.owner.b.t(value, this.item);
        return Unit.a;
    }
}
