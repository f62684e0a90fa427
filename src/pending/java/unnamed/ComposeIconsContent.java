/*
 * Composable lambda that runs in a BoxWithConstraints scope. It derives a tablet flag from the
 * scope, then builds a column with 48 of top padding. The column holds a boolean preview, an
 * element sized by SizeKt.g with 12, and a full-size box with a rounded surface aligned inside it.
 * The column and the box are set up by the same steps: read the composite key hash and locals,
 * materialize the modifier, create or reuse the node, then bind its policy, locals, hash and
 * modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class ComposeIconsContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        scope.getClass();
        // When the low two bits of changed are clear, composer.J(scope) is consulted and its
        // answer is recorded as 4 (true) or 2 (false) before the check below.
        if ((changed & 6) == 0) {
            changed |= composer.J(scope) ? 4 : 2;
        }
        // composer.o gets the low bit of changed and whether changed & 19 differs from 18. For
        // example, changed = 4 gives 4 & 19 = 4, which is not 18, so the test is true; changed =
        // 18 gives false. When o returns false, only composer.B() runs.
        if (composer.o(changed & 1, (changed & 19) != 18)) {
            // A positive result from Dp.a(scope.d(), 600) sets isTablet. A value of 720 gives
            // true, while 600 itself gives false.
            boolean isTablet = Dp.a(scope.d(), 600.0f) > 0;
            ComposerContextProvider.b(composer).getClass();
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier paddedModifier = PaddingKt.n(modifierCompanion, 0.0f, 48.0f, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.k());
            CompositionLocalMap localMap = composer.m();
            Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.So;
            companion.getClass();
            // If ComposablesKt.c() ever returns, throw null raises NullPointerException, so the
            // node steps below never run while composer.j() is null.
            if (composer.j() == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.z();
            boolean inserting = composer.f();
            t53 constructor = LayoutNode.S;
            // The shared constructor LayoutNode.S goes to composer.w only when composer.f()
            // reports inserting; otherwise composer.n() is called. The box below repeats this
            // choice.
            if (inserting) {
                composer.w(constructor);
            } else {
                composer.n();
            }
            HostPoller.bindAttributes(companion, composer, columnPolicy, composer, localMap);
            CompositeKeyHashUpdater.a(companion, composer, compositeKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.c;
            ChipSemantics.e(composer, setModifier, materializedModifier);
            // isTablet is read once above and passed only to this preview.
            VisualComponents.BooleanPreview(isTablet, composer, 0);
            ComposerContextProvider.b(composer).getClass();
            ChipSemantics.a(composer, SizeKt.g(modifierCompanion, 12.0f));
            Modifier fillModifier = SizeKt.e(modifierCompanion, 1.0f);
            // The box is measured with BoxKt.d using Alignment.Companion.a and false, and fills
            // its parent through SizeKt.e with 1.0.
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int compositeKeyHash2 = Long.hashCode(composer.k());
            CompositionLocalMap localMap2 = composer.m();
            Modifier materializedModifier2 = ComposedModifierKt.c(composer, fillModifier);
            if (composer.j() == null) {
                ComposablesKt.c();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(constructor);
            } else {
                composer.n();
            }
            HostPoller.bindAttributes(companion, composer, boxPolicy, composer, localMap2);
            CompositeKeyHashUpdater.a(companion, composer, compositeKeyHash2, composer);
            ChipSemantics.e(composer, setModifier, materializedModifier2);
            Modifier alignedModifier = BoxScopeInstance.INSTANCE.e(modifierCompanion, Alignment.Companion.e);
            ComposerContextProvider.b(composer).getClass();
            // The surface uses an 8-radius rounded shape, ComposableCardContent.a as content, and
            // the alignment modifier from the box scope.
            StyledComponents.renderSurface(alignedModifier, RoundedCornerShapeKt.a(8.0f), null, null, null, ComposableCardContent.a, composer, 196608, 28);
            // There are two q() calls, one for each node set up above: the box first, then the
            // column. Adding or removing a node means changing this count too.
            composer.q();
            composer.q();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
