/*
 * One-argument function whose tag picks the action: tag 0 returns jp.e of the argument and the
 * stored Resources, and any other tag writes the string argument into the stored MutableState and
 * returns Unit.
 */
package unnamed;

import android.content.res.Resources;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ResourceLambda implements Function1 {
    public final Object payload;
    public final int tag;

    public ResourceLambda(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
            case 0:
                return jp.e((ObjectWrapper) arg, (Resources) payload);

            default:
                MutableState text = (MutableState) payload;
                String value = (String) arg;

                // the decoded text is not used
                byte[] encoded = {};
                h9i.d(encoded, new byte[] {});
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset).intern();
                // getClass() throws NullPointerException for a null argument, so null is never
                // written into the state.
                value.getClass();
                text.setValue(value);
                return Unit.a;
        }
    }
}
