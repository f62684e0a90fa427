/*
 * Emits one layout node for each annotation range in list. Each node is measured by a shared
 * policy and filled by its range's composable content, which receives the part of the annotated
 * text that the range covers. composeSpans follows the Compose restart-group pattern: it computes
 * dirty bits from its two parameters, skips the body when o allows, and finally registers a t30
 * holding the same arguments so the function can be rerun. SingletonMeasurePolicy is stored in a
 * composition slot and reused for every span node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class TextSpanLayout {
    public static final Pair<List<AnnotatedString.c<f0d>>, List<AnnotatedString.c<Function3<String, Composer, Integer, Unit>>>> sharedSlots = new Pair<>(a45.a, a45.a);

    public static final void composeSpans(final AnnotatedString annotatedString, final List<AnnotatedString.c<Function3<String, Composer, Integer, Unit>>> list, Composer composer, int changed) {
        lj startRestartGroup = composer.h(-1794596951);
        // Bits 4 and 2 belong to annotatedString and bits 32 and 16 to list. When the caller left
        // them 0, a true result from J or v gives 4 or 32, and a false result gives 2 or 16.
        int dirty = (changed & 6) == 0 ? (startRestartGroup.J(annotatedString) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.v(list) ? 32 : 16;
        }
        // o receives dirty & 1 and whether dirty & 19 differs from 18. For example, 18 (2 | 16)
        // gives false and 20 (4 | 16) gives true. When o returns false, B() is called instead of
        // the body.
        if (!startRestartGroup.o(dirty & 1, (dirty & 19) != 18)) {
            startRestartGroup.B();
        } else {
            int size = list.size();
            for (int index = 0; index < size; index++) {
                AnnotatedString.c<Function3<String, Composer, Integer, Unit>> annotationRange = list.get(index);
                final Function3<String, Composer, Integer, Unit> content = annotationRange.a;
                int start = annotationRange.b;
                int end = annotationRange.c;
                // When the slot returns Composer.a.a, the singleton policy is stored with p;
                // otherwise the value read back is used.
                Object next = startRestartGroup.u();
                if (next == Composer.a.a) {
                    next = SingletonMeasurePolicy.INSTANCE;
                    startRestartGroup.p(next);
                }
                final MeasurePolicy measurePolicy = (MeasurePolicy) next;
                int hashCode = Long.hashCode(startRestartGroup.T);
                CompositionLocalMap currentSnapshot = startRestartGroup.P();
                Modifier materialize = fz2.c(startRestartGroup, Modifier.a.a);
                ComposeUiNode.Ro.getClass();
                // The node steps run only when a_4 is non-null; otherwise mx2.b() is called, and
                // if it returns, throw null raises NullPointerException.
                if (startRestartGroup.a_4 != null) {
                    startRestartGroup.z();
                    // S chooses between w(lp8.T) and n() before any of the node's values are set.
                    if (startRestartGroup.S) {
                        startRestartGroup.w(lp8.T);
                    } else {
                        startRestartGroup.n();
                    }
                    // The policy, composition locals, key hash and modifier are applied through
                    // c2j calls in this order, with c2j.b between the hash and the modifier, all
                    // before content runs.
                    c2j.c(startRestartGroup, ComposeUiNode.a.e, measurePolicy);
                    c2j.c(startRestartGroup, ComposeUiNode.a.d, currentSnapshot);
                    Integer compositeKeyHash = hashCode;
                    c2j.c(startRestartGroup, ComposeUiNode.a.f, compositeKeyHash);
                    c2j.b(startRestartGroup);
                    c2j.c(startRestartGroup, ComposeUiNode.a.c, materialize);
                    // subSequence(start, end) covers characters start to end - 1, so start 3 and
                    // end 7 give four characters. Its b is passed to content with 0 as the changed
                    // flags.
                    content.invoke(annotatedString.subSequence(start, end).b, startRestartGroup, 0);
                    // U(true) pairs with the z() call above on every pass of the loop.
                    startRestartGroup.U(true);
                } else {
                    mx2.b();
                    throw null;
                }
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.W();
        // A null scope means nothing is registered for rerun. Otherwise t30 keeps the original
        // changed value, not dirty.
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.d = new t30(annotatedString, list, changed);
    }

    /**
     * Stateless policy shared as one instance by every span node.
     */
    public static final class SingletonMeasurePolicy implements MeasurePolicy {
        public static final SingletonMeasurePolicy INSTANCE = new SingletonMeasurePolicy();

        @Override
        public final MeasureResult d(MeasureScope measureScope, List<? extends Measurable> list, long constraints) {
            List<? extends Measurable> measurables = list;
            ArrayList placeables = new ArrayList(measurables.size());
            int size = measurables.size();
            for (int i = 0; i < size; i++) {
                Measurable measurable = measurables.get(i);
                // Every child is measured with the same incoming constraints, in list order.
                placeables.add(measurable.V(constraints));
            }
            final ArrayList measured = placeables;
            // The layout size comes from g73.i and g73.h of the constraints, regardless of the
            // children's sizes; u30 receives the measured list.
            int width = g73.i(constraints);
            int height = g73.h(constraints);
            return measureScope.d0(width, height, c45.a, new u30(0, measured));
        }
    }
}
