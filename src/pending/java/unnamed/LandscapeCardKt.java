/*
 * Draws an image card around a remembered focused flag. The flag drives an animated scale (1.1
 * when set, 1.0 otherwise), a vj.c value of 1 or 0, and a border color of af2.e or af2.h. The
 * modifier chain adds a layer block built from transformOrigin and the scale, a StateHolderLambda
 * over the flag, an onAction handler and an onClick handler. Each of these is cached in the
 * composer and rebuilt only when its inputs change. The function then emits a node with a p91.d
 * measure policy and hands item.imageData to ivf.b through a gn7.a request.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import coil.request.ImageRequest;

public final class LandscapeCardKt {
    public static final void LandscapeCard(CardState item, Function0 onClick, Modifier modifier, long transformOrigin, Function0 onAction, Composer composer, int changed) {
        item.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = composer.h(-1823405742);
        // Every argument is compared whatever changed already says. item goes through J (4/2),
        // onClick through v (32/16), transformOrigin through e (16384/8192) and onAction through v
        // (131072/65536), and 0xc00 is forced.
        int dirty = changed | (composerImpl.J(item) ? 4 : 2) | (composerImpl.v(onClick) ? 32 : 16) | 0xc00
                | (composerImpl.e(transformOrigin) ? 16384 : 8192) | (composerImpl.v(onAction) ? 131072 : 65536);
        // The body is skipped only when bit 0 is clear and bits 1, 4, 7, 10, 13 and 16 are all
        // set, so that the masked value equals 0x12492.
        if (composerImpl.o(dirty & 1, (0x12493 & dirty) != 74898)) {
            composerImpl.v0();
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
            }
            composerImpl.V();
            Object remembered = composerImpl.u();
            Composer.a.a empty = Composer.a.a;
            if (remembered == empty) {
                // The flag is created once with false. On later passes the slot is no longer
                // empty, so the same flag is reused.
                remembered = x1o.h(2, Boolean.FALSE);
                composerImpl.p(remembered);
            }
            MutableState focused = (MutableState) remembered;
            float targetScale = ((Boolean) focused.getValue()).booleanValue() ? 1.1F : 1.0F;
            // Animates toward targetScale with the y20.d(150, 6, null) spec.
            State scale = u00.b(targetScale, y20.d(150, 6, null), "landscapeCardScale", composerImpl, 3120, 20);
            RoundedCornerShape shape = hnc.a(composerImpl, 8.0F);
            se2.e(composerImpl).getClass();
            Modifier shadowed = xd8.a(2.0F, composerImpl, vj.c(modifier, !((Boolean) focused.getValue()).booleanValue() ? 0.0F : 1.0F));
            // The layer block is rebuilt when J(scale) is true or transformOrigin's slot calls for
            // it. For example, a slot of 0x4000 makes (dirty & 0x6000) == 16384 true. A slot of
            // 0x2000 gives 0x2000 ^ 0x6000 = 16384, which is not greater than 16384, so then only
            // the scale decides.
            boolean layerChanged = composerImpl.J(scale) | ((dirty & 0xe000 ^ 0x6000) > 16384 && composerImpl.e(transformOrigin) || (dirty & 0x6000) == 16384);
            Object layerBlock = composerImpl.u();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new LandscapeCardLayer(transformOrigin, scale);
                composerImpl.p(layerBlock);
            }
            Modifier layered = jw6.a(shadowed, (Function1) layerBlock);
            Object focusBlock = composerImpl.u();
            if (focusBlock == empty) {
                focusBlock = new StateHolderLambda(focused, 1);
                composerImpl.p(focusBlock);
            }
            Modifier focusAware = f56.f(layered, (Function1) focusBlock);
            // The action block is rebuilt only when onAction's slot reads 131072 or the slot is
            // empty. The click block below follows the same rule, using slot 1 and the value 32.
            int actionChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object actionBlock = composerImpl.u();
            if (actionChanged != 0 || actionBlock == empty) {
                actionBlock = new LandscapeCardAction(onAction);
                composerImpl.p(actionBlock);
            }
            Modifier withAction = qj8.b(focusAware, (Function1) actionBlock);
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickBlock = composerImpl.u();
            if (clickChanged != 0 || clickBlock == empty) {
                clickBlock = new ClickLambda(1, onClick);
                composerImpl.p(clickBlock);
            }
            // The shape from hnc.a is shared by the call that takes the af2.e or af2.h color and
            // by the final qb2.d.
            Modifier decorated = qb2.d(uoc.h(l71.a(je0.a(ma2.c(withAction, false, null, null, (Function0) clickBlock, 15), 1.8F), 2.0F,
                    ((Boolean) focused.getValue()).booleanValue() ? Color.e : Color.h, shape), 2.0F), shape);
            MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
            // The hash of composerImpl.T and the local map from P() are read before the node
            // starts and are passed to h2k.a and ev2.a.
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier materialized = fz2.c(composerImpl, decorated);
            ComposeUiNode.a nodeFactory = ComposeUiNode.Ro;
            nodeFactory.getClass();
            // Emits the layout node that hosts the card image.
            if (composerImpl.a_4 == null) {
                // A null a_4 calls mx2.b() and then throws a NullPointerException if that call
                // returns.
                mx2.b();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.S) {
                composerImpl.w(lp8.T);
            } else {
                composerImpl.n();
            }
            h2k.a(nodeFactory, composerImpl, measurePolicy, composerImpl, localMap);
            ev2.a(nodeFactory, composerImpl, hashCode, composerImpl);
            c2j.c(composerImpl, ComposeUiNode.a.c, materialized);
            // The image request takes its Context from composerImpl.G(qp.b) and the item's
            // imageData, and b(true) is applied before a() builds it for ivf.b.
            ImageRequest.a request = new ImageRequest.a((Context) composerImpl.G(qp.b));
            request.c = item.imageData;
            request.b(true);
            ivf.b(request.a(), item.contentDescription, vvf.d(Modifier.a.a, 1), ca3.a.a, composerImpl, 1573248, 4024);
            // U(true) pairs with the z() call that started the node.
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            // When a scope exists, its d field gets a LandscapeCardRecompose holding the original
            // arguments and the changed mask.
            scope.d = new LandscapeCardRecompose(item, onClick, modifier, transformOrigin, onAction, changed);
        }
    }
}
