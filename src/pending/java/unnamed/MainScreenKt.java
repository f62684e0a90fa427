/*
 * Renders the main screen as one box layout node that hosts a navigation host, which
 * RendererKt.render draws from navController, a start route from EncodedRoute, enter and exit
 * transitions, and a graph-building lambda. Each parameter is compared with the previous
 * composition, the results are packed into two bitmask words, and the body is skipped when nothing
 * changed and no force bit is set. The transition lambdas and the graph lambda are cached in
 * composer slots; the graph lambda is rebuilt when any parameter it captures is marked changed.
 * After the body, a restart block is registered that calls the same function again with the same
 * arguments. xorDecryptInPlace transforms a byte array in place using a key array, written as a
 * state machine over 4-byte words and leftover tail bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

public final class MainScreenKt {
    public static final void MainScreenContent(final NavHostController navController, Modifier modifier, final List<Integer> list, final int currentPage, final boolean enabled, final Function1<? super ItemType, Unit> onItemTypeSelected, final Function1<? super String, Unit> onTextChange, final Function1<? super Integer, Unit> onPageChange, final ValueSupplier4<Unit> onBackClick, final DownloadCallback downloadCallback, final ApiResult<CustomerProfile> apiResult, final int selectedIndex, final ValueSupplier4<Unit> onDashboardClick, final Function1<? super SearchResult, Unit> onSavedDashboardClick, final Function1<? super ProfileEvent, Unit> onAddDashboardClick, final boolean expanded, RuntimeComposer composer, final int changed, final int changed1) {
        // Each parameter owns a 3-bit slot starting at bit 1. The first word holds ten slots
        // (navController to downloadCallback) and the second holds six (apiResult to expanded). A
        // slot left at 0 by the caller is filled below with its shifted "same" code (2, 16, 128,
        // ...) or its "changed" code (4, 32, 256, ...).
        int dirty = changed;
        int dirty1 = changed1;
        byte[] encoded = {};
        xorDecryptInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        xorDecryptInPlace(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        xorDecryptInPlace(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        xorDecryptInPlace(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        byte[] encoded4 = {};
        xorDecryptInPlace(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        byte[] encoded5 = {};
        xorDecryptInPlace(encoded5, new byte[]{});
        new String(encoded5, charset).intern();
        byte[] encoded6 = {};
        xorDecryptInPlace(encoded6, new byte[]{});
        new String(encoded6, charset).intern();
        byte[] encoded7 = {};
        xorDecryptInPlace(encoded7, new byte[]{});
        new String(encoded7, charset).intern();
        byte[] encoded8 = {};
        xorDecryptInPlace(encoded8, new byte[]{});
        new String(encoded8, charset).intern();
        byte[] encoded9 = {};
        xorDecryptInPlace(encoded9, new byte[]{});
        new String(encoded9, charset).intern();
        byte[] encoded10 = {};
        xorDecryptInPlace(encoded10, new byte[]{});
        // All change checks, slot reads and node calls below go through composer3, and
        // endRestartGroup is called on it after either the body or the skip.
        ComposerSession composer3 = ComposeRuntime.createComposer(new String(encoded10, charset), onAddDashboardClick, composer, 1936905139);
        byte[] encoded11 = {};
        xorDecryptInPlace(encoded11, new byte[]{});
        new String(encoded11, charset).intern();
        // Worked example: if the caller left navController's slot unknown and changedObject
        // reports a change, dirty gains 4 in bits 1 to 3.
        if ((changed & 6) == 0) {
            dirty = (composer3.changedObject(navController) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer3.changedReference(modifier) ? 32 : 16;
        }
        // The unchangedAtN locals hold the "same" code for the slot starting at bit N. The second
        // word reuses 128, 1024, 8192 and 65536 because its slots sit at the same bit positions.
        int unchangedAt7 = 128;
        // Bit 0x200 in the list slot chooses changedObject over changedReference for the
        // comparison.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer3.changedReference(list) : composer3.changedObject(list)) ? 256 : 128;
        }
        int unchangedAt10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer3.changedInt(currentPage) ? 2048 : 1024;
        }
        int unchangedAt13 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer3.changedBoolean(enabled) ? 16384 : 8192;
        }
        int unchangedAt16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer3.changedObject(onItemTypeSelected) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer3.changedObject(onTextChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer3.changedObject(onPageChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer3.changedObject(onBackClick) ? 67108864 : 33554432;
        }
        // Bit 0x40000000 plays the same role for downloadCallback as 0x200 does for list.
        if ((changed & 0x30000000) == 0) {
            dirty |= ((changed & 0x40000000) == 0 ? composer3.changedReference(downloadCallback) : composer3.changedObject(downloadCallback)) ? 536870912 : 268435456;
        }
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer3.changedObject(apiResult) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer3.changedInt(selectedIndex) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer3.changedObject(onDashboardClick) ? 256 : unchangedAt7;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer3.changedObject(onSavedDashboardClick) ? 2048 : unchangedAt10;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer3.changedObject(onAddDashboardClick) ? 16384 : unchangedAt13;
        }
        // expanded is the sixth slot of the second word, at bits 16 to 18, so its codes are 131072
        // and 65536.
        int dirty1Final = (changed1 & 0x30000) == 0 ? dirty1 | (composer3.changedBoolean(expanded) ? 131072 : unchangedAt16) : dirty1;
        // The body runs when skip returns true. The second argument is false only when bit 0 of
        // dirty is clear and every slot's "same" bit is set in both words: the masks 0x12492493
        // and 0x12493 pick out bit 0 plus those bits.
        if (composer3.skip(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x12493 & dirty1Final) != 74898)) {
            Modifier boxModifier = Density2.create(Modifier.Companion.INSTANCE, 1);
            byte[] encoded12 = {};
            xorDecryptInPlace(encoded12, new byte[]{});
            new String(encoded12, charset).intern();
            MeasurePolicy layoutPolicy = BoxLayout.measurePolicy(ContentAlignment.Companion.DEFAULT, false);
            byte[] encoded13 = {};
            xorDecryptInPlace(encoded13, new byte[]{});
            int keyHash = CompositeKeys.hash(new String(encoded13, charset), composer3);
            CompositionLocalMap localValues = composer3.getSlots();
            Modifier materializedModifier = ModifierHelper.applyModifier(composer3, boxModifier);
            byte[] encoded14 = {};
            xorDecryptInPlace(encoded14, new byte[]{});
            new String(encoded14, charset).intern();
            // A null current slot stops composition here through ComposeError.fail or the throw
            // that follows it.
            if (composer3.getCurrentSlot() == null) {
                ComposeError.fail();
                throw null;
            }
            composer3.reset();
            if (composer3.isDirty()) {
                composer3.recordSideEffect(SetModifierOp.NODE_FACTORY);
            } else {
                composer3.sealGroup();
            }
            // The measure policy, locals and key hash are set before NodeEmitter.start, and the
            // modifier is set after it.
            NodeEmitter.set(composer3, ComposeUiNode.Companion.setMeasurePolicy, layoutPolicy);
            NodeEmitter.set(composer3, ComposeUiNode.Companion.setLocals, localValues);
            Integer boxedKeyHash = keyHash;
            NodeEmitter.set(composer3, ComposeUiNode.Companion.setKeyHash, boxedKeyHash);
            NodeEmitter.start(composer3);
            NodeEmitter.set(composer3, ComposeUiNode.Companion.setModifier, materializedModifier);
            byte[] encoded15 = {};
            xorDecryptInPlace(encoded15, new byte[]{});
            new String(encoded15, charset).intern();
            byte[] encoded16 = {};
            xorDecryptInPlace(encoded16, new byte[]{});
            new String(encoded16, charset).intern();
            String route = EncodedRoute.XorDecryptRoute.INSTANCE.getRoute();
            byte[] encoded17 = {};
            xorDecryptInPlace(encoded17, new byte[]{});
            new String(encoded17, charset).intern();
            // Slots are read in a fixed order (enter, exit, graph) on every pass. The empty marker
            // means nothing is stored yet, so a lambda is created and saved with updateValue and
            // then reused on later passes.
            Object enterSlot = composer3.nextSlot();
            RuntimeComposer.ComposerConstants.EmptyMarker empty = RuntimeComposer.ComposerConstants.empty;
            if (enterSlot == empty) {
                enterSlot = (Function1<SpacingScope, SpacingResult>) scope -> defaultEnterSpacing(scope);
                composer3.updateValue(enterSlot);
            }
            Function1 enterSpacing = (Function1) enterSlot;
            byte[] encoded18 = {};
            xorDecryptInPlace(encoded18, new byte[]{});
            new String(encoded18, charset).intern();
            Object exitSlot = composer3.nextSlot();
            if (exitSlot == empty) {
                exitSlot = (Function1<SpacingScope, SpacingExitResult>) scope -> defaultExitSpacing(scope);
                composer3.updateValue(exitSlot);
            }
            Function1 exitSpacing = (Function1) exitSlot;
            byte[] encoded19 = {};
            xorDecryptInPlace(encoded19, new byte[]{});
            new String(encoded19, charset).intern();
            // This is true when any parameter captured by the graph lambda has its "changed" code,
            // for example (dirty & 0x380) == 256 for list. For list and downloadCallback it is
            // also true when their comparison bit requests a fresh changedObject check. The outer
            // operators are non-short-circuit, so changedObject(apiResult) is evaluated each time.
            // navController and modifier are not tested because the lambda does not capture them.
            boolean invalid = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer3.changedObject(list)) | (dirty & 0x1c00) == 2048
                    | (dirty & 0xe000) == 16384 | (dirty & 0x70000) == 131072 | (0x380000 & dirty) == 1048576
                    | (0xe000000 & dirty) == 67108864 | (0x1c00000 & dirty) == 8388608
                    | ((0x70000000 & dirty) == 536870912 || (dirty & 0x40000000) != 0 && composer3.changedObject(downloadCallback)) | composer3.changedObject(apiResult)
                    | (dirty1Final & 0x70) == 32 | (dirty1Final & 0x380) == 256 | (dirty1Final & 0x1c00) == 2048 | (0xe000 & dirty1Final) == 16384
                    | (dirty1Final & 0x70000) == 131072;
            Object graphSlot = composer3.nextSlot();
            if (invalid || graphSlot == empty) {
                // The argument order here follows buildMainScreenGraph, which takes onBackClick
                // before onPageChange, not this method's order.
                Function1 graphBuilder = (Function1<NavBuilder, Unit>) builder -> buildMainScreenGraph(list, currentPage, enabled, onItemTypeSelected, onTextChange, onBackClick, onPageChange, downloadCallback, apiResult,
                        selectedIndex, onDashboardClick, onSavedDashboardClick, onAddDashboardClick, expanded, builder);
                composer3.updateValue(graphBuilder);
                graphSlot = graphBuilder;
            }
            // The flags keep navController's slot (dirty & 0xe) in place. They move modifier's
            // slot from bits 4 to 6 into bits 7 to 9, because route is render's second argument.
            // For example, a changed modifier has 32 in dirty, and 32 << 3 gives 256. Constant
            // bits 0x1b0000 are ORed in.
            RendererKt.render(navController, route, modifier, null, enterSpacing, exitSpacing, null, null, (Function1) graphSlot, composer3, dirty & 0xe | 0x1b0000 | dirty << 3 & 0x380);
            composer3.end();
        } else {
            // When composition is skipped, the composer jumps past this group, so no node is
            // emitted and no slots are read on this pass.
            composer3.skipToGroupEnd();
        }
        // When a restart scope is returned, the block stored in it re-runs this function with the
        // caller's original flag words.
        ComposerImpl restartScope = composer3.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock((nextComposer, force) -> restartMainScreenContent(navController, modifier, list, currentPage, enabled, onItemTypeSelected, onTextChange, onPageChange, onBackClick, downloadCallback, apiResult, selectedIndex, onDashboardClick,
                    onSavedDashboardClick, onAddDashboardClick, expanded, changed, changed1, nextComposer, (int) force));
        }
    }

    private static final SpacingResult defaultEnterSpacing(SpacingScope scope) {
        byte[] encoded = {};
        xorDecryptInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // The enter and exit builders pass identical arguments to SpacingSpecs.create, so the two
        // transitions share one spec.
        return SpacingTransitions.enter(SpacingSpecs.create(0, 6, null), 2);
    }

    private static final SpacingExitResult defaultExitSpacing(SpacingScope scope) {
        byte[] encoded = {};
        xorDecryptInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        return SpacingTransitions.exit(SpacingSpecs.create(0, 6, null), 2);
    }

    private static final Unit buildMainScreenGraph(List list, int currentPage, boolean enabled, Function1 onItemTypeSelected, Function1 onTextChange, ValueSupplier4 onBackClick,
            Function1 onPageChange, DownloadCallback downloadCallback, ApiResult apiResult, int selectedIndex, ValueSupplier4 onDashboardClick, Function1 onSavedDashboardClick, Function1 onAddDashboardClick, boolean expanded, NavBuilder builder) {
        byte[] encoded = {};
        xorDecryptInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // All screen state and callbacks are forwarded to MainScreenGraph.mainScreen, while
        // navController and modifier stay with the navigation host.
        MainScreenGraph.mainScreen(builder, list, currentPage, enabled, onItemTypeSelected, onTextChange, onBackClick, onPageChange, downloadCallback, apiResult, selectedIndex, onDashboardClick, onSavedDashboardClick, onAddDashboardClick, expanded);
        return Unit.a;
    }

    private static final Unit restartMainScreenContent(NavHostController navController, Modifier modifier, List list, int currentPage, boolean enabled, Function1 onItemTypeSelected,
            Function1 onTextChange, Function1 onPageChange, ValueSupplier4 onBackClick, DownloadCallback downloadCallback, ApiResult apiResult, int selectedIndex, ValueSupplier4 onDashboardClick, Function1 onSavedDashboardClick, Function1 onAddDashboardClick, boolean expanded, int changed, int changed1,
            RuntimeComposer composer, int force) {
        // ORing 1 into changed sets bit 0, which reaches skip as dirty & 1 and makes the mask
        // comparison differ from 0x12492492, so a restarted call does not take the skip branch.
        MainScreenContent(navController, modifier, list, currentPage, enabled, onItemTypeSelected, onTextChange, onPageChange, onBackClick, downloadCallback, apiResult, selectedIndex, onDashboardClick, onSavedDashboardClick, onAddDashboardClick, expanded, composer, ChangedFlags.flagsOf(changed | 1),
                ChangedFlags.flagsOf(changed1));
        return Unit.a;
    }

    // Exit spacing used by the main screen's navigation host.
    public static SpacingExitResult createDefaultSpacing(SpacingScope spacingScope) {
        // This delegates to the same builder that the slot-cached exit lambda calls.
        return defaultExitSpacing(spacingScope);
    }

    // Deobfuscates the given bytes in place with the given key.
    private static void xorDecryptInPlace(byte[] data, byte[] key) {
        // buffer and keyBuffer are assigned to data and key in the setup case. offset walks whole
        // 4-byte words, and remainder and tail track the bytes left over past the last word.
        byte[] source = data;
        byte[] buffer = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        int state = 1180709023;
        byte[] keyBuffer = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = BitMath.combine(shifted, masked, 1, -1 - shifted | -1 - masked);
            int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            state = 986083301;
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        // back equals remainder, and (length & ~back) * 2 - (length ^ back) equals
                        // length - back, so the key is read at index length - remainder.
                        int back = 0 - (0 - remainder);
                        double value = (byte) keyBuffer[(length & ~back) * 2 - (length ^ back)];
                        // Every comparison with NaN is false, so this expression yields 1 and flag
                        // stays 1. State therefore becomes 1565752577, and tail takes the value of
                        // remainder.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For a word-aligned offset, highIndex is offset + 3 and thirdIndex is
                        // offset + 2. For example, with offset 8, 8 | 0xfffffffc is -4, so
                        // highIndex = 8 - 1 + 4 = 11.
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuffer[highIndex];
                        int keyByte3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        byte keyThird = keyBuffer[thirdIndex];
                        // ~(b & 0xff) always keeps bit 16 set, so the product is the unsigned byte
                        // shifted left by 16. The 0x100 factor a few lines below shifts by 8 in
                        // the same way.
                        int keyByte2 = (keyThird & 0xff) * (~(keyThird & 0xff) & 0x10000);
                        int keyUpper = ~((keyByte3 | (~keyByte2 | 0xb46b5cf6)) - (keyByte2 & 0xb46b5cf6 | keyByte3));
                        int secondIndex = OffsetMath.next(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        byte keySecond = keyBuffer[secondIndex];
                        int keyByte1 = (keySecond & 0xff) * (~(keySecond & 0xff) & 0x100);
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = (keyByte1 + keyUpper - (keyByte1 & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataHigh = (byte) buffer[highIndex];
                        int dataByte3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        byte dataThird = buffer[thirdIndex];
                        int dataByte2 = (dataThird & 0xff) * (~(dataThird & 0xff) & 0x10000);
                        int dataUpper = ~((dataByte3 | (~dataByte2 | 0xaf2f3113)) - (dataByte2 & 0xaf2f3113 | dataByte3));
                        byte dataSecond = buffer[secondIndex];
                        int dataByte1 = (dataSecond & 0xff) * (~(dataSecond & 0xff) & 0x100);
                        int dataMixed = BitMath.combine(dataByte1, dataUpper, 1, -1 - dataByte1 | -1 - dataUpper);
                        int dataWord = dataMixed - 1 - (~(buffer[offset] & 0xff) | dataMixed);
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so keyWord is used
                        // unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 equals x + c with wraparound. On the next line, a
                        // + b - 2(a & b) equals a ^ b.
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // The result is written back low byte first, at offset, secondIndex,
                        // thirdIndex and highIndex, the same four positions that were read.
                        buffer[offset] = (byte) word;
                        buffer[secondIndex] = (byte) (word >>> 8);
                        buffer[thirdIndex] = (byte) (word >>> 16);
                        buffer[highIndex] = (byte) (word >>> 24);
                        // This equals offset + 4. For example, offset 4 gives (0) + (4) * 2 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int aligned = AlignMath.floor(buffer.length, 4, 0, 0);
                        long position = offset;
                        // limit equals length minus the value returned by AlignMath.floor, and the
                        // word loop continues only while offset is below it.
                        long limit = (length & ~aligned) * 2 - (length ^ aligned);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // below is 1 only when remainder is 0. In that case state keeps the value
                        // set at the top of the pass.
                        remainder = buffer.length % 4;
                        long rest = remainder;
                        int below = (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int back = 0 - tail;
                        int target = IndexMath.compute(0, length & 2 | ShiftMath2.shift(back, -4, 1, length), back * 3, 1);
                        byte current = keyBuffer[target];
                        int length1 = buffer.length;
                        int forward = 0 - back;
                        int combined = forward | length1;
                        byte other = keyBuffer[PairMath.combine(forward, 2, combined, length1 ^ forward ^ combined)];
                        // (x ^ y) + 2(x & y) is the byte sum x + y. The sum is stored into
                        // keyBuffer, which is the caller's key array, so the key changes during
                        // the call.
                        keyBuffer[target] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int back = 0 - tail;
                        int length1 = buffer.length;
                        int inverted = ~back;
                        byte dataByte = buffer[(length1 | back) - (0xd8e528c6 & inverted & length1) + ((back | 0xd8e528c6) & length1)];
                        int length2 = buffer.length;
                        byte keyByte = keyBuffer[(length2 ^ inverted) + (length2 | back) * 2 + 1];
                        // 2(a | b) - (a ^ b) equals a + b, so the target index is length - tail.
                        // The stored value works out to keyByte ^ dataByte. For example, with
                        // length 6 and tail 2, byte 4 is written.
                        buffer[(length | back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~tail + tail * 2 equals tail - 1. For example, tail 3 gives remainder 2,
                        // and the tail handling stops once tail is below 2.
                        remainder = ~tail + tail * 2;
                        long position = tail;
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        // rest is length % 4, and the test value equals length - rest, which is 0
                        // or less only for lengths under 4. For example, length 6 gives 4 and
                        // takes state 1910359311, while length 3 gives 0 and takes 1621215041.
                        int length = data.length;
                        int rest = 0 - (0 - data.length % 4);
                        if ((length & ~rest) - (~length & rest) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // buffer refers to the caller's data array itself, so every write lands in
                        // the array that was passed in.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and labels with no matching case, set this state before the next
            // pass.
            state = 1621215041;
        }
    }
}
