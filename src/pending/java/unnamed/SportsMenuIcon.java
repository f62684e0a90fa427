/*
 * Composes one full-width row holding a tinted icon, a horizontal spacer and a text label. The
 * row's layout node is created or reused inside a restart group. The title falls back to a string
 * resource unless the caller's flags keep the passed one, and the restart scope's block is rebuilt
 * from modifier, that title and changedFlags.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class SportsMenuIcon {
    public static final void drawSportsMenuIcon(Modifier modifier, String title, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1427229170);
        // A changed modifier adds 4, an unchanged one adds 2, and 16 is always set, so dirty & 19
        // is 18 only when bit 1 is set and bit 0 clear; e.g. unchanged modifier with changedFlags
        // 0 gives 18 and passes false as the second argument.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags | 16;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            composerImpl.startDefaults();
            String resolvedTitle;
            // The passed title is kept only when bit 0 of changedFlags is set and defaults are
            // still valid; in every other case it is replaced by the string resource.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedTitle = title;
            } else {
                resolvedTitle = StringResourcesKt.stringResource(composerImpl, 2132018318);
            }
            composerImpl.endDefaults();
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy policy = LayoutMeasurePolicyKt.rowPolicy(ChipBorder.START, Alignment.Companion.CENTER_VERTICALLY, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            // A missing applier aborts before any node is started.
            if (composerImpl.applier == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node comes from ApplierNode.CONSTRUCTOR; otherwise the node
            // already at this slot is reused and only updated below.
            if (composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.setPolicyAndLocals(ComposeUiNode.COMPANION, composerImpl, policy, composerImpl, locals);
            CallbackTarget.setKeyHash(ComposeUiNode.COMPANION, composerImpl, keyHash, composerImpl);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materialized);
            Painter2 painter = PainterResources.painterResource(R.drawable.ic_sports_menu, composerImpl, 0);
            Modifier iconModifier = SizeModifiers.size(Modifier.Companion.INSTANCE, DimensionResourcesKt.dimensionResource(composerImpl, R.dimen.dimen_50));
            long color = AppTheme.FOREGROUND;
            PainterImage.draw(painter, null, iconModifier, null, null, 0.0f, new TintFilter(5, color), composerImpl, 56, 56);
            Spacers.horizontal(2131165438, composerImpl, Modifier.Companion.INSTANCE, composerImpl);
            // A null title shows as empty text, while title itself keeps the null, so the restart
            // scope sees the same value.
            String shownTitle = resolvedTitle == null ? "" : resolvedTitle;
            title = resolvedTitle;
            BasicTextSetter.text(shownTitle, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.LABEL_STYLE, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // On the skip path title is still the caller's argument, so the scope captures that one
        // instead.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new KeyedCollector(modifier, title, changedFlags);
        }
    }
}
