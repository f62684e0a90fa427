/*
 * Function that, given a NodeState, returns the result of calling its B method with the index
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedInvoker implements Function1 {
    public final int index;

    public IndexedInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object nodeState) {
        return ((NodeState) nodeState).B(this.index);
    }
}
