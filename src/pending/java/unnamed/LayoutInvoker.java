/*
 * Composable lambda body that emits a single layout node around its content. It builds a modifier
 * from the minimized-state holder, creates or reuses a layout node, sets its measure policy,
 * composition locals, key hash and modifier, then composes the content inside it. When nothing
 * changed, the whole group is skipped and the existing node stays.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutInvoker implements Function2 {
    public final StateHolder<Boolean> $isMinimized$delegate;
    public final ComposableLambda $content;
    public final ContentScope $scope;

    public LayoutInvoker(StateHolder $isMinimized$delegate,
                         ComposableLambda $content,
                         ContentScope $scope) {
        this.$isMinimized$delegate = $isMinimized$delegate;
        this.$content = $content;
        this.$scope = $scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int $changed$iv = ((Number) obj2).intValue();
        // The low bit of $changed and whether its two low bits differ from 2 are passed to
        // shouldExecute; a false answer skips straight to the group end.
        if (it.shouldExecute($changed$iv & 1, ($changed$iv & 3) != 2)) {
            StateModifierElement element = new StateModifierElement($isMinimized$delegate);
            Modifier modifier = ChipContent.then(Modifier.Companion.INSTANCE, element);
            // The centre alignment is used with false as the second argument to measurePolicyOf.
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.measurePolicyOf(Alignment.AlignmentCompanion.CENTER, false);
            int compositeKeyHash = it.getCompoundKeyHash();
            CompositionContext currentComposition = it.getCurrentLocals();
            Modifier modifier2 = ChipContent.materialize(it, modifier);
            ComposeUiNode.INSTANCE.getClass();
            // A node can only be emitted when the composer has an applier; otherwise composition
            // stops with an error.
            if (it.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            it.startReusableNode();
            // During first insertion a new node comes from NodeFactories.LAYOUT; on recomposition
            // the existing node is reused.
            if (it.getInserting()) {
                it.createNode(NodeFactories.LAYOUT);
            } else {
                it.useNode();
            }
            ChipSemantics.set(it, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            ChipSemantics.set(it, ComposeUiNode.Companion.SetLocalMap, currentComposition);
            // The key hash is written only on insertion or when the remembered value differs,
            // which skips redundant updates.
            if (it.getInserting() || !Objects2.areEqual(it.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                RecomposeHelper.updateKeyHash(compositeKeyHash, it, compositeKeyHash, ComposeUiNode.Companion.SetKeyHash);
            }
            ChipSemantics.set(it, ComposeUiNode.Companion.SetModifier, modifier2);
            Integer integer = 6;
            // Content runs between startReusableNode and endNode, so whatever it emits becomes
            // children of this node; the start and end calls must stay paired.
            this.$content.invoke(this.$scope, it, integer);
            it.endNode();
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
