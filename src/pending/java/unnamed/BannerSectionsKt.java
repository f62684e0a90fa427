/*
 * Renders panel-style Compose elements. TitledCard and IconRow resolve a default content color and
 * delegate to LabeledBox. ListItemRow resolves defaults for the controller, content color, label
 * and height and delegates to ThemedPanel, and both LabeledBox and ThemedPanel draw a Surface
 * around a content lambda. Each function packs per-parameter change state into an int, three bits
 * per parameter starting at bit 1, with bit 0 forcing a run. It skips its body when nothing
 * relevant changed, remaps those bits to the callee's parameter order, and registers a restart
 * block that replays the call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class BannerSectionsKt {
    // "changed" carries the caller's per-parameter change bits; "dirty" is the merged mask for this call.
    public static final void TitledCard(int index, Modifier modifier, long color, long contentColor, androidx.compose.runtime.internal.ComposableLambda header, Function2 content, androidx.compose.runtime.internal.ComposableLambda footer, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1012974221);
        // Slot 0 (bits 1-3) holds index and slot 1 (bits 4-6) holds modifier; 4 or 0x20 means
        // changed, and 2 or 0x10 means same. The contentColor slot 3 is forced to same (0x400),
        // while color and the lambdas keep only what the caller passed in changed.
        int dirty = changed | (composerImpl.changedInt(index) ? 4 : 2) | (composerImpl.changed(modifier) ? 0x20 : 16) | 0x400;
        // The mask keeps bit 0 and the same bit of slots 0-6. It equals 0x92492 only when no run
        // is forced and every slot reads same or static, and only then may the body be skipped.
        if(composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 of changed together with valid defaults means this defaults group already ran,
            // so its stored results are kept rather than recomputed.
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x1C00;
            }
            else {
                // Otherwise contentColor is replaced by the scheme's TitledCard content color,
                // whatever value was passed.
                contentColor = ColorSchemes.colorOf(TitledCardColors.CONTENT, composerImpl);
                // Clearing bits 10-12 drops the contentColor slot, because its value may no longer
                // match what the caller's bits described.
                dirtyAfterDefaults = dirty & ~0x1C00;
            }
            composerImpl.endDefaults();
            // Shifting right by 3 drops index's slot, so modifier lands in slot 0 as LabeledBox's
            // first parameter, and 0x7FFFE keeps six slots and clears bit 0. Example: a changed
            // modifier sets 0x20, which becomes 0x4, LabeledBox's changed value for slot 0.
            LabeledBox(modifier, color, contentColor, header, content, footer, composerImpl, dirtyAfterDefaults >> 3 & 0x7FFFE);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // A scope comes back only when this group can be restarted; its block then replays the
        // call with the original arguments and the original changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.block = new TitledCardInvoker(index, modifier, color, contentColor, header, content, footer, changed);
        }
    }

    public static final void ThemedPanel(int index, Modifier modifier, long color, long contentColor, float width, float height, ProgressController controller, FailureHandler label, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.internal.ComposableLambda footer, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(414860860);
        int dirty;
        // Each slot is compared only when the caller left both of its bits clear. A same, changed
        // or static state supplied by the caller is taken as is.
        if((changed & 6) == 0) {
            dirty = (composerImpl.changedInt(index) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= (composerImpl.changed(modifier) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composerImpl.changedLong(color) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composerImpl.changedLong(contentColor) ? 0x800 : 0x400);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composerImpl.changedFloat(width) ? 0x4000 : 0x2000);
        }
        if((0x30000 & changed) == 0) {
            dirty |= (composerImpl.changedFloat(height) ? 0x20000 : 0x10000);
        }
        if((0x180000 & changed) == 0) {
            dirty |= (composerImpl.changed(controller) ? 0x100000 : 0x80000);
        }
        if((0xC00000 & changed) == 0) {
            // The function-typed arguments are compared by instance rather than by equals.
            dirty |= (composerImpl.changedInstance(label) ? 0x800000 : 0x400000);
        }
        if((0x6000000 & changed) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 0x4000000 : 0x2000000);
        }
        if((0x30000000 & changed) == 0) {
            dirty |= (composerImpl.changedInstance(footer) ? 0x20000000 : 0x10000000);
        }
        // The mask covers bit 0 and the same bit of all ten slots (bits 1-28). 306783378 is
        // 0x12492492, the value when every slot is unchanged and no run is forced.
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // (dirty >> 3 & 14) moves modifier from slot 1 to Surface's slot 0. Color (0x380) and
            // contentColor (0x1C00) already sit in Surface's slots 2 and 3, and 0xC00000 marks the
            // content lambda in slot 7 as static. 0x72 sets the default bits for parameters 1, 4,
            // 5 and 6, the ones passed as null or 0.0f.
            SurfaceKt.Surface(modifier, null, color, contentColor, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(1878374785, true, new ThemedPanelContent(controller, content, footer, width, height, index, label), composerImpl), composerImpl, ((dirty >> 3 & 14) | 0xC00000 | (dirty & 896) | dirty & 0x1C00), 0x72);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.block = new ThemedPanelInvoker(index, modifier, color, contentColor, width, height, controller, label, content, footer, changed);
        }
    }

    public static final void ListItemRow(int index, Modifier modifier, ProgressController controller, long color, long contentColor, float width, FailureHandler label, androidx.compose.runtime.internal.ComposableLambda content, float height, androidx.compose.runtime.internal.ComposableLambda footer, Composer composer, int changed, int defaultsMask) {
        ComposerImpl composerImpl = composer.startRestartGroup(519094802);
        int dirty = changed | (composerImpl.changedInt(index) ? 4 : 2);
        // Controller (0x80) and contentColor (0x2000) are marked same without any comparison.
        // Color and width are always compared, and modifier only when the caller left its slot
        // clear.
        dirty = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 0x20 : 16) : dirty) | 0x80 | (composerImpl.changedLong(color) ? 0x800 : 0x400) | 0x2000 | (composerImpl.changedFloat(width) ? 0x20000 : 0x10000);
        // bit 0x40 of defaultsMask: the label slot was left to its default
        int defaultLabel = defaultsMask & 0x40;
        FailureHandler label1;
        // A defaulted label gets both bits of slot 6 set, which marks it static.
        if(defaultLabel != 0) {
            dirty |= 0x180000;
            label1 = label;
        }
        else if((changed & 0x180000) == 0) {
            label1 = label;
            dirty |= (composerImpl.changedInstance(label) ? 0x100000 : 0x80000);
        }
        else {
            label1 = label;
        }
        // Height's slot 8 is forced static; the defaults branch below replaces height with 90.0f.
        dirty |= 0x6000000;
        ProgressController controller1;
        // Same ten-slot skip test as ThemedPanel.
        if(composerImpl.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0xE380;
                controller1 = controller;
            }
            else {
                // When the defaults run, controller, contentColor and height are replaced whatever
                // was passed. Label is replaced only when its defaultsMask bit is set.
                controller1 = PlatformSelectionHelper.rememberState(composerImpl, 0);
                contentColor = ColorSchemes.colorOf(PanelColors.CONTENT, composerImpl);
                // 0xE380 clears the controller slot (bits 7-9) and the contentColor slot (bits
                // 13-15), since both values were just recomputed.
                dirtyAfterDefaults = dirty & ~0xE380;
                label1 = defaultLabel != 0 ? ComposableLambdaFactory.composableLambda(610355265, true, new ListItemRowLabel(index), composerImpl) : label1;
                height = 90.0f;
            }
            composerImpl.endDefaults();
            int shifted = dirtyAfterDefaults >> 3;
            // Bits 1-6 (index and modifier) stay in place. Color's slot 3 and width's slot 5 shift
            // down into ThemedPanel's slots 2 and 4, and label moves up from slot 6 to 7. Height
            // (0x30000) and content and footer (0x36000000) are marked static, while controller
            // and contentColor are left clear so that ThemedPanel compares them. Example: a
            // changed color, 0x800, becomes 0x100.
            ThemedPanel(index, modifier, color, contentColor, width, height, controller1, label1, content, footer, composerImpl, (dirtyAfterDefaults << 3 & 0x1C00000) | ((dirtyAfterDefaults & 126) | (shifted & 0x380) | (shifted & 0xE000) | 0x30000) | 0x36000000);
        }
        else {
            composerImpl.skipToGroupEnd();
            controller1 = controller;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            // The restart block receives the resolved controller, label, contentColor and height,
            // together with the original changed and defaultsMask.
            scope.block = new ComposableInvoker3(index, modifier, controller1, color, contentColor, width, label1, content, height, footer, changed, defaultsMask);
        }
    }

    public static final void IconRow(int index, Modifier modifier, long color, long contentColor, androidx.compose.runtime.internal.ComposableLambda header, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.internal.ComposableLambda footer, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(563434725);
        // Same scheme as TitledCard, except that color's slot 2 is also compared. The default
        // content color comes from PanelColors.
        int dirty = changed | (composerImpl.changedInt(index) ? 4 : 2) | (composerImpl.changed(modifier) ? 0x20 : 16) | (composerImpl.changedLong(color) ? 0x100 : 0x80) | 0x400;
        if(composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.startDefaults();
            int dirtyAfterDefaults;
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x1C00;
            }
            else {
                contentColor = ColorSchemes.colorOf(PanelColors.CONTENT, composerImpl);
                dirtyAfterDefaults = dirty & ~0x1C00;
            }
            composerImpl.endDefaults();
            LabeledBox(modifier, color, contentColor, header, content, footer, composerImpl, dirtyAfterDefaults >> 3 & 0x7FFFE);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.block = new IconRowInvoker(index, modifier, color, contentColor, header, content, footer, changed);
        }
    }

    public static final void LabeledBox(Modifier modifier, long color, long contentColor, androidx.compose.runtime.internal.ComposableLambda header, Function2 content, androidx.compose.runtime.internal.ComposableLambda footer, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1955286154);
        int dirty;
        if((changed & 6) == 0) {
            // Here modifier is the first parameter, so it owns slot 0 (4 or 2).
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if((changed & 0x30) == 0) {
            dirty |= (composerImpl.changedLong(color) ? 0x20 : 16);
        }
        if((changed & 0x180) == 0) {
            dirty |= (composerImpl.changedLong(contentColor) ? 0x100 : 0x80);
        }
        if((changed & 0xC00) == 0) {
            dirty |= (composerImpl.changedInstance(header) ? 0x800 : 0x400);
        }
        if((changed & 0x6000) == 0) {
            dirty |= (composerImpl.changedInstance(content) ? 0x4000 : 0x2000);
        }
        if((0x30000 & changed) == 0) {
            dirty |= (composerImpl.changedInstance(footer) ? 0x20000 : 0x10000);
        }
        // The mask covers bit 0 and bits 1, 4, 7, 10, 13 and 16, one per slot. 74898 is 0x12492,
        // meaning every slot is unchanged.
        if(composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The wrapped modifier is a new value, so modifier's change bits are not forwarded to
            // Surface below.
            Modifier semanticsModifier = ModifierFactory.semantics(modifier, false, new SemanticsBlock(1));
            androidx.compose.runtime.internal.ComposableLambda boxContent = ComposableLambdaFactory.composableLambda(830280655, true, new LabeledBoxContent(footer, content, header), composerImpl);
            int shifted = dirty << 3;
            // dirty << 3 moves color from slot 1 to slot 2 (0x380) and contentColor from slot 2 to
            // slot 3 (0x1C00), matching Surface's order. The content lambda is marked static, and
            // 0x72 again defaults parameters 1, 4, 5 and 6.
            SurfaceKt.Surface(semanticsModifier, null, color, contentColor, 0.0f, 0.0f, null, boxContent, composerImpl, (shifted & 0x380) | 0xC00000 | (shifted & 0x1C00), 0x72);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if(scope != null) {
            scope.block = new LabeledBoxInvoker(modifier, color, contentColor, header, content, footer, changed);
        }
    }
}
