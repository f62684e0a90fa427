/*
 * Composes a full-width, padded row with an icon followed by a title and a subtitle. Both texts
 * use the body style, the title with the primary text color and the subtitle with the secondary
 * one. The row node is created or reused through the composer. At the end an IconTextRowRecompose
 * is registered so the row can be recomposed later with the resolved arguments. When the composer
 * reports that nothing needs to run, the whole body is skipped.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.style.TextAlign;

public final class IconTextRowKt {

    /**
     * i is the drawable resource handed to PainterResources.load, i2 the caller's flags, and i3 a
     * mask in which bit 4 marks the subtitle as omitted.
     */
    public static final void IconTextRow(int i, String title, String str, RuntimeComposer composer2, int i2, int i3) {
        ComposerImpl composerImpl = composer2.startRestartGroup(505794641);
        // Builds this call's mask from the incoming flags plus one of two bits that depends on
        // whether title differs from what the composer holds.
        int i4 = i2 | 2 | (composerImpl.changed(title) ? 32 : 16);
        int subtitleDefault = i3 & 4;
        int i5;
        String subtitle;
        // An omitted subtitle skips the change check entirely; otherwise subtitle adds its own
        // pair of bits like title does.
        if (subtitleDefault != 0) {
            i5 = i4 | 384;
            subtitle = str;
        } else {
            subtitle = str;
            i5 = i4 | (composerImpl.changed(str) ? 256 : 128);
        }
        if (composerImpl.changedAt(i5 & 1, (i5 & 147) != 146)) {
            composerImpl.startDefaults();
            int i6;
            // Passed values are kept only when bit 1 of i2 is set and the composer's defaults are
            // still valid; otherwise the default values are filled in.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.beginBlock();
                i6 = i5 & (-15);
            } else {
                i6 = i5 & (-15);
                if (subtitleDefault != 0) {
                    // Fills in an empty subtitle only when the caller omitted it.
                    subtitle = "";
                }
                i = R.drawable.ic_soccer_56;
            }
            composerImpl.endDefaults();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier paddedModifier = ModifierPadding.apply(16.0f, composerImpl, Density2.fillMaxWidth(companion, 1));
            AlignmentTypes.Vertical vertical = AlignmentValues.Companion.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(BorderStyle.arrangement, vertical, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            // Without an applier the node cannot be emitted, so ComposeError.invalidApplier is
            // called and execution stops here.
            if (composerImpl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created; otherwise the existing node at this position
            // is reused, and the setters below update its policy, locals, key hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(SetModifierOp.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeDefaults.setPolicyAndLocals(nodeCompanion, composerImpl, rowPolicy, composerImpl, locals);
            NodeKeyHash.setKeyHash(nodeCompanion, composerImpl, hashCode, composerImpl);
            NodeEmitter.set(composerImpl, ComposeUiNode.Companion.setModifier, materialized);
            ComposableCallHelper.drawImage(PainterResources.load(i, composerImpl, 0), null, null, null, null, 0.0f, null, composerImpl, 56, 124);
            CollectionUtils.readMessage(composerImpl);
            Modifier titlePadding = SizeModifier.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            long titleColor = AppColors.primaryText;
            TextStyleSpec bodyStyle = AppTypography.body;
            // The flags argument carries the title's bits, shifted down from their position in i6;
            // the subtitle call below does the same from its own position.
            TextComposables.text(title, titlePadding, titleColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, (i6 >> 3) & 14, 0, 130040);
            CollectionUtils.readMessage(composerImpl);
            TextComposables.text(subtitle, SizeModifier.padding(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), AppColors.secondaryText, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, (i6 >> 6) & 14, 0, 130040);
            composerImpl.end(true);
        } else {
            composerImpl.beginBlock();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Captures the resolved icon and subtitle, so a later recomposition reuses the
            // defaulted values.
            restartScope.updateBlock = new IconTextRowRecompose(i, i2, i3, title, subtitle);
        }
    }
}
