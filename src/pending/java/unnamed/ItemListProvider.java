/*
 * Lazily builds a list. It looks up source's element for info.c and, if one exists, evaluates
 * info.a.e with that element, the key and the options; a null lookup returns the a45.a fallback
 * rather than null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ItemListProvider extends Lambda implements ValueSupplier4 {
    public final n30 options;
    public final y8b source;
    public final ProtoMessage key;

    public ItemListProvider(y8b source, ProtoMessage key, n30 n30) {
        super(0);
        this.source = source;
        this.key = key;
        this.options = n30;
    }

    @Override
    public final Object invoke() {
        List list;
        y8b source = this.source;
        nd4 messageInfo = source.info;
        bzd bzd = source.a(messageInfo.c);
        if (bzd != null) {
            // The result is treated as an Iterable and converted with ze2.s0.
            list = ze2.s0((Iterable) messageInfo.a.e.a(bzd, this.key, this.options));
        } else {
            list = null;
        }
        return list == null ? a45.a : list;
    }
}
