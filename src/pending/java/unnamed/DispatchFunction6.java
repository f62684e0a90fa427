/*
 * One Function1 class serving two behaviours picked by index. Index 0 passes the stored Function1
 * and the string argument to AuthTextFieldSectionKt.onTextChange; any other index treats target as
 * the source insets node and the argument as a visited traversal node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction6 implements Function1 {
    public final int index;
    public final Object target;

    public DispatchFunction6(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Object delegate = this.target;
        // Every index other than 0 takes the default branch, so target must have the type that
        // branch casts to, or the cast throws.
        switch (i) {
            case 0:
                return AuthTextFieldSectionKt.onTextChange((Function1) delegate, (String) obj);
            default:
                // Copies the source node's insets to the visited node, invalidating it on change.
                InsetsNode this_with = (InsetsNode) delegate;
                TraversalNode node = (TraversalNode) obj;
                InsetsNode this_onGloballyPositioned = (InsetsNode) node;
                Insets2 value = this_with.insets;
                // Comparing first avoids invalidating nodes whose applied insets already match the
                // source.
                if (!Objects2.areEqual(this_onGloballyPositioned.appliedInsets, value)) {
                    this_onGloballyPositioned.appliedInsets = value;
                    this_onGloballyPositioned.invalidateInsets();
                }
                return TraversalAction.SkipSubtreeAndContinueTraversal;
        }
    }
}
