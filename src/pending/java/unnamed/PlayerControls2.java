/*
 * Composes a control column for a detail screen. The column holds either a main button, whose
 * label and icon depend on login, access and saved progress, or a bordered notice button when a
 * notice exists. When the item list is empty, an optional overlay button follows. renderControls
 * derives the label and icon ids, schedules a ProductDetailLogger effect keyed on state, builds
 * the column, and passes renderOverlay a handler built from the shape, progress and favorite
 * callback. Both methods pack per-argument bits into an int, skip their body when those bits match
 * a fixed pattern, and end by storing a restart object that holds their arguments.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class PlayerControls2 {
    /**
     * Draws a full-width button with 8-unit rounded corners; its click runs onResumeClicked and
     * its content comes from p3d(animationState). Argument bits use one slot per parameter: 2/4
     * for animationState and 16/32 for onResumeClicked.
     */
    public static final void renderOverlay(ButtonShape animationState, Function0 onResumeClicked, Composer composer, int changed) {
        int i;
        ComposerImpl wrapperCache;
        wrapperCache = composer.h(1112403224);
        // The animationState slot is filled from v only when the caller left mask 6 at zero, with
        // 4 on true and 2 on false; otherwise changed is used as is.
        if ((changed & 6) == 0) {
            i = wrapperCache.v(animationState) ? 4 : 2;
            i |= changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= wrapperCache.v(onResumeClicked) ? 32 : 16;
        }
        // (i & 19) != 18 is false only when bit 0 is clear and bits 2 and 16 are set; for example
        // i = 18 goes to B() and draws nothing.
        if (wrapperCache.o(i & 1, (i & 19) != 18)) {
            Modifier fillModifier = mdf.e(Modifier.a.a, 1.0f);
            RoundedCornerShape padding = y8c.a(wrapperCache, 8.0f);
            PaddingValuesImpl roundedShape = td1.a;
            // (i >> 3 & 14) moves the onResumeClicked bits 16 and 32 down to 2 and 4, the slot of
            // he1.a's first argument, which is onResumeClicked.
            he1.a(
                    onResumeClicked,
                    fillModifier,
                    false,
                    padding,
                    td1.a(z6b.h, 0L, 0L, 0L, wrapperCache, 14),
                    null,
                    null,
                    null,
                    null,
                    vn2.c(1948464936, true, new p3d(animationState), wrapperCache),
                    wrapperCache,
                    (i >> 3 & 14) | 805306416,
                    484
            );
        } else {
            wrapperCache.B();
        }
        // When W() returns a scope, its d field gets a wcc carrying the caller's original changed
        // value, not the computed i.
        ScopeUpdateScope scopeUpdateScope = wrapperCache.W();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new wcc(animationState, onResumeClicked, changed);
        }
    }

    public static final void renderControls(
        ProductDetailState state,
        ButtonShape animationState,
        Function0 onPlayClicked,
        Function0 onPauseClicked,
        Function0 onResumeClicked,
        Function0 onFavoriteClicked,
        ProgressState progressState,
        Composer composer,
        int changed
    ) {
        int i4;
        boolean hasLibrary = state.hasAccess;
        boolean isLoggedIn = state.isLoggedIn;
        ProgressModel libraryProgress = state.watchProgress;
        // getClass on each callback throws NullPointerException before any composer call if that
        // callback is null.
        onPlayClicked.getClass();
        onPauseClicked.getClass();
        onResumeClicked.getClass();
        onFavoriteClicked.getClass();
        ComposerImpl wrapperCache = composer.h(-1614254987);
        Applier wrapperCache2 = wrapperCache.a_4;
        // Slots: state 2/4, animationState 16/32, onPlayClicked 128/256, onPauseClicked 1024/2048,
        // onResumeClicked 8192/16384, onFavoriteClicked 65536/131072, progressState
        // 524288/1048576; the higher bit of each pair is chosen when v returns true.
        i4 = changed | (wrapperCache.v(state) ? 4 : 2) | (wrapperCache.v(animationState) ? 32 : 16) | (wrapperCache.v(onPlayClicked) ? 256 : 128) | (wrapperCache.v(onPauseClicked) ? 2048 : 1024) | (wrapperCache.v(onResumeClicked) ? 16384 : 8192) | (wrapperCache.v(onFavoriteClicked) ? 131072 : 65536) | (wrapperCache.v(progressState) ? 1048576 : 524288);
        // 599187 is bit 0 plus the lower bit of all seven pairs, so the body goes to B() only when
        // exactly those lower bits are set and bit 0 is clear.
        if (wrapperCache.o(i4 & 1, (i4 & 599187) != 599186)) {
            Object observeState = wrapperCache.u();
            Object payload = Composer.a.a;

            // The label id is chosen only when u() yields the Composer.a.a sentinel: logged out
            // gives login_to_wacth, logged in without access gives 2132018593, access with
            // progress gives tv_detail_resume, and otherwise play; p() receives the result.
            if (observeState == payload) {
                observeState = R.string.login_to_wacth;
                if (isLoggedIn) {
                    if (!hasLibrary) {
                        observeState = 2132018593;
                    } else if (libraryProgress != null) {
                        observeState = R.string.tv_detail_resume;
                    } else {
                        observeState = R.string.play;
                    }
                }
                wrapperCache.p(observeState);
            }

            int i = ((Number) observeState).intValue();

            Object observeState2 = wrapperCache.u();
            // The icon id is 2131231646 only for a logged-in user with access and is null
            // otherwise, which later also keeps ResumeProgress out.
            if (observeState2 == payload) {
                if (isLoggedIn && hasLibrary) {
                    observeState2 = 2131231646;
                } else {
                    observeState2 = null;
                }
                wrapperCache.p(observeState2);
            }

            Integer num = (Integer) observeState2;

            // (i4 & 14) == 4 tests the higher state bit; the logger is rebuilt when that holds,
            // when v(state) is true, or when u() still yields the sentinel.
            boolean effectChanged = ((i4 & 14) == 4) || wrapperCache.v(state);
            Object effectState = wrapperCache.u();
            if (effectChanged || effectState == payload) {
                effectState = new ProductDetailLogger(state, num, null);
                wrapperCache.p(effectState);
            }
            // dy4.d receives the logger together with state as its key argument.
            dy4.d(wrapperCache, (Function2) effectState, state);

            Modifier fillModifier = mdf.e(Modifier.a.a, 1.0f);

            Arrangement.l layoutSize = Arrangement.c;
            BiasAlignment.a rowAlignment = Alignment.a.m;

            // The outer column uses Arrangement.c and Alignment.a.m and fills the full width.
            ColumnMeasurePolicy rowLayout = zf2.a(
                    layoutSize,
                    rowAlignment,
                    wrapperCache,
                    0
            );

            int rowHash = Long.hashCode(wrapperCache.T);
            CompositionLocalMap rowApplier = wrapperCache.P();

            Modifier mergedModifier = ew2.c(wrapperCache, fillModifier);

            ComposeUiNode.a chart = ComposeUiNode.So;
            chart.getClass();

            // With a null a_4 applier, pu2.c() runs and throw null raises NullPointerException
            // before z() is reached.
            if (wrapperCache2 == null) {
                pu2.c();
                throw null;
            }

            wrapperCache.z();

            // S selects between w(kh8.S) and n() before ivb.a and h0n.b receive the measure
            // policy, the locals map and the hash.
            if (wrapperCache.S) {
                wrapperCache.w(kh8.S);
            } else {
                wrapperCache.n();
            }

            ivb.a(chart, wrapperCache, rowLayout, wrapperCache, rowApplier);
            h0n.b(chart, wrapperCache, rowHash, wrapperCache);

            Function2 colLayout = ComposeUiNode.a.c;
            rjf.e(wrapperCache, colLayout, mergedModifier);

            // Without a notice the column shows the main button; with one it shows a bordered
            // notice button instead. Each branch calls K with its own constant and ends with
            // U(false), even where nothing is drawn.
            if (state.notice == null) {
                wrapperCache.K(1664189910);
                b6c.b(wrapperCache).getClass();

                // The inner column puts 8 units of spacing between the main button and the
                // progress bar.
                Arrangement.i rowSize = new Arrangement.i(8.0f, true, new nm());
                BiasAlignment.a verticalAlignment = Alignment.a.m;

                ColumnMeasurePolicy verticalLayout = zf2.a(
                        rowSize,
                        verticalAlignment,
                        wrapperCache,
                        0
                );

                int verticalHash = Long.hashCode(wrapperCache.T);
                CompositionLocalMap verticalApplier = wrapperCache.P();

                Modifier.a baseModifier = Modifier.a.a;
                Modifier verticalModifier = ew2.c(wrapperCache, baseModifier);

                if (wrapperCache2 == null) {
                    pu2.c();
                    throw null;
                }

                wrapperCache.z();

                if (wrapperCache.S) {
                    wrapperCache.w(kh8.S);
                } else {
                    wrapperCache.n();
                }

                ivb.a(chart, wrapperCache, verticalLayout, wrapperCache, verticalApplier);
                h0n.b(chart, wrapperCache, verticalHash, wrapperCache);

                rjf.e(wrapperCache, colLayout, verticalModifier);

                Modifier targetModifier = mdf.e(baseModifier, 1.0f);

                String text = xw7.h(wrapperCache, i);


                // The click handler k3d is rebuilt when the higher bit of onPlayClicked (256),
                // onResumeClicked (16384) or onPauseClicked (2048) is set, when state passes the
                // same test used for the logger, or when nothing is stored yet.
                boolean actionNeeded = (((i4 & 896) == 256) |
                        (((i4 & 14) == 4) || wrapperCache.v(state)) |
                        ((i4 & 57344) == 16384) |
                        ((i4 & 7168) == 2048));

                Object actionId = wrapperCache.u();
                if (actionNeeded || actionId == payload) {
                    actionId = new k3d(state, onPlayClicked, onResumeClicked, onPauseClicked);
                    wrapperCache.p(actionId);
                }


                ContentLayout.render(
                        targetModifier,
                        text,
                        num,
                        null,
                        false,
                        null,
                        0L,
                        null,
                        0,
                        (Function0) actionId,
                        wrapperCache,
                        390,
                        504
                );


                // Progress appears only with saved progress and a non-null icon, so only for a
                // logged-in user with access; the else branch still calls K and U(false) with a
                // different key.
                if (libraryProgress != null && num != null) {
                    wrapperCache.K(1729162775);
                    ResumeProgress.render(libraryProgress, wrapperCache, 0);
                    wrapperCache.U(false);
                } else {
                    wrapperCache.K(1729252148);
                    wrapperCache.U(false);
                }

                // U(true) pairs with the z() that began the inner column, and U(false) pairs with
                // K(1664189910).
                wrapperCache.U(true);
                wrapperCache.U(false);

            } else {

                wrapperCache.K(1664803555);
                Modifier mod = mdf.e(Modifier.a.a, 1.0f);

                b6c.b(wrapperCache).getClass();

                // The notice button has a 2-unit border in z6b.a_4 and 20-unit corners, and its
                // content comes from m3d(state).
                r71 border = s71.a(2.0f, z6b.a_4);
                RoundedCornerShape circ = y8c.a(wrapperCache, 20.0f);

                // l3d is created only when u() yields the sentinel and is reused after that.
                Object favID = wrapperCache.u();
                if (favID == payload) {
                    favID = new l3d();
                    wrapperCache.p(favID);
                }

                he1.b(
                        (Function0) favID,
                        mod,
                        false,
                        circ,
                        null,
                        border,
                        null,
                        vn2.c(1313230697, true, new m3d(state), wrapperCache),
                        wrapperCache,
                        805306422,
                        436
                );
                wrapperCache.U(false);
            }


            // The overlay needs an empty item list plus overlayEnabled and overlayReady; every
            // other case adds only an empty K/U(false) pair.
            if (state.items.isEmpty()) {
                wrapperCache.K(1665728595);

                if (state.overlayEnabled && state.overlayReady) {
                    wrapperCache.K(1665803243);
                    boolean hasShape = wrapperCache.v(animationState);
                    // 3670016 and 458752 cover the progressState and onFavoriteClicked slots;
                    // equality with their higher bits, 1048576 and 131072, forces a new n3d.
                    boolean hasProgress = ((i4 & 3670016) == 1048576);
                    boolean hasFav = ((i4 & 458752) == 131072);

                    boolean createHandler = hasShape | hasProgress | hasFav;

                    Object handlerRef = wrapperCache.u();
                    if (createHandler || handlerRef == payload) {
                        handlerRef = new n3d(animationState, progressState, onFavoriteClicked);
                        wrapperCache.p(handlerRef);
                    }

                    // ((i4 & 112) >> 3) & 14 shifts the animationState slot to renderOverlay's
                    // first slot: if i4 holds 32 the result is 4, so renderOverlay sees a nonzero
                    // mask 6 and skips its own v call.
                    renderOverlay(animationState, (Function0) handlerRef, wrapperCache, ((i4 & 112) >> 3) & 14);
                    wrapperCache.U(false);
                } else {
                    wrapperCache.K(1666195331);
                    wrapperCache.U(false);
                }
                wrapperCache.U(false);
            } else {
                wrapperCache.K(1666205251);
                wrapperCache.U(false);
            }

            // Pairs with the z() that began the outer column.
            wrapperCache.U(true);
        } else {
            wrapperCache.B();
        }

        // The stored o3d carries every argument and the caller's original changed value.
        ScopeUpdateScope updateScope = wrapperCache.W();
        if (updateScope != null) {
            updateScope.d = new o3d(state, animationState, onPlayClicked, onPauseClicked, onResumeClicked, onFavoriteClicked, progressState, changed);
        }
    }
}
