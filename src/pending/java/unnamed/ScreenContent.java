/*
 * Box content lambda called with a BoxScope, a Composer and changed bits. It emits a full-size
 * clickable box that holds a logo, extra content and a banner aligned inside the box. The click
 * handler and the banner action are each cached and rebuilt when state or onAction change. compact
 * decides both which logo content is shown and what BannerItem receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;

public final class ScreenContent implements Function3 {
    public final ScreenState state;
    public final Function1 onAction;
    public final boolean compact;

    public ScreenContent(ScreenState state, Function1 onAction, boolean compact) {
        this.state = state;
        this.onAction = onAction;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer fw = (Composer) obj2;
        int intValue = (Integer) obj3;
        // A null scope throws NullPointerException here.
        scope.getClass();
        // Skips to fw.B() only when intValue & 17 is 16: 16 skips, while 17 or 0 compose.
        if (fw.o(intValue & 1, (intValue & 17) != 16)) {
            Modifier.a companion = Modifier.a.a;
            Modifier fillModifier = mdf.d(companion, 1);
            ScreenState state = this.state;
            boolean stateChanged = fw.v(state);
            Function1 onAction = this.onAction;
            // The non-short-circuit | evaluates fw.J(onAction) even when fw.v(state) is already
            // true.
            boolean z3 = stateChanged | fw.J(onAction);
            Object obj5 = fw.u();
            Composer.a.a empty = Composer.a.a;
            // A new ClickHandler is built when either check reports true or fw.u() returns
            // Composer.a.a; otherwise the returned object is cast and reused.
            if (z3 || obj5 == empty) {
                obj5 = new ClickHandler(onAction, state);
                fw.p(obj5);
            }
            Modifier clickableModifier = n92.c(fillModifier, false, null, null, (Function0) obj5, 15);
            MeasurePolicy measurePolicy = g91.d(Alignment.a.a, false);
            int hashCode = Long.hashCode(fw.k());
            CompositionLocalMap localMap = fw.m();
            Modifier materialize = ew2.c(fw, clickableModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.So;
            nodeCompanion.getClass();
            // A null fw.j() runs pu2.c(), and if that returns, throw null raises
            // NullPointerException.
            if (fw.j() == null) {
                pu2.c();
                throw null;
            }
            fw.z();
            if (fw.f()) {
                fw.w(kh8.S);
            } else {
                fw.n();
            }
            hd1.b(nodeCompanion, fw, measurePolicy, fw, localMap);
            m79.a(nodeCompanion, fw, hashCode, fw);
            rjf.e(fw, ComposeUiNode.a.c, materialize);
            boolean z0 = this.compact;
            // compact picks compactContent over regularContent; the same flag is also passed on to
            // BannerItem.
            LogoImages.LogoImage(null, z0 ? state.compactContent : state.regularContent, null, false, fw, 0, 13);
            ExtraContentView.ExtraContent(state.extraContent, fw, 70);
            BiasAlignment alignment = Alignment.a.h;
            Modifier modifier2 = BoxScopeInstance.a_4.e(companion, alignment);
            boolean changed = fw.J(onAction) | fw.v(state);
            Object obj6 = fw.u();
            // ActionHandler is cached separately from ClickHandler, so the whole-box click and the
            // banner action remain distinct objects.
            if (changed || obj6 == empty) {
                obj6 = new ActionHandler(onAction, state);
                fw.p(obj6);
            }
            BannerItemContent.BannerItem(modifier2, z0, state, (Function0) obj6, fw, ScreenState.stable << 6);
            fw.q();
        } else {
            fw.B();
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
