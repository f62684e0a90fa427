/*
 * Composes an outer box with a resource background that holds a message banner for the icon text
 * and an aligned track box. Inside the track, a bar's size follows value clamped to 0..1. When the
 * composer allows skipping, the children are not emitted and the caller's modifier is kept. In
 * both cases a w8h restart lambda carrying the arguments is registered so the group can be
 * recomposed by itself.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class IconBackgroundRenderer {
    public static final void drawIconWithBackground(String icon, float value, Modifier modifier, RuntimeComposer composer, int changed) {
        ComposerImpl composer2 = composer.createSubScope(273564788);
        Applier applier = composer2.applier;
        // Bit 4 or 2 records whether icon changed and bit 32 or 16 whether value changed. The
        // modifier's bits are fixed at 0x180 rather than compared, and all of these are ORed with
        // the caller's mask.
        int i = (composer2.changedReference(icon) ? 4 : 2) | changed | (composer2.changedFloat(value) ? 32 : 16) | 0x180;
        Modifier base;
        // Mask 0x93 covers bit 0 plus the icon, value and modifier bits. Equal to 146 means icon
        // is unchanged (2), value is unchanged (16) and 128 comes from 0x180, so the second
        // argument is false.
        if (composer2.changedAt(i & 1, (i & 0x93) != 146)) {
            // Outer box with a resource background behind the text
            base = Modifier.Companion.a;
            Modifier background = ly6.b(2131165407, composer2, ModifierFactory.d(base, 1));
            BiasAlignment alignment = Shapes.a.a;
            MeasurePolicy placeBox = p91.d(alignment, false);
            int rootId = Long.hashCode(composer2.T);
            CompositionLocalMap localMap = composer2.P();
            Modifier combined = ModifierHelper.c(composer2, background);
            ComposeUiNode.Companion node = ComposeUiNode.companion;
            node.getClass();
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer2.reset();
            boolean inserting = composer2.S;
            bf6 setModifier = SetModifierOp.T;
            if (inserting) {
                composer2.recordSideEffect(setModifier);
            } else {
                composer2.sealGroup();
            }
            // Emits the node with its measure policy and local map, then its key, then applies the
            // combined modifier; the track box below repeats this same order.
            ContentEmitter.a(node, composer2, placeBox, composer2, localMap);
            KeyEmitter.a(node, composer2, rootId, composer2);
            Function2 nodeUpdater = ComposeUiNode.Companion.c;
            NodeEmitter.c(composer2, nodeUpdater, combined);
            // Only icon's change bits (i & 0xe) are passed to the banner.
            PlayerComposablesKt.MessageBanner(icon, null, null, null, composer2, i & 0xe, 14);
            BiasAlignment shape = Shapes.a.g;
            // The track is aligned with Shapes.a.g inside the outer box, sized using dimen_6 and
            // drawn with Color.d.
            Modifier track = ColorFilterHelper.c(ModifierFactory.g(ModifierFactory.f(BoxScopeInstance.INSTANCE.e(base, shape), 1), DimensionResolver.b(composer2, R.dimen.dimen_6)), Color.d, 2);
            MeasurePolicy placeBox2 = p91.d(alignment, false);
            int rootId2 = Long.hashCode(composer2.T);
            CompositionLocalMap localMap2 = composer2.P();
            Modifier combined2 = ModifierHelper.c(composer2, track);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer2.reset();
            if (composer2.S) {
                composer2.recordSideEffect(setModifier);
            } else {
                composer2.sealGroup();
            }
            ContentEmitter.a(node, composer2, placeBox2, composer2, localMap2);
            KeyEmitter.a(node, composer2, rootId2, composer2);
            NodeEmitter.c(composer2, nodeUpdater, combined2);
            // Bar whose width follows the value, clamped to 0..1
            p91.a(ColorFilterHelper.c(ModifierFactory.e(ModifierFactory.b(base, 1.0F), v7e.b(value, 0.0F, 1.0F)), Color.DEFAULT, 2), composer2, 0);
            // The two U(true) calls close the track box first and then the outer box, the reverse
            // of the order they were opened.
            composer2.U(true);
            composer2.U(true);
        } else {
            // On this path no children are emitted, and the caller's modifier becomes base so the
            // restart lambda receives it.
            composer2.beginBlock();
            base = modifier;
        }
        // w8h stores the caller's original changed mask, not the computed i. It also stores base,
        // which is Modifier.Companion.a after composing.
        ScopeUpdateScope scope = composer2.W();
        if (scope != null) {
            scope.d = new w8h(icon, value, base, changed);
        }
    }
}
