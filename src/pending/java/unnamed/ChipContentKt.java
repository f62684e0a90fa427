/*
 * Builds a dismissible chip as a clickable card in Jetpack Compose. ChipContent works out
 * per-parameter change flags, fills in the default modifier, label style and container color, and
 * remembers a click action wrapping onDismiss. It then passes a remembered composable lambda to
 * ClickableCard. That lambda, Chip$lambda$1, emits a full-width padded column holding a row with
 * the label text and a 24-unit clickable icon, then runs the caller's content below the row.
 * transformBytes rewrites a byte array in place using a key array through a state-machine loop;
 * its output becomes UTF-8 strings, two of which feed the layout nodes' composite key hashes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.RecomposeScopeImpl;

/**
 * Static holder for the chip composable, its card body lambda and the byte transform they both
 * call.
 */
public final class ChipContentKt {

    // Clickable card showing the label, a dismiss icon and the given content below them.
    public static final void ChipContent(Modifier modifier, String label, TextStyle textStyle, long containerColor, Shape shape,
            Function0<Unit> onDismiss, Function2<? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaults) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        // Charset used for every string built from transformed bytes in this method.
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // getClass() throws NullPointerException when label is null, so this acts as the
        // required-parameter null check; the same idiom guards onDismiss and content below.
        label.getClass();
        int labelUnchangedFlag = 16;
        byte[] encoded2 = {};
        transformBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        onDismiss.getClass();
        byte[] encoded3 = {};
        transformBytes(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        content.getClass();
        // Opens the restart group that endRestartGroup closes at the end; both branches of the
        // shouldExecute test fall through to that close, which keeps the group balanced.
        ComposerImpl composerImpl = composer.startRestartGroup(272125778);
        byte[] encoded4 = {};
        transformBytes(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
        // Bit 0 of defaults means the caller omitted modifier, so its slot is marked static (bits
        // 1–2 set to 6) without comparing it.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Modifier is slot 0 (bits 1–3): 4 records a value different from the last
            // composition, 2 records the same value.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Label is slot 1 (mask 0x30): 32 for changed and 16 for unchanged, the same encoding
            // shifted by three bits.
            dirty |= composerImpl.changed(label) ? 32 : labelUnchangedFlag;
        }
        // The textStyle (0x180) and containerColor (0xc00) slots are marked unchanged without a
        // comparison, so only the other parameters can force the body to run.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            // Shape is compared by equality, while onDismiss and content below use
            // changedInstance, which compares by identity.
            dirty |= composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        int unchanged = 0;
        TextStyle currentStyle;
        // Mask 0x92493 keeps bit 0 plus the low bit of every slot; 599186 is 0x92492, every slot
        // reporting "same" with bit 0 clear. Example: a changed shape sets 0x4000, bit 13 stays
        // clear, the masked value differs, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.startDefaults();
            byte[] encoded5 = {};
            transformBytes(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            int dirtyFlags;
            // Bit 0 of changed with still-valid stored defaults means this is a restart, so the
            // defaults group is skipped and the passed textStyle is kept; otherwise defaults are
            // recomputed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clearing 0x1f80 wipes bits 7–12, the textStyle and containerColor slots, because
                // their values may come from defaults rather than the caller.
                dirtyFlags = dirty & ~0x1f80;
                currentStyle = textStyle;
            } else {
                // Only an omitted modifier is replaced by the empty Modifier; in this branch the
                // style and color come from AppTypography and AppColors.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion.INSTANCE;
                }
                TextStyle baseStyle = AppTypography.base;
                currentStyle = AppTypography.chipLabel;
                containerColor = AppColors.chipContainer;
                dirtyFlags = dirty & ~0x1f80;
            }
            // endDefaults must pair with the startDefaults above before any remembered values are
            // read.
            composerImpl.endDefaults();
            byte[] encoded6 = {};
            transformBytes(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            // Bits 16–17 hold the onDismiss slot; only the value 131072 (compared as different)
            // forces a new click action.
            int dismissChanged = (0x70000 & dirtyFlags) == 131072 ? 1 : unchanged;
            Object remembered = composerImpl.rememberedValue();
            // Composer.Companion.Empty marks the first composition, when nothing has been
            // remembered yet, so the action is created then too.
            if (dismissChanged != 0 || remembered == Composer.Companion.Empty) {
                remembered = new CardClickAction(0, onDismiss);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            TextStyle labelStyle = currentStyle;
            // The fixed key and tracking flag keep one lambda instance across recompositions;
            // labelStyle is a copy so the captured value is fixed.
            ComposableLambda cardContent = ComposableLambdaKt.rememberComposableLambda(-452333900, true,
                    (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, innerComposer, innerChanged) -> Chip$lambda$1(content, label, labelStyle, onDismiss, columnScope, innerComposer, innerChanged),
                    composerImpl);
            // The first flag word remaps slots to ClickableCard's order: dirtyFlags << 3 & 0x70
            // moves modifier from slot 0 to slot 1, and dirtyFlags >> 6 & 0x380 moves shape from
            // bits 13–15 to slot 2. Example: 0x4000 >> 6 = 0x100, slot 2's "different" bit.
            ClickableCardKt.ClickableCard(onClick, currentModifier, shape, 0.0F, false, null, containerColor, 0L, 0L, CardSettings.DEFAULT, null, null, cardContent, composerImpl,
                    dirtyFlags << 3 & 0x70 | dirtyFlags >> 6 & 0x380, 3078, 7096);
        } else {
            // Skipping keeps the passed textStyle so the restart block below holds the caller's
            // values.
            composerImpl.skipToGroupEnd();
            currentStyle = textStyle;
        }
        // A non-null scope means this group can be recomposed alone, so it receives a block
        // rebuilt from these arguments and the original changed and defaults values.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipContentRestartBlock(currentModifier, label, currentStyle, containerColor, shape, onDismiss, content, changed, defaults);
        }
    }

    /**
     * Body of the card: a column whose first child is a row with the label and dismiss icon, and
     * whose following child is the caller's content.
     */
    public static final Unit Chip$lambda$1(Function2 content, String label, TextStyle textStyle, Function0 onDismiss, ColumnScope scope, Composer composer, int changed) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        scope.getClass();
        byte[] encoded2 = {};
        transformBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        // Masking with 0x11 keeps bit 0 and bit 4; the body is skipped only when the result is 16.
        // Example: changed 16 skips, while 17 or 0 runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1);
            AppTheme.getSpacing(composer).getClass();
            // The spacing theme value is read and null-checked, but the padding uses the literal
            // 16 horizontally and 0 vertically.
            Modifier paddedModifier = PaddingKt.paddingSymmetric(fullWidth, 16.0F, 0.0F, 2);
            byte[] encoded3 = {};
            transformBytes(encoded3, new byte[]{});
            new String(encoded3, charset).intern();
            // Column stacks children from the top, aligned to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 48);
            byte[] encoded4 = {};
            transformBytes(encoded4, new byte[]{});
            // This hash is written onto the column node at the setKeyHash call below.
            int columnKeyHash = CompositeKeys.currentHash(new String(encoded4, charset), composer);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            byte[] encoded5 = {};
            transformBytes(encoded5, new byte[]{});
            new String(encoded5, charset).intern();
            // Nodes can only be emitted with an applier; throw null ends this path even if
            // invalidApplier were to return.
            if (composer.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            // Each startReusableNode pairs with one endNode: the row's closes before content is
            // invoked and the column's closes last, so content lands in the column under the row.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            // On first composition a new layout node is built from the constructor; on later
            // passes the existing node is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy and composition locals are set before the modifier, then the key
            // hash, so the node is fully configured before children are emitted.
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, columnLocals);
            CompositeKeyUpdater.setKeyHash(nodeCompanion, composer, columnKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(composer, setModifier, columnModifier);
            byte[] encoded6 = {};
            transformBytes(encoded6, new byte[]{});
            new String(encoded6, charset).intern();
            byte[] encoded7 = {};
            transformBytes(encoded7, new byte[]{});
            new String(encoded7, charset).intern();
            Modifier rowWidth = SizeKt.fillMaxWidth(companion, 1);
            AppTheme.getSpacing(composer).getClass();
            AppTheme.getSpacing(composer).getClass();
            AppTheme.getSpacing(composer).getClass();
            // Three more spacing reads are null-checked; the row padding uses literal side values
            // 8, 0, 8 and 16.
            Modifier rowPadding = PaddingKt.paddingSides(rowWidth, 8.0F, 0.0F, 8.0F, 16.0F, 2);
            byte[] encoded8 = {};
            transformBytes(encoded8, new byte[]{});
            new String(encoded8, charset).intern();
            // SpaceBetween pushes the label and icon to opposite ends, both centered vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Companion.CenterVertically, composer, 54);
            byte[] encoded9 = {};
            transformBytes(encoded9, new byte[]{});
            int rowKeyHash = CompositeKeys.currentHash(new String(encoded9, charset), composer);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
            byte[] encoded10 = {};
            transformBytes(encoded10, new byte[]{});
            new String(encoded10, charset).intern();
            if (composer.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, rowLocals);
            CompositeKeyUpdater.setKeyHash(nodeCompanion, composer, rowKeyHash, composer);
            Updater.set(composer, setModifier, rowModifier);
            byte[] encoded11 = {};
            transformBytes(encoded11, new byte[]{});
            new String(encoded11, charset).intern();
            byte[] encoded12 = {};
            transformBytes(encoded12, new byte[]{});
            new String(encoded12, charset).intern();
            List<ColorEntry> palette = AppColors.palette;
            // The label is drawn in the theme's label color using the textStyle resolved by
            // ChipContent.
            TextKt.Text(label, null, AppColors.Companion.getLabelColor(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            AppTheme.getSpacing(composer).getClass();
            // The dismiss icon has a fixed 24 by 24 size.
            Modifier iconModifier = SizeKt.size(companion, 24.0F);
            byte[] encoded13 = {};
            transformBytes(encoded13, new byte[]{});
            new String(encoded13, charset).intern();
            // Lacking per-slot flags, this lambda compares onDismiss against the slot table
            // directly on every run to decide whether to rebuild the remembered action.
            boolean dismissChanged = composer.changed(onDismiss);
            Object remembered = composer.rememberedValue();
            if (dismissChanged || remembered == Composer.Companion.Empty) {
                remembered = new IconClickAction(0, onDismiss);
                composer.updateRememberedValue(remembered);
            }
            // The icon's click handler is the remembered action wrapping onDismiss.
            IconKt.ClickableIcon(iconModifier, 2131230862, 0L, null, false, null, (Function0) remembered, composer, 0, 60);
            composer.endNode();
            // Passing 0 leaves the content's change state undetermined, so content decides for
            // itself whether to skip.
            content.invoke(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit to satisfy the Function3 type that rememberComposableLambda wraps.
        return Unit.INSTANCE;
    }

    // Transforms the data bytes in place using the key bytes.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        // Seeds the state machine; each pass of the loop derives a selector from state, runs one
        // case and assigns the next state, and the loop ends only in the returning case.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = QuadIntOp.apply(0x26cc2060 & ~mixed & shifted, shifted, mixed, (mixed | 0x26cc2060) & shifted);
            // (a ^ c) + 2(a & c) equals a + c, so stage is folded plus 0x264c5215.
            int stage = (folded ^ 0x264c5215) + (folded & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            // ~s + 2(s | 1) equals s ^ 1 (example: s = 4 gives -5 + 10 = 5), which is then xored
            // with 0x3962f1ef to pick the case.
            switch (~stage + (stage | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // (a ^ b) + 2(a & b) is a + b, so position is target.length - tailIndex, a
                        // byte in the trailing partial word.
                        int position = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[position];
                        int sameLength = target.length;
                        int back = 0 - negTail;
                        int merged = back | sameLength;
                        byte other = keyBytes[TriIntOp.apply(back, merged, sameLength ^ back ^ merged)];
                        // 2(a | b) - (a ^ b) equals a + b, so this key byte becomes the byte sum
                        // of two key bytes; the caller's key array is modified.
                        keyBytes[position] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // tail counts bytes after the last whole 4-byte word, for example 10 % 4 =
                        // 2.
                        tail = target.length % 4;
                        long tailLong = tail;
                        // The comparison gives -1 only when tail < 1, and >>> 31 & 1 turns that
                        // into 1, so the branch runs only when tail is 0.
                        if (((tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Processes the 4-byte group starting at offset. For offset a multiple of
                        // 4, the index2 and index1 expressions below give offset + 1 and offset +
                        // 2 (offset 4: 3 - (-2) = 5 and 3 - (-3) = 6).
                        int index0 = QuadIntOp.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte0 = (byte) keyBytes[index0];
                        int keyPart0 = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000) + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
                        int previous = offset - 1;
                        int index1 = previous - (offset | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyHigh = CombineOp.apply(keyPart1, keyPart0, -1 - keyPart1 | -1 - keyPart0);
                        int index2 = previous - (offset | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyUpper = keyPart2 - 1 - (~keyHigh | keyPart2);
                        int keyByte3 = keyBytes[offset] & 0xff;
                        int keyWord = CombineOp.apply(keyUpper, keyByte3, -1 - keyUpper | -1 - keyByte3);
                        byte dataByte0 = (byte) target[index0];
                        int dataPart0 = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000) + (0xfeffffff & dataByte0) * (~dataByte0 & 0x1000000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataHigh = (dataByte1 * (~dataByte1 & 0x10000) & ~dataPart0) + dataPart0;
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataUpper = ~((~dataPart2 | 0x3652d953 | dataHigh) - (dataPart2 & 0x3652d953 | dataHigh));
                        int dataByte3 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataByte3) - (dataUpper & 0x557285b4 | dataByte3));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the comparison yields 1, >>> 31
                        // gives 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int maskedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // m + d - 2(m & d) equals m ^ d (example: 5 + 3 - 2 = 6 = 5 ^ 3), so the
                        // word is xored with the masked key word.
                        int result = maskedKey + dataWord - (maskedKey & dataWord) * 2;
                        // The result is stored with its low byte at offset and its high byte at
                        // index0, the same order the word was read.
                        target[offset] = (byte) result;
                        target[index2] = (byte) (result >>> 8);
                        target[index1] = (byte) (result >>> 16);
                        target[index0] = (byte) (result >>> 24);
                        // Equals offset + 4, stepping to the next word (example: 4 gives 0 + 8 =
                        // 8).
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetLong = offset;
                        long limit = SumOp.apply(length & 2 | PairOp.apply(negRemainder, length), negRemainder * 3);
                        // below is 1 only while offset is less than limit, so another word
                        // remains; otherwise control moves on.
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side simplifies to length - length % 4, the bytes in whole
                        // words; with fewer than 4 bytes (length 3 gives 0) flag drops to 0.
                        // Example: length 10 gives 8, so flag stays 1.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // Sets the working arrays and resets offset to 0 before word processing
                        // begins.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int back = 0 - negTail;
                        int sameLength = target.length;
                        // Both index expressions here reduce to target.length - tailIndex, so a
                        // data byte is paired with the key byte at the same position.
                        byte current = target[(sameLength | negTail) * 2 - (sameLength ^ negTail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // (k - c) + 2(~k & c) equals k ^ c, so the trailing data byte becomes key
                        // byte xor data byte.
                        target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        tail = StepOp.apply(tailIndex, ~tailIndex * 2);
                        long indexLong = tailIndex;
                        // The loop keeps handling trailing bytes while tailIndex is below 2;
                        // otherwise it goes to the common next state.
                        if (((indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        // keyValue < NaN and keyValue == NaN are both false, so the comparison
                        // yields 1, the test fails and flag stays 1.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tailIndex starts from tail, the leftover byte count, before the per-byte
                        // steps use it.
                        tailIndex = tail;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and unmatched selectors, all continue from this same state.
            state = -365117735;
        }
    }
}
