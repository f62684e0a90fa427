/*
 * Composes a row of a fixed string resource, a spacer, a right-arrow icon, another spacer and the
 * caller's text, and skips the body when changedAt allows it. The row node is created while
 * inserting and reused otherwise; its measure policy, locals, compound key and modifier are set
 * before the children are emitted. After the group ends, a recompose callback is registered so the
 * composable can rerun with the same arguments.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

public final class ArrowRowContent {
    public static final void ArrowRow(Modifier modifier, String text, RuntimeComposer composer, int changed) {
        text.getClass();
        ComposerImpl impl = composer.createSubScope(1548492160);
        // Change bits for text are 4 when it changed and 2 when not, and 48 is ORed in for the
        // modifier bits. With unchanged text and changed 0 this gives 50, and 50 & 0x13 is 18, so
        // the body may be skipped; changed text gives 52, 52 & 0x13 is 16, and the body runs.
        int switching = impl.changedReference(text) ? 4 : 2;
        switching |= changed | 48;
        Modifier table;
        if (!impl.changedAt(switching & 1, (switching & 0x13) != 18)) {
            impl.beginBlock();
            table = modifier;
        } else {
            BiasAlignment.b alignment = Alignment.a.k;
            RowMeasurePolicy branch = RememberHelper.rowPolicy(BorderStyle.DEFAULT, alignment, impl, 48);
            int left = Long.hashCode(impl.compoundKey);
            CompositionLocalMap snapshot = impl.currentLocals();
            Modifier.Companion companion = Modifier.Companion.EMPTY;
            table = companion;
            Modifier target = ModifierHelper.materialize(impl, companion);
            ComposeUiNode.Companion extractValue = ComposeUiNode.COMPANION;
            extractValue.getClass();
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (impl.inserting) {
                impl.createNode(SetModifierOp.NODE_FACTORY);
            } else {
                impl.useNode();
            }
            NodeSetters.setPolicyAndLocals(extractValue, impl, branch, impl, snapshot);
            NodeKeySetter.setCompositeKey(extractValue, impl, left, impl);
            NodeEmitter.setModifier(impl, ComposeUiNode.Companion.SET_MODIFIER, target);
            String text2 = StringResources2.stringResource(impl, 2132017613);
            TextStyle enabled = xlb.m;
            long style = Color.e;
            dbi.b(text2, null, style, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, enabled, impl, 0, 0, 131066);
            Spacers.addSpacer(2131165407, impl, companion, impl);
            qj7.b(usc.a(R.drawable.ic_arrow_right, impl, 0), null, Density2.withSize(companion, DimensionResolver.resolve(impl, 2131165415)), style, impl, 56, 0);
            Spacers.addSpacer(2131165407, impl, companion, impl);
            TextStyle shape = xlb.l;
            // switching & 14 forwards the text parameter's change bits to this call.
            dbi.b(text, null, Color.c, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, shape, impl, switching & 14, 0, 131066);
            impl.endNode(true);
        }
        ScopeUpdateScope methodSize = impl.endSubScope();
        // ArrowRowRecompose gets the original changed flags, table and text; table is the caller's
        // modifier when the body was skipped and Modifier.Companion after a full run.
        if (methodSize != null) {
            methodSize.d = new ArrowRowRecompose(changed, table, text);
        }
    }
}
