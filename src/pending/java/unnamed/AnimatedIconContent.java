/*
 * Composable body, run inside a box scope, that draws a loading placeholder: an outer column
 * holding a full-width block 152 tall, then an inner column padded 8 on every side with three bars
 * at 25%, 100% and 55% of the width. Both columns are emitted by hand as layout nodes. Each one
 * starts a reusable node, creates or reuses it, sets its measure policy, locals, key hash and
 * modifier, emits its children and then ends the node. The two node starts must pair with the two
 * endNode calls in reverse order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScope;

public final class AnimatedIconContent implements Function3 {

    // Skeleton placeholder: an image block followed by three text lines
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxScope.getClass();
        // Work runs only when shouldExecute allows it; the flags masked with 17 equal 16 when
        // inputs are reported unchanged, e.g. 16 gives false while 0 or 17 give true, and the skip
        // branch keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Arrangement.Vertical arrangement = Arrangement.TOP;
            Alignment.Horizontal alignment = Alignment.Companion.START;
            ColumnMeasurePolicy measurePolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int compositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.COMPANION;
            node.getClass();
            // A layout node can only be emitted under an applier; invalidApplier raises the error,
            // and throw null just ends this path.
            if (composer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory factory = ApplierNode.CONSTRUCTOR;
            // On first composition a new node is created from the factory; on recomposition the
            // node already at this position is reused.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier must be set on the node
            // before its children are emitted.
            NodeUpdater.setMeasurePolicyAndLocals(node, composer, measurePolicy, composer, localMap);
            CompositeKeyUpdater.setCompositeKeyHash(node, composer, compositeKeyHashCode, composer);
            Function2 setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            Modifier imageModifier = ModifierKt.fillMaxWidth(modifier, 1.0F);
            ComposerContextProvider.current(composer).getClass();
            SurfaceLayout.box(ModifierKt.height(imageModifier, 152.0F), 0L, composer, 0, 2);
            ComposerContextProvider.current(composer).getClass();
            Modifier textPadding = PaddingKt.paddingAll(modifier, 8.0F);
            // The inner column repeats the node sequence, reading a fresh key hash and locals
            // because the composer is now one node deeper.
            ColumnMeasurePolicy textMeasurePolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int compositeKeyHashCode2 = Long.hashCode(composer.getCompositeKeyHash());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textPadding);
            if (composer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setMeasurePolicyAndLocals(node, composer, textMeasurePolicy, composer, localMap2);
            CompositeKeyUpdater.setCompositeKeyHash(node, composer, compositeKeyHashCode2, composer);
            Updater.set(composer, setModifier, textMaterialized);
            Modifier firstLine = ModifierKt.fillMaxWidth(modifier, 0.25F);
            TextStyle lineStyle = SkeletonTextStyles.PRIMARY;
            SurfaceLayout.textLine(firstLine, 0L, lineStyle, 0, null, composer, 6, 26);
            Modifier secondLine = ModifierKt.fillMaxWidth(modifier, 1.0F);
            ComposerContextProvider.current(composer).getClass();
            // Of the four padding values only the second, the top side, is non-zero, giving 2 of
            // space above this bar.
            SurfaceLayout.textLine(PaddingKt.padding(secondLine, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, lineStyle, 0, null, composer, 0, 26);
            Modifier thirdLine = ModifierKt.fillMaxWidth(modifier, 0.55F);
            ComposerContextProvider.current(composer).getClass();
            // The last, shorter bar uses the secondary text style instead of the primary one.
            SurfaceLayout.textLine(PaddingKt.padding(thirdLine, 0.0F, 2.0F, 0.0F, 0.0F, 13), 0L, SkeletonTextStyles.SECONDARY, 0, null, composer, 0, 26);
            // The first endNode closes the inner text column and the second closes the outer
            // column; dropping either would unbalance the node tree.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
