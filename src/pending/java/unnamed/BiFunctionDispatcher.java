/*
 * Bundles two unrelated two-argument operations behind one invoke, chosen by the kind fixed at
 * construction; payload carries the data that branch needs and is cast to match it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.Pair;

public final class BiFunctionDispatcher implements BiInvokable {
    public final Object payload;
    public final int kind;

    public BiFunctionDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair stringPair2 = null;
        // Kind 0 calls findFirstOf on obj with the payload list from start index obj2; a hit
        // becomes a Pair of its first part and its second part's length, a miss returns null.
        // Other kinds compose the FrameValue payload in scope obj.
        switch (this.kind) {
            case 0:
                Collection split = (List) this.payload;
                ((CharSequence) obj).getClass();
                Pair c = StringUtils.findFirstOf((CharSequence) obj, split, ((Integer) obj2).intValue(), false);
                if (c != null) {
                    stringPair2 = new Pair(c.first, Integer.valueOf(((String) c.second).length()));
                }
                return stringPair2;
            default:
                FrameValue[] frameValues = (FrameValue[]) this.payload;
                FrameHost.Scope scope = (FrameHost.Scope) obj;
                return FrameValues.compose(scope, false, frameValues, (Float) obj2);
        }
    }
}
