/*
 * Renders an authentication screen's footer with Compose: a full-width box with bottom padding
 * holds a row, and the row draws two text parts through LinkText.render. The first part is plain
 * text and the second is a tagged help link. A tap on the link reaches onClick through a
 * remembered ClickCallback. The whole body sits inside a restart group, so the runtime can re-run
 * it by itself through the registered scope lambda. Each string the composable builds first passes
 * its byte array through decodeInPlace, a state machine that rewrites the array in place using a
 * key array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuthBottomScreenViewKt {
    /**
     * The low bits of $changed carry onClick's status from the caller: 0 means unknown, 2 means
     * the same as last time, 4 means changed, and bit 0 forces the body to run.
     */
    public static final void AuthBottomScreenView(ValueSupplier4<Unit> onClick, RuntimeComposer composer, int $changed) {
        int $dirty = $changed;
        byte[] encoded = {};
        decodeInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // Opens the restart group under a fixed key. Both branches below fall through to
        // endRestartGroup, so the group is closed whether the body runs or is skipped.
        ComposerImpl $composer = ComposerGroups.startRestartGroup(new String(encoded, charset), onClick, composer, 1515973153);
        byte[] encoded1 = {};
        decodeInPlace(encoded1,
                new byte[]{});
        new String(encoded1, charset).intern();
        // Only when the caller gave no status for onClick does the composer compare it itself. The
        // result is then folded into $dirty as 4 (changed) or 2 (same).
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(onClick) ? 4 : 2) | $changed;
        }
        // For example, with $changed 0 and an unchanged onClick, $dirty is 2. Then (2 & 3) == 2,
        // so the body runs only if the composer still requires it.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier fullWidth = ModifierFactory.fillMaxWidth(modifierCompanion, 1);
            ThemeLocals.current($composer).getClass();
            // Of the four padding values only the last one, 24, is nonzero, so the full-width
            // modifier gains space on that single side.
            Modifier boxModifier = PaddingModifiersKt.padding(fullWidth, 0.0F, 0.0F, 0.0F, 24.0F, 7);
            byte[] encoded2 = {};
            decodeInPlace(encoded2,
                    new byte[]{});
            new String(encoded2, charset).intern();
            // Outer box node
            LayoutMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.Companion.boxAlignment, false);
            byte[] encoded3 = {};
            decodeInPlace(encoded3,
                    new byte[]{});
            // The key hash taken here is stored on the node below, tying it to its position in the
            // composition.
            int boxKeyHash = ComposerKeys.currentKeyHash(new String(encoded3, charset), $composer);
            CompositionLocalMap boxLocals = $composer.currentLocalValues();
            Modifier boxMaterialized = ComposedModifiers.materialize($composer, boxModifier);
            UiNodes.COMPANION.getClass();
            byte[] encoded4 = {};
            decodeInPlace(encoded4,
                    new byte[]{});
            new String(encoded4, charset).intern();
            // Nodes can be emitted only under an applier. The throw after the error helper keeps
            // control from falling through.
            if ($composer.getApplier() == null) {
                ComposerError.invalidApplier();
                throw null;
            }
            // While inserting, a new layout node is built from the factory. On recomposition the
            // existing node is reused, so the setters that follow always act on the current node.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodes.Companion.setMeasurePolicy;
            // Measure policy, composition locals, key hash and modifier are pushed onto the box
            // node in that order, before any child node is started.
            ComposeUiNodeSetterKt.set($composer, setMeasurePolicy, boxPolicy);
            LocalValuesSetter setLocalValues = UiNodes.Companion.setLocalValues;
            ComposeUiNodeSetterKt.set($composer, setLocalValues, boxLocals);
            Integer boxHash = boxKeyHash;
            Function2 setKeyHash = UiNodes.Companion.setKeyHash;
            ComposeUiNodeSetterKt.set($composer, setKeyHash, boxHash);
            ComposeUiNodeSetterKt.finishKeyHash($composer);
            Function2 setModifier = UiNodes.Companion.setModifier;
            ComposeUiNodeSetterKt.set($composer, setModifier, boxMaterialized);
            byte[] encoded5 = {};
            decodeInPlace(encoded5,
                    new byte[]{});
            new String(encoded5, charset).intern();
            byte[] encoded6 = {};
            decodeInPlace(encoded6,
                    new byte[]{});
            new String(encoded6, charset).intern();
            // Inner row node, aligned inside the box
            ChildAlignment childAlignment = Alignment.Companion.childAlignment;
            // The row is placed inside the box by BoxScope's align with the child alignment. It
            // adds no size or padding of its own.
            Modifier rowModifier = BoxScopeImpl.INSTANCE.align(modifierCompanion, childAlignment);
            byte[] encoded7 = {};
            decodeInPlace(encoded7,
                    new byte[]{});
            new String(encoded7, charset).intern();
            // Row measuring uses the horizontal arrangement together with the row's vertical
            // alignment.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.horizontal, Alignment.Companion.rowAlignment, $composer, 0);
            byte[] encoded8 = {};
            decodeInPlace(encoded8,
                    new byte[]{});
            int rowKeyHash = ComposerKeys.currentKeyHash(new String(encoded8, charset), $composer);
            CompositionLocalMap rowLocals = $composer.currentLocalValues();
            Modifier rowMaterialized = ComposedModifiers.materialize($composer, rowModifier);
            byte[] encoded9 = {};
            decodeInPlace(encoded9,
                    new byte[]{});
            new String(encoded9, charset).intern();
            // Same applier guard as for the box, repeated because the row is a second emitted
            // node.
            if ($composer.getApplier() == null) {
                ComposerError.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                // Uses the same factory and the same create-or-reuse choice as the box node.
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUiNodeSetterKt.set($composer, setMeasurePolicy, rowPolicy);
            ComposeUiNodeSetterKt.set($composer, setLocalValues, rowLocals);
            // Sets the row's key hash through one helper call instead of the separate set and
            // finish calls used for the box.
            KeyHashUpdates.apply(rowKeyHash, $composer, setKeyHash, $composer);
            ComposeUiNodeSetterKt.set($composer, setModifier, rowMaterialized);
            byte[] encoded10 = {};
            decodeInPlace(encoded10,
                    new byte[]{});
            new String(encoded10, charset).intern();
            byte[] encoded11 = {};
            decodeInPlace(encoded11,
                    new byte[]{});
            new String(encoded11, charset).intern();
            // Plain text followed by the help link text
            TextPair[] textParts = new TextPair[2];
            String problemText = StringResources2.string($composer, StringIds.encountering_problem);
            textParts[0] = new TextPair<>(problemText, null);
            String helpText = StringResources2.string($composer, StringIds.need_help);
            int trueFlag = 1;
            byte[] encoded12 = {-97};
            decodeInPlace(encoded12, new byte[]{});
            String prefix = new String(encoded12, charset).intern();
            byte[] encoded13 = {124};
            decodeInPlace(encoded13, new byte[]{});
            // The help string is wrapped between a decoded prefix and suffix, each built from a
            // one-byte array, before it becomes the link text.
            String linkText = Format2.concat(prefix, helpText, new String(encoded13, charset).intern());
            byte[] encoded14 = {};
            decodeInPlace(encoded14,
                    new byte[]{});
            String linkTag = new String(encoded14, charset).intern();
            textParts[1] = new TextPair<>(linkText, linkTag);
            TextStyleSpec defaultStyle = TextStyles.DEFAULT;
            TextStyleSpec textStyle = ((TextStyles.Companion) null).defaultStyle();
            byte[] encoded15 = {};
            decodeInPlace(encoded15,
                    new byte[]{});
            new String(encoded15, charset).intern();
            // Bits 1 to 3 of $dirty equal 4 only when onClick was reported changed. For example,
            // $dirty 5 gives 5 & 0xe = 4, so onClickChanged is 1.
            int onClickChanged = ($dirty & 0xe) != 4 ? 0 : trueFlag;
            Object remembered = $composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet, as on first composition. Otherwise
            // the old callback is kept unless onClick changed, so a new lambda is not allocated on
            // every pass.
            if (onClickChanged != 0 || remembered == RuntimeComposer.Companion.EMPTY) {
                remembered = new ClickCallback(0, onClick);
                $composer.updateRememberedValue(remembered);
            }
            // The two text parts, the style and the remembered callback are handed to
            // LinkText.render. TextAligns.of(3) sets the alignment.
            LinkText.render(textParts, textStyle, 0L, 0L, (ValueCallback) remembered, 0, 0, TextAligns.of(3), $composer, 0, 108);
            // Nodes close in reverse order of opening: the row first, then the box.
            $composer.endNode();
            $composer.endNode();
        } else {
            // Taken when onClick is known unchanged and nothing forces the body, so the previous
            // output is kept.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means the body can be invalidated. The lambda registered on it
        // re-invokes this composable with the same onClick.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.update((nextComposer, force) -> AuthBottomScreenView$lambda$1(onClick, $changed, nextComposer, (int) force));
        }
    }

    /**
     * Click handler body: it checks that tag is non-null through getClass, then calls onClick. The
     * tag's value is otherwise ignored.
     */
    private static final Unit AuthBottomScreenView$lambda$0$0$0$0(ValueSupplier4 onClick, String tag) {
        byte[] encoded = {-100, -6};
        decodeInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        tag.getClass();
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. OR-ing 1 into $changed sets the force bit, so the re-run executes its body.
     * The force argument is not used.
     */
    private static final Unit AuthBottomScreenView$lambda$1(ValueSupplier4 onClick, int $changed, RuntimeComposer composer, int force) {
        AuthBottomScreenView(onClick, composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    // Decodes the data bytes in place with the given key.
    private static void decodeInPlace(byte[] data, byte[] key) {
        // source is kept apart from out because out is assigned from it only in the setup step,
        // which makes the decoding act on the caller's own array.
        byte[] source = data;
        byte[] keyBytes = null;
        int pos = 0;
        int tailIndex = 0;
        int tailCount = 0;
        int state = -1389089525;
        byte[] out = null;
        while (true) {
            // Each pass derives a selector from state and switches on a value computed from it.
            // Every case either sets state for the next pass or, in case 773710557, returns.
            int shifted = state >>> 8;
            int flag = 1;
            int folded = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = folded & 2 | -2104218099 - folded;
            state = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int idx3 = QuadMix.eval(pos & 0x7ef3fee8, pos, 3, 0x7ef3feeb & pos);
                        byte keyByte3 = (byte) keyBytes[idx3];
                        int negPos = -1 - pos;
                        // For a pos that is a multiple of four, (negPos | 0xfffffffd) is -1, so
                        // idx2 = pos + 2. For example, pos 4 gives ~4 | -3 = -1 and idx2 6.
                        int idx2 = pos + 3 + (negPos | 0xfffffffd);
                        byte keyByte2 = keyBytes[idx2];
                        // ~(b & 0xff) & 0x10000 is 0x10000 for any byte, so keyTerm2 is the key
                        // byte shifted left 16. For example, 0x12 gives 0x120000.
                        int keyTerm2 = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyPartial = keyTerm2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyTerm2);
                        // By the same rule, (negPos | 0xfffffffe) is -1 for an even pos, so idx1 =
                        // pos + 1.
                        int idx1 = pos + 2 + (negPos | 0xfffffffe);
                        byte keyByte1 = keyBytes[idx1];
                        // This is the key byte at idx1 shifted left 8, which makes it the
                        // second-lowest byte of the little-endian key word.
                        int keyTerm1 = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyHigh = ~((~keyTerm1 | 0x7003ce98 | keyPartial) - (keyTerm1 & 0x7003ce98 | keyPartial));
                        // The byte at pos is the lowest byte of the key word. The data word is
                        // assembled from the same four positions of out.
                        int keyLow = keyBytes[pos] & 0xff;
                        int keyWord = SumMix.eval(keyHigh, keyLow, 1, -1 - keyHigh | -1 - keyLow);
                        byte dataByte3 = (byte) out[idx3];
                        int dataTerm3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = out[idx2];
                        int dataTerm2 = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataPartial = ~((dataTerm3 | (~dataTerm2 | 0x6d04865b)) - (dataTerm2 & 0x6d04865b | dataTerm3));
                        byte dataByte1 = out[idx1];
                        int dataTerm1 = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataHigh = QuadMix.eval(~dataPartial & 0xa2169ab9 & dataTerm1, dataTerm1, dataPartial, (dataPartial | 0xa2169ab9) & dataTerm1);
                        int dataLow = out[pos] & 0xff;
                        int dataWord = ~((~dataHigh | 0xcb4557bf | dataLow) - (dataHigh & 0xcb4557bf | dataLow));
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int mixed = ShiftMix.eval(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2, 2);
                        // The mixed word is written back little-endian over the same four bytes,
                        // so the array is changed in place.
                        out[pos] = (byte) mixed;
                        out[idx1] = (byte) (mixed >>> 8);
                        out[idx2] = (byte) (mixed >>> 16);
                        out[idx3] = (byte) (mixed >>> 24);
                        // For a multiple-of-four pos this adds 4. For example, pos 4 gives (4 ^ 4)
                        // + 4 * 2 = 8, and pos 8 gives 12 + 0 = 12.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int outLength = out.length;
                        int negRemainder = 0 - out.length % 4;
                        long posLong = pos;
                        long limit = OffsetMix.eval(0, outLength & 2 | ScaleMix.eval(negRemainder, -4, 1, outLength), negRemainder * 3, 1);
                        // below is 1 only when pos is still under the limit, that is, while
                        // four-byte groups remain.
                        int below = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -1993570078;
                        }
                        if (below == 0) {
                            state = 2143844109;
                        }
                        continue;
                    }
                case -1116522636:
                    {
                        int outLength = out.length;
                        // offset is just tailIndex.
                        int offset = 0 - (0 - tailIndex);
                        int notOffset = ~offset;
                        // The identity a - b = 2(a & ~b) - (a ^ b) makes target out.length -
                        // tailIndex. For example, length 10 with tailIndex 2 gives 8.
                        int target = (outLength & notOffset) * 2 - (outLength ^ offset);
                        byte current = keyBytes[target];
                        int outLength1 = out.length;
                        // This index also reduces to out.length - tailIndex, so other and current
                        // read the same key byte.
                        byte other = keyBytes[(notOffset & outLength1) - (offset & ~outLength1)];
                        // (a ^ b) + 2(a & b) equals a + b, so the key byte becomes the byte sum of
                        // the two reads, wrapping at byte range.
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = -2024148284;
                        continue;
                    }
                case -743683086:
                    {
                        int outLength = out.length;
                        int negTail = 0 - tailCount;
                        double keyValue = (byte) keyBytes[(outLength | negTail) - (0x62a9adf9 & ~negTail & outLength) + ((negTail | 0x62a9adf9) & outLength)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -2024148284;
                        } else {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // tailIndex takes the leftover count for the per-byte steps that follow.
                        tailIndex = tailCount;
                        continue;
                    }
                case 52657964:
                    {
                        // This is the number of bytes after the last full four-byte group. For
                        // example, length 10 leaves 2.
                        tailCount = out.length % 4;
                        long countLong = tailCount;
                        // The test yields 1 only when tailCount is 0, meaning there are no
                        // leftover bytes to handle.
                        if (((countLong < 1L ? -1 : countLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int dataLength = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression reduces to length - length % 4, the length rounded down
                        // to a multiple of four. For example, 10 gives 8 and 3 gives 0, so flag
                        // drops to 0 for fewer than four bytes.
                        if ((dataLength ^ ~negRemainder) + (dataLength | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 2143844109;
                        }
                        // This setup step binds the key and points out at the caller's array,
                        // starting from pos 0.
                        keyBytes = key;
                        out = source;
                        pos = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int outLength = out.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int outLength1 = out.length;
                        int merged = tail | outLength1;
                        byte outByte = out[IndexMix.eval(tail, 2, merged, outLength1 ^ tail ^ merged)];
                        int outLength2 = out.length;
                        byte keyByte = keyBytes[OffsetMix.eval(0, ScaleMix.eval(negTail, -4, 1, outLength2) | outLength2 & 2, negTail * 3, 1)];
                        // 2(k | o) - k - o equals k ^ o, so the data byte at out.length -
                        // tailIndex becomes data XOR key.
                        out[(outLength & ~tail) * 2 - (outLength ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | outByte) * 2)
                                - (byte) keyByte) - (byte) outByte);
                        // The constants are bitwise complements, and the sum works out to
                        // tailIndex - 1. For example, tailIndex 2 gives 1 and tailIndex 0 gives
                        // -1.
                        tailCount = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long indexLong = tailIndex;
                        // The test yields 1 only when tailIndex is below 2.
                        if (((indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any unmatched selector falls back to the same state used by the finishing
                    // branches.
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }

    /**
     * Public entry to the click handler. It passes onClick and the tapped tag straight through and
     * returns Unit.
     */
    public static Unit invokeCallback(ValueSupplier4 onClick, String tag) {
        return AuthBottomScreenView$lambda$0$0$0$0(onClick, tag);
    }
}
