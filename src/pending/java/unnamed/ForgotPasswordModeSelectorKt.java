/*
 * Draws a column of three buttons for choosing how a password is recovered: phone number, email or
 * internet number. Each button passes its FieldType to the caller's onModeSelected.
 * ForgotPasswordModeSelector builds change flags from its arguments and may skip the body when
 * nothing changed. Otherwise it emits a column layout node and then the three buttons, reusing a
 * cached click lambda for each unless the callback changed. On exit it registers a restart block
 * that calls ForgotPasswordModeSelector again through recompose. The private decrypt routine turns
 * each embedded byte array into the string used at that point.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

public final class ForgotPasswordModeSelectorKt {
    public static final void ForgotPasswordModeSelector(Modifier modifier, final Function1<? super FieldType, Unit> onModeSelected, RuntimeComposer runtimeComposer, final int changed, final int defaults) {
        int dirty;
        byte[] groupBytes = new byte[]{};
        decrypt(groupBytes, new byte[]{});
        // The decoded group name, the caller's callback and a fixed key are handed to
        // ComposeRuntime.startGroup; every later call on composer belongs to this group until
        // closeScope.
        ComposerImpl composer = ComposeRuntime.startGroup(new String(groupBytes, StandardCharsets.UTF_8), onModeSelected, runtimeComposer, -140401065);
        byte[] markerBytes = new byte[]{};
        decrypt(markerBytes, new byte[]{});
        // Only the decrypt and intern calls have an effect here; the interned string is discarded,
        // as in the other blocks like this below.
        new String(markerBytes, StandardCharsets.UTF_8).intern();
        // Bit 1 of defaults means the modifier argument was left out
        int defaultModifier = defaults & 1;
        // When the modifier was left out, both bits of mask 6 are set so it is never compared.
        // When the caller gave neither bit, the modifier is compared by reference: 4 if changed, 2
        // if the same. Example: changed 0 and defaults 1 gives dirty 6.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changedReference(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 describe the callback the same way: 32 if changedObject reports a new
        // value, 16 if not, unless the caller already set one of them.
        if ((changed & 48) == 0) {
            dirty |= composer.changedObject(onModeSelected) ? 32 : 16;
        }
        // Mask 19 covers bit 1, modifier-same (2) and callback-same (16), so the second argument
        // is false only when both arguments are unchanged and bit 1 is clear. Example: dirty 22
        // gives 22 & 19 = 18, so the body may be skipped and beginBlock runs instead.
        if (composer.changedAt(dirty & 1, (dirty & 19) != 18)) {
            Modifier modifierEmpty = Modifier.Companion.empty;
            if (defaultModifier != 0) {
                // The empty modifier replaces an omitted argument; this replaced value is also
                // what the restart block captures later.
                modifier = modifierEmpty;
            }
            CollectionUtils.readMessage(composer).getClass();
            BorderStyle.ShapeParams spacing = new BorderStyle.ShapeParams(8.0f, true, new ih());
            byte[] policyBytes = new byte[]{};
            decrypt(policyBytes, new byte[]{});
            new String(policyBytes, StandardCharsets.UTF_8).intern();
            // Column measuring uses the spacing built from 8.0f and the alignment passed here.
            final ColumnMeasurePolicy policy = dh2.a(spacing, Alignment.a.m, composer, 0);
            byte[] hashBytes = new byte[]{};
            decrypt(hashBytes, new byte[]{});
            int keyHash = WindowInsetsHandler.hashOf(new String(hashBytes, StandardCharsets.UTF_8), composer);
            final CompositionLocalMap slots = composer.getSlots();
            // Reads the composer's local map and the caller's modifier before the node is emitted,
            // so the setters below receive values from the current composition.
            final Modifier resolvedModifier = ModifierHelper.resolve(composer, modifier);
            ComposeUiNode.Companion.getClass();
            byte[] nodeBytes = new byte[]{};
            decrypt(nodeBytes, new byte[]{});
            new String(nodeBytes, StandardCharsets.UTF_8).intern();
            // Without a current slot nothing can be emitted. ComposeError.raise is called and the
            // throw ends the method either way, so the code below runs only with a slot present.
            if (composer.getCurrentSlot() == null) {
                ComposeError.raise();
                throw null;
            }
            composer.reset();
            // A dirty composer records the node factory as a side effect; otherwise the existing
            // group is sealed and reused.
            if (composer.isDirty()) {
                composer.recordSideEffect(SetModifierOp.FACTORY);
            } else {
                composer.sealGroup();
            }
            // The policy, local map and key hash are written before apply, and the modifier only
            // after it; the order of these five calls is kept as written.
            NodeEmitter.set(composer, ComposeUiNode.Companion.setPolicy, policy);
            NodeEmitter.set(composer, ComposeUiNode.Companion.setLocalMap, slots);
            NodeEmitter.set(composer, ComposeUiNode.Companion.setKeyHash, Integer.valueOf(keyHash));
            NodeEmitter.apply(composer);
            NodeEmitter.set(composer, ComposeUiNode.Companion.setModifier, resolvedModifier);
            byte[] contentBytes = new byte[]{};
            decrypt(contentBytes, new byte[]{});
            new String(contentBytes, StandardCharsets.UTF_8).intern();
            byte[] itemBytes = new byte[]{};
            decrypt(itemBytes, new byte[]{});
            new String(itemBytes, StandardCharsets.UTF_8).intern();
            // Each button gets a modifier built from the empty modifier, not from the caller's, so
            // the caller's modifier only affects the column node.
            Modifier phoneModifier = Density2.fill(modifierEmpty, 1);
            String phoneLabel = StringResources2.get(composer, FieldType.PHONE_NUMBER.getStringId());
            DefaultSpec defaultSpec = ae1.a;
            List<ColorToken> colorTokens = Color.J;
            wd1 phoneColors = ae1.a(Color.a.d(), 0L, 0L, 0L, composer, 14);
            long phoneContentColor = Color.a.j();
            byte[] phoneBytes = new byte[]{};
            decrypt(phoneBytes, new byte[]{});
            new String(phoneBytes, StandardCharsets.UTF_8).intern();
            // Mask 112 holds the callback's change bits; the result is true only when bit 32 alone
            // is set, meaning the callback is known to have changed.
            boolean callbackChanged = (dirty & 112) == 32;
            RuntimeComposer.ComposerConstants.EmptyMarker emptyMarker = RuntimeComposer.ComposerConstants.empty;
            // Each nextSlot call reads the next cached value in turn, so the phone, email and
            // internet blocks must keep this order. A new lambda is stored only on first
            // composition (empty marker) or after a callback change, so unchanged recompositions
            // reuse the same click object.
            Object phoneClick = composer.nextSlot();
            if (callbackChanged || phoneClick == emptyMarker) {
                phoneClick = new PhoneNumberModeLambda(1, onModeSelected);
                composer.updateValue(phoneClick);
            }
            ButtonsKt.renderContent(phoneModifier, phoneLabel, null, null, false, phoneColors, phoneContentColor, null, 0, (ClickCallback) phoneClick, composer, 6, 412);
            Modifier emailModifier = Density2.fill(modifierEmpty, 1);
            String emailLabel = StringResources2.get(composer, FieldType.EMAIL.getStringId());
            wd1 emailColors = ae1.a(Color.a.d(), 0L, 0L, 0L, composer, 14);
            long emailContentColor = Color.a.j();
            byte[] emailBytes = new byte[]{};
            decrypt(emailBytes, new byte[]{});
            new String(emailBytes, StandardCharsets.UTF_8).intern();
            // Same test as callbackChanged, repeated for the email slot.
            boolean emailCallbackChanged = (dirty & 112) == 32;
            Object emailClick = composer.nextSlot();
            if (emailCallbackChanged || emailClick == emptyMarker) {
                emailClick = new EmailModeLambda(1, onModeSelected);
                composer.updateValue(emailClick);
            }
            ButtonsKt.renderContent(emailModifier, emailLabel, null, null, false, emailColors, emailContentColor, null, 0, (ClickCallback) emailClick, composer, 6, 412);
            Modifier internetModifier = Density2.fill(modifierEmpty, 1);
            String internetLabel = StringResources2.get(composer, FieldType.INTERNET_NUMBER.getStringId());
            wd1 internetColors = ae1.a(Color.a.d(), 0L, 0L, 0L, composer, 14);
            long internetContentColor = Color.a.j();
            byte[] internetBytes = new byte[]{};
            decrypt(internetBytes, new byte[]{});
            new String(internetBytes, StandardCharsets.UTF_8).intern();
            boolean internetCallbackChanged = (dirty & 112) == 32;
            Object internetClick = composer.nextSlot();
            if (internetCallbackChanged || internetClick == emptyMarker) {
                internetClick = new InternetNumberModeLambda(1, onModeSelected);
                composer.updateValue(internetClick);
            }
            ButtonsKt.renderContent(internetModifier, internetLabel, null, null, false, internetColors, internetContentColor, null, 0, (ClickCallback) internetClick, composer, 6, 412);
            // Closes the node emitted above, after all three buttons have been added as its
            // children.
            composer.flushPending();
        } else {
            composer.beginBlock();
        }
        final Modifier restartModifier = modifier;
        // A null scope means no restart block is registered; otherwise the lambda re-enters with
        // the possibly defaulted modifier and the original changed and defaults values.
        ScopeUpdateScope scope = composer.closeScope();
        if (scope != null) {
            scope.e((restartComposer, flags) -> recompose(restartModifier, onModeSelected, changed, defaults, (RuntimeComposer) restartComposer, (int) flags));
        }
    }

    /**
     * Sends PHONE_NUMBER to the callback and returns Unit; the email and internet helpers below do
     * the same for their own FieldType.
     */
    private static final Unit invokePhoneNumber(Function1 onModeSelected) {
        onModeSelected.invoke(FieldType.PHONE_NUMBER);
        return Unit.a;
    }

    private static final Unit invokeEmail(Function1 onModeSelected) {
        onModeSelected.invoke(FieldType.EMAIL);
        return Unit.a;
    }

    private static final Unit invokeInternetNumber(Function1 onModeSelected) {
        onModeSelected.invoke(FieldType.INTERNET_NUMBER);
        return Unit.a;
    }

    /**
     * Re-runs ForgotPasswordModeSelector with bit 1 added to changed before ChangedFlags.update,
     * so the restarted call passes a nonzero first argument to changedAt. The flags argument is
     * not used.
     */
    private static final Unit recompose(Modifier modifier, Function1 onModeSelected, int changed, int defaults, RuntimeComposer runtimeComposer, int flags) {
        ForgotPasswordModeSelector(modifier, onModeSelected, runtimeComposer, ChangedFlags.update(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Public forwarders to the private invoke helpers, for code outside this class.
     */
    public static Unit selectInternetNumber(Function1 onModeSelected) {
        return invokeInternetNumber(onModeSelected);
    }

    public static Unit selectPhoneNumber(Function1 onModeSelected) {
        return invokePhoneNumber(onModeSelected);
    }

    public static Unit selectEmail(Function1 onModeSelected) {
        return invokeEmail(onModeSelected);
    }

    // Obfuscated state machine that transforms data in place using key
    private static void decrypt(byte[] data, byte[] key) {
        // source and target end up as the same array, so every write to target changes the
        // caller's data in place.
        byte[] source = data;
        byte[] target = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] keyBytes = null;
        while (true) {
            // Each pass folds the current state through fixed arithmetic into one case label.
            // State is then reset to 986083301, so a case that leaves state alone continues with
            // that value.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int flag = 1;
            int rotated = OpaqueMath.eval(low, high, 1, -1 - low | -1 - high);
            // The pattern (a ^ b) + (a & b) * 2 equals a + b; it recurs below, as in the offset
            // step.
            int mixed = (rotated ^ 0xf3f8baed) + (rotated & 0xf3f8baed) * 2;
            state = 986083301;
            switch (mixed - 814310662 - (mixed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int remainder = 0 - (0 - tail);
                        double value = (byte) keyBytes[(length & ~remainder) * 2 - (length ^ remainder)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        state = flag != 0 ? 1565752577 : 1621215041;
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tailIndex records the tail count for the trailing-byte cases that read
                        // it.
                        tailIndex = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // With offset a multiple of 4, index3 is offset + 3, index2 offset + 2 and
                        // index1 offset + 1, so each pass handles one whole 4-byte word.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        byte keyByte2 = keyBytes[index2];
                        int keyMid = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0xb46b5cf6)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = OffsetMath.eval(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        byte keyByte1 = keyBytes[index1];
                        int keyLow = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // The four key bytes are assembled into one int, with keyBytes[offset] as
                        // the lowest byte.
                        int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = target[index2];
                        int dataMid = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        byte dataByte1 = target[index1];
                        int dataLow = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataPartial = OpaqueMath.eval(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 equals a ^ b, so the result is the adjusted key word
                        // XORed with the data word.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Written back lowest byte first at offset, matching the order in which
                        // the word was read.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // Moves offset on by 4; the loop repeats while offset stays below the
                        // limit taken from the array length.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int aligned = LengthMath.eval(target.length, 4, 0, 0);
                        long position = offset;
                        long limit = (length & ~aligned) * 2 - (length ^ aligned);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // tail is the count of bytes past the last whole word, from 0 to 3.
                        // Example: a 10-byte array leaves tail 2.
                        tail = target.length % 4;
                        long tailLength = tail;
                        int belowOne = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = 1621215041;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int slot = JoinMath.eval(0, length & 2 | MaskMath.eval(negIndex, -4, 1, length), negIndex * 3, 1);
                        byte current = keyBytes[slot];
                        int length1 = target.length;
                        int back = 0 - negIndex;
                        int combined = back | length1;
                        byte previous = keyBytes[SelectMath.eval(back, 2, combined, length1 ^ back ^ combined)];
                        // Replaces one key byte with the sum of itself and another key byte, using
                        // the same add identity as above.
                        keyBytes[slot] = (byte) ((byte) (previous ^ current) + (byte) (2 * (byte) (previous & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = target.length;
                        int inverted = ~negIndex;
                        byte dataByte = target[(length1 | negIndex) - (0xd8e528c6 & inverted & length1) + ((negIndex | 0xd8e528c6) & length1)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | negIndex) * 2 + 1];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~tailIndex + tailIndex * 2 equals tailIndex - 1, so each pass counts one
                        // trailing byte down.
                        tail = ~tailIndex + tailIndex * 2;
                        long remaining = tailIndex;
                        int belowTwo = (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo == 0) {
                            state = 1621215041;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        // Entry case: sets the key, the target array and offset 0, then chooses
                        // the next state from the data length.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            // The default case and the end of the word loop both fall through to this fixed state.
            state = 1621215041;
        }
    }
}
