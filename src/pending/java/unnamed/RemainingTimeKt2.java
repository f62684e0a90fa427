/*
 * Composes a remaining-time block for a RemainingTimeState: a column holding a full-width progress
 * indicator and a row with one line of caption text. The remaining count is endTime minus
 * currentTime over 60, computed once and remembered in a composition slot. With a non-empty title,
 * the line is styled text: the title in its own color and weight, then the remaining phrase in
 * another color. With an empty title, only the phrase is shown as plain text. When nothing
 * changed, the body is skipped.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

public final class RemainingTimeKt2 {
    public static final void RemainingTime(RemainingTimeState state, RuntimeComposer runtimeComposer, int i) {
        state.getClass();
        String str = state.title;
        ComposerImpl composer = runtimeComposer.startRestartGroup(-625414704);
        Applier applier = composer.applier;
        // Bit 4 marks the state reference as changed since the last composition and bit 2 as
        // unchanged, ORed with the caller's bits. Unchanged state with i = 0 gives 2, so (i2 & 3)
        // != 2 passes false to changedAt.
        int i2 = (composer.changedReference(state) ? 4 : 2) | i;
        if (composer.changedAt(i2 & 1, (i2 & 3) != 2)) {
            ThemeAccess.current(composer).getClass();
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.policy(new Spacing.Gap(4.0F, true, new GapAlignment()),
                    Aligns.Defaults.columnAlignment, composer, 0);
            int id = Long.hashCode(composer.compoundKey);
            CompositionLocalMap modifiers = composer.currentLocals();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier a = ModifierHelper.materialize(composer, companion);
            ComposeUiNode.Companion projects = ComposeUiNode.COMPANION;
            projects.getClass();
            // Emitting a node needs an applier; a null one throws before startNode.
            if (applier == null) {
                ComposerConstants.invalidApplier();
                throw null;
            }
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = SetModifierOp.FACTORY;
            // On first composition a new node is built from the factory; on recomposition the
            // existing node is reused, and the updates below refresh its measure policy, locals,
            // key and modifier.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(projects, composer, columnPolicy, composer, modifiers);
            CompoundKeyUpdate.update(projects, composer, id, composer);
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            NodeEmitter.apply(composer, setModifier, a);
            Object nextSlot = composer.nextSlot();
            // The slot is EMPTY only on first composition, so the count is computed once and read
            // back later; integer division truncates, e.g. 5400 minus 1800 gives 60, and a
            // difference of 119 gives 1.
            if (nextSlot == RuntimeComposer.Slots.EMPTY) {
                nextSlot = Long.valueOf((state.endTime - state.currentTime) / 60);
                composer.updateValue(nextSlot);
            }
            long longValue = ((Number) nextSlot).longValue();
            // The progress indicator fills the full width with fraction 1 and shows
            // state.progress.
            AnimatedFractionKt.AnimatedFraction(Density2.fill(companion, 1), state.progress, 0L, 0L, composer, 6);
            Membership rowMeasurePolicy = RememberHelper.rowPolicy(Spacing.DEFAULT, Aligns.Defaults.rowAlignment,
                    composer, 0);
            int id2 = Long.hashCode(composer.compoundKey);
            CompositionLocalMap modifiers2 = composer.currentLocals();
            Modifier a2 = ModifierHelper.materialize(composer, companion);
            if (applier == null) {
                ComposerConstants.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.update(projects, composer, rowMeasurePolicy, composer, modifiers2);
            CompoundKeyUpdate.update(projects, composer, id2, composer);
            NodeEmitter.apply(composer, setModifier, a2);
            // The three setMarker calls in this branch are matched by its three endGroup(false)
            // calls, and the else branch matches its one marker with one endGroup.
            if (str.length() > 0) {
                composer.setMarker(1610684083);
                composer.setMarker(51958431);
                StyledText.Builder dispatcherBuilder = new StyledText.Builder();
                int c = dispatcherBuilder.pushStyle(new StyleSpec(AppColors.titleColor, 0L, TextWeights.titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                // pop runs in finally, so the pushed style is removed even if append throws,
                // keeping the builder's style stack balanced.
                try {
                    dispatcherBuilder.append(str + " ");
                    Unit unit = Unit.INSTANCE;
                } finally {
                    dispatcherBuilder.pop(c);
                }
                composer.setMarker(51965853);
                int c2 = dispatcherBuilder.pushStyle(new StyleSpec(AppColors.remainingColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    // The count is cast to int to select the plural form and is also passed as a
                    // Long format argument.
                    dispatcherBuilder.append(StringResources2.string(composer, R.string.remaining) + " " + StringResources2.quantityString((int) longValue, new Object[]{Long.valueOf(longValue)}, composer));
                } finally {
                    dispatcherBuilder.pop(c2);
                }
                composer.endGroup(false);
                StyledText text = dispatcherBuilder.build();
                composer.endGroup(false);
                TextViews.styledText(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, MaterialTextTypes.caption, composer, 0, 0, 262142);
                composer.endGroup(false);
            } else {
                // Without a title, the phrase is built as a plain String and drawn in the
                // remaining color.
                Object[] objArr = new Object[1];
                composer.setMarker(1611270107);
                String remaining = StringResources2.string(composer, R.string.remaining);
                objArr[0] = Long.valueOf(longValue);
                String b = Format2.concat(remaining, " ", StringResources2.quantityString((int) longValue, objArr, composer));
                TextViews.plainText(b, null, AppColors.remainingColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTextTypes.caption, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // These close the row node and then the column node, the reverse of the order in which
            // they were started.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When nothing changed, the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A non-null scope gets a RestartAction holding i and state as its update block.
        if (scope != null) {
            scope.updateBlock = new RestartAction(i, 0, state);
        }
    }
}
