/*
 * Composes a scrollable content layout in three stages. First it records in dirty and dirty1 which
 * parameters changed since the last composition. It then either skips the body or builds the
 * objects it needs: item provider, semantics object, coroutine scope, measure policy, scroll
 * handler and position lambda. Each is read from the composer slot with group.u() and rebuilt only
 * when its inputs changed or the slot still holds the empty marker, so these reads must stay in
 * the same order on every composition. The results go to cw8.a, and a restart lambda holding every
 * argument is attached when the group ends.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.gestures.Orientation;

public final class ContentComposer {
    public static final void render(Modifier modifier, bz8 state, xoc padding, boolean isVertical, FlingBehavior fling,
            boolean scrollEnabled, bmc overscroll, Alignment.b horizontalAlignment, Arrangement.m verticalArrangement,
            Alignment.c verticalAlignment, Arrangement.e horizontalArrangement, Function1 content, Composer composer, int changed,
            int changed1, int defaults) {
        // Opens the group whose matching end is group.W() at the bottom; every change check below
        // goes through the returned ComposerImpl.
        ComposerImpl group = composer.h(924924659);
        int dirty;
        // Each parameter owns a three-bit field, and only its two low bits matter here: 2 means
        // compared and equal, 4 means changed. A nonzero field already set in changed means the
        // caller knows the answer, so no comparison runs. For example, modifier's field is mask 6:
        // an unchanged modifier adds 2, a new one adds 4.
        if ((changed & 6) == 0) {
            dirty = (group.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.J(state) ? 32 : 16;
        }
        int unchangedLow = 128;
        if ((changed & 0x180) == 0) {
            dirty |= group.J(padding) ? 256 : 128;
        }
        int unchangedHigh = 1024;
        if ((changed & 0xc00) == 0) {
            // This slot is compared against the constant false rather than against any parameter.
            dirty |= group.a(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= group.a(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= group.J(fling) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= group.a(scrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= group.J(overscroll) ? 8388608 : 4194304;
        }
        // This slot is marked unchanged without any comparison; flags later clears it again with
        // 0xf1ffffff.
        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        // A set bit in defaults means the caller left that parameter at its default. Both low bits
        // of its field are then set, so no comparison runs, and the value is replaced with null
        // further down.
        int defaultHorizontalAlignment = defaults & 0x200;
        if (defaultHorizontalAlignment != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= group.J(horizontalAlignment) ? 536870912 : 268435456;
        }
        int defaultVerticalArrangement = defaults & 0x400;
        // Parameters from verticalArrangement onward live in a second word, dirty1, built from
        // changed1 with the same three-bit layout.
        int dirty1;
        if (defaultVerticalArrangement != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (group.J(verticalArrangement) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultVerticalAlignment = defaults & 0x800;
        if (defaultVerticalAlignment != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= group.J(verticalAlignment) ? 32 : 16;
        }
        int defaultHorizontalArrangement = defaults & 0x1000;
        if (defaultHorizontalArrangement != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= group.J(horizontalArrangement) ? 256 : unchangedLow;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= group.v(content) ? 2048 : unchangedHigh;
        }
        Alignment.b usedHorizontalAlignment;
        Alignment.c usedVerticalAlignment;
        Arrangement.e usedHorizontalArrangement;
        Arrangement.m usedVerticalArrangement;
        // 0x12492493 selects bit 0 plus the low bits of every field in dirty, and 306783378 is the
        // value where every field reads 2. The body therefore runs unless every field, and
        // likewise in dirty1 (0x493 against 1170), reads unchanged. group.o also receives bit 0 of
        // dirty when deciding.
        if (group.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            group.v0();
            geg noOverscroll = null;
            Alignment.b alignmentValue;
            Arrangement.m arrangementValue;
            int flags;
            // When the caller sets bit 0 of changed and group.c0() is false, the default-value
            // section is skipped with group.B() and the passed values are kept. Otherwise every
            // defaulted alignment or arrangement becomes null.
            if ((changed & 1) != 0 && !group.c0()) {
                group.B();
                flags = dirty & 0xf1ffffff;
                alignmentValue = horizontalAlignment;
                arrangementValue = verticalArrangement;
                usedVerticalAlignment = verticalAlignment;
                usedHorizontalArrangement = horizontalArrangement;
            } else {
                flags = dirty & 0xf1ffffff;
                if (defaultHorizontalAlignment != 0) {
                    alignmentValue = null;
                } else {
                    alignmentValue = horizontalAlignment;
                }
                if (defaultVerticalArrangement != 0) {
                    arrangementValue = null;
                } else {
                    arrangementValue = verticalArrangement;
                }
                if (defaultVerticalAlignment != 0) {
                    usedVerticalAlignment = null;
                } else {
                    usedVerticalAlignment = verticalAlignment;
                }
                if (defaultHorizontalArrangement != 0) {
                    usedHorizontalArrangement = null;
                } else {
                    usedHorizontalArrangement = horizontalArrangement;
                }
            }
            group.V();
            // Shifting by 3 moves each field down one slot, so state's field (0x70 in flags) lands
            // at 0xe, where the remember checks below look for it.
            int dirtyShr3 = flags >> 3;
            int stateMask = dirtyShr3 & 0xe;
            int itemsMask = stateMask | dirty1 >> 6 & 0x70;
            MutableState latestContent = x1o.i(content, group);
            // A field is tested in two ways. If it is 0 (unknown), (0 ^ 6) = 6 > 4 and state is
            // compared. If it is 4 (changed), (4 & 6) == 4 is true without any comparison. If it
            // is 2 (unchanged), neither test holds.
            int itemsChanged = (itemsMask & 0xe ^ 6) > 4 && group.J(state) || (itemsMask & 6) == 4 ? 1 : 0;
            Object cached = group.u();
            Object empty = Composer.a.a;
            // The two luc counters start at Integer.MAX_VALUE. yx8 receives itemProviderState
            // together with the name and signature of State's value getter, so the cached provider
            // reads through that state.
            if (itemsChanged != 0 || cached == empty) {
                at8 holder = new at8();
                holder.a = new luc(Integer.MAX_VALUE);
                holder.b = new luc(Integer.MAX_VALUE);
                xce policy = xce.b;
                cc4 latestItems = x1o.f(new wx8(0, latestContent), policy);
                cc4 itemProviderState = x1o.f(new xx8(latestItems, state, holder), policy);
                cached = new yx8(itemProviderState, State.class, "value", "getValue()Ljava/lang/Object;", 0);
                group.p(cached);
            }
            ei8 itemProvider = (ei8) cached;
            int dirtyShr9 = flags >> 9;
            int semanticsMask = stateMask | dirtyShr9 & 0x70;
            int stateChanged = (semanticsMask & 0xe ^ 6) > 4 && group.J(state) || (semanticsMask & 6) == 4 ? 1 : 0;
            // The semantics object depends on state and isVertical, using the same two-way test on
            // fields 0xe and 0x30 of semanticsMask.
            int semanticsChanged = ((semanticsMask & 0x70 ^ 0x30) > 32 && group.a(isVertical) || (semanticsMask & 0x30) == 32 ? 1 : 0) | stateChanged;
            Object cachedSemantics = group.u();
            if (semanticsChanged != 0 || cachedSemantics == empty) {
                cachedSemantics = new fx8(state, isVertical);
                group.p(cachedSemantics);
            }
            cx8 semanticState = (cx8) cachedSemantics;
            Object cachedScope = group.u();
            // The coroutine scope is only created when the slot is empty, from group.l() and the
            // composer.
            if (cachedScope == empty) {
                kl4 emptyContext = p15.a_4;
                cachedScope = SharedOutlines.createScope(group.l(), group);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            cw6 density = (cw6) group.G(p13.g);
            // When the boolean read from p13.x is false the effect is geg.a.a; otherwise it stays
            // null.
            geg overscrollEffect = !((Boolean) group.G(p13.x)).booleanValue() ? geg.a.a : noOverscroll;
            int stateBits = flags & 0x70;
            int dirty1Shl18 = dirty1 << 18;
            // Gathers the fields needed by the policy check into one word. For example,
            // horizontalAlignment's field at 0x70000000 in flags shifts right by 9 to 0x380000,
            // and verticalAlignment's 0x70 in dirty1 shifts left by 18 to 0x1c00000.
            int policyMask = flags & 0xfff0 | dirtyShr9 & 0x380000 | dirty1Shl18 & 0x1c00000 | dirty1Shl18 & 0xe000000 | dirty1 << 27 & 0x70000000;
            boolean stateChangedForPolicy = (policyMask & 0x70 ^ 0x30) > 32 && group.J(state) || (policyMask & 0x30) == 32;
            // Joined with | rather than ||, so every comparison call runs on every composition and
            // the sequence of slot reads never varies. group.d(0) compares a constant 0 in its own
            // slot.
            boolean policyChanged = ((policyMask & 0x380 ^ 0x180) > 256 && group.J(padding) || (policyMask & 0x180) == 256) | stateChangedForPolicy
                    | ((policyMask & 0x1c00 ^ 0xc00) > 2048 && group.a(false) || (policyMask & 0xc00) == 2048)
                    | ((0xe000 & policyMask ^ 0x6000) > 16384 && group.a(isVertical) || (policyMask & 0x6000) == 16384) | group.d(0)
                    | ((policyMask & 0x380000 ^ 0x180000) > 1048576 && group.J(alignmentValue) || (policyMask & 0x180000) == 1048576)
                    | ((policyMask & 0x1c00000 ^ 0xc00000) > 8388608 && group.J(usedVerticalAlignment) || (policyMask & 0xc00000) == 8388608)
                    | ((policyMask & 0xe000000 ^ 0x6000000) > 67108864 && group.J(usedHorizontalArrangement) || (policyMask & 0x6000000) == 67108864)
                    | ((policyMask & 0x70000000 ^ 0x30000000) > 536870912 && group.J(arrangementValue) || (policyMask & 0x30000000) == 536870912)
                    | group.J(density) | group.J(overscrollEffect);
            Object cachedPolicy = group.u();
            ei8 provider;
            Object policyObject;
            if (!policyChanged && cachedPolicy != empty) {
                provider = itemProvider;
                policyObject = cachedPolicy;
                usedHorizontalAlignment = alignmentValue;
                usedVerticalArrangement = arrangementValue;
            } else {
                // provider and the used values are assigned inside the argument list, so both
                // branches leave them set before the restart lambda reads them.
                policyObject = new dy8(state, isVertical, padding, provider = itemProvider, usedVerticalArrangement = arrangementValue,
                        usedHorizontalArrangement, coroutineScope, density, overscrollEffect, usedHorizontalAlignment = alignmentValue,
                        usedVerticalAlignment);
                group.p(policyObject);
            }
            dw8 measurePolicy = (dw8) policyObject;
            Orientation orientation = isVertical ? Orientation.Vertical : Orientation.Horizontal;
            Modifier scrollModifier;
            if (scrollEnabled) {
                // Each branch opens its own keyed group and closes it with group.U(false). The
                // remembered mx8 slot therefore exists only while scrolling is enabled, and
                // toggling scrollEnabled cannot shift the later slots.
                group.K(-2077147368);
                boolean scrollerChanged = ((dirtyShr3 & 0xe ^ 6) > 4 && group.J(state) || (dirtyShr3 & 6) == 4) | group.d(0);
                Object cachedScroller = group.u();
                if (scrollerChanged || cachedScroller == empty) {
                    cachedScroller = new mx8(state);
                    group.p(cachedScroller);
                }
                scrollModifier = ru8.a((mx8) cachedScroller, state.p, orientation);
                group.U(false);
            } else {
                group.K(-2076718545);
                group.U(false);
                scrollModifier = Modifier.a.a;
            }
            // Unlike the other checks, zx8 is rebuilt only when state's field is exactly 32 or the
            // slot is empty; no comparison runs for an unknown field.
            int stateFlagged = stateBits == 32 ? 1 : 0;
            Object cachedPosition = group.u();
            if (stateFlagged != 0 || cachedPosition == empty) {
                cachedPosition = new zx8(state);
                group.p(cachedPosition);
            }
            feg scrollableState = p7c.b(isVertical, (Function0) cachedPosition, group, dirtyShr9 & 0x7e);
            // The modifier chain is built inside-out: the caller's modifier, then state.m and
            // state.n, the gx8 semantics, the scroll modifier, lv8 with state.o, and finally
            // h6f.c, which adds overscroll, fling and the scrollable state. The measure policy and
            // state.q are passed alongside.
            cw8.a(provider,
                    h6f.c(lv8.b(gx8.a(modifier.s(state.m).s(state.n), provider, semanticState, orientation, scrollEnabled).s(scrollModifier), state.o),
                    state, orientation, overscroll, scrollEnabled, fling, state.g, scrollableState),
                    state.q, measurePolicy, group, 0);
        } else {
            // On skip, the caller's values are kept so the restart lambda receives the arguments
            // unchanged.
            group.B();
            usedHorizontalAlignment = horizontalAlignment;
            usedVerticalArrangement = verticalArrangement;
            usedVerticalAlignment = verticalAlignment;
            usedHorizontalArrangement = horizontalArrangement;
        }
        // group.W() returns null when there is no restart scope to update, and then no lambda is
        // stored. ay8 receives the original changed, changed1 and defaults.
        ScopeUpdateScope restartScope = group.W();
        if (restartScope != null) {
            restartScope.d = new ay8(modifier, state, padding, isVertical, fling, scrollEnabled, overscroll, usedHorizontalAlignment,
                    usedVerticalArrangement, usedVerticalAlignment, usedHorizontalArrangement, content, changed, changed1, defaults);
        }
    }
}
