/*
 * Two functions that fill in default arguments and forward them to ey8.a through the lj6 composer.
 * ProductCard takes a zc0.m arrangement and a uh.b alignment and passes true as ey8.a's fourth
 * argument; ProductCardVariant takes zc0.e and uh.c and passes false. Each builds a dirty mask
 * from the caller's changed mask, the defaults bits and per-argument comparisons, giving every
 * parameter a three-bit slot (slot k at bits 3k+1 to 3k+3, with bit 0 kept separate). The mask
 * decides between skipping the body through B() and calling ey8.a with the slots shifted into its
 * own layout. Both finish by storing a recompose object in the scope returned by W() when there is
 * one.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.layout.Placeable;

public final class ProductCardKt {
    // Each parameter owns a few bits of the dirty mask: changed, unchanged or uncertain.
    public static final void ProductCard(Modifier modifier, bz8 state, xoc contentPadding,
            Arrangement.m verticalArrangement, Alignment.b horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, bmc overscrollEffect, Function1 content, Composer composer,
            int changed, int defaults) {
        // All composer work below goes through the lj6 returned by h, which is called with a fixed
        // key that differs from ProductCardVariant's.
        ComposerImpl composerImpl = composer.h(53695811);

        // Defaults bit 0 covers the modifier. A defaulted modifier gets slot value 6 without any
        // comparison, since nib.a.a replaces it when defaults are filled in.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        }
        else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            // When the caller gives no state for slot 0, J's result on the modifier marks the slot
            // 4 when true and 2 when false.
            dirty = (composerImpl.J(modifier) ? 4 : 2) | changed;
        }
        else {
            resolvedModifier = modifier;
            dirty = changed;
        }

        bz8 resolvedState;
        // State is slot 1 (bits 4-6) under defaults bit 1. A defaulted state is marked 0x10
        // without calling J, because dz8.a supplies its value later.
        if ((changed & 0x30) == 0) {
            resolvedState = state;
            int stateBits;
            if ((defaults & 2) == 0 && composerImpl.J(state)) {
                stateBits = 0x20;
            }
            else {
                stateBits = 0x10;
            }

            dirty |= stateBits;
        }
        else {
            resolvedState = state;
        }

        // Content padding is slot 2 (bits 7-9) under defaults bit 2. A defaulted padding is
        // replaced below by a zoc of four zeros.
        int contentPaddingDefault = defaults & 4;
        xoc resolvedContentPadding = contentPadding;
        if (contentPaddingDefault != 0) {
            dirty |= 0x180;
        }
        else if ((changed & 0x180) == 0) {
            dirty |= (composerImpl.J(contentPadding) ? 0x100 : 0x80);
        }

        // Slot 3 has no parameter in this function. It is always forced to 0xc00 and is copied
        // into ey8.a's mask through the 0x1c00 term.
        dirty |= 0xc00;
        Arrangement.m resolvedArrangement = verticalArrangement;
        // Arrangement is slot 4 (bits 13-15) under defaults bit 4 (0x10), and is handled the same
        // way as state.
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0 && composerImpl.J(verticalArrangement)) {
                arrangementBits = 0x4000;
            }
            else {
                arrangementBits = 0x2000;
            }

            dirty |= arrangementBits;
        }

        // Alignment is slot 5 (bits 16-18) under defaults bit 5; when defaulted it becomes uh.a.m.
        int alignmentDefault = defaults & 0x20;
        Alignment.b resolvedAlignment = horizontalAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
        }
        else if ((changed & 0x30000) == 0) {
            dirty |= (composerImpl.J(horizontalAlignment) ? 0x20000 : 0x10000);
        }

        // Fling behavior (slot 6) and overscroll effect (slot 8) are never compared here. Without
        // caller state they are marked 0x80000 and 0x2000000, and both slots are zeroed again
        // before ey8.a is called.
        if ((changed & 0x180000) == 0) {
            dirty |= 0x80000;
        }

        // userScrollEnabled is slot 7 (bits 22-24) under defaults bit 7, and is compared as a
        // boolean through a().
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        }
        else if ((changed & 0xc00000) == 0) {
            dirty |= (composerImpl.a(userScrollEnabled) ? 0x800000 : 0x400000);
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }

        // Content is slot 9 (bits 28-30). It has no default bit and is compared with v() instead
        // of J().
        if ((changed & 0x30000000) == 0) {
            dirty |= (composerImpl.v(content) ? 0x20000000 : 0x10000000);
        }

        FlingBehavior resolvedFlingBehavior;
        bmc resolvedOverscrollEffect;
        // The body is skipped only when bit 0 is clear and bits 1, 4, 7 and so on up to 28 are all
        // set, meaning every slot holds 2 or 6. For example, a mask with every slot at 2 equals
        // 0x12492492 after masking, so the comparison yields false. A single slot at 4 clears its
        // bit and makes the comparison true.
        if (composerImpl.o(dirty & 1, (dirty & 0x12492493) != 0x12492492)) {
            composerImpl.v0();
            int passedDirty;
            // When bit 0 of changed is set and c0() is false, the arguments are kept as given and
            // only the mask is adjusted. Otherwise the else branch replaces each defaulted
            // argument.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
                if ((defaults & 2) != 0) {
                    // A defaulted state has its slot zeroed, so no mark taken from the raw
                    // argument reaches ey8.a.
                    dirty &= ~0x70;
                }

                // 0xf1c7ffff zeroes slots 6 and 8 (bits 19-21 and 25-27). A defaulted arrangement
                // loses bits 13-15 before that.
                passedDirty = ((defaults & 0x10) != 0 ? dirty & ~0xe000 : dirty) & 0xf1c7ffff;
                resolvedFlingBehavior = flingBehavior;
                resolvedOverscrollEffect = overscrollEffect;
            }
            else {
                // The default values are nib.a.a for the modifier, dz8.a for state, a zoc of four
                // zeros for padding, zc0.c for arrangement and uh.a.m for alignment.
                resolvedModifier = modifierDefault != 0 ? Modifier.a.a : resolvedModifier;
                if ((defaults & 2) != 0) {
                    resolvedState = dz8.a(composerImpl);
                    dirty &= ~0x70;
                }

                if (contentPaddingDefault != 0) {
                    resolvedContentPadding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
                }

                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    resolvedArrangement = Arrangement.c;
                }

                if (alignmentDefault != 0) {
                    resolvedAlignment = Alignment.a.m;
                }

                // On this branch the fling behavior is always a remembered e24 over u3g.a's decay.
                // It is rebuilt only when J(decay) is true or the slot read by u() still holds the
                // empty marker gz2.a.a. The overscroll effect is always emc.b's result.
                uw3 decay = u3g.a(composerImpl);
                boolean decayChanged = composerImpl.J(decay);
                Object remembered = composerImpl.u();
                if (decayChanged || remembered == Composer.a.a) {
                    remembered = new e24(decay);
                    composerImpl.p(remembered);
                }

                e24 defaultFlingBehavior = (e24) remembered;
                if (enabledDefault != 0) {
                    userScrollEnabled = true;
                }

                resolvedOverscrollEffect = Placeable.b(composerImpl);
                resolvedFlingBehavior = defaultFlingBehavior;
                passedDirty = dirty & 0xf1c7ffff;
            }

            // Closes the section opened by v0(). Both the kept path and the defaulted path reach
            // it before the call.
            composerImpl.V();
            // Slots are moved into ey8.a's layout. In the first mask, >> 3 & 0x380000 brings
            // userScrollEnabled's bits 22-24 down to 19-21, and << 12 & 0x70000000 lifts
            // alignment's bits 16-18 to 28-30. In the second mask, >> 12 & 0xe takes arrangement's
            // bits 13-15 to 1-3, and >> 18 & 0x1c00 takes content's bits 28-30 to 10-12.
            ey8.a(resolvedModifier, resolvedState, resolvedContentPadding, true,
                    resolvedFlingBehavior, userScrollEnabled, resolvedOverscrollEffect,
                    resolvedAlignment, resolvedArrangement, null, null, content, composerImpl,
                    passedDirty & 0xe | 0x6000 | passedDirty & 0x70 | passedDirty & 0x380
                    | passedDirty & 0x1c00 | passedDirty >> 3 & 0x380000
                    | passedDirty << 12 & 0x70000000,
                    passedDirty >> 12 & 0xe | passedDirty >> 18 & 0x1c00, 6400);
        }
        else {
            // In the skipped case only B() runs, and the recompose object receives the raw fling
            // and overscroll arguments.
            composerImpl.B();
            resolvedOverscrollEffect = overscrollEffect;
            resolvedFlingBehavior = flingBehavior;
        }

        // When W() returns a scope, its d field gets a ProductCardRecompose holding the resolved
        // arguments plus the original changed and defaults masks. If W() returns null, nothing is
        // stored.
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            scope.d = new ProductCardRecompose(resolvedModifier, resolvedState,
                    resolvedContentPadding, resolvedArrangement, resolvedAlignment,
                    resolvedFlingBehavior, userScrollEnabled, resolvedOverscrollEffect, content,
                    changed, defaults);
        }
    }

    public static final void ProductCardVariant(Modifier modifier, bz8 state, xoc contentPadding,
            Arrangement.e horizontalArrangement, Alignment.c verticalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, bmc overscrollEffect, Function1 content, Composer composer,
            int changed, int defaults) {
        // Uses the same mask scheme as ProductCard, with two differences. Slot 3 follows a
        // constant false, and fling behavior and overscroll effect have their own default bits
        // (0x40 and 0x100) and comparisons.
        ComposerImpl composerImpl = composer.h(-1884325601);

        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        }
        else if ((changed & 6) == 0) {
            dirty = (composerImpl.J(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }

        bz8 resolvedState = state;
        if ((changed & 0x30) == 0) {
            int stateBits;
            if ((defaults & 2) == 0 && composerImpl.J(state)) {
                stateBits = 0x20;
            }
            else {
                stateBits = 0x10;
            }

            dirty |= stateBits;
        }

        int contentPaddingDefault = defaults & 4;
        xoc resolvedContentPadding = contentPadding;
        if (contentPaddingDefault != 0) {
            dirty |= 0x180;
        }
        else if ((changed & 0x180) == 0) {
            dirty |= (composerImpl.J(contentPadding) ? 0x100 : 0x80);
        }

        // Slot 3 follows defaults bit 3 and compares the constant false through a(); no parameter
        // feeds this slot.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        }
        else if ((changed & 0xc00) == 0) {
            dirty |= (composerImpl.a(false) ? 0x800 : 0x400);
        }

        Arrangement.e resolvedArrangement = horizontalArrangement;
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0 && composerImpl.J(horizontalArrangement)) {
                arrangementBits = 0x4000;
            }
            else {
                arrangementBits = 0x2000;
            }

            dirty |= arrangementBits;
        }

        int alignmentDefault = defaults & 0x20;
        Alignment.c resolvedAlignment = verticalAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
        }
        else if ((changed & 0x30000) == 0) {
            dirty |= (composerImpl.J(verticalAlignment) ? 0x20000 : 0x10000);
        }

        FlingBehavior resolvedFlingBehavior = flingBehavior;
        // Fling behavior is slot 6 (bits 19-21). A defaulted one is marked 0x80000, since a
        // remembered e24 replaces it.
        if ((changed & 0x180000) == 0) {
            int flingBits;
            if ((defaults & 0x40) == 0 && composerImpl.J(flingBehavior)) {
                flingBits = 0x100000;
            }
            else {
                flingBits = 0x80000;
            }

            dirty |= flingBits;
        }

        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        }
        else if ((changed & 0xc00000) == 0) {
            dirty |= (composerImpl.a(userScrollEnabled) ? 0x800000 : 0x400000);
        }

        bmc resolvedOverscrollEffect = overscrollEffect;
        // Overscroll effect is slot 8 (bits 25-27) under defaults bit 8.
        if ((changed & 0x6000000) == 0) {
            int overscrollBits;
            if ((defaults & 0x100) == 0 && composerImpl.J(overscrollEffect)) {
                overscrollBits = 0x4000000;
            }
            else {
                overscrollBits = 0x2000000;
            }

            dirty |= overscrollBits;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= (composerImpl.v(content) ? 0x20000000 : 0x10000000);
        }

        Modifier resolvedModifier;
        if (composerImpl.o(dirty & 1, (dirty & 0x12492493) != 0x12492492)) {
            composerImpl.v0();
            // Even when the caller's arguments are kept, the slots of a defaulted state,
            // arrangement, fling behavior or overscroll effect are zeroed; padding and alignment
            // keep their marks.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }

                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }

                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }

                if ((defaults & 0x100) != 0) {
                    // 0xf1ffffff zeroes only bits 25-27, the overscroll slot.
                    dirty &= 0xf1ffffff;
                }

                resolvedModifier = modifier;
            }
            else {
                // Here arrangement defaults to zc0.a and alignment to uh.a.j; modifier, state and
                // padding default as in ProductCard.
                resolvedModifier = modifierDefault != 0 ? Modifier.a.a : modifier;
                if ((defaults & 2) != 0) {
                    resolvedState = dz8.a(composerImpl);
                    dirty &= ~0x70;
                }

                resolvedContentPadding = contentPaddingDefault != 0
                        ? new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F) : resolvedContentPadding;
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                    resolvedArrangement = Arrangement.a;
                }

                resolvedAlignment = alignmentDefault != 0 ? Alignment.a.j : resolvedAlignment;
                // The remembered e24 is built only when fling behavior is defaulted, with the same
                // rebuild rule as in ProductCard.
                if ((defaults & 0x40) != 0) {
                    uw3 decay = u3g.a(composerImpl);
                    boolean decayChanged = composerImpl.J(decay);
                    Object remembered = composerImpl.u();
                    if (decayChanged || remembered == Composer.a.a) {
                        remembered = new e24(decay);
                        composerImpl.p(remembered);
                    }

                    resolvedFlingBehavior = (e24) remembered;
                    dirty &= ~0x380000;
                }

                if (enabledDefault != 0) {
                    userScrollEnabled = true;
                }

                // emc.b supplies the overscroll effect only when defaults bit 8 is set.
                if ((defaults & 0x100) != 0) {
                    resolvedOverscrollEffect = Placeable.b(composerImpl);
                    dirty &= 0xf1ffffff;
                }
            }

            composerImpl.V();
            // shifted moves fling (bits 19-21), userScrollEnabled (22-24) and overscroll (25-27)
            // down three bits each. The second mask moves alignment from bits 16-18 to 4-6,
            // arrangement from 13-15 to 7-9, and content from 28-30 to 10-12.
            int shifted = dirty >> 3;
            ey8.a(resolvedModifier, resolvedState, resolvedContentPadding, false,
                    resolvedFlingBehavior, userScrollEnabled, resolvedOverscrollEffect, null, null,
                    resolvedAlignment, resolvedArrangement, content, composerImpl,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00
                    | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty >> 12 & 0x70 | dirty >> 6 & 0x380 | dirty >> 18 & 0x1c00, 1792);
        }
        else {
            // In the skipped case the raw modifier is what the recompose object receives.
            composerImpl.B();
            resolvedModifier = modifier;
        }

        // When a scope exists, a BlockContentRenderer holding the resolved arguments and the
        // original masks is stored in its d field.
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            scope.d = new BlockContentRenderer(resolvedModifier, resolvedState,
                    resolvedContentPadding, resolvedArrangement, resolvedAlignment,
                    resolvedFlingBehavior, userScrollEnabled, resolvedOverscrollEffect, content,
                    changed, defaults);
        }
    }
}
