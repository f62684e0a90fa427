/*
 * Composable row content that emits two nested layout nodes, unless o lets the group be skipped.
 * The outer node holds the dismiss content passed to aa1.a, and the inner node holds a clickable
 * close icon. Both nodes are built in the same order: measure policy, composite key, local map,
 * materialized modifier, node start, then setters for policy, locals, key and modifier.
 * dismissAction reaches only DismissButtonContent, while retryAction drives the icon's click.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function3 {

    public final Function0 retryAction;
    public final Function0 dismissAction;

    public ContentLambda2(Function0 retryAction, Function0 dismissAction) {
        this.retryAction = retryAction;
        this.dismissAction = dismissAction;

    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {

        gh2 rowScope = (gh2) receiver;
        Composer composer1 = (Composer) composer;

        int changed = (Integer) changedFlags;

        // getClass makes a null row scope fail at once with NullPointerException.
        rowScope.getClass();

        // o receives bit 0 of changed and whether bits 0 and 4 differ from exactly 16; for example
        // changed = 16 gives o(0, false) and changed = 17 gives o(1, true), and a false result
        // leads to the B call in the else branch.
        if (composer1.o(changed & 1, (changed & 0x11) != 16)) {

            Modifier.a modifier = Modifier.a.a;
            Modifier fillModifier = vvf.f(modifier, 1);
            BiasAlignment topStart = Alignment.a.a;
            MeasurePolicy outerPolicy = p91.d(topStart, false);

            int outerKey = Long.hashCode(composer1.k());
            CompositionLocalMap outerLocals = composer1.m();

            Modifier outerMaterialized = fz2.c(composer1, fillModifier);

            ComposeUiNode.a nodeOps = ComposeUiNode.Ro;
            nodeOps.getClass();

            // A null j result goes to mx2.b and then throw null, so node creation below runs only
            // when j is non-null.
            if (composer1.j() == null) {
                mx2.b();
                throw null;
            }

            composer1.z();

            // When f is true the lp8.T factory goes to w, otherwise n is called; the inner node
            // repeats this choice with the same factory.
            boolean inserting = composer1.f();
            bf6 nodeFactory = lp8.T;
            if (inserting) {
                composer1.w(nodeFactory);
            } else {
                composer1.n();
            }

            // Policy and locals are set before the key and modifier, and the inner node keeps this
            // exact order.
            is8.a(nodeOps, composer1, outerPolicy, composer1, outerLocals);
            n3i.a(nodeOps, composer1, outerKey, composer1);

            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composer1, setModifier, outerMaterialized);

            // Emitted inside the outer node before the inner clickable node.
            aa1.a(null, null, false, bp2.d(1922765192, true, new DismissButtonContent(dismissAction), composer1),
                    composer1, 3072, 7);

            se2.e(composer1).getClass();

            // The inner modifier chain is uoc.h with 4.0F, then box alignment to Alignment.a.c,
            // then the click handler added by ma2.c.
            Modifier paddedModifier = uoc.h(modifier, 4.0F);
            BiasAlignment alignment = Alignment.a.c;
            Modifier alignedModifier = BoxScopeInstance.a_4.e(paddedModifier, alignment);

            // Remembered click handler, rebuilt only when the action changes
            Function0 retryAction = this.retryAction;
            boolean actionChanged = composer1.J(retryAction);
            Object onClick = composer1.u();
            if (actionChanged || onClick == Composer.a.a) {
                // ClickLambda gets 1 as its first argument together with the retry action.
                onClick = new ClickLambda(1, retryAction);
                composer1.p(onClick);
            }

            Modifier clickableModifier = ma2.c(alignedModifier, false, null, null, (Function0) onClick, 15);

            MeasurePolicy innerPolicy = p91.d(topStart, false);
            int innerKey = Long.hashCode(composer1.k());
            CompositionLocalMap innerLocals = composer1.m();
            Modifier innerMaterialized = fz2.c(composer1, clickableModifier);

            if (composer1.j() == null) {
                mx2.b();
                throw null;
            }
            composer1.z();

            if (composer1.f()) {
                composer1.w(nodeFactory);
            } else {
                composer1.n();
            }

            is8.a(nodeOps, composer1, innerPolicy, composer1, innerLocals);
            n3i.a(nodeOps, composer1, innerKey, composer1);

            c2j.c(composer1, setModifier, innerMaterialized);

            se2.e(composer1).getClass();

            // The icon is sized by vvf.m with 20.0F and its painter comes from the close-circle
            // drawable through usc.a.
            Modifier iconModifier = vvf.m(modifier, 20.0F);
            qj7.b(usc.a(com.misazo.player.R.drawable.icon_close_circle_16, composer1, 0), "", iconModifier,
                    v31.d(4290295992L), composer1, 3128, 0);

            // One q for each of the two nodes begun above, inner first, then outer.
            composer1.q();
            composer1.q();

        } else {
            composer1.B();
        }

        return Unit.a;
    }
}
