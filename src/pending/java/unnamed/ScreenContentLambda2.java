/*
 * Emits two layout nodes from a composable lambda. The first is built from fillModifier, and its
 * children come from ScreenContentBody wrapping content. The second sits at the Alignment.a.c
 * position, shows the close_circle drawable at a size set through mdf.l, and runs header through
 * CloseClickAction when clicked. When composer.o returns false, only composer.B() runs and nothing
 * is built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function3 {
    public final Function0 content;
    public final Function0 header;

    public ScreenContentLambda2(Function0 header, Function0 content) {
        this.header = header;
        this.content = content;
    }

    // Draws the content in a full-size box with a close icon placed at the top end.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0x11 of changed equal 16, as for changed 16;
        // changed 17 or 0 make it true.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            Modifier.a modifierCompanion = Modifier.a.a;
            Modifier fillModifier = mdf.e(modifierCompanion, 1.0F);
            BiasAlignment topStart = Alignment.a.a;
            MeasurePolicy outerPolicy = g91.d(topStart, false);
            int outerKeyHash = Long.hashCode(composer.k());
            CompositionLocalMap outerLocals = composer.m();
            Modifier outerModifier = ew2.c(composer, fillModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.So;
            if (composer.j() == null) {
                pu2.c();
                throw null;
            }
            composer.z();
            boolean inserting = composer.f();
            t53 nodeFactory = kh8.S;
            // composer.f() chooses between creating the node with nodeFactory and calling
            // composer.n(). The same choice repeats for the second node.
            if (inserting) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            // For each node, the policy and local map, then the key hash, then the modifier are
            // applied, using values captured before the node was started.
            wvb.a(nodeCompanion, composer, outerPolicy, composer, outerLocals);
            cm7.a(nodeCompanion, composer, outerKeyHash, composer);
            Function2 modifierSetter = ComposeUiNode.a.c;
            rjf.e(composer, modifierSetter, outerModifier);
            r91.a(null, null, false, vn2.c(1922765192, true, new ScreenContentBody(content), composer), composer, 3072, 7);
            b6c.b(composer);
            Modifier paddedModifier = mac.j(modifierCompanion, 4.0F);
            BiasAlignment topEnd = Alignment.a.c;
            Modifier alignedModifier = BoxScopeInstance.a_4.e(paddedModifier, topEnd);
            // header serves only as the close action's callback.
            Function0 onClick = this.header;
            boolean clickChanged = composer.J(onClick);
            Object clickAction = composer.u();
            // CloseClickAction is remade only when header changes or nothing is stored yet, so a
            // stable callback keeps one instance.
            if (clickChanged || clickAction == Composer.a.a) {
                clickAction = new CloseClickAction(onClick);
                composer.p(clickAction);
            }
            Modifier clickableModifier = n92.c(alignedModifier, false, null, null, (Function0) clickAction, 15);
            MeasurePolicy innerPolicy = g91.d(topStart, false);
            int innerKeyHash = Long.hashCode(composer.k());
            CompositionLocalMap innerLocals = composer.m();
            Modifier innerModifier = ew2.c(composer, clickableModifier);
            if (composer.j() == null) {
                pu2.c();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            wvb.a(nodeCompanion, composer, innerPolicy, composer, innerLocals);
            cm7.a(nodeCompanion, composer, innerKeyHash, composer);
            rjf.e(composer, modifierSetter, innerModifier);
            b6c.b(composer);
            Modifier iconModifier = mdf.l(modifierCompanion, 20.0F);
            // The icon has an empty content description and a fixed tint from ern.d.
            yc7.b(sec.a(com.misazo.player.R.drawable.icon_close_circle_16, composer, 0), "", iconModifier, ern.d(4290295992L), composer,
                    3128, 0);
            composer.q();
            composer.q();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
