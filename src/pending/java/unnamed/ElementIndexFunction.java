/*
 * Function that, given a NodeData, returns its child at the fixed index captured when the function
 * was built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementIndexFunction implements Function1 {
    public final int index;

    public ElementIndexFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        return ((NodeData) obj).childAt(index);
    }
}
