/*
 * Shared function object that takes a ComposeNode and returns its response; the getClass calls
 * make a null node or a null response fail with a NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposeNodeGetter extends Lambda implements Function1 {
    public static final ComposeNodeGetter INSTANCE = new ComposeNodeGetter(1);

    @Override // unnamed.Function1
    public final Object invoke(Object value) {
        ComposeNode composeNode = (ComposeNode) value;
        composeNode.getClass();
        Response2 response = composeNode.getResponse();
        response.getClass();
        return response;
    }

    /**
     * INSTANCE passes arity 1, matching the single argument of invoke.
     */
    public ComposeNodeGetter(int arity) {
        super(arity);
    }
}
