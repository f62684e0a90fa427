/*
 * Row content that lays out a loading placeholder: a full-width image 152 units tall, then a
 * padded group of three text badges with different widths. Each layout node is set up in the same
 * order: resolve the measure policy, read the compound key hash and locals, materialize the
 * modifier, create or seal the node, then write policy, locals, key hash and modifier. When the
 * composer's check fails, composer.beginBlock is called and nothing is emitted.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;

public final class SpinnerContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        RuntimeComposer composer = (RuntimeComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        rowScope.getClass();
        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, so a mask of
        // 16 passes false while 17 or 0 pass true.
        if (composer.changedAt(intValue & 1, (intValue & 17) != 16)) {
            BorderStyle.Vertical top = BorderStyle.TOP;
            AlignmentBase.Horizontal start = Alignment.Defaults.START;
            ButtonColors outerPolicy = ButtonDefaults.resolve(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier outerModifier = ModifierHelper.materialize(composer, companion);
            ComposeUiNode.Companion uiCompanion = ComposeUiNode.COMPANION;
            uiCompanion.getClass();
            // A null current slot ends composition through ComposerErrors.invalidApplier, and the
            // method throws instead of going on.
            if (composer.getCurrentSlot() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.reset();
            boolean inserting = composer.getInserting();
            NodeFactory factory = SetModifierOp.CONSTRUCTOR;
            // While inserting, the node is recorded through the SetModifierOp.CONSTRUCTOR factory;
            // otherwise the existing group is sealed.
            if (inserting) {
                composer.recordSideEffect(factory);
            } else {
                composer.sealGroup();
            }
            // Policy and locals are written first, then the key hash, then the modifier; the inner
            // group repeats this order.
            NodeUpdater.setPolicyAndLocals(uiCompanion, composer, outerPolicy, composer, locals);
            CompositeKeyUpdater.setCompositeKeyHash(uiCompanion, composer, keyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composer, setModifier, outerModifier);
            Modifier imageModifier = ModifierFactory.fillMaxWidth(companion, 1);
            CollectionUtils.theme(composer).getClass();
            // Full-width image placeholder fixed at 152 units tall, with color 0L and a mask of 2
            // passed in.
            PlaceholderComposables.PlaceholderImage(ModifierFactory.height(imageModifier, 152.0f), 0L, composer, 0, 2);
            CollectionUtils.theme(composer).getClass();
            Modifier rowModifier = SizeModifier.padding(companion, 8.0f);
            ButtonColors innerPolicy = ButtonDefaults.resolve(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierHelper.materialize(composer, rowModifier);
            if (composer.getCurrentSlot() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            // Same node setup as the outer group, except the modifier carries 8 units of padding.
            composer.reset();
            if (composer.getInserting()) {
                composer.recordSideEffect(factory);
            } else {
                composer.sealGroup();
            }
            NodeUpdater.setPolicyAndLocals(uiCompanion, composer, innerPolicy, composer, innerLocals);
            CompositeKeyUpdater.setCompositeKeyHash(uiCompanion, composer, innerKeyHash, composer);
            Updater.set(composer, setModifier, innerModifier);
            // Three badge lines at 25%, full and 55% width; the last two get 2.0 in the second
            // padding slot, and the third uses the secondaryLine style.
            Modifier firstLine = ModifierFactory.fillMaxWidthFraction(companion, 0.25f);
            TextStyle lineStyle = Typography.primaryLine;
            PlaceholderComposables.TextBadge(firstLine, 0L, lineStyle, 0, null, composer, 6, 26);
            Modifier secondLine = ModifierFactory.fillMaxWidth(companion, 1);
            CollectionUtils.theme(composer).getClass();
            PlaceholderComposables.TextBadge(SizeModifier.paddingEdges(secondLine, 0.0f, 2.0f, 0.0f, 0.0f, 13), 0L, lineStyle, 0, null, composer, 0, 26);
            Modifier thirdLine = ModifierFactory.fillMaxWidthFraction(companion, 0.55f);
            CollectionUtils.theme(composer).getClass();
            PlaceholderComposables.TextBadge(SizeModifier.paddingEdges(thirdLine, 0.0f, 2.0f, 0.0f, 0.0f, 13), 0L, Typography.secondaryLine, 0, null, composer, 0, 26);
            // One flushPending for each node group opened above, the inner one first.
            composer.flushPending();
            composer.flushPending();
        } else {
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}
