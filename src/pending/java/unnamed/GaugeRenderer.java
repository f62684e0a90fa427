/*
 * Draws a gauge through the composer: Gauge works out its changed-flags and fills in default
 * arguments, then passes everything to GaugeCanvas. GaugeCanvas turns the zwf style into four
 * colors and remembers a draw lambda over the sxf state. Style colors come from buildStyle, which
 * builds a zwf once for each xf2 and caches it in g0. drawBarSegment and CenterLabelDrawer are
 * drawing helpers that share this class's static brush and barWidth. Both composable methods
 * register a restart lambda with the caller's own arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class GaugeRenderer {
    public static final GaugeRenderer instance = new GaugeRenderer();

    public static final float cornerRadius = bg1.m;

    /**
     * Set in the static block to the same bg1.m value as cornerRadius. CenterLabelDrawer halves it
     * to get its circle radius.
     */
    public static final float barWidth;

    static
    {
        barWidth = cornerRadius;
    }

    /**
     * One brush shared by every drawBarSegment call. Each call sets it with p, draws with it, then
     * calls g on it.
     */
    public static final yt brush = bu.a();

    /**
     * Reads the xf2 provided under dg2.a from the composer and returns its cached or newly built
     * style.
     */
    public static zwf resolveStyle(Composer composer)
    {
        xf2 styleHost = (xf2)composer.G(dg2.a);

        return buildStyle(styleHost);
    }

    /**
     * Fills one segment. Color and size go into xbe.a, and aue.a gets four packed alpha values;
     * the result is drawn through the shared brush at startPosition. Each alpha is stored twice in
     * one long, once in the high half and once in the low half. For startAlpha 1.0f the raw bits
     * are 0x3F800000, so startAlphaBits is 0x3F8000003F800000.
     */
    public static void drawBarSegment(DrawScope event, Orientation orientation, long color, long size, long startPosition, float startAlpha, float endAlpha)
    {
        // Both halves of each packed value carry the same float
        long startAlphaBits = (long) Float.floatToRawIntBits(startAlpha) << 32 | Float.floatToRawIntBits(startAlpha) & 0xffffffffL;
        long endAlphaBits = (long) Float.floatToRawIntBits(endAlpha) << 32 | Float.floatToRawIntBits(endAlpha) & 0xffffffffL;

        // The corners that get each value depend on the orientation
        xte fadeBrush;
        // Vertical passes start, start, end, end to aue.a. Any other orientation passes start,
        // end, end, start.
        if (orientation == Orientation.Vertical) {
            float sizeHeight = Float.intBitsToFloat((int)(size >> 32));
            float sizeWidth = Float.intBitsToFloat((int)(size & 4294967295L));
            long packedSize = Float.floatToRawIntBits(sizeHeight);
            // size is split into its high and low floats, which are packed back in the same
            // positions before reaching xbe.a.
            fadeBrush = aue.a(xbe.a(color, Float.floatToRawIntBits(sizeWidth) & 0xffffffffL | packedSize << 32), startAlphaBits, startAlphaBits, endAlphaBits, endAlphaBits);
        } else {
            float sizeHeight = Float.intBitsToFloat((int)(size >> 32));
            float sizeWidth = Float.intBitsToFloat((int)(size & 4294967295L));
            long packedSize = Float.floatToRawIntBits(sizeHeight);
            fadeBrush = aue.a(xbe.a(color, Float.floatToRawIntBits(sizeWidth) & 0xffffffffL | packedSize << 32), startAlphaBits, endAlphaBits, endAlphaBits, startAlphaBits);
        }

        yt sharedBrushPaint = brush;
        // The brush is set with p before H1 reads it, and g runs after the draw. Every call uses
        // this same order on the shared object.
        sharedBrushPaint.p(fadeBrush);
        DrawScope.H1(event, sharedBrushPaint, startPosition, 0.0f, null, 60);
        sharedBrushPaint.g();
    }

    /**
     * Apart from bit 0, each parameter owns a 3-bit slot in flags. A slot holds 4 when the
     * composer's check returns true, 2 when it returns false, and both bits when the value is
     * fixed. defaultStates marks the arguments to replace with defaults: bit 2 is modifier, bit 4
     * enabled, bit 16 drawTrack and bit 64 strokeWidth.
     */
    public final void Gauge(sxf state, Modifier modifier, boolean enabled, zwf style, Function2<? super DrawScope, ? super ycc, Unit> drawTrack, Function3<? super DrawScope, ? super ycc, ? super Color, Unit> drawCenter, float strokeWidth, float spacing, Composer composer, int flags, int defaultStates)
    {
        ComposerImpl composerImpl = composer.h(49984771);
        
        int flag = flags;

        // A slot is probed only when the caller left it at 0. For example, state's slot (mask 6)
        // becomes 4 or 2 from v(state).
        if ((flags & 6) == 0)
        {
            int stateFlag = composerImpl.v(state) ? 4 : 2;
            flag |= stateFlag;
        }

        // Apply default values for default states
        if ((defaultStates & 2) != 0) {
            flag |= 48;
        } else if ((flags & 48) == 0) {
            int modifierFlag = composerImpl.J(modifier) ? 32 : 16;
            flag |= modifierFlag;
        }

        if ((defaultStates & 4) != 0) {
            flag |= 384;
        } else if ((flags & 384) == 0) {
            int enabledFlag = composerImpl.a(enabled) ? 256 : 128;
            flag |= enabledFlag;
        }

        if ((flags & 3072) == 0) {
            int styleFlag = composerImpl.J(style) ? 2048 : 1024;
            flag |= styleFlag;
        }

        if ((flags & 24576) == 0) {
            int trackFlag;
            if ((defaultStates & 16) == 0 && composerImpl.v(drawTrack)) {
                trackFlag = 16384;
            } else {
                trackFlag = 8192;
            }
            flag |= trackFlag;
        }

        // The drawCenter slot (196608) is always marked fixed without probing, and so is the
        // spacing slot (12582912) further down.
        flag |= 196608;

        if ((defaultStates & 64) != 0) {
            flag |= 1769472;
        } else if ((flags & 1572864) == 0) {
            int strokeFlag = composerImpl.c(strokeWidth) ? 1048576 : 524288;
            flag |= strokeFlag;
        }

        flag |= 12582912; // 768 << 14

        if ((flags & 100663296) == 0) {
            int uiFlag = composerImpl.J(this) ? 67108864 : 33554432;
            flag |= uiFlag;
        }

        int changedMask = 38347923;
        // o decides whether the body runs. When the force bit is clear and every slot under
        // changedMask matches the all-unchanged pattern 38347922, B() skips the body.
        boolean shouldContinue = composerImpl.o(flag & 1, (changedMask & flag) != 38347922);
        if (!shouldContinue) {
            composerImpl.B();
        } else {
            composerImpl.v0();
            // When the force bit is set and c0() is false, defaults are not recomputed. B() skips
            // the group, and drawTrack's slot is cleared if drawTrack was defaulted.
            if ((flags & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
                if ((defaultStates & 16) != 0) {
                    // 0xFFFF1FFF clears bits 13 to 15, which form drawTrack's slot, so the flags
                    // passed on no longer describe the caller's argument.
                    flag &= 0xFFFF1FFF;
                }
            } else {
                if ((defaultStates & 2) != 0) {
                    modifier = Modifier.a.a;
                }

                if ((defaultStates & 4) != 0) {
                    enabled = true;
                }

                if ((defaultStates & 16) != 0) {
                    // Checks style's slot and calls J(style) only when the flag pattern leaves the
                    // answer open. An enabled slot of 256 also counts, because bxf captures both
                    // values.
                    boolean styleChanged = (((flag & 7168) ^ 3072) > 2048 && composerImpl.J(style)) ||
                                (flag & 3072) == 2048;

                    boolean enabledChanged = (flag & 896) == 256;

                    boolean recompose = styleChanged || enabledChanged;

                    // The bxf track drawer is remembered. It is rebuilt only when style or enabled
                    // changed, or when nothing was stored yet.
                    Object newTrackDrawer = composerImpl.u();
                    if (recompose || newTrackDrawer == Composer.a.a) {
                        newTrackDrawer = new bxf(style, enabled);
                        composerImpl.p(newTrackDrawer);
                    }

                    drawTrack = (Function2)newTrackDrawer;
                    flag &= 0xFFFF1FFF; // -57344
                }

                // The center drawer is stored once on the first pass as the shared
                // CenterLabelDrawer.instance and read back on later passes.
                Object centerContent = composerImpl.u();

                if (centerContent == Composer.a.a) {
                    CenterLabelDrawer centerLabelDrawer = CenterLabelDrawer.instance;
                    composerImpl.p(centerLabelDrawer);
                    centerContent = centerLabelDrawer;
                }
                drawCenter = (Function3)centerContent;

                if ((defaultStates & 64) != 0) {
                    strokeWidth = lxf.c;
                }

                spacing = lxf.d;
            }

            composerImpl.V();
            
            // Shift this call's parameter bits into the slots of the inner call
            int shiftedFlags = flag << 3;
            // For example, a modifier slot value of 32 shifts to 256, which GaugeCanvas reads as
            // its own modifier slot. 805306416 marks GaugeCanvas's extra NaN slot and its final
            // boolean slot as fixed, and flag & 14 keeps state's slot where it is.
            int paramFlags = 805306416 | (flag & 14) | (shiftedFlags & 896) | (shiftedFlags & 7168) | (shiftedFlags & 57344) | (shiftedFlags & 458752) | (shiftedFlags & 3670016) | (shiftedFlags & 29360128) | (shiftedFlags & 234881024);

            // The receiver's slot bits 25 and 26 move down to 16 and 32 in the second int, and 6
            // marks that int's first slot as fixed.
            GaugeRenderer.this.GaugeCanvas(state, modifier, enabled, style, drawTrack, drawCenter, strokeWidth, spacing, composerImpl, paramFlags, (flag >> 21 & 112) | 6);
        }

        // W() returns the restart scope, if there is one. Setting d to cxf lets this call run
        // again later with the original flags and defaultStates, not the computed ones.
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            scope.d = new cxf(this, state, modifier, enabled, style, drawTrack, drawCenter, strokeWidth, spacing, flags, defaultStates);
        }
    }
    
    /**
     * Turns style into inactive and active track colors, a thumb color and a knob border, all
     * chosen by enabled. It then draws through ev1.a with a remembered dxf lambda. Its flag slots
     * sit one position above Gauge's, because slot 2 is an extra float that is probed here as
     * Float.NaN.
     */
    public final void GaugeCanvas(sxf state, Modifier modifier, boolean enabled, zwf style, Function2 drawTrack, Function3 drawCenter, float strokeWidth, float spacing, Composer composer, int flags, int defaultStates)
    {
        ComposerImpl composerImpl = composer.h(133396521);
        
        int flag = flags;

        if ((flags & 6) == 0) {
            int stateFlag = composerImpl.v(state) ? 4 : 2;
            flag |= stateFlag;
        }

        if ((flags & 48) == 0) {
            flag |= composerImpl.c(Float.NaN) ? 32 : 16;
        }

        if ((flags & 384) == 0) {
            flag |= composerImpl.J(modifier) ? 256 : 128;
        }

        if ((flags & 3072) == 0) {
            flag |= composerImpl.a(enabled) ? 2048 : 1024;
        }

        if ((flags & 24576) == 0) {
            flag |= composerImpl.J(style) ? 16384 : 8192;
        }

        if ((flags & 196608) == 0) {
            flag |= composerImpl.v(drawTrack) ? 131072 : 65536;
        }

        if ((flags & 1572864) == 0) {
            flag |= composerImpl.v(drawCenter) ? 1048576 : 524288;
        }

        if ((flags & 12582912) == 0) {
            flag |= composerImpl.c(strokeWidth) ? 8388608 : 4194304;
        }

        if ((flags & 100663296) == 0) {
            flag |= composerImpl.c(spacing) ? 67108864 : 33554432;
        }

        if ((flags & 805306368) == 0) {
            flag |= composerImpl.a(false) ? 536870912 : 268435456;
        }

        int result = defaultStates;
        if ((defaultStates & 6) == 0) {
            boolean isAnimated = composerImpl.a(false);
            result |= isAnimated ? 4 : 2;
        }

        // The body is skipped only when the force bit is clear, every slot under 306783379 reads
        // unchanged, and the low bits of defaultStates read 2.
        boolean shouldContinue = composerImpl.o(flag & 1, (flag & 306783379) != 306783378 || (result & 3) != 2);
        if (!shouldContinue) {
            composerImpl.B();
        } else {
            // b(enabled, false) and b(enabled, true) give the two track colors. The thumb and
            // border come from fields e and c when enabled, and from j and h otherwise.
            long inactiveTrack = style.b(enabled, false);

            long activeTrack = style.b(enabled, true);

            long thumbColor = enabled ? style.e : style.j;
            
            long knobBorder = enabled ? style.c : style.h;

            Modifier interactionModifier;
            // state.k chooses the layout. Vertical wraps modifier with vvf.q and vvf.b; any other
            // value uses vvf.f and vvf.g. Each pair is given lxf.a_4 and 1.
            if (Orientation.Vertical == state.k) {
                interactionModifier = vvf.b(
                    vvf.q(modifier, lxf.a_4), 1.0f
                );
            } else {
                interactionModifier = vvf.g(
                    vvf.f(modifier, 1), lxf.a_4
                );
            }

            int stateChangeKey = 32;
            
            boolean stateChanged = (flag & 112) == stateChangeKey | composerImpl.v(state);
            
            // The el2 that wraps state is remembered and is created again when state changes or
            // the slot is empty. It is attached with ep8.h on top of the sized modifier.
            Object focusHandler = composerImpl.u();

            if (stateChanged || focusHandler == Composer.a.a) {
                focusHandler = new el2(1, state);
                composerImpl.p(focusHandler);
            }

            Function3 focusHandler2 = (Function3)focusHandler;

            Modifier interactable = interactionModifier.s(
                ep8.h(Modifier.a.a, focusHandler2)
            );

            // The draw lambda captures every value checked below. A change in state, the four
            // colors, strokeWidth, spacing, drawTrack, drawCenter, the boolean slot or the first
            // slot of defaultStates rebuilds it.
            stateChanged = (result & 14) == 4;
            boolean trackChanged = (flag & 112) == stateChangeKey | composerImpl.v(state);
            trackChanged |= composerImpl.e(inactiveTrack) | composerImpl.e(activeTrack)
                | composerImpl.e(thumbColor) | composerImpl.e(knobBorder);
            trackChanged |= (flag & 29360128) == 8388608;
            trackChanged |= (flag & 234881024) == 67108864;
            trackChanged |= (flag & 458752) == 131072;
            trackChanged |= (flag & 3670016) == 1048576;
            trackChanged |= (flag & 1879048192) == 536870912;

            boolean dirty = stateChanged || trackChanged;
            Object focusHandler3 = composerImpl.u();

            if (focusHandler3 == Composer.a.a || dirty) {
                dxf drawLambda = new dxf(
                    state, inactiveTrack, activeTrack, thumbColor, knobBorder, strokeWidth, spacing, drawTrack, drawCenter
                );
                composerImpl.p(drawLambda);
                focusHandler3 = drawLambda;
            }

            // ev1.a receives the combined modifier and the remembered lambda, with 0 as its flags.
            ev1.a(interactable, (Function1)focusHandler3, composerImpl, 0);
        }

        ScopeUpdateScope scope = composerImpl.W();
        if (scope == null) return;

        scope.d = new exf(this, state, modifier, enabled, style, drawTrack, drawCenter, strokeWidth, spacing, flags, defaultStates);
    }

    /**
     * The first call for each styleHost reads theme colors through dg2.c and stores the built zwf
     * in g0. Every later call returns that same object without looking anything up again.
     */
    public static zwf buildStyle(xf2 styleHost)
    {
        zwf cached = styleHost.g0;
        if (cached != null) {
            return cached;
        }

        long fillDefault = dg2.c(styleHost, bg1.h);
        long trackDefault = dg2.c(styleHost, bg1.a);
        long trackBorderDefault = dg2.c(styleHost, bg1.k);
        long fillDisabled = dg2.c(styleHost, bg1.k);
        long trackDisabled = dg2.c(styleHost, bg1.a);
        long thumbDisabled = dg2.c(styleHost, bg1.d);

        // thumbActive is used only to derive thumbBorderDefault through v31.h with styleHost.p. It
        // is not passed to zwf directly.
        long thumbActive = Color.c(bg1.e, thumbDisabled);

        long thumbBorderDefault = v31.h(thumbActive, styleHost.p);

        long trackBorderStrong = dg2.c(styleHost, bg1.b);

        // alpha1 is applied with af2.c to two separate bg1.b lookups, and bg1.g is applied the
        // same way to two bg1.f lookups.
        float alpha1 = bg1.c;

        zwf style = new zwf(fillDefault, trackDefault, 
            trackBorderDefault, fillDisabled, trackDisabled, 
            thumbBorderDefault, 
            Color.c(alpha1, trackBorderStrong), 
            Color.c(
            bg1.g, 
            dg2.c(styleHost, bg1.f)
        ), 
            Color.c(
            bg1.g, 
            dg2.c(styleHost, bg1.f)
        ) , 
            Color.c(alpha1, dg2.c(styleHost, bg1.b))
        );

        styleHost.g0 = style;

        return style;
    }
}
