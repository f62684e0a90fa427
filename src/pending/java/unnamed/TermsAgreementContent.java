/*
 * A composable body that draws a row holding a scaled checkbox beside a column with the consent
 * label and a terms text. Changes to the checkbox go to onCheckedChange and clicks on the terms
 * text go to onTermsClick, each through an adapter remembered across recompositions. When
 * showTerms is set, an optional-terms string is added to the end of the label. The row node is
 * opened before the column node, and they close innermost first.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;

public final class TermsAgreementContent implements Function32 {
    public final boolean enabled;
    public final ConsentTerm label;
    public final Function1 onCheckedChange;
    public final Function0 onTermsClick;
    public final boolean showTerms;

    public TermsAgreementContent(boolean z, Function1 onCheckedChange, boolean z2, ConsentTerm consentTerm, Function0 function0) {
        this.enabled = z;
        this.onCheckedChange = onCheckedChange;
        this.showTerms = z2;
        this.label = consentTerm;
        this.onTermsClick = function0;
    }

    @Override // unnamed.Function32
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String text = this.label.text;
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        composeScope.getClass();
        // The change mask decides whether to emit or skip. For example, 16 gives 16 & 0x11 == 16,
        // so false is passed with bit 0 clear, while 17 passes true.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            ThemeValues.current(composer).getClass();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Only the third padding value, 8, is nonzero, and 11 is passed to PaddingHelper
            // unchanged.
            Modifier paddingInsets = PaddingHelper.paddingInsets(companion, 0.0f, 0.0f, 8.0f, 0.0f, 11);
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(AlignmentRegistry.BOX, Alignment3.Companion.CENTER, composer, 48);
            // Long.hashCode folds the 64-bit key hash into an int by xoring its high and low
            // halves.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHash());
            Density2 density = composer.getDensity();
            Modifier modifier = AlignmentHelper.withAlignment(composer, paddingInsets);
            Arrangement.INSTANCE.getClass();
            // A missing applier is reported, and throw null then raises NullPointerException, so
            // no node is started.
            if (composer.getApplier() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created on first insertion, and on recomposition the existing
            // one is reused.
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, density and key hash are set before rearrangeNode and the modifier
            // after it, in the same order as for the column below.
            Updater.set(composer, Arrangement.Setters.measurePolicy, rowPolicy);
            Updater.set(composer, Arrangement.Setters.density, density);
            Updater.set(composer, Arrangement.Setters.hash, Integer.valueOf(compositeKeyHash));
            Updater.rearrangeNode(composer);
            Updater.set(composer, Arrangement.Setters.modifier, modifier);
            Modifier scale = Alpha.scale(0.8f, 0.8f);
            Function1 function1 = this.onCheckedChange;
            boolean changed = composer.changed(function1);
            Object rememberedValue = composer.rememberedValue();
            // The adapter is rebuilt only when the callback changed or nothing was remembered yet,
            // so recompositions keep one wrapper per callback.
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new FunctionAdapter(1, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            ToggleKt.Checkbox(this.enabled, (Function1) rememberedValue, scale, false, null, composer, 384, 56);
            ThemeValues.current(composer).getClass();
            Modifier paddingVertical = PaddingHelper.paddingVertical(companion, 0.0f, 8.0f, 1);
            ColumnMeasurePolicy columnPolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(AlignmentRegistry.COLUMN, Alignment3.Companion.END, composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHash());
            Density2 density2 = composer.getDensity();
            Modifier modifier2 = AlignmentHelper.withAlignment(composer, paddingVertical);
            if (composer.getApplier() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, Arrangement.Setters.measurePolicy, columnPolicy);
            Updater.set(composer, Arrangement.Setters.density, density2);
            Updater.set(composer, Arrangement.Setters.hash, Integer.valueOf(compositeKeyHash2));
            Updater.rearrangeNode(composer);
            Updater.set(composer, Arrangement.Setters.modifier, modifier2);
            if (this.showTerms) {
                // Each branch opens its own group key, which keeps the two shapes apart in the
                // slot table when showTerms flips.
                composer.startReplaceableGroup(1895284876);
                // For example, a label Accept becomes Accept followed by a space and the
                // optional-terms string.
                text = text + " " + StringResourcesKt.stringResource(composer, com.misazo.player.R.string.terms_condition_optional);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1895396166);
                composer.endReplaceableGroup();
            }
            TextKt2.Text(text, null, ColorScheme.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, Typography.bodyMedium, composer, 0, 0, 131066);
            Function0 function0 = this.onTermsClick;
            boolean changed2 = composer.changed(function0);
            Object rememberedValue2 = composer.rememberedValue();
            // This follows the same remember rule as the checkbox adapter, keyed on onTermsClick.
            if (changed2 || rememberedValue2 == Composer.Companion.Empty) {
                rememberedValue2 = new CallbackAdapter(2, function0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier buildNamedOperator = ModifierUtils.buildNamedOperator(companion, false, null, null, (Function0) rememberedValue2, 15);
            String stringResource = StringResourcesKt.stringResource(composer, 2132017611);
            long disabled = ColorScheme.disabled;
            // The terms text uses the disabled colour, caption style and ellipsis overflow, and
            // carries the click modifier built above.
            TextKt2.Text(stringResource, buildNamedOperator, disabled, 0L, null, null, 0L, TextOverflow.ELLIPSIS, null, 0L, 0, false, 0, 0, Typography.caption, composer, 805306368, 0, 130552);
            // The first endNode closes the column and the second closes the row.
            composer.endNode();
            composer.endNode();
        } else {
            // When shouldExecute returns false, the whole group is skipped without touching any
            // node.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
