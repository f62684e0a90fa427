/*
 * Compose view that draws one clickable text line for switching the login mode. It builds a
 * full-width box holding padded text aligned center-end. The text is the one-time-password label
 * when the mode is LOGIN_PASSWORD and the password label for any other mode. The view follows the
 * Compose change-flag protocol: it works out which of its two parameters changed and skips its
 * body when neither did. It also registers a restart block that calls itself again with the same
 * arguments. xorInplace_Decrypt_02 transforms byte arrays in place between the UI steps.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class LoginChangeModeKt {

    // Invokes the click callback when one was supplied.
    public static Unit runCallback(ValueSupplier4 valueSupplier4) {
        if (valueSupplier4 != null) {
            valueSupplier4.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bits in changed carry per-parameter change state: mask 6 for loginMode, mask 0x30 for the
     * callback, and bit 0 forces execution. Bit 2 of defaults marks the callback as omitted, and
     * it then becomes null.
     */
    public static final void LoginChangeModeView(LoginMode loginMode, ValueSupplier4<Unit> valueSupplier4, RuntimeComposer runtimeComposer, int changed, int defaults) {
        int position = changed;
        byte[] bytes = new byte[]{};
        byte[] bytes1 = new byte[]{};
        xorInplace_Decrypt_02(bytes, bytes1);
        new String(bytes, StandardCharsets.UTF_8).intern();
        loginMode.getClass();
        // Opens the restart group that endRestartGroup closes at the end of the method, so every
        // path through the method must reach that call.
        ComposerImpl composerImpl2_Composer = runtimeComposer.createSubScope(-1984789646);
        byte[] bytes2 = new byte[]{};
        byte[] bytes3 = new byte[]{};
        xorInplace_Decrypt_02(bytes2, bytes3);
        new String(bytes2, StandardCharsets.UTF_8).intern();
        // Recompute the change flags for arguments the caller did not mark as known.
        if ((changed & 6) == 0) {
            // The comparison key is the enum ordinal. Example: changed = 0 with the same mode as
            // last time gives position 2; a different mode gives 4.
            position = (composerImpl2_Composer.changedInt(loginMode.ordinal()) ? 4 : 2) | changed;
        }
        ValueSupplier4<Unit> valueSupplier4_Composer = valueSupplier4;
        // An omitted callback gets both of its bits set (48), so it is never compared. This also
        // makes the check at the cached click action false, so that action is rebuilt only when
        // its slot is still empty.
        if ((defaults & 2) != 0) {
            position |= 48;
        } else if ((changed & 0x30) == 0) {
            position |= composerImpl2_Composer.changedObject(valueSupplier4_Composer) ? 32 : 16;
        }
        // The mask 19 covers the force bit and the "same" bits of both parameters, and it equals
        // 18 only when both report unchanged without force. Example: position 18 skips the body;
        // position 20 (mode changed, callback same) runs it; defaulted 2|48 = 50 also gives 18 and
        // skips.
        if (composerImpl2_Composer.shouldExecute(position & 1, (position & 19) != 18)) {
            // The callback is nulled only after the flag checks, so a defaulted call always builds
            // its click action with null.
            if ((defaults & 2) != 0) {
                valueSupplier4_Composer = null;
            }

            Modifier m = Density2.fillWidth(Modifier.Companion.INSTANCE, 1);

            byte[] bytes4 = new byte[]{};
            byte[] bytes5 = new byte[]{};
            xorInplace_Decrypt_02(bytes4, bytes5);
            new String(bytes4, StandardCharsets.UTF_8).intern();
            // The box lays out its child with top-start alignment. The text's own align modifier
            // further down still places it at center-end.
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Shapes.Keys.topStart, false);

            byte[] bytes6 = new byte[]{};
            byte[] bytes7 = new byte[]{};
            xorInplace_Decrypt_02(bytes6, bytes7);
            // The key hash computed here is written into the node by the setCompositeKeyHash
            // setter further down.
            int compositeKeyHash = KeyHashes.compositeKey(new String(bytes6, StandardCharsets.UTF_8), composerImpl2_Composer);
            Snapshot snapshot_CurrentCompositionLocals = composerImpl2_Composer.currentCompositionLocals();
            Modifier materializedModifier = ModifierHelper.materialize(composerImpl2_Composer, m);
            ComposeUiNode.COMPANION.getClass();

            byte[] bytes8 = new byte[]{};
            byte[] bytes9 = new byte[]{};

            xorInplace_Decrypt_02(bytes8, bytes9);
            new String(bytes8, StandardCharsets.UTF_8).intern();

            // Emitting a layout node needs an applier. Without one, composition fails before any
            // node operation is recorded.
            if (composerImpl2_Composer.applier == null) {
                ComposeError.fail();
                throw null;
            }
            // The branch depends on whether the composer is inserting new content, but the node
            // setters after it run in both cases.
            composerImpl2_Composer.prepareApply();
            if (composerImpl2_Composer.inserting) {
                composerImpl2_Composer.recordApply(SetModifierOp.CONSTRUCTOR);
            } else {
                composerImpl2_Composer.endNode();
            }
            // These setters write measure policy, composition locals, key hash and modifier into
            // the current node, and updateKey runs between the last two. Keep this order when
            // adding setters.
            NodeEmitter.set(composerImpl2_Composer, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
            NodeEmitter.set(composerImpl2_Composer, ComposeUiNode.Companion.setCompositionLocalMap, snapshot_CurrentCompositionLocals);
            Integer keyHash = compositeKeyHash;
            NodeEmitter.set(composerImpl2_Composer, ComposeUiNode.Companion.setCompositeKeyHash, keyHash);
            NodeEmitter.updateKey(composerImpl2_Composer);
            NodeEmitter.set(composerImpl2_Composer, ComposeUiNode.Companion.setModifier, materializedModifier);
            byte[] bytes10 = new byte[]{};
            byte[] bytes11 = new byte[]{};
            xorInplace_Decrypt_02(bytes10, bytes11);
            new String(bytes10, StandardCharsets.UTF_8).intern();
            byte[] bytes12 = new byte[]{};
            byte[] bytes13 = new byte[]{};
            xorInplace_Decrypt_02(bytes12, bytes13);
            new String(bytes12, StandardCharsets.UTF_8).intern();
            CollectionUtils.scopeOf(composerImpl2_Composer).getClass();
            Modifier m2 = SizeModifier.padding(Modifier.Companion.INSTANCE, 8f);
            byte[] bytes14 = new byte[]{};
            byte[] bytes15 = new byte[]{};
            xorInplace_Decrypt_02(bytes14, bytes15);
            new String(bytes14, StandardCharsets.UTF_8).intern();
            // True only when the callback's bits report it as changed (32). Values 16 (same) and
            // 48 (defaulted) keep the cached action.
            boolean changedInstance = (position & 0x70) == 32;
            Object objNextSlot = composerImpl2_Composer.nextSlot();
            // On first composition the slot holds the empty sentinel, so an action is created even
            // when the callback is reported unchanged.
            if (changedInstance || objNextSlot == RuntimeComposer.ComposerConstants.empty) {
                objNextSlot = new CallbackAction(0, valueSupplier4_Composer);
                composerImpl2_Composer.updateValue(objNextSlot);
            }
            // The cached action is the click handler, so a changed callback takes effect only
            // through the replacement made just above.
            Modifier m3 = ClickableModifier.clickable(m2, false, null, null, (ValueSupplier4) objNextSlot, 15);
            AlignmentSpec centerEnd = Shapes.Keys.centerEnd;
            // Places the clickable, padded text at center-end inside the full-width box.
            Modifier fillMaxWidth = BoxScope2.INSTANCE.align(m3, centerEnd);
            String label;
            // Each branch sets its own marker key so the two label groups stay distinct when the
            // mode flips between recompositions.
            if (loginMode == LoginMode.LOGIN_PASSWORD) {
                composerImpl2_Composer.setMarker(242580611);
                byte[] bytes16 = new byte[]{};
                byte[] bytes17 = new byte[]{};
                xorInplace_Decrypt_02(bytes16, bytes17);
                new String(bytes16, StandardCharsets.UTF_8).intern();
                label = StringResources2.getString(composerImpl2_Composer, R.string.mb_login_otp);
            } else {
                composerImpl2_Composer.setMarker(242582646);
                byte[] bytes18 = new byte[]{};
                byte[] bytes19 = new byte[]{};
                xorInplace_Decrypt_02(bytes18, bytes19);
                new String(bytes18, StandardCharsets.UTF_8).intern();
                label = StringResources2.getString(composerImpl2_Composer, StringResourceIds.mb_login_password);
            }
            // Skipping is turned off around the text call and turned back on right after it.
            composerImpl2_Composer.setSkipping(false);

            long color = ColorScheme.accent;
            TextStyle defaultStyle = Typography.defaultStyle;
            TextStyle textStyle = Typography.linkStyle;
            // Draws the chosen label in the accent color with the emphasis decoration and link
            // text style. The trailing integers are passed through unchanged as the text
            // function's flag arguments.
            BasicTextKt.text(label, fillMaxWidth, color, null, 0L, null, 0L, TextDecorationSpec.emphasis, null, 0L, 0, false, 0, 0, textStyle, composerImpl2_Composer, 805306368, 0, 130552);
            composerImpl2_Composer.setSkipping(true);
        } else {
            // When nothing changed, the composer jumps past this group and the nodes emitted
            // earlier stay as they are.
            composerImpl2_Composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed, and no block is registered.
        RecomposeScope recomposeScope = composerImpl2_Composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the callback after the default replacement. Because defaults is passed
            // along too, a restart sees the same omitted-callback state.
            ValueSupplier4 capturedSupplier = valueSupplier4_Composer;
            // Re-runs this view with the same arguments when recomposition is requested.
            recomposeScope.updateBlock = (composer, flags) -> {
                // ORing 1 sets the force bit tested by shouldExecute, so a restart always runs the
                // body instead of skipping.
                LoginChangeModeKt.LoginChangeModeView(loginMode, capturedSupplier, composer, ChangedFlags.mark(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    // Transforms data in place with key, driven by an encoded state machine.
    private static void xorInplace_Decrypt_02(byte[] data, byte[] key) {
        // The bytes of data are changed in place through the buffer alias, and the key bytes
        // through keyBuffer. Nothing is returned.
        byte[] source = data;
        byte[] buffer = null;
        // Each pass of the loop derives a selector from state, and the switch on that selector
        // runs one step. Case 769572960 is the loop's only exit.
        int state = -585497720;
        int tailPos = 0;
        int wordPos = 0;
        int nextTailPos = 0;
        byte[] keyBuffer = null;
        while (true) {
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int masked = ~((~stateHigh | 0xf1cb17fb | stateBit) - (stateHigh & 0xf1cb17fb | stateBit));
            int folded = -1081514022 - (masked & 2 | -10362931 - masked);
            int selector = StateArith.step(folded | 0xe67a7917, 2, folded, -428181225);
            // Every pass assigns this state before the switch, so a case that sets no state of its
            // own continues from this value.
            state = 2100390411;
            // flag is reset to 1 on every pass. Only some cases clear it to 0.
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // Handles one trailing byte at index length - tailPos. Each index
                        // expression here reduces to that sum, and (k | d) * 2 - k - d equals k
                        // XOR d, so the byte becomes the data byte XOR the key byte at the same
                        // index.
                        int lengthForStore = buffer.length;
                        int negTail = 0 - tailPos;
                        int lengthForRead = buffer.length;
                        int tailOffset = 0 - negTail;
                        byte dataByte = buffer[(lengthForRead & ~tailOffset) - (~lengthForRead & tailOffset)];
                        int lengthForKey = buffer.length;
                        byte keyByte = keyBuffer[(lengthForKey | negTail) - (0x9bfb9859 & ~negTail & lengthForKey) + ((negTail | 0x9bfb9859) & lengthForKey)];
                        buffer[(lengthForStore | negTail) * 2 - (lengthForStore ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        nextTailPos = 4 - (5 - tailPos | tailPos & 2);
                        long tail = tailPos;
                        int below = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // The test expression reduces to length - length % 4. Example: length 10 gives 8 >
                // 0, so the word step follows; length 3 gives 0, so flag is cleared and whole
                // words are skipped.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // keyBuffer and buffer alias the caller's arrays rather than copies, so
                        // every write below changes them directly.
                        keyBuffer = key;
                        buffer = source;
                        wordPos = 0;
                        continue;
                    }
                // Both reads and the write use index length - tailPos, so this step rewrites one
                // key byte from its own value in the caller's key array.
                case -477594107:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBuffer[keyIndex];
                        int lengthForRead = buffer.length;
                        byte other = keyBuffer[(negTail | lengthForRead) * 2 - (lengthForRead ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negCurrent)) + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For a word start that is a multiple of 4, pos3, pos2 and pos1 reduce to
                        // wordPos + 3, + 2 and + 1. Four key bytes and four data bytes are each
                        // packed into an int.
                        int pos3 = wordPos + 4 + (-1 - wordPos | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuffer[pos3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int wordBit = wordPos & 2;
                        int pos2 = wordPos + 2 - wordBit;
                        byte keyByte2 = keyBuffer[pos2];
                        int keyMid = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                        int pos1 = wordPos + 1 - (wordPos & 1);
                        byte keyByte1 = keyBuffer[pos1];
                        int keyLow = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyPartial = ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBuffer[wordPos] & 0xff;
                        int keyWord = WordArith.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataByte3 = (byte) buffer[pos3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = buffer[pos2];
                        int dataMid = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataUpper = MaskArith.blend(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                        byte dataByte1 = buffer[pos1];
                        int dataLow = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x853f6546)) - (dataLow & 0x853f6546 | dataUpper));
                        int dataByte0 = buffer[wordPos] & 0xff;
                        int dataWord = WordArith.combine(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0. The key word is therefore shifted by zero.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a XOR b. The result's four bytes are stored
                        // back, lowest byte at wordPos.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[wordPos] = (byte) result;
                        buffer[pos1] = (byte) (result >>> 8);
                        buffer[pos2] = (byte) (result >>> 16);
                        buffer[pos3] = (byte) (result >>> 24);
                        // With wordBit 0 this reduces to wordPos + 4, which advances one word. The
                        // loop continues while the new position is below the computed limit.
                        wordPos = -11 - (-15 - wordPos | wordBit);
                        int length = buffer.length;
                        int offset = RemainderArith.apply(buffer.length, 4, 0, 0);
                        long position = wordPos;
                        long limit = (length & ~offset) * 2 - (length ^ offset);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -897645243 : 1251644638;
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                // The NaN comparison again yields 1, so flag is never cleared here and this step
                // always picks the same next state while copying nextTailPos into tailPos.
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negNext = 0 - nextTailPos;
                        double keyValue = (byte) keyBuffer[(length | negNext) - (0x310b7971 & ~negNext & length) + ((negNext | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailPos = nextTailPos;
                        continue;
                    }
                case 2013813686:
                    {
                        // Computes how many bytes past the last whole word remain, for example 2
                        // for length 10. A remainder of 0 continues from the fallback state set at
                        // the top of the loop.
                        nextTailPos = buffer.length % 4;
                        long tail = nextTailPos;
                        int none = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = -897645243;
                        }
                        if (none != 0) {
                            continue;
                        }
                        break;
                    }
                // Any selector not matched by a case resets state and loops again.
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
