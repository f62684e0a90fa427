/*
 * Draws placeholder panels as composable functions in the Compose restart-group pattern. Each
 * function opens a group under its own key, builds a dirty mask of changed parameters, runs or
 * skips its body, and then stores a restart object that holds its arguments. Placeholder and
 * PlaceholderFrame resolve a theme content color and pass on to PlaceholderContent, which draws a
 * surface with semantics around a lambda holding the header, body and footer. PlaceholderRow fills
 * in defaults and passes on to PlaceholderTitle, which draws a surface around a lambda built from
 * the title parts.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class PlaceholderComposablesKt {
    public static final void Placeholder(int index, Modifier modifier, long color, long contentColor, ComposableLambdaImpl header, Function2 body, ComposableLambdaImpl footer, RuntimeComposer runtimeComposer, int changed) {
        // The constant passed to createSubScope is this function's group key, and each function
        // here uses a different one. endRestartGroup closes the same group at the end.
        ComposerImpl composer = runtimeComposer.createSubScope(-1012974221);
        // Each parameter owns a group of bits that tells whether it changed since the last composition.
        int dirty = changed | (composer.changed(index) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x400;
        // In each 3-bit slot the value 2 means unchanged and 4 means changed. The masked test is
        // false only when the low bit is clear and every covered slot holds its unchanged bit.
        // shouldExecute uses this test to choose between running the body and skipping to the
        // group end.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int defaultsDirty;
            // When the low bit of changed is set and the defaults are still valid, the defaults
            // were already applied, so contentColor keeps the passed value. Otherwise contentColor
            // is always replaced by the theme color.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear the contentColor slot, bits 10 to 12, so the callee checks
                // that color itself.
                defaultsDirty = dirty & ~0x1c00;
            } else {
                contentColor = StyleResolver.resolveColor(ColorTokens.contentColor, composer);
                defaultsDirty = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Shifting right by 3 drops the index slot, so the remaining slots line up with
            // PlaceholderContent, whose first parameter is modifier. For example, an unchanged
            // modifier, 16, becomes 2, which is the unchanged value for that callee's first slot.
            PlaceholderContent(modifier, color, contentColor, header, body, footer, composer, defaultsDirty >> 3 & 0x7fffe);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores contentColor as resolved by the defaults, together with
            // the original changed value.
            scope.block = new PlaceholderRestart(index, modifier, color, contentColor, header, body, footer, changed);
        }
    }

    public static final void PlaceholderTitle(int index, Modifier modifier, long color, long contentColor, float spacing, float height, MotionController state, Function3 header, ComposableLambdaImpl leading, ComposableLambdaImpl trailing, RuntimeComposer runtimeComposer, int changed) {
        ComposerImpl composer = runtimeComposer.createSubScope(414860860);
        int dirty;
        // A slot that the caller already filled in changed is trusted as it is, and only an empty
        // slot leads to a comparison. For example, a 4 in the index slot skips
        // composer.changed(index).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(contentColor) ? 2048 : 1024;
        }
        if ((12288 & changed) == 0) {
            dirty |= composer.changed(spacing) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(height) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(state) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            // Lambdas are compared with changedInstance, so a different lambda instance counts as
            // a change.
            dirty |= composer.changedInstance(header) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composer.changedInstance(leading) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(trailing) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378)) {
            // The modifier slot moves from bits 4 to 6 down to bits 1 to 3. The color and
            // contentColor slots, 896 and 7168, pass through unshifted because they sit at the
            // same positions among surface's parameters.
            SurfaceComposables.surface(modifier, null, color, contentColor, 0.0f, 0.0f, null, ComposableLambdaKt.rememberLambda(1878374785, true, new PlaceholderTitleBody(state, leading, trailing, spacing, height, index, header), composer), composer, ((dirty >> 3) & 14) | 12582912 | (dirty & 896) | (dirty & 7168), 114);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaceholderTitleRestart(index, modifier, color, contentColor, spacing, height, state, header, leading, trailing, changed);
        }
    }

    public static final void PlaceholderRow(int index, Modifier modifier, MotionController state, long color, long contentColor, float spacing, Function3 header, ComposableLambdaImpl leading, float height, ComposableLambdaImpl trailing, RuntimeComposer runtimeComposer, int changed, int defaults) {
        ComposerImpl composer = runtimeComposer.createSubScope(519094802);
        int withIndex = changed | (composer.changed(index) ? 4 : 2);
        // The modifier, color and spacing slots are checked. The state and contentColor slots are
        // set to a fixed value without any check.
        int dirty = ((changed & 48) == 0 ? withIndex | (composer.changed(modifier) ? 32 : 16) : withIndex) | 128 | (composer.changed(color) ? 2048 : 1024) | 8192 | (composer.changed(spacing) ? 131072 : 65536);
        // Bit 64 of defaults marks header as omitted. Its slot is then filled without a
        // comparison, and a remembered lambda that captures only index replaces it below.
        int headerDefault = defaults & 64;
        Function3 currentHeader;
        if (headerDefault != 0) {
            dirty |= 1572864;
            currentHeader = header;
        } else if ((changed & 1572864) == 0) {
            currentHeader = header;
            dirty |= composer.changedInstance(header) ? 1048576 : 524288;
        } else {
            currentHeader = header;
        }
        int rowDirty = dirty | 100663296;
        MotionController currentState;
        if (composer.shouldExecute(rowDirty & 1, (rowDirty & 306783379) != 306783378)) {
            composer.startDefaults();
            int defaultsDirty;
            // When the defaults were already applied, the passed values are kept. Otherwise state
            // and contentColor are always replaced, header is replaced only when it was omitted,
            // and height is always set to 90 whatever the argument was.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // This clears the state slot, bits 7 to 9, and the contentColor slot, bits 13 to
                // 15.
                defaultsDirty = rowDirty & ~0xe380;
                currentState = state;
            } else {
                currentState = FlowCollectorBridge.rememberState(composer, 1);
                contentColor = StyleResolver.resolveColor(BitMaskD.contentColor, composer);
                defaultsDirty = rowDirty & ~0xe380;
                currentHeader = headerDefault != 0 ? ComposableLambdaKt.rememberLambda(610355265, true, new PlaceholderRowHeader(index), composer) : currentHeader;
                height = 90.0f;
            }
            composer.endDefaults();
            int shifted = defaultsDirty >> 3;
            // PlaceholderTitle orders its parameters differently, so the slots are moved. Index
            // and modifier stay where they are, color and spacing move down one slot, and header
            // moves up one. For example, a changed spacing, 131072, becomes 16384, which is the
            // changed value in PlaceholderTitle's spacing slot. The remaining slots get constants
            // or stay zero.
            PlaceholderTitle(index, modifier, color, contentColor, spacing, height, currentState, currentHeader, leading, trailing, composer,
                    defaultsDirty << 3 & 0x1c00000 | (defaultsDirty & 0x7e | shifted & 0x380 | shifted & 0xe000 | 0x30000) | 0x36000000);
        } else {
            composer.skipToGroupEnd();
            currentState = state;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the defaults ran, the restart object stores the resolved state, header,
            // contentColor and height, together with the original changed and defaults masks.
            scope.block = new PlaceholderRowRestart(index, modifier, currentState, color, contentColor, spacing, currentHeader, leading, height, trailing, changed, defaults);
        }
    }

    public static final void PlaceholderFrame(int index, Modifier modifier, long color, long contentColor, ComposableLambdaImpl header, ComposableLambdaImpl body, ComposableLambdaImpl footer, RuntimeComposer runtimeComposer, int changed) {
        ComposerImpl composer = runtimeComposer.createSubScope(563434725);
        // Unlike in Placeholder, the color slot is checked here, and the default color below comes
        // from BitMaskD.contentColor.
        int dirty = changed | (composer.changed(index) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(color) ? 256 : 128) | 0x400;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty & ~0x1c00;
            } else {
                contentColor = StyleResolver.resolveColor(BitMaskD.contentColor, composer);
                defaultsDirty = dirty & ~0x1c00;
            }
            composer.endDefaults();
            PlaceholderContent(modifier, color, contentColor, header, body, footer, composer, defaultsDirty >> 3 & 0x7fffe);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaceholderFrameRestart(index, modifier, color, contentColor, header, body, footer, changed);
        }
    }

    public static final void PlaceholderContent(Modifier modifier, long color, long contentColor, ComposableLambdaImpl header, Function2 body, ComposableLambdaImpl footer, RuntimeComposer runtimeComposer, int changed) {
        ComposerImpl composer = runtimeComposer.createSubScope(1955286154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(contentColor) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(header) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(body) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(footer) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            // The modifier is wrapped with PlaceholderSemantics before it reaches the surface.
            // Shifting left by 3 moves color from bits 4 to 6 to bits 7 to 9, and contentColor
            // from bits 7 to 9 to bits 10 to 12, which matches their positions among surface's
            // parameters.
            SurfaceComposables.surface(SemanticsModifiers.semantics(modifier, false, new PlaceholderSemantics()), null, color, contentColor, 0.0f, 0.0f, null, ComposableLambdaKt.rememberLambda(830280655, true, new PlaceholderContentBody(footer, body, header), composer), composer, ((dirty << 3) & 896) | 12582912 | ((dirty << 3) & 7168), 114);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaceholderContentRestart(modifier, color, contentColor, header, body, footer, changed);
        }
    }
}
