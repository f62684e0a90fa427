/*
 * Composable content lambda that lays out one text string inside a full-width layout node. The
 * node gets a measure policy built from Alignment.a.e, and the text is drawn in Color.c with a
 * modifier padded by uoc.j using 12.0f. The lambda receives a scope, a composer and a change mask,
 * and returns Unit whether it composes or skips.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function3;

public final class TextContent implements Function3 {
    public final String text;

    public TextContent(final String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object obj) {
        final gh2 scope = (gh2) o;
        final Composer runtimeComposer = (Composer) o2;
        final int intValue = ((Integer) obj).intValue();
        scope.getClass();
        // Bit 0x1 forces composition. A mask whose 0x11 bits equal exactly 0x10 means nothing
        // changed, so the composer may skip the body.
        if (runtimeComposer.o(intValue & 1, (intValue & 0x11) != 0x10)) {
            final Modifier.a companion = Modifier.a.a;
            final Modifier fillWidth = vvf.b(companion, 1.0f);
            final MeasurePolicy measurePolicy = p91.d(Alignment.a.e, false);
            final int compoundKeyHash = Long.hashCode(runtimeComposer.k());
            final CompositionLocalMap localMap = runtimeComposer.m();
            final Modifier modifier = fz2.c(runtimeComposer, fillWidth);
            final ComposeUiNode.a nodeCompanion = ComposeUiNode.Ro;
            nodeCompanion.getClass();
            // Emitting a node needs this value; when it is null, the mx2.b() branch is taken and
            // throws.
            if (runtimeComposer.j() == null) {
                mx2.b();
                throw null;
            }
            runtimeComposer.z();
            if (runtimeComposer.f()) {
                runtimeComposer.w(lp8.T);
            }
            else {
                runtimeComposer.n();
            }
            // The node's properties are set after it opens and before the text child composes, and
            // q() closes the node at the end.
            is8.a(nodeCompanion, runtimeComposer, measurePolicy, runtimeComposer, localMap);
            n3i.a(nodeCompanion, runtimeComposer, compoundKeyHash, runtimeComposer);
            c2j.c(runtimeComposer, ComposeUiNode.a.c, modifier);
            final Modifier paddedModifier = uoc.j(vvf.t(companion), 12.0f, 0.0f, 2);
            // Only the class of the se2.e result is requested; nothing from it is used.
            se2.e(runtimeComposer).getClass();
            dbi.b(this.text, paddedModifier, Color.c, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, xlb.m, runtimeComposer, 0, 0, 130040);
            runtimeComposer.q();
        }
        else {
            runtimeComposer.B();
        }
        // Unit is returned on both paths, because Function3 must yield a value.
        return Unit.a;
    }
}
