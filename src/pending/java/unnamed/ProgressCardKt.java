/*
 * Draws a circular progress badge in Compose. A box sized to size stacks a bordered,
 * surface-filled circle, a circular progress indicator and, once completed, a centred check icon.
 * The circle and indicator drop to 0.4 alpha when completed. drawProgressCard first folds the
 * caller's changed mask into a dirty mask by asking the composer about modifier, progress and
 * completed, then either skips the body or resolves defaults and emits the node. Progress reaches
 * the indicator through a supplier kept in a composer slot. transformBytes rewrites byte arrays in
 * place before the function turns them into strings.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ProgressCardKt {
    /**
     * Each parameter owns a three-bit group starting at bit 1: the low bit (2, 16, 128) means
     * compared and unchanged, the next bit (4, 32, 256) means changed. A defaulted modifier gets
     * both bits and is never compared; a parameter is compared only when the caller left its group
     * empty.
     */
    public static final void drawProgressCard(Modifier modifier, float progress, boolean completed, float size, float borderWidth, long borderColor, long progressColor, float strokeWidth, float padding, RuntimeComposer runtimeComposer, int changed, int defaults) {
        ComposerImpl composerImpl2 = runtimeComposer.createSubScope(209663026);
        byte[] startMarker = new byte[0];
        transformBytes(startMarker, new byte[0]);
        new String(startMarker, StandardCharsets.UTF_8).intern();
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            int modifierBits;
            if (composerImpl2.changedReference(modifier)) {
                modifierBits = 4;
            } else {
                modifierBits = 2;
            }
            dirty = modifierBits | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            int progressBits;
            if (composerImpl2.changedFloat(progress)) {
                progressBits = 32;
            } else {
                progressBits = 16;
            }
            dirty |= progressBits;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl2.changedBoolean(completed) ? 256 : 128;
        }
        // 0x2492400 sets the unchanged bit in the six groups from bit 10 to bit 25, so size
        // through padding count as unchanged without a comparison.
        int flags = dirty | 0x2492400;
        // The mask keeps bit 0 and each group's low bit; it equals 38347922 (0x2492492) only when
        // bit 0 is clear and all nine groups read unchanged, the one case where the second
        // argument is false. A changed progress (32 instead of 16) makes it true.
        if (composerImpl2.changedAt(flags & 1, (flags & 0x2492493) != 38347922)) {
            composerImpl2.startDefaults();
            byte[] defaultsMarker = new byte[0];
            transformBytes(defaultsMarker, new byte[0]);
            new String(defaultsMarker, StandardCharsets.UTF_8).intern();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // Here the passed values are kept; clearing bits 10 to 27 drops the unchanged flags
            // set for size through padding.
            if ((changed & 1) != 0 && !composerImpl2.getSkipping()) {
                composerImpl2.beginBlock();
                flags &= 0xf00003ff;
            } else {
                // Only the modifier checks defaults: in this branch colours, widths, size and
                // padding are always assigned, e.g. size becomes 24.
                if (modifierDefault != 0) {
                    modifier = companion;
                }
                ThemeAccess.current(composerImpl2).getClass();
                ThemeAccess.current(composerImpl2).getClass();
                List<Color> list = AppColors.COLORS;
                borderColor = AppColors.INSTANCE.outline();
                progressColor = AppColors.INSTANCE.accent();
                ThemeAccess.current(composerImpl2).getClass();
                ThemeAccess.current(composerImpl2).getClass();
                borderWidth = 2.0f;
                size = 24.0f;
                flags &= 0xf00003ff;
                padding = 4.0f;
                strokeWidth = 2.0f;
            }
            composerImpl2.endDefaults();
            Modifier sizedModifier = Density2.size(modifier, size);
            byte[] boxMarker = new byte[0];
            transformBytes(boxMarker, new byte[0]);
            new String(boxMarker, StandardCharsets.UTF_8).intern();
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignment.Keys.TOP_START, false);
            byte[] hashKeyBytes = new byte[0];
            transformBytes(hashKeyBytes, new byte[0]);
            int keyHash = CompositeKeys.hash(new String(hashKeyBytes, StandardCharsets.UTF_8), composerImpl2);
            CompositionLocalMap slots = composerImpl2.getSlots();
            Modifier materialized = ModifierHelper.materialize(composerImpl2, sizedModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.INSTANCE;
            companion2.getClass();
            byte[] nodeMarker = new byte[0];
            transformBytes(nodeMarker, new byte[0]);
            new String(nodeMarker, StandardCharsets.UTF_8).intern();
            // The node is emitted only when getCurrentSlot() is non-null; otherwise
            // reportInvalidApplier runs and, if it returns, throw null raises a
            // NullPointerException.
            if (composerImpl2.getCurrentSlot() != null) {
                composerImpl2.reset();
                if (composerImpl2.isDirty()) {
                    composerImpl2.recordSideEffect(SetModifierOp.FACTORY);
                } else {
                    composerImpl2.sealGroup();
                }
                ComposeUiNode.Companion companion3 = companion2;
                // The measure policy, locals, key hash and materialized modifier gathered above
                // are applied to the node in this order.
                ComposeUiNodeSetters2.applyPolicyAndLocals(companion3, composerImpl2, measurePolicy, composerImpl2, slots);
                ComposeUiNodeSetters.applyKeyHash(companion3, composerImpl2, keyHash, composerImpl2);
                NodeEmitter.set(composerImpl2, ComposeUiNode.Companion.SET_MODIFIER, materialized);
                byte[] borderMarker = new byte[0];
                transformBytes(borderMarker, new byte[0]);
                new String(borderMarker, StandardCharsets.UTF_8).intern();
                byte[] backgroundMarker = new byte[0];
                transformBytes(backgroundMarker, new byte[0]);
                new String(backgroundMarker, StandardCharsets.UTF_8).intern();
                // The circle fills the box, gets a borderWidth stroke in borderColor and a surface
                // background, both with a circle shape.
                Modifier bordered = Borders.border(Alphas.alpha(Density2.fill(companion, 1), completed ? 0.4f : 1.0f), borderWidth, borderColor, RoundShapes.circle());
                List<Color> list2 = AppColors.COLORS;
                Boxes.box(ColorFilterHelper.background(bordered, AppColors.INSTANCE.surface(), RoundShapes.circle()), composerImpl2, 0);
                // The indicator shares the circle's fill and alpha but is inset by padding, 4 by
                // default.
                Modifier padded = SizeModifier.padding(Alphas.alpha(Density2.fill(companion, 1), completed ? 0.4f : 1.0f), padding);
                long trackColor = AppColors.INSTANCE.surface();
                byte[] indicatorMarker = new byte[0];
                transformBytes(indicatorMarker, new byte[0]);
                new String(indicatorMarker, StandardCharsets.UTF_8).intern();
                int progressChanged;
                // The group's bits 4 to 6 equal 32 only when progress holds exactly the changed
                // bit, set by changedFloat or by the caller.
                if ((flags & 112) == 32) {
                    progressChanged = 1;
                } else {
                    progressChanged = 0;
                }
                // A new lambda capturing progress is stored when progress changed or the slot is
                // still empty; otherwise the stored supplier is reused, so an unchanged progress
                // keeps the same instance.
                Object nextSlot = composerImpl2.nextSlot();
                if (progressChanged != 0 || nextSlot == RuntimeComposer.ComposerConstants.empty) {
                    nextSlot = (ValueSupplier4<Float>) () -> progress;
                    composerImpl2.updateValue(nextSlot);
                }
                ProgressIndicators.circular((ValueSupplier4) nextSlot, padded, progressColor, strokeWidth, trackColor, 0, 0.0f, composerImpl2, 0);
                // Each branch opens with its own marker. The icon is centred at size - 12 (12 for
                // the default 24), tinted accent, and gets no alpha.
                if (completed) {
                    composerImpl2.setMarker(1692336520);
                    byte[] iconMarker = new byte[0];
                    transformBytes(iconMarker, new byte[0]);
                    new String(iconMarker, StandardCharsets.UTF_8).intern();
                    ThemeAccess.current(composerImpl2).getClass();
                    Modifier iconSized = Density2.size(companion, size - 12.0f);
                    AlignmentKey center = Alignment.Keys.CENTER;
                    Modifier aligned = BoxScopes.INSTANCE.align(iconSized, center);
                    IconPainter painter = Painters.fromResource(R.drawable.ic_check_white, composerImpl2, 0);
                    long tint = AppColors.INSTANCE.accent();
                    byte[] descriptionBytes = new byte[0];
                    transformBytes(descriptionBytes, new byte[0]);
                    IconDrawer.icon(painter, new String(descriptionBytes, StandardCharsets.UTF_8).intern(), aligned, tint, composerImpl2, 56, 0);
                } else {
                    composerImpl2.setMarker(1692667414);
                }
                composerImpl2.endBlock();
                composerImpl2.flushPending();
            } else {
                ComposeError.reportInvalidApplier();
                throw null;
            }
        } else {
            composerImpl2.beginBlock();
        }
        // When a record comes back, it receives a ProgressCardRestart with the resolved values and
        // the caller's original changed and defaults.
        ScopeUpdateRecord endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressCardRestart(modifier, progress, completed, size, borderWidth, borderColor, progressColor, strokeWidth, padding, changed, defaults));
        }
    }

    /* Transforms source in place, four bytes at a time, together with the bytes of dest. */
    public static void transformBytes(byte[] source, byte[] dest) {
        byte[] input = source;
        byte[] data = null;
        int offset = 0;
        int tailPos = 0;
        int tailCount = 0;
        int state = -1389089525;
        byte[] key = null;
        // Each pass derives a selector from state and switches on it; every case sets state, cases
        // that break get the reset after the switch, and the only normal exit is the case holding
        // return.
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int index3 = ArithBlend.apply(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyByte3 = (byte) key[index3];
                        // offset starts at 0 and grows by 4, so its low two bits are clear and
                        // both ORs give -1: offset 8 gives index1 9 and index2 10.
                        int notOffset = -1 - offset;
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        // A value up to 255 keeps bit 16 of its complement, so this is keyByte2 <<
                        // 16; the same pattern gives << 8 for the byte-1 parts and << 16 for
                        // dataPart2.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        // The sign-dependent terms reduce to keyByte3 << 24 for either sign, and
                        // likewise for dataPart3.
                        int keyUpper = keyPart2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyPart2);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = key[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyHigh = ~((~keyPart1 | 0x7003ce98 | keyUpper) - (keyPart1 & 0x7003ce98 | keyUpper));
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = WordJoin.apply(keyHigh, keyByte0, -1 - keyHigh | -1 - keyByte0);
                        byte dataByte3 = (byte) data[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0x6d04865b)) - (dataPart2 & 0x6d04865b | dataPart3));
                        int dataByte1 = data[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataHigh = ArithBlend.apply(~dataUpper & 0xa2169ab9 & dataPart1, dataPart1, dataUpper, (dataUpper | 0xa2169ab9) & dataPart1);
                        int dataByte0 = data[offset] & 0xff;
                        int dataWord = ~((~dataHigh | 0xcb4557bf | dataByte0) - (dataHigh & 0xcb4557bf | dataByte0));
                        double keyValue = keyWord;
                        // Comparisons with NaN are false, so the ternary yields 1 and 1 >>> 31 is
                        // 0: shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = WordCombine.apply(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        data[offset] = (byte) word;
                        data[index1] = (byte) (word >>> 8);
                        data[index2] = (byte) (word >>> 16);
                        data[index3] = (byte) (word >>> 24);
                        // This is offset + 4: bit 2 clear adds 4, bit 2 set subtracts 4 then adds
                        // 8, e.g. 4 becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long position = offset;
                        long limit = IndexFold.apply(length & 2 | IndexMask.apply(negRemainder, length), negRemainder * 3);
                        // Shifting the three-way compare by 31 leaves 1 only for -1, so more is 1
                        // exactly when position < limit.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = data.length;
                        // Both key indices reduce to data.length - tailPos, since 2(a & ~b) - (a ^
                        // b) and (a & ~b) - (b & ~a) both equal a - b.
                        int tail = 0 - (0 - tailPos);
                        int notTail = ~tail;
                        int keyIndex = (length & notTail) * 2 - (length ^ tail);
                        byte current = key[keyIndex];
                        int dataLength = data.length;
                        byte other = key[(notTail & dataLength) - (tail & ~dataLength)];
                        // other equals current, so the XOR is 0 and the byte becomes current * 2
                        // truncated, written into dest.
                        key[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = data.length;
                        int negCount = 0 - tailCount;
                        double probe = (byte) key[(length | negCount) - (0x62a9adf9 & ~negCount & length) + ((negCount | 0x62a9adf9) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailPos = tailCount;
                        continue;
                    }
                case 52657964:
                    {
                        // tailCount counts bytes past the last whole word, e.g. 2 for a 10-byte
                        // source; zero jumps to -1993570078.
                        tailCount = data.length % 4;
                        long count = tailCount;
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = source.length;
                        int negRemainder = 0 - source.length % 4;
                        // The sum equals length - length % 4, since a ^ ~b is -1 - (a ^ b); flag
                        // turns 0 below one whole word: 3 bytes give 0, 6 give 4.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        key = dest;
                        data = input;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = data.length;
                        int negTail = 0 - tailPos;
                        int tail = 0 - negTail;
                        int dataLength = data.length;
                        int combined = tail | dataLength;
                        byte dataByte = data[IndexPick.apply(tail, combined, dataLength ^ tail ^ combined)];
                        int keyLength = data.length;
                        byte keyByte = key[IndexFold.apply(IndexMask.apply(negTail, keyLength) | keyLength & 2, negTail * 3)];
                        // The target is data.length - tailPos, and 2(a | b) - a - b is a ^ b, so
                        // keyByte XOR dataByte is stored.
                        data[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // 0xf3749c95 is the complement of 0xc8b636a, so the constants cancel and
                        // tailCount becomes tailPos - 1: 3 gives 2.
                        tailCount = (0xc8b636a ^ tailPos) + (tailPos | 0xf3749c95) * 2 - -210461547;
                        long position = tailPos;
                        if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }
}
