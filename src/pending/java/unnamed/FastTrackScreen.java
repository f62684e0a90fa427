/*
 * Compose UI for an episode card. EpisodeSection nests three layout nodes; it places ActionButton
 * in the middle node and EpisodeInfo in the innermost one, and passes its two click callbacks down
 * to ActionButton unchanged. EpisodeInfo turns EpisodeData's memberEpisode, hasFastTrack and
 * fastTrackEpisode into two InfoRow lines, and gives the second line null text when hasFastTrack
 * is false. Each function folds its argument checks into a dirty mask and calls composer.B()
 * instead of its body when composer.o rejects that mask. Afterwards each function stores an object
 * built from its original arguments in the scope returned by composer.W().
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function2;

public final class FastTrackScreen {
    /**
     * Emits an outer row that holds two things. First comes an inner row with weight 1, containing
     * the fast_track_content text and an info icon that runs onInfoClick. Second comes a button
     * that runs onButtonClick, with a 2.0 border of Color.f, a 4.0 rounded shape and gq2.a passed
     * as its content argument.
     */
    public static final void ActionButton(Function0<Unit> onButtonClick, Function0<Unit> onInfoClick, Composer parentComposer, int changed) {
        int dirty;
        ComposerImpl composer = parentComposer.h(-700644880);
        Applier applier = composer.a_4;
        // Bits 1-2 describe onButtonClick. If the caller left them 0, they become 4 when
        // composer.v returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.v(onButtonClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-5 describe onInfoClick in the same way, set to 32 or 16 only when the caller left
        // them 0.
        if ((changed & 48) == 0) {
            dirty |= composer.v(onInfoClick) ? 32 : 16;
        }
        // The second argument is false only when bit 0 is clear and bits 1 and 4 are set. For
        // example, changed 0 with both v checks false gives 2|16 = 18, and 18 & 19 = 18.
        if (composer.o(dirty & 1, (dirty & 19) != 18)) {
            Modifier.a modifier = Modifier.a.a;
            Modifier rowModifier = vvf.f(modifier, 1);
            Arrangement.e horizontalArrangement = Arrangement.a;
            BiasAlignment.b centerAlignment = Alignment.a.k;
            RowMeasurePolicy rowPolicy = zue.a(horizontalArrangement, centerAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.P();
            Modifier materialized = fz2.c(composer, rowModifier);
            ComposeUiNode.a node = ComposeUiNode.Ro;
            // Every node requires a non-null applier. Without one, mx2.b() runs and then throw
            // null raises a NullPointerException.
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            boolean inserting = composer.S;
            bf6 factory = lp8.T;
            // The factory lp8.T is passed to w only while composer.S is true; otherwise n() is
            // called.
            if (inserting) {
                composer.w(factory);
            } else {
                composer.n();
            }
            // yr2.a receives the outer row's policy and local map, g5c.a its key hash, then c2j.c
            // its materialized modifier. Every node in this file follows the same order.
            yr2.a(node, composer, rowPolicy, composer, localMap);
            g5c.a(node, composer, keyHash, composer);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composer, setModifier, materialized);
            // Weight 1 with fill true lets the inner row take the width the outer row has left
            // after the button.
            LayoutWeightElement rowScopeInstance = new LayoutWeightElement(1.0F, true);
            RowMeasurePolicy innerPolicy = zue.a(horizontalArrangement, centerAlignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap innerLocalMap = composer.P();
            Modifier innerMaterialized = fz2.c(composer, rowScopeInstance);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.n();
            }
            yr2.a(node, composer, innerPolicy, composer, innerLocalMap);
            g5c.a(node, composer, innerKeyHash, composer);
            c2j.c(composer, setModifier, innerMaterialized);
            dbi.b(v27.i(composer, R.string.fast_track_content), null, Color.n, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, xlb.h, composer, 0, 0, 131066);
            // This test is true only when bits 4-6 equal exactly 32, the value the v check on
            // onInfoClick produced. Otherwise the cached dn5 is reused, unless nothing is cached
            // yet.
            boolean infoChanged = (dirty & 112) == 32;
            Object infoClick = composer.u();
            Composer.a.a empty = Composer.a.a;
            // Remember the click handler until the callback changes
            if (infoChanged || infoClick == empty) {
                infoClick = new dn5(0, onInfoClick);
                composer.p(infoClick);
            }
            cj2.a(null, R.drawable.icon_info, 0L, null, false, null, (Function0) infoClick, composer, 0, 61);
            // This U(true) matches the inner row's z(), so the button that follows is a sibling of
            // the inner row inside the outer row.
            composer.U(true);
            se2.e(composer).getClass();
            Modifier buttonModifier = uoc.j(modifier, 8.0F, 0.0F, 2);
            se2.e(composer).getClass();
            u71 border = h34.a(2.0F, Color.f);
            RoundedCornerShape shape = CornerShapes.rounded(composer, 4.0F);
            PaddingValuesImpl buttonDefaults = ae1.a;
            long containerColor = Color.m;
            long transparent = Color.i;
            // The colors come from ae1.c applied to the value read by composer.G(dg2.a). Color.m
            // fills the first slot and Color.i the other three.
            wd1 colors = ae1.c((xf2) composer.G(dg2.a)).a(containerColor, transparent, transparent, transparent);
            // (dirty & 14) == 4 means the v check on onButtonClick returned true. The en5 wrapper
            // is rebuilt then, or when nothing is cached yet.
            boolean buttonChanged = (dirty & 14) == 4;
            Object buttonClick = composer.u();
            if (buttonChanged || buttonClick == empty) {
                buttonClick = new en5(0, onButtonClick);
                composer.p(buttonClick);
            }
            oe1.b((Function0) buttonClick, buttonModifier, false, shape, colors, border, null, gq2.a, composer, 805306368, 420);
            composer.U(true);
        } else {
            composer.B();
        }
        // fn5 receives the original changed value, not dirty, together with both callbacks.
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.d = new fn5(onButtonClick, onInfoClick, changed);
        }
    }

    /**
     * Nests three nodes: an outer one with cardModifier, a column with xd8.a padding holding
     * ActionButton, and inside that column an info column spaced by Arrangement.i with 8.0 that
     * holds EpisodeInfo.
     */
    public static final void EpisodeSection(EpisodeData episodeData, Function0<Unit> onButtonClick, Function0<Unit> onInfoClick, Composer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.h(271067013);
        Applier applier = composer.a_4;
        // Unlike ActionButton, all three checks run whatever changed holds. episodeData yields 4
        // or 2 via J, onButtonClick 32 or 16 via v, and onInfoClick 256 or 128 via v.
        int dirty = (composer.J(episodeData) ? 4 : 2) | changed | (composer.v(onButtonClick) ? 32 : 16) | (composer.v(onInfoClick) ? 256 : 128);
        // 147 covers bits 0, 1, 4 and 7. When all three checks are false and changed is 0, dirty
        // is 2|16|128 = 146, so the second argument is false.
        if (composer.o(dirty & 1, (dirty & 147) != 146)) {
            Modifier.a modifier = Modifier.a.a;
            Modifier cardModifier = av0.c(ur.a(8.0F, composer, vvf.f(modifier, 1)), Color.d, 2);
            MeasurePolicy boxPolicy = p91.d(Alignment.a.a, false);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.P();
            Modifier materialized = fz2.c(composer, cardModifier);
            ComposeUiNode.a node = ComposeUiNode.Ro;
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            boolean inserting = composer.S;
            bf6 factory = lp8.T;
            if (inserting) {
                composer.w(factory);
            } else {
                composer.n();
            }
            yr2.a(node, composer, boxPolicy, composer, localMap);
            g5c.a(node, composer, keyHash, composer);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composer, setModifier, materialized);
            Modifier columnModifier = xd8.a(8.0F, composer, vvf.f(modifier, 1));
            Arrangement.l columnArrangement = Arrangement.c;
            BiasAlignment.a startAlignment = Alignment.a.m;
            ColumnMeasurePolicy columnPolicy = dh2.a(columnArrangement, startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocalMap = composer.P();
            Modifier columnMaterialized = fz2.c(composer, columnModifier);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.n();
            }
            yr2.a(node, composer, columnPolicy, composer, columnLocalMap);
            g5c.a(node, composer, columnKeyHash, composer);
            c2j.c(composer, setModifier, columnMaterialized);
            // dirty >> 3 & 126 moves the callback bits into ActionButton's slots and drops bit 0.
            // With both callbacks changed, 32|256 = 288, and 288 >> 3 = 36 = 4|32.
            ActionButton(onButtonClick, onInfoClick, composer, dirty >> 3 & 126);
            se2.e(composer).getClass();
            ColumnMeasurePolicy infoPolicy = dh2.a(new Arrangement.i(8.0F, true, new ih()), startAlignment, composer, 0);
            int infoKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap infoLocalMap = composer.P();
            Modifier infoMaterialized = fz2.c(composer, modifier);
            if (applier == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(factory);
            } else {
                composer.n();
            }
            yr2.a(node, composer, infoPolicy, composer, infoLocalMap);
            g5c.a(node, composer, infoKeyHash, composer);
            c2j.c(composer, setModifier, infoMaterialized);
            // dirty & 14 keeps only bits 1-3, which hold episodeData's 4 or 2.
            EpisodeInfo(episodeData, composer, dirty & 14);
            // There are three U(true) calls, one for each z() above, taken innermost first.
            composer.U(true);
            composer.U(true);
            composer.U(true);
        } else {
            composer.B();
        }
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.d = new bn5(episodeData, onButtonClick, onInfoClick, changed);
        }
    }

    /**
     * The first line is built by j8k.a from fast_track_member_ep_text, a space and memberEpisode.
     * The second line joins fast_track_ep_text, a space and fastTrackEpisode; for example, episode
     * 5 ends in " 5".
     */
    public static final void EpisodeInfo(EpisodeData episodeData, Composer parentComposer, int changed) {
        String fastTrackText;
        ComposerImpl composer = parentComposer.h(-20115039);
        int dirty = (composer.J(episodeData) ? 4 : 2) | changed;
        // The second argument is false only when bit 0 is clear and bit 1 is set, that is when J
        // returned false and changed left bit 1 unset or set it.
        if (!composer.o(dirty & 1, (dirty & 3) != 2)) {
            composer.B();
        } else {
            String memberText = j8k.a(v27.i(composer, R.string.fast_track_member_ep_text), " ", episodeData.memberEpisode);
            InfoRow(memberText, gq2.b, composer, 48);
            if (episodeData.hasFastTrack) {
                // Each branch is wrapped in K with its own constant key and closed with U(false).
                composer.K(2049516055);
                fastTrackText = v27.i(composer, R.string.fast_track_ep_text) + " " + episodeData.fastTrackEpisode;
                composer.U(false);
            } else {
                composer.K(2049623996);
                composer.U(false);
                fastTrackText = null;
            }
            InfoRow(fastTrackText, gq2.c, composer, 48);
        }
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.d = new cn5(changed, 0, episodeData);
        }
    }

    public static final void InfoRow(String text, ComposableLambdaImpl leadingIcon, Composer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.h(-1678127088);
        // The callers pass 48, which presets bits 4-5 for leadingIcon, so only text is checked
        // here. Unchanged text gives 50, and 50 & 19 = 18, so the second argument below is false.
        // Changed text gives 52, and 52 & 19 = 16.
        int dirty = changed | (composer.J(text) ? 4 : 2);
        if (!composer.o(dirty & 1, (dirty & 19) != 18)) {
            composer.B();
        } else {
            RowMeasurePolicy rowPolicy = zue.a(Arrangement.a, Alignment.a.k, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.P();
            Modifier.a modifier = Modifier.a.a;
            Modifier materialized = fz2.c(composer, modifier);
            ComposeUiNode.a node = ComposeUiNode.Ro;
            if (composer.a_4 == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.S) {
                composer.w(lp8.T);
            } else {
                composer.n();
            }
            yr2.a(node, composer, rowPolicy, composer, localMap);
            g5c.a(node, composer, keyHash, composer);
            c2j.c(composer, ComposeUiNode.a.c, materialized);
            // leadingIcon is invoked first with 6 as its changed value, so the icon always comes
            // before the optional text.
            leadingIcon.invoke(composer, Integer.valueOf(6));
            // The text is optional; only the icon is shown without it
            if (text != null) {
                composer.K(-1294257244);
                se2.e(composer).getClass();
                // The text is given uoc.l with 8.0 as its first value and the xlb.m style. dirty &
                // 14 passes text's own check bits on to dbi.b.
                dbi.b(text, uoc.l(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), Color.n, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, xlb.m, composer, dirty & 14, 0, 131064);
                composer.U(false);
            } else {
                composer.K(-1294022450);
                composer.U(false);
            }
            composer.U(true);
        }
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            // gn5 receives the original changed value, the constant 0, the text and leadingIcon.
            scope.d = new gn5(changed, 0, text, leadingIcon);
        }
    }
}
