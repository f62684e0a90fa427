/*
 * Builds a titled modal sheet in Jetpack Compose. IconButton works out which arguments changed,
 * fills in defaults for the modifier, style, background colour and sheet state, then gives a
 * Surface a content lambda that calls ContentBody. ContentBody lays out a padded column. The
 * column holds a row with the title text and a small icon control wired to the dismiss callback,
 * and the caller's content goes under that row. Both composables follow the runtime's
 * restart-group and remembered-value protocol, and both run unscramble on byte arrays before
 * building strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScope;

/**
 * Has no fields, so all state lives in the Composer's slot table.
 */
public final class IconButtonKt {
    /**
     * Each non-composer argument owns a three-bit slot in changed, starting at bit 1. Within a
     * slot, 2 means same, 4 means different and 6 means static, and the checks below fill every
     * unknown slot before the skip decision. defaults has one bit per argument index, so bit 0 is
     * the modifier and bit 4 (0x10) is the sheet state.
     */
    public static final void IconButton(Modifier modifier2, String connectionConfig, ConnectionConfig connectionConfig2, long backgroundColor, ModalSheetState modalSheetState, Function0<Unit> noArgFunction,
            Function2<? super Composer, ? super Integer, Unit> function2, Composer composer, int changed, int defaults) {
        byte[] encoded = {};
        unscramble(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // 16 is the "same" code for slot 1 (bits 4 to 6), used when the title compares equal.
        int unchangedFlag = 16;
        byte[] encoded2 = {};
        unscramble(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        unscramble(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        // The key identifies this restart group. The matching endRestartGroup near the end runs on
        // the skip path too.
        ComposerImpl restartGroup = composer.startRestartGroup(272125778);
        byte[] encoded4 = {};
        unscramble(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        // A defaulted modifier is marked static (6) without a comparison, because its value will
        // come from the default expression.
        int modifierDefault = defaults & 1;
        int iUpdateChangedFlags;
        Modifier modifier;
        if (modifierDefault != 0) {
            iUpdateChangedFlags = changed | 6;
            modifier = modifier2;
        } else if ((changed & 6) == 0) {
            modifier = modifier2;
            iUpdateChangedFlags = (restartGroup.changed(modifier2) ? 4 : 2) | changed;
        } else {
            modifier = modifier2;
            iUpdateChangedFlags = changed;
        }
        // Example: a changed title adds 32 (0b010 placed in bits 4 to 6), while an equal one adds
        // 16.
        if ((changed & 0x30) == 0) {
            iUpdateChangedFlags |= restartGroup.changed(connectionConfig) ? 32 : unchangedFlag;
        }
        // Slots 2 and 3 (style and background colour) are recorded as "same" with no comparison.
        // Both values are replaced in the defaults branch below.
        if ((changed & 0x180) == 0) {
            iUpdateChangedFlags |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            iUpdateChangedFlags |= 0x400;
        }
        ModalSheetState sheetState;
        if ((changed & 0x6000) == 0) {
            int sheetStateFlag;
            // When bit 4 of defaults is set the caller omitted the sheet state, so the slot
            // becomes "same" (8192) and a remembered state is used instead.
            if ((defaults & 0x10) == 0) {
                sheetState = modalSheetState;
                if (restartGroup.changed(modalSheetState)) {
                    sheetStateFlag = 16384;
                } else {
                    sheetStateFlag = 8192;
                }
            } else {
                sheetState = modalSheetState;
                sheetStateFlag = 8192;
            }
            iUpdateChangedFlags |= sheetStateFlag;
        } else {
            sheetState = modalSheetState;
        }
        if ((0x30000 & changed) == 0) {
            // Lambdas are compared by identity. Slot 5 gets 131072 (different) or 65536 (same),
            // and slot 6 gets 1048576 or 524288.
            iUpdateChangedFlags |= restartGroup.changedInstance(noArgFunction) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            iUpdateChangedFlags |= restartGroup.changedInstance(function2) ? 1048576 : 524288;
        }
        ConnectionConfig style;
        // 0x92493 keeps bit 0 plus the low bit of each of the seven slots. 599186 is that pattern
        // without bit 0, so the body is skipped only when every slot reads "same" and bit 0 is
        // clear.
        if (restartGroup.shouldExecute(iUpdateChangedFlags & 1, (0x92493 & iUpdateChangedFlags) != 599186)) {
            restartGroup.startDefaults();
            byte[] encoded5 = {};
            unscramble(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            int dirtyFlags;
            // With bit 0 set and defaults still valid, earlier defaults are kept. The defaults
            // group is skipped and the slots of defaulted arguments are cleared from the flags.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                // ~0x1f80 clears bits 7 to 12 (slots 2 and 3). ~0xff80 also clears bits 13 to 15,
                // the sheet-state slot, when that argument was defaulted.
                dirtyFlags = (defaults & 0x10) != 0 ? iUpdateChangedFlags & ~0xff80 : iUpdateChangedFlags & ~0x1f80;
                style = connectionConfig2;
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.ModifierCompanion.INSTANCE;
                }
                ConnectionConfig baseStyle = ChipTextColors.baseStyle;
                // In this branch the style and background always come from ChipTextColors and
                // AppTheme, whatever the caller passed.
                style = ChipTextColors.titleStyle;
                backgroundColor = AppTheme.surfaceColor;
                dirtyFlags = iUpdateChangedFlags & ~0x1f80;
                if ((defaults & 0x10) != 0) {
                    // The sheet state is remembered so it survives recomposition, and its slot is
                    // then cleared from the flags as well.
                    sheetState = ModalSheetKt.rememberModalSheetState(6, restartGroup, 2);
                    dirtyFlags = iUpdateChangedFlags & ~0xff80;
                }
            }
            // endDefaults pairs with startDefaults on both branches, before any remembered value
            // is read.
            restartGroup.endDefaults();
            byte[] encoded6 = {};
            unscramble(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            // Slot 5 (bits 16 to 18) equal to 131072 means the dismiss callback changed, so its
            // wrapper must be rebuilt.
            int zChangedInstance = (0x70000 & dirtyFlags) == 131072 ? 1 : 0;
            Object objU = restartGroup.rememberedValue();
            // The wrapper is also built on first composition, when the slot still holds the empty
            // marker.
            if (zChangedInstance != 0 || objU == Composer.Companion.EmptyComposerValue) {
                objU = new SwitchThunk(1, noArgFunction);
                restartGroup.updateRememberedValue(objU);
            }
            Function0 onDismiss = (Function0) objU;
            ConnectionConfig contentStyle = style;
            // The tracked content lambda captures both callbacks, the title and the resolved
            // style. contentStyle is a separate final local because style is reassigned on other
            // paths.
            androidx.compose.runtime.internal.ComposableLambda composableLambda3C = ComposableLambdaFactory.create(-452333900, true,
                    (ThreeArgFunction<BoxScope, Composer, Integer, Unit>) (boxScope, contentComposer, contentChanged) -> ContentBody(function2, connectionConfig, contentStyle, noArgFunction, boxScope, contentComposer, contentChanged),
                    restartGroup);
            // Remaps the flags to Surface's argument order. Slot 0 (modifier, bits 1 to 3) shifts
            // left by 3 into Surface's slot 1, and slot 4 (sheet state, bits 13 to 15) shifts
            // right by 6 into slot 2. Example: a changed sheet state, 16384, becomes 256 in bits 7
            // to 9.
            ModalSheetKt.Surface(onDismiss, modifier, sheetState, 0.0F, false, null, backgroundColor, 0L, 0L, SurfaceDefaults.DEFAULT, null, null, composableLambda3C, restartGroup,
                    dirtyFlags << 3 & 0x70 | dirtyFlags >> 6 & 0x380, 3078, 7096);
        } else {
            // On a skipped body the caller's style is kept, so the restart block below gets the
            // same arguments.
            restartGroup.skipToGroupEnd();
            style = connectionConfig2;
        }
        // A non-null scope means this group can be recomposed on its own. The stored block calls
        // IconButton again with the resolved modifier, style, colour and sheet state and the
        // original flag words.
        ScopeUpdateScope scopeUpdateScopeW = restartGroup.endRestartGroup();
        if (scopeUpdateScopeW != null) {
            scopeUpdateScopeW.updateBlock = new IconButtonKtIconButtonRecomposer(modifier, connectionConfig, style, backgroundColor, sheetState, noArgFunction, function2, changed, defaults);
        }
    }

    /**
     * Emits a column node that holds a row node and fills the row with the title text and a small
     * icon control. The caller's content then goes in the column under the row. Nodes open with
     * startReusableNode and close with endNode in nested order, so the two endNode calls stay
     * paired with the two opens.
     */
    public static final Unit ContentBody(Function2 function2, String title, ConnectionConfig connectionConfig, Function0 noArgFunction, BoxScope boxScope, Composer composer, int changed) {
        byte[] encoded = {};
        unscramble(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded2 = {};
        unscramble(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        // The body runs unless changed & 0x11 equals 16, that is bit 4 set while bit 0 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier columnFill = ModifierKt.fillMaxSize(companion);
            ComposerContextProvider.current(composer);
            // The column fills all available space and is then padded with the values 16 and 0.
            Modifier modifier2_SelfKt$padding$1 = PaddingKt.padding(columnFill, 16.0F, 0.0F, 2);
            byte[] encoded3 = {};
            unscramble(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            // Column children are centred with the shared column arrangement, and 48 is passed
            // along as the flags value.
            MeasurePolicy measurePolicyM = LayoutMeasurePolicyKt.columnMeasurePolicy(ChipBorder.columnArrangement, Alignment.INSTANCE.Center, composer, 48);
            byte[] encoded4 = {};
            unscramble(encoded4, new byte[]{});
            // The key hash and the current composition context are read before the node opens and
            // are handed to it after it opens.
            int columnKeyHash = IndexHasher.keyHash(new String(encoded4, charset), composer);
            CompositionContext compositionContextM = composer.currentContext();
            Modifier modifier2C = ChipContent.materialize(composer, modifier2_SelfKt$padding$1);
            ComposeUiNode.Companion companionINSTANCE = ComposeUiNode.INSTANCE;
            byte[] encoded5 = {};
            unscramble(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            // A null applier means there is no UI tree to emit into, so an error is reported and
            // the method exits by throwing.
            if (composer.getApplier() == null) {
                ComposeError.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
            // On first composition a new layout node is created. On recomposition the existing
            // node at this position is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node receives its measure policy, composition context, key hash and materialized
            // modifier, in that order, before any child is emitted.
            ChipMeasure.measure(companionINSTANCE, composer, measurePolicyM, composer, compositionContextM);
            ImaUtil.attach(companionINSTANCE, composer, columnKeyHash, composer);
            ComposeNodeModifierSetter setter = ComposeUiNode.Companion.setter;
            ChipSemantics.applyModifier(composer, setter, modifier2C);
            byte[] encoded6 = {};
            unscramble(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            byte[] encoded7 = {};
            unscramble(encoded7, new byte[]{});
            new String(encoded7, charset).intern();
            Modifier rowFill = ModifierKt.fillMaxSize(companion);
            ComposerContextProvider.current(composer);
            ComposerContextProvider.current(composer);
            ComposerContextProvider.current(composer);
            // The row also fills the size and is then padded with 8, 0, 8 and 16.
            Modifier modifier2_SelfKt$paddingFrom$1 = PaddingKt.paddingFrom(rowFill, 8.0F, 0.0F, 8.0F, 16.0F, 2);
            byte[] encoded8 = {};
            unscramble(encoded8, new byte[]{});
            new String(encoded8, charset).intern();
            // Row children are aligned CenterStart. The same open, create-or-reuse and attach
            // steps as for the column follow.
            RowMeasurePolicy measurePolicyM2 = BoxWithConstraints.measure(ChipBorder.rowArrangement, Alignment.INSTANCE.CenterStart, composer, 54);
            byte[] encoded9 = {};
            unscramble(encoded9, new byte[]{});
            int rowKeyHash = IndexHasher.keyHash(new String(encoded9, charset), composer);
            CompositionContext compositionContextM2 = composer.currentContext();
            Modifier modifier2C2 = ChipContent.materialize(composer, modifier2_SelfKt$paddingFrom$1);
            byte[] encoded10 = {};
            unscramble(encoded10, new byte[]{});
            new String(encoded10, charset).intern();
            if (composer.getApplier() == null) {
                ComposeError.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ChipMeasure.measure(companionINSTANCE, composer, measurePolicyM2, composer, compositionContextM2);
            ImaUtil.attach(companionINSTANCE, composer, rowKeyHash, composer);
            ChipSemantics.applyModifier(composer, setter, modifier2C2);
            byte[] encoded11 = {};
            unscramble(encoded11, new byte[]{});
            new String(encoded11, charset).intern();
            byte[] encoded12 = {};
            unscramble(encoded12, new byte[]{});
            new String(encoded12, charset).intern();
            List<Color> list = AppTheme.colorList;
            // The title is drawn in the theme's text colour with connectionConfig as its style.
            // The other optional arguments are left null or zero.
            TextKt.meetConstraints(title, null, AppTheme.scheme.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, connectionConfig, composer, 0, 0, 131066);
            ComposerContextProvider.current(composer);
            // A 24 by 24 square for the icon control.
            Modifier modifier2_SelfKt$size$1 = ModifierKt.size(companion, 24.0F);
            byte[] encoded13 = {};
            unscramble(encoded13, new byte[]{});
            new String(encoded13, charset).intern();
            // The click handler wrapping noArgFunction is remembered. It is rebuilt only when that
            // callback changes or the slot is empty.
            boolean zJ = composer.changed(noArgFunction);
            Object objU = composer.rememberedValue();
            if (zJ || objU == Composer.Companion.EmptyComposerValue) {
                objU = new ConsentTermsDataSetter(0, noArgFunction);
                composer.updateRememberedValue(objU);
            }
            OverlayKt.TintedSurface(modifier2_SelfKt$size$1, 2131230862, 0L, null, false, (Function0) objU, composer, 0, 28);
            // Closes the row. The caller's content is then emitted straight into the column, below
            // the row.
            composer.endNode();
            function2.invoke(composer, 0);
            // Closes the column opened first.
            composer.endNode();
        } else {
            // Skipping keeps the earlier children in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Decodes the data bytes in place with the key bytes.
    public static void unscramble(byte[] data, byte[] key) {
        // Works as a state machine. Each pass derives a case selector from state, and each case
        // sets the next state, so the order of work follows those state values rather than the
        // order of the code. One case handles whole four-byte groups up to the largest multiple of
        // four, others handle the leftover bytes one by one, and case 1870596681 returns.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBytes = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | masked) - (shifted & 0xbeb383ec | masked));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBytes[IndexOps.combine(length & 2 | MaskOps.blend(negTail, length), negTail * 3)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        // (length & ~r) - (~length & r) equals length - r. With r = length % 4
                        // this is the byte count in whole groups. Example: length 3 gives 0, which
                        // clears flag and selects a different next state.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        // The working references are set here, so this case has to run before any
                        // case that reads keyBytes or dataBytes.
                        keyBytes = key;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBytes.length;
                        int negIndex = 0 - tailIndex;
                        // keyIndex reduces to length minus tailIndex. Example: length 10 and
                        // tailIndex 2 give 8.
                        int keyIndex = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[keyIndex];
                        int lengthForMix = dataBytes.length;
                        byte other = keyBytes[(negIndex | lengthForMix) - (0x45569591 & ~negIndex & lengthForMix) + ((negIndex | 0x45569591) & lengthForMix)];
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // When offset is a multiple of four, these index expressions reduce to
                        // offset + 3, offset + 2 and offset + 1. Example: offset 8 gives 11, 10
                        // and 9.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[byte3Index];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int byte2Index = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        int keyByte2Bits = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = WordOps.merge(keyByte2Bits, keyTopBits, -1 - keyByte2Bits | -1 - keyTopBits);
                        int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        int keyByte1Bits = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial2 = keyByte1Bits - 1 - (~keyPartial | keyByte1Bits);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // The four key bytes at those indexes are assembled into one int, and the
                        // four data bytes the same way, before the two are combined.
                        int keyWord = ~((keyByte0 | (~keyPartial2 | 0xd2faa664)) - (keyPartial2 & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) dataBytes[byte3Index];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = dataBytes[byte2Index] & 0xff;
                        int dataByte2Bits = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBytes[byte1Index] & 0xff;
                        int dataByte1Bits = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        double keyWordValue = keyWord;
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (dataTopBits & 2 | 1983400305 - dataTopBits);
                        int dataPartial2 = (~dataByte2Bits ^ dataPartial) + (dataPartial | dataByte2Bits) * 2 + 1;
                        int dataPartial3 = (dataPartial2 ^ dataByte0) + (dataPartial2 & dataByte0) * 2;
                        int dataWord = (dataPartial3 | dataByte1Bits) - (0x8249843b & ~dataByte1Bits & dataPartial3) + ((dataByte1Bits | 0x8249843b) & dataPartial3);
                        int result = MixOps.fold(keyShifted | dataWord, keyShifted, dataWord);
                        // The combined int is written back in little-endian order, lowest byte at
                        // offset and highest at offset + 3.
                        dataBytes[offset] = (byte) result;
                        dataBytes[byte1Index] = (byte) (result >>> 8);
                        dataBytes[byte2Index] = (byte) (result >>> 16);
                        dataBytes[byte3Index] = (byte) (result >>> 24);
                        // XOR plus twice the AND is addition, so this advances offset by 4.
                        // Example: 4 gives 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long offsetValue = offset;
                        // (a | b) * 2 - (a ^ b) equals a + b, so limit is length minus length % 4.
                        // Example: length 10 gives limit 8, which leaves bytes 8 and 9 for the
                        // tail cases.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // tail counts the bytes past the last whole group, from 0 to 3, and noTail
                        // is set when it is 0.
                        tail = dataBytes.length % 4;
                        long tailValue = tail;
                        int noTail = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail == 0) {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = dataBytes.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int lengthForRead = dataBytes.length;
                        // The read, key and write indexes all reduce to length minus tailIndex.
                        // Each tail step therefore rewrites one byte in place using the key byte
                        // at the same position.
                        byte dataByte = dataBytes[(index ^ lengthForRead) - (~lengthForRead & index) * 2];
                        int lengthForKey = dataBytes.length;
                        byte keyByte = keyBytes[(negIndex | lengthForKey) * 2 - (lengthForKey ^ negIndex)];
                        dataBytes[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ dataByte ^ 1);
                        // ~t + 2t equals t - 1, so tail steps down by one after each byte.
                        tail = ~tailIndex + tailIndex * 2;
                        long tailIndexValue = tailIndex;
                        int below = (tailIndexValue < 2L ? -1 : tailIndexValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            state = 935800592;
        }
    }
}
