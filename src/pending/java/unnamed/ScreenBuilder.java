/*
 * Composes a list row: it fills in default spacing, an item layout and a NavigationHelper from the
 * current dependency scope, remembers a ViewModel and a click handler, and hands them to
 * ItemRow.Content. It uses Compose changed flags, three bits per parameter above a low bit 0, to
 * decide whether the body can be skipped. It registers RecomposeScreen so the same arguments are
 * replayed on recomposition. xorDecode, called throughout Content, rewrites a data array in place
 * byte by byte against a key array.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ScreenBuilder {
    public static final void Content(Modifier modifier, String title, String target, ColorValue colorValue, boolean enabled, ItemLayout itemLayout, NavigationHelper navigationHelper, Composer composer, int changed) {
        byte[] groupBytes = {};
        xorDecode(groupBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(groupBytes, charset).intern();
        byte[] keyBytes = {};
        xorDecode(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        ComposerImpl composerImpl = composer.startRestartGroup(-1685464009);
        byte[] restartBytes = {};
        xorDecode(restartBytes, new byte[]{});
        new String(restartBytes, charset).intern();
        // Only modifier, title and target are compared. Each one sets the upper bit of its slot
        // when changed (4, 32, 256) and the lower bit when not (2, 16, 128). The constant adds
        // fixed bits to the later parameters' slots without calling changed() on them.
        int changedFlags = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(target) ? 256 : 128) | 0x96400;
        // Worked example: with changed = 0 and none of the three values changed, the flags are 146
        // | 0x96400 = 0x96492. Masking with 0x92493 gives 0x92492 (599186), so the body is
        // skipped. If the title changed, 32 replaces 16, the masked value becomes 0x92482 and the
        // body runs.
        if (composerImpl.shouldExecute(changedFlags & 1, (0x92493 & changedFlags) != 599186)) {
            composerImpl.startDefaults();
            byte[] defaultsBytes = {};
            xorDecode(defaultsBytes, new byte[]{});
            new String(defaultsBytes, charset).intern();
            Composer.Companion.EmptyComposerValue emptyComposerValue = Composer.Companion.emptyValue;
            // If bit 0 of changed is set and defaults are still valid, the incoming values are
            // kept. Otherwise colorValue, enabled, itemLayout and navigationHelper are all
            // replaced below, whatever was passed in.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the flag slots at bits 10-12 and 16-21, which belong to colorValue,
                // itemLayout and navigationHelper.
                changedFlags &= ~0x3f1c00;
            } else {
                ChipDensity chipDensity = SpacingKt.create(composerImpl, 8.0F);
                RoundedShape roundedShape = ItemTheme.shape;
                itemLayout = ItemTheme.createLayout(0L, 0L, AppTheme.defaultColor, 0L, composerImpl, 11);
                byte[] layoutBytes = {};
                xorDecode(layoutBytes, new byte[]{});
                new String(layoutBytes, charset).intern();
                DependencyScope scope = DependencyScopes.current(composerImpl);
                byte[] scopeBytes = {};
                xorDecode(scopeBytes, new byte[]{});
                new String(scopeBytes, charset).intern();
                boolean scopeChanged = composerImpl.changed(null) | composerImpl.changed(scope);
                Object remembered = composerImpl.rememberedValue();
                // The NavigationHelper is looked up again only when the scope object changes or
                // nothing has been remembered yet.
                if (scopeChanged || remembered == emptyComposerValue) {
                    remembered = scope.get(Reflection.instance.classOf(NavigationHelper.class), null, null);
                    composerImpl.updateRememberedValue(remembered);
                }
                navigationHelper = (NavigationHelper) remembered;
                colorValue = chipDensity;
                enabled = true;
                changedFlags &= ~0x3f1c00;
            }
            composerImpl.endDefaults();
            LocalContextDefinition localContextDefinition = LocalContextKey.localContext;
            byte[] contextBytes = {};
            xorDecode(contextBytes, new byte[]{});
            new String(contextBytes, charset).intern();
            Context context = (Context) composerImpl.consume(localContextDefinition);
            byte[] rememberBytes = {};
            xorDecode(rememberBytes, new byte[]{});
            new String(rememberBytes, charset).intern();
            Object rememberedModel = composerImpl.rememberedValue();
            // The ViewModel is built only once at this position and then reused, even if context
            // or navigationHelper later differ.
            if (rememberedModel == emptyComposerValue) {
                rememberedModel = new ViewModel(context, navigationHelper, null);
                composerImpl.updateRememberedValue(rememberedModel);
            }
            ViewModel viewModel = (ViewModel) rememberedModel;
            byte[] callbackBytes = {};
            xorDecode(callbackBytes, new byte[]{});
            new String(callbackBytes, charset).intern();
            // The test against 896 reads target's slot (bits 7-9) for the changed pattern 256. So
            // either a new target or a new ViewModel instance rebuilds the ClickHandler.
            boolean clickChanged = composerImpl.changedInstance(viewModel) | ((changedFlags & 896) == 256);
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickChanged || rememberedClick == emptyComposerValue) {
                rememberedClick = new ClickHandler(viewModel, target);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // The mask 0x7fc7e drops bit 0 and target's slot (bits 7-9), matching the null passed
            // in ItemRow's third position.
            ItemRow.Content(modifier, title, null, colorValue, enabled, itemLayout, 0L, null, 0, (Function0) rememberedClick, composerImpl, changedFlags & 0x7fc7e, 452);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        // If no scope comes back there is nothing to register. Otherwise RecomposeScreen replays
        // the call with the current, possibly defaulted, values and the original changed flags.
        if (updateScope == null) {
            return;
        }
        updateScope.block = new RecomposeScreen(modifier, title, target, colorValue, enabled, itemLayout, navigationHelper, changed);
    }

    // Transforms data in place against key; the control flow is deliberately flattened.
    public static void xorDecode(byte[] data, byte[] key) {
        byte[] keyBuffer = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBuffer = null;
        // Each pass turns state into a case selector. A case either sets the next state and
        // continues, or falls out and gets the reset value; only the returning case ends the loop.
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte keyByte = keyBuffer[index];
                        int negated = 0 - (byte) keyByte;
                        keyBuffer[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBuffer[nextIndex];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    // Captures both arrays and resets nextIndex to 0. An empty data array leads to
                    // a different next state than a non-empty one.
                    dataBuffer = data;
                    keyBuffer = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBuffer[index];
                        byte keyByte = keyBuffer[index];
                        // (k + d) - 2(k & d) equals k XOR d, so each data byte is XORed with the
                        // key byte at the same index. The key must be at least as long as the
                        // data, or the read throws ArrayIndexOutOfBoundsException.
                        dataBuffer[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // For any index this gives index + 1: for example, 4 becomes 5 + 0 and 5
                        // becomes 4 + 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long length = dataBuffer.length;
                        // Keeps looping while nextIndex is below the data length.
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
