package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BoxContentLambda implements xb6 {
    public final ue2 element;
    public final xb6 content;

    public BoxContentLambda(ue2 element, xb6 content) {
        this.element = element;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;
        int changed = (Integer) obj2;
        byte[] encoded = {};
        ContentStringDecoder.decode(encoded,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            lzh boxValue = cxh.b;
            xna.b(this.element, null, boxValue, this.content, composer, 0);
        } else {
            composer.B();
        }
        return j2i.a;
    }
}
