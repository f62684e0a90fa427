package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;

/**
 * Compose preview functions: previewAll calls previewButton, previewCard and previewSteps, and
 * previewSteps emits a column of previewItem entries. Each function opens a group with a fixed key
 * through composer.h and either runs its body or skips it with B(). Each ends by giving the scope
 * returned by W() a lambda that holds its arguments. Remembered values are read with u() and
 * stored with p() when the slot holds the empty marker Composer.a.a.
 */
public final class PreviewsKt {

    public static final void previewButton(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-525532423);
        // o receives bit 1 of changed and whether the low two bits differ from 2. previewAll
        // passes 6, so o gets 0 and false.
        if (composerImpl.o(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = ik0.a(composerImpl, vvf.f(Modifier.a.a, 1), 0.0F, 8.0F, 1);
            PaddingValuesImpl shape = sg2.a(composerImpl, 16.0F, 2);
            se2.e(composerImpl).getClass();
            // Items here are spaced 16 apart; previewCard uses the same layout with a spacing of
            // 4.
            Arrangement.i params = new Arrangement.i(16.0F, true, new ih());
            Object value = composerImpl.u();
            // b6g is created once and kept in the slot, and later runs reuse it because the slot
            // no longer holds the empty marker.
            if (value == Composer.a.a) {
                value = new b6g();
                composerImpl.p(value);
            }
            jq8.b(modifier, null, shape, params, null, null, false, null, (Function1) value, composerImpl, 0, 490);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope l = composerImpl.W();
        if (l != null) {
            l.d = new c6g();
        }
    }

    public static final void previewSteps(int steps, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-690448614);
        if (composerImpl.o(changed & 1, (changed & 3) != 2)) {
            // Builds a column node inline: the measure policy, composition local map, compound key
            // hash and materialized modifier are all gathered before the node starts.
            ColumnMeasurePolicy measurePolicy = dh2.a(Arrangement.c, Alignment.a.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier modifier = fz2.c(composerImpl, Modifier.a.a);
            ComposeUiNode.a node = ComposeUiNode.Ro;
            node.getClass();
            // When a_4 is unset, mx2.b() runs and the method throws, so a node is emitted only
            // when a_4 exists.
            if (composerImpl.a_4 == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            // When S is set, a new node is created through lp8.T; otherwise n() is called.
            if (composerImpl.S) {
                composerImpl.w(lp8.T);
            } else {
                composerImpl.n();
            }
            // After the node starts, the policy, locals, key hash and modifier are applied to it
            // in that order.
            is8.a(node, composerImpl, measurePolicy, composerImpl, localMap);
            n3i.a(node, composerImpl, hashCode, composerImpl);
            c2j.c(composerImpl, ComposeUiNode.a.c, modifier);
            // The loop sits in its own group. U(false) closes that group before U(true) closes the
            // node, so the calls must pair in this order.
            composerImpl.K(-1456039679);
            // Range 0..steps, inclusive
            q08 iterator = new r08(0, steps, 1).iterator();
            while (iterator.c) {
                // Each item gets its position plus 1. previewAll passes 4, so the range 0..4
                // yields five items numbered 1 to 5.
                previewItem(iterator.nextInt() + 1, composerImpl, 0);
            }
            composerImpl.U(false);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope l = composerImpl.W();
        if (l != null) {
            l.d = new z5g(steps, changed);
        }
    }

    public static final void previewCard(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(824202821);
        if (composerImpl.o(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = ik0.a(composerImpl, vvf.f(Modifier.a.a, 1), 0.0F, 8.0F, 1);
            PaddingValuesImpl shape = sg2.a(composerImpl, 16.0F, 2);
            se2.e(composerImpl).getClass();
            // The spacing of 4 is the only layout value that differs from previewButton, and the
            // item lambda is a remembered bl6(2).
            Arrangement.i params = new Arrangement.i(4.0F, true, new ih());
            Object value = composerImpl.u();
            if (value == Composer.a.a) {
                value = new bl6(2);
                composerImpl.p(value);
            }
            jq8.b(modifier, null, shape, params, null, null, false, null, (Function1) value, composerImpl, 0, 490);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope l = composerImpl.W();
        if (l != null) {
            l.d = new a6g();
        }
    }

    public static final void previewItem(int number, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(1158267947);
        // The value 4 marks number as changed since the last run and 2 marks it as unchanged, ORed
        // into the caller's flags. With changed 0, a new number gives 4 and a repeated one gives
        // 2.
        int i = (composerImpl.d(number) ? 4 : 2) | changed;
        if (composerImpl.o(i & 1, (i & 3) != 2)) {
            se2.e(composerImpl).getClass();
            Modifier.a companion = Modifier.a.a;
            Modifier padded = uoc.j(companion, 0.0F, 8.0F, 1);
            ColumnMeasurePolicy measurePolicy = dh2.a(Arrangement.c, Alignment.a.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier modifier = fz2.c(composerImpl, padded);
            ComposeUiNode.a node = ComposeUiNode.Ro;
            node.getClass();
            if (composerImpl.a_4 == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(lp8.T);
            } else {
                composerImpl.n();
            }
            is8.a(node, composerImpl, measurePolicy, composerImpl, localMap);
            n3i.a(node, composerImpl, hashCode, composerImpl);
            gnh.b(composerImpl, modifier, ComposeUiNode.a.c, composerImpl);
            jwf.c(ik0.a(composerImpl, vvf.q(companion, 254.0F), 16.0F, 0.0F, 2), 0L, null, 0, null, composerImpl, 0, 30);
            Modifier fill = vvf.f(companion, 1);
            se2.e(composerImpl).getClass();
            Modifier inset = uoc.l(fill, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            PaddingValuesImpl shape2 = sg2.a(composerImpl, 16.0F, 2);
            se2.e(composerImpl).getClass();
            Arrangement.i params = new Arrangement.i(16.0F, true, new ih());
            // The test (i & 0xe) == 4 holds when number is flagged as changed, so d6g is rebuilt
            // for a new number. With i equal to 2, the stored lambda is kept.
            boolean changed2 = (i & 0xe) == 4;
            Object value = composerImpl.u();
            if (changed2 || value == Composer.a.a) {
                value = new d6g(number);
                composerImpl.p(value);
            }
            jq8.b(inset, null, shape2, params, null, null, false, null, (Function1) value, composerImpl, 0, 490);
            // Only U(true) closes here, matching the single node opened above; unlike
            // previewSteps, there is no inner group.
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope l = composerImpl.W();
        if (l != null) {
            l.d = new e6g(number, changed);
        }
    }

    public static final void previewAll(Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(480739780);
        // Unlike the others, this function gives o the result of changed != 0, so any non-zero
        // flag, such as 6 or 1, gives true.
        if (composerImpl.o(changed & 1, changed != 0)) {
            // Each child gets 6 as its flags, and previewSteps gets 4 steps, which means five
            // items.
            previewButton(composerImpl, 6);
            previewCard(composerImpl, 6);
            previewSteps(4, composerImpl, 6);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope l = composerImpl.W();
        if (l != null) {
            l.d = new ws2(changed, 1);
        }
    }
}
