/*
 * Draws a fast-track banner as a Compose composable. It emits a layout node sized by a dimension
 * resource, then places a surface inside it whose colour is a translucent tint chosen by the
 * option's type, with the banner content lambda drawn on that surface. The caller's change flags
 * are merged with whether the option and the promo predicate changed, and when nothing relevant
 * changed the composer skips the body. After either path, a recompose callback holding the same
 * arguments is registered so the banner can rerun itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;

public final class FastTrackBannerKt {

    public static final void FastTrackBanner(final FastTrackOptionElement fastTrackOptionElement, final Function0 shouldShowPromo, final Callbacks callbacks, final Composer composer, final int changed) {
        shouldShowPromo.getClass();
        final ComposerImpl composer2 = composer.h(487086608);
        // Each argument gets its own bits in the change mask: 4 means the option differs from the
        // last composition and 2 means it is unchanged; 32 and 16 do the same for the promo
        // predicate.
        final int dirty = changed | (composer2.J(fastTrackOptionElement) ? 4 : 2);
        final int dirty2 = dirty | (composer2.v(shouldShowPromo) ? 32 : 16);
        // Skipping needs bits 0x93 to equal exactly 0x92: option unchanged (2), predicate
        // unchanged (16), bit 0x80 set in the caller's mask and bit 0x1 clear. For example,
        // 2|16|0x80 = 0x92 skips, while any 4 or 32 bit blocks the skip.
        if (composer2.o(dirty2 & 0x1, (dirty2 & 0x93) != 0x92)) {
            long baseColor;
            float alpha;
            // When o48.b matches the type "unlimit_fasttrack", the tint is Color.x at 25% alpha;
            // any other type gets Color.t at 50% alpha.
            if (o48.b(fastTrackOptionElement.getType(), "unlimit_fasttrack")) {
                baseColor = Color.x;
                alpha = 0.25f;
            }
            else {
                baseColor = Color.t;
                alpha = 0.5f;
            }
            final long tint = Color.c(alpha, baseColor);
            // The same dimension resource feeds both vvf.q and vvf.g, so both size constraints use
            // one value.
            final float size = gic.b(composer2, 2131165438);
            final Modifier.a companion = Modifier.a.a;
            final Modifier sizeModifier = vvf.g(
                    vvf.q(companion, size),
                    gic.b(composer2, 2131165438)
            );
            final MeasurePolicy measurePolicy = p91.d(Alignment.a.a, false);
            final int compoundKeyHash = Long.hashCode(composer2.T);
            final CompositionLocalMap localMap = composer2.P();
            final Modifier modifier = fz2.c(composer2, sizeModifier);
            final ComposeUiNode.a nodeCompanion = ComposeUiNode.Ro;
            nodeCompanion.getClass();
            // A node can only be emitted when this field is set; otherwise the mx2.b() branch is
            // taken and throws.
            if (composer2.a_4 != null) {
                composer2.z();
                if (composer2.S) {
                    composer2.w(lp8.T);
                }
                else {
                    composer2.n();
                }
                // The measure policy, local map, key hash and modifier are written onto the node
                // before its children compose.
                yr2.a(nodeCompanion, composer2, measurePolicy, composer2, localMap);
                g5c.a(nodeCompanion, composer2, compoundKeyHash, composer2);
                c2j.c(composer2, ComposeUiNode.a.c, modifier);
                final Modifier fillModifier = vvf.d(companion, 1);
                final RoundedCornerShape cornerShape = eue.a(gic.b(composer2, 2131165407));
                final g71 unusedBorder = iog.a;
                // The content colour is derived from the tint by cg2.a, and the two colours
                // together form the surface's colour pair.
                final long contentColor = cg2.a(tint, composer2);
                final fog surfaceColors = new fog(tint, contentColor);
                final ComposableLambdaImpl content = bp2.d(1425445605, true, new FastTrackBannerContent(fastTrackOptionElement, callbacks, shouldShowPromo), composer2);
                final g71 border = iog.a;
                final ot6 surfaceStyle = iog.b;
                final oy4 elevationLocal = epg.b;
                // The elevation is the current local value plus zero. It is provided to the
                // children again alongside the content colour.
                final float elevation = ((ur4) composer2.G(elevationLocal)).a + 0.0f;
                final s0e[] providedValues = { g93.a_4.a(new Color(contentColor)), elevationLocal.a(new ur4(elevation)) };
                q03.b(providedValues, bp2.d(2067745999, true, new gpg(surfaceColors, fillModifier, cornerShape, surfaceStyle, border, content), composer2), composer2, 56);
                // Closes the node opened above and must stay paired with that opening.
                composer2.U(true);
            }
            else {
                mx2.b();
                throw null;
            }
        }
        else {
            composer2.B();
        }
        // Runs on both the composed and the skipped path, so a later recompose reuses the original
        // changed mask.
        final ScopeUpdateScope recomposeScope = composer2.W();
        if (recomposeScope != null) {
            recomposeScope.d = new FastTrackBannerRecompose(fastTrackOptionElement, shouldShowPromo, callbacks, changed);
        }
    }
}
