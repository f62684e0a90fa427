package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

public final class ArrowRowContent {
    public static final void ArrowRow(Modifier3 modifier, String text, RuntimeComposer composer, int changed) {
        text.getClass();
        ComposerImpl2 impl = composer.createSubScope(1548492160);
        int switching = impl.changedReference(text) ? 4 : 2;
        switching |= changed | 48;
        Modifier3 table;
        if (!impl.changedAt(switching & 1, (switching & 0x13) != 18)) {
            impl.beginBlock();
            table = modifier;
        } else {
            b41.b alignment = Alignment.a.k;
            bve branch = RememberHelper.rowPolicy(BorderStyle.DEFAULT, alignment, impl, 48);
            int left = Long.hashCode(impl.compoundKey);
            CompositionLocalMap snapshot = impl.currentLocals();
            Modifier3.Companion companion = Modifier3.Companion.EMPTY;
            table = companion;
            Modifier3 target = ModifierHelper.materialize(impl, companion);
            ComposeUi.Companion extractValue = ComposeUi.COMPANION;
            extractValue.getClass();
            if (impl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(SetModifierOp.NODE_FACTORY);
            } else {
                impl.useNode();
            }
            NodeSetters.setPolicyAndLocals(extractValue, impl, branch, impl, snapshot);
            NodeKeySetter.setCompositeKey(extractValue, impl, left, impl);
            NodeEmitter.setModifier(impl, ComposeUi.Companion.SET_MODIFIER, target);
            String text2 = StringResources2.stringResource(impl, 2132017613);
            TextStyle enabled = xlb.m;
            long style = bkb.e;
            dbi.b(text2, null, style, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, enabled, impl, 0, 0, 131066);
            Spacers.addSpacer(2131165407, impl, companion, impl);
            qj7.b(usc.a(R.drawable.ic_arrow_right, impl, 0), null, Density2.withSize(companion, DimensionResolver.resolve(impl, 2131165415)), style, impl, 56, 0);
            Spacers.addSpacer(2131165407, impl, companion, impl);
            TextStyle shape = xlb.l;
            dbi.b(text, null, bkb.c, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, shape, impl, switching & 14, 0, 131066);
            impl.endNode(true);
        }
        ScopeUpdateScope methodSize = impl.endSubScope();
        if (methodSize != null) {
            methodSize.d = new ArrowRowRecompose(changed, table, text);
        }
    }
}
