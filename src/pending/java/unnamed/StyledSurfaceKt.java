/*
 * Composable surface whose look depends on interaction state. It builds dirty bitmasks that
 * compare each argument with the last composition, unless the caller's flags already settle it,
 * and calls B() instead when o reports nothing to do. Otherwise it remembers an interaction source
 * if none was passed and reads focused and pressed state from it. From the supplied sets it picks
 * shape, colors, scale, border and glow, giving pressed priority over focused, and passes them to
 * r5g.a. It then registers s5g so that the scope can call it again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

public final class StyledSurfaceKt {
    public static final void StyledSurface(Function0 onClick, Modifier modifier, boolean enabled, t92 shapes, q92 colors, s92 scales,
            p92 borders, r92 glows, MutableInteractionSource interactionSource, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int changed, int changed1,
            int defaults) {
        ComposerImpl composerImpl = composer.h(-760788112);
        int dirty;
        // Each argument owns a 3-bit slot in dirty, where 2 means unchanged and 4 means changed.
        // Slots the caller already set are kept without comparing. Example: a new onClick sets 4
        // in bits 1 to 3.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.v(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedBit = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.J(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.v(null) ? 256 : 128;
        }
        // Bit 3 of defaults marks enabled as omitted. Its slot is then marked static with 0xc00,
        // and enabled becomes true below unless the B() path runs.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.a(enabled) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.c(0.0F) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.J(shapes) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.J(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.J(scales) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.J(borders) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.J(glows) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.J(interactionSource) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !composerImpl.v(content) ? 16 : changedBit;
        }
        // 0x12492493 keeps bit 0 and the low bit of each slot, and 306783378 is 0x12492492,
        // meaning every slot is unchanged or static with bit 0 clear. Example: a changed modifier
        // sets 32 instead of 16, clearing bit 4, so the body runs. For dirty1, 0x13 is compared
        // with 18 in the same way.
        if (composerImpl.o(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            composerImpl.v0();
            // If bit 0 of changed is set and c0 is false, B() runs and enabled keeps its passed
            // value; otherwise an omitted enabled becomes true.
            if ((changed & 1) != 0 && !composerImpl.c0()) {
                composerImpl.B();
            } else if (enabledDefault != 0) {
                enabled = true;
            }
            composerImpl.V();
            MutableInteractionSource source;
            if (interactionSource == null) {
                composerImpl.K(-95518069);
                Object remembered = composerImpl.u();
                // Without a source from the caller, one leb is created the first time and read
                // back through u afterwards, so focus and press state carry over to the next
                // composition.
                if (remembered == Composer.a.a) {
                    remembered = new leb();
                    composerImpl.p(remembered);
                }
                source = (MutableInteractionSource) remembered;
                composerImpl.U(false);
            } else {
                composerImpl.K(-972913204);
                composerImpl.U(false);
                source = interactionSource;
            }
            State focusedState = l0g.a(source, composerImpl, 0);
            State pressedState = me0.b(source, composerImpl);
            int[] states = r5g.a_4;
            Modifier surfaceModifier = fwe.a(o36.b(ew2.a(modifier, new l5g(enabled, source, onClick)), source, 1), true, new u4g(onClick, enabled));
            boolean focusedForShape = (Boolean) focusedState.getValue();
            // Order for shape and border: pressed and enabled, then focused and enabled, then
            // focused and disabled, then enabled, then disabled. Example: pressed, focused and
            // disabled gives shapes.e.
            t4f shape = ((Boolean) pressedState.getValue()).booleanValue() && enabled ? shapes.c
                    : focusedForShape && enabled ? shapes.b : focusedForShape && !enabled ? shapes.e : enabled ? shapes.a : shapes.d;
            boolean focusedForContainer = (Boolean) focusedState.getValue();
            long containerColor;
            // Colors have no focused-disabled case, so a disabled surface always gets g for the
            // container and h for the content.
            if ((Boolean) pressedState.getValue() && enabled) {
                containerColor = colors.e;
            } else {
                containerColor = focusedForContainer && enabled ? colors.c : enabled ? colors.a : colors.g;
            }
            boolean focusedForContent = (Boolean) focusedState.getValue();
            long contentColor = ((Boolean) pressedState.getValue()).booleanValue() && enabled ? colors.f : focusedForContent && enabled ? colors.d : enabled ? colors.b : colors.h;
            boolean focusedForScale = (Boolean) focusedState.getValue();
            // Only a surface that is focused, enabled and not pressed is scaled by scales.a; every
            // other case keeps 1.0.
            float scaleValue = (!((Boolean) pressedState.getValue()).booleanValue() || !enabled) && focusedForScale && enabled ? scales.a : 1.0F;
            boolean focusedForBorder = (Boolean) focusedState.getValue();
            e71 border = ((Boolean) pressedState.getValue()).booleanValue() && enabled ? borders.c
                    : focusedForBorder && enabled ? borders.b : focusedForBorder && !enabled ? borders.e : enabled ? borders.a : borders.d;
            boolean focusedForGlow = (Boolean) focusedState.getValue();
            boolean pressedForGlow = (Boolean) pressedState.getValue();
            // Glow checks enabled first, then pressed over focused, and a disabled surface gets
            // bn6.b. The two flag words repack bits of dirty and dirty1 for r5g.a.
            r5g.a(surfaceModifier, enabled, shape, containerColor, contentColor, scaleValue, border, enabled ? pressedForGlow ? glows.c : focusedForGlow ? glows.b : glows.a : bn6.b, source, content, composerImpl,
                    dirty >> 3 & 0x380 | 0x30 | dirty << 15 & 0x70000000, dirty1 & 0x70);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            // s5g receives every argument and both flag words; enabled is passed after the default
            // has been applied, with defaults unchanged.
            scope.d = new s5g(onClick, modifier, enabled, shapes, colors, scales, borders, glows, interactionSource, content, changed, changed1, defaults);
        }
    }
}
