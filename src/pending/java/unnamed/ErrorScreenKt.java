/*
 * Holds a byte-rewriting routine and a Compose screen that uses it. decode runs a loop in which an
 * int state picks a switch case. The cases combine data and key four bytes at a time, then handle
 * the trailing bytes one by one, writing every result back into the caller's array. TVErrorScreen
 * passes each of its byte arrays through decode and turns the result into a String, but only the
 * restart-group name and the two node keys use the text. It then builds a full-screen centred box
 * holding a column with an optional icon, a title, an optional message and an action button, and
 * it moves focus to that button once, on the first composition.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class ErrorScreenKt {

    // Rewrites input in place, four bytes at a time, mixed with key; the key bytes can be changed as well.
    public static void decode(byte[] input, byte[] keyBytes) {
        // data is set from source only in the setup case, so every write through data lands in the
        // caller's input array.
        byte[] source = input;
        byte[] data = null;
        int offset = 0;
        int count = 0;
        int remaining = 0;
        int state = -1389089525;
        byte[] key = null;
        while (true) {
            // Each iteration derives the switch label from state alone, so the order of cases
            // follows from the constants each case stores in state; changing any of them reroutes
            // the whole method.
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            // A case that continues without setting state resumes from this value; cases that
            // break pass the assignment after the switch, which overrides it.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int index3 = MixOps.mix4(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyHigh = (byte) key[index3];
                        int notOffset = -1 - offset;
                        // notOffset | 0xfffffffd equals ~(offset & 2), so index2 is offset + 2 -
                        // (offset & 2); offset is always a multiple of four here, giving offset +
                        // 2, and index1 reduces to offset + 1 the same way.
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        // keyByte2 is at most 0xff, so ~keyByte2 always has bit 16 set and the
                        // product is keyByte2 << 16; keyShifted1 below is keyByte1 << 8 for the
                        // same reason.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = keyShifted2 - 1
                                - (~((keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000)) | keyShifted2);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = key[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMiddle = ~((~keyShifted1 | 0x7003ce98 | keyUpper) - (keyShifted1 & 0x7003ce98 | keyUpper));
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = MergeOps.merge3(keyMiddle, keyByte0, -1 - keyMiddle | -1 - keyByte0);
                        // The data word is read from the same four indexes in the same order as
                        // the key word, so the two line up byte for byte, with the byte at offset
                        // lowest.
                        byte dataHigh = (byte) data[index3];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighShifted | (~dataShifted2 | 0x6d04865b)) - (dataShifted2 & 0x6d04865b | dataHighShifted));
                        int dataByte1 = data[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMiddle = MixOps.mix4(~dataUpper & 0xa2169ab9 & dataShifted1, dataShifted1, dataUpper, (dataUpper | 0xa2169ab9) & dataShifted1);
                        int dataByte0 = data[offset] & 0xff;
                        int dataWord = ~((~dataMiddle | 0xcb4557bf | dataByte0) - (dataMiddle & 0xcb4557bf | dataByte0));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1; 1 >>> 31 is
                        // 0, which leaves keyWord unshifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int mixedWord = SumOps.sum3(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // Writing low byte first matches the read order, so each combined word
                        // goes back into the same four slots it came from.
                        data[offset] = (byte) mixedWord;
                        data[index1] = (byte) (mixedWord >>> 8);
                        data[index2] = (byte) (mixedWord >>> 16);
                        data[index3] = (byte) (mixedWord >>> 24);
                        // a ^ b plus twice a & b equals a + b, so this is offset + 4; for example
                        // 4 becomes 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long offsetValue = offset;
                        long limit = AddOps.add2(length & 2 | MaskOps.mask2(negRemainder, length), negRemainder * 3);
                        // After >>> 31 only -1 leaves bit 0 set, so more is 1 exactly when offset
                        // is below limit.
                        int more = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // This is reached only when more is 0, so it replaces the state set just
                        // above before the next iteration reads it.
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = data.length;
                        int countValue = 0 - (0 - count);
                        int notCount = ~countValue;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so target is data.length - count.
                        int target = (length & notCount) * 2 - (length ^ countValue);
                        byte current = key[target];
                        int sameLength = data.length;
                        // This index also reduces to data.length - count, so other and current are
                        // the same byte.
                        byte other = key[(notCount & sameLength) - (countValue & ~sameLength)];
                        // a ^ b plus twice a & b is a + b, so the key byte becomes twice its old
                        // value, wrapped to a byte.
                        key[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = data.length;
                        int negRemaining = 0 - remaining;
                        double probe = (byte) key[(length | negRemaining) - (0x62a9adf9 & ~negRemaining & length) + ((negRemaining | 0x62a9adf9) & length)];
                        // A comparison with NaN is false, so the ternary yields 1 and 1 <= -1
                        // fails; flag stays 1 and state is left alone here.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // remaining was last set to count - 1 by the trailing-byte case, so this
                        // steps count down by one.
                        count = remaining;
                        continue;
                    }
                case 52657964:
                    {
                        // data.length is never negative, so remaining is 0 to 3: the bytes past
                        // the last whole word.
                        remaining = data.length % 4;
                        long remainingValue = remaining;
                        // remaining below 1 means the length is a multiple of four, so no trailing
                        // bytes are left to process.
                        if (((remainingValue < 1L ? -1 : remainingValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = input.length;
                        int negRemainder = 0 - input.length % 4;
                        // a ^ ~b is -1 - (a ^ b), so the sum reduces to a + b, here length -
                        // length % 4, the bytes covered by whole words; inputs shorter than four
                        // bytes give 0 and pick state 2143844109 instead of nextState.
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
                        // This is the only case that sets key, data and offset, so any case that
                        // reads them depends on this one running first.
                        key = keyBytes;
                        data = source;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    // This case is the method's only exit.
                    return;
                case 1276874167:
                    {
                        int length = data.length;
                        int negCount = 0 - count;
                        // The double negation returns count unchanged.
                        int countValue = 0 - negCount;
                        int sameLength = data.length;
                        int combined = countValue | sameLength;
                        byte dataByte = data[SelectOps.select3(countValue, combined, sameLength ^ countValue ^ combined)];
                        int dataLength = data.length;
                        byte keyByte = key[AddOps.add2(MaskOps.mask2(negCount, dataLength) | dataLength & 2, negCount * 3)];
                        // In byte arithmetic (k | d) * 2 - k - d equals k ^ d; for example k =
                        // 0x0f and d = 0x33 give 0x7e - 0x42 = 0x3c. The target index again
                        // reduces to data.length - count.
                        data[(length & ~countValue) * 2 - (length ^ countValue)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // 0xf3749c95 is ~0xc8b636a, so the first two terms equal count +
                        // 0xf3749c95 - 1. As an int that constant is -210461547, so the whole
                        // expression is count - 1.
                        remaining = (0xc8b636a ^ count) + (count | 0xf3749c95) * 2 - -210461547;
                        long countLong = count;
                        // count below 2 means the byte at data.length - 1 was the one just
                        // written.
                        if (((countLong < 2L ? -1 : countLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any label that matches no case ends up here.
                    state = -1993570078;
                    continue;
            }
            // Only cases that break reach this line.
            state = -90985124;
        }
    }

    /**
     * Renders the error screen for the given texts and retry callback inside a restart group. It
     * uses the changed and defaults bit fields to decide whether the body must be emitted again or
     * can be skipped.
     */
    public static final void TVErrorScreen(String title, String message, String actionLabel, boolean showIcon, Function0 onRetry,
            Composer composer, int changed, int defaults) {
        // Each decode call here gets fresh arrays, and the interned String is dropped; only the
        // group name and the two node keys use their results.
        byte[] titleParamBytes = {};
        decode(titleParamBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(titleParamBytes, charset).intern();
        byte[] messageParamBytes = {};
        decode(messageParamBytes, new byte[]{});
        new String(messageParamBytes, charset).intern();
        byte[] labelParamBytes = {};
        decode(labelParamBytes, new byte[]{});
        new String(labelParamBytes, charset).intern();
        byte[] groupNameBytes = {};
        decode(groupNameBytes, new byte[]{});
        // Opens the restart group keyed 1286587583; everything up to endRestartGroup belongs to
        // it.
        ComposerImpl composerImpl = RestartGroups.begin(new String(groupNameBytes, charset), onRetry, composer, 1286587583);
        byte[] afterStartBytes = {};
        decode(afterStartBytes, new byte[]{});
        new String(afterStartBytes, charset).intern();
        // Flags recording which parameters changed since the previous composition.
        int dirtyBase = (composerImpl.changed(title) ? 4 : 2) | changed;
        // The message's bit pair 0x30 is compared only when the caller left it clear, while
        // actionLabel and onRetry are always compared, onRetry by instance.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (composerImpl.changed(message) ? 32 : 16) : dirtyBase)
                | (composerImpl.changed(actionLabel) ? 256 : 128) | (composerImpl.changedInstance(onRetry) ? 2048 : 1024);
        // Bit 0x10 of defaults marks showIcon as omitted; 0x6000 then records it as fixed, so it
        // never counts as changed.
        int iconDefault = defaults & 0x10;
        if (iconDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedFlag(showIcon) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the lower flag of each of the five parameter slots; 9362
        // (0x2492) is the pattern where every slot reports unchanged and bit 0 is clear, and any
        // other pattern runs the body.
        if (composerImpl.shouldRun(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (iconDefault != 0) {
                // The default applies only inside the executed branch; the restart lambda passes
                // defaults back, so a later run applies it again.
                showIcon = true;
            }
            byte[] rememberBytes = {};
            decode(rememberBytes, new byte[]{});
            new String(rememberBytes, charset).intern();
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // The slot reads EMPTY only on the first composition, so one FocusRequester is created
            // then and reused afterwards; the effect and the button share that instance.
            FocusRequester focusRequester = (FocusRequester) (remembered == empty ? FocusRequesters.create(composerImpl) : remembered);
            Unit unit = Unit.INSTANCE;
            byte[] effectBytes = {};
            decode(effectBytes, new byte[]{});
            new String(effectBytes, charset).intern();
            Object effect = composerImpl.rememberedValue();
            // The effect is built once and stored, and it captures the same remembered
            // focusRequester.
            if (effect == empty) {
                @DebugMetadata(c = "com.misazo.ui.compose.component.error.TVErrorScreenKt$TVErrorScreen$1$1", f = "TVErrorScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class RequestFocusEffect extends SuspendLambda implements Function2 {
                    public RequestFocusEffect(Continuation<? super RequestFocusEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new RequestFocusEffect((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        return ((RequestFocusEffect) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        Results.throwOnFailure(result);
                        FocusRequester.requestFocus(focusRequester);
                        return Unit.INSTANCE;
                    }
                }
                effect = new RequestFocusEffect(null);
                composerImpl.updateRememberedValue(effect);
            }
            // The key is the constant Unit.INSTANCE, so recomposition never changes it and the
            // focus request is not started again.
            Effects.launchedEffect(composerImpl, (Function2) effect, unit);
            Modifier.Companion base = Modifier.Companion.INSTANCE;
            Modifier fullSize = SizeModifiers.fillMaxSize(base, 1);
            List<ColorValue> palette = AppColors.PALETTE;
            Modifier boxModifier = Backgrounds.background(fullSize, AppColors.Companion.surface(), 2);
            byte[] boxPolicyBytes = {};
            decode(boxPolicyBytes, new byte[]{});
            new String(boxPolicyBytes, charset).intern();
            // The box centres its child, with propagateMinConstraints false.
            MeasurePolicy boxPolicy = BoxLayouts.policy(Alignment.Companion.CENTER, false);
            byte[] boxKeyBytes = {};
            decode(boxKeyBytes, new byte[]{});
            int boxKey = CompositeKeys.hash(new String(boxKeyBytes, charset), composerImpl);
            CompositionLocalMap boxLocals = composerImpl.currentLocals();
            Modifier boxMaterialized = Modifiers.materialize(composerImpl, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.COMPANION;
            byte[] boxNodeBytes = {};
            decode(boxNodeBytes, new byte[]{});
            new String(boxNodeBytes, charset).intern();
            // A node can only be emitted with an applier present; without one this call runs and
            // the method throws.
            if (composerImpl.getApplier() == null) {
                Appliers.invalidApplier();
                throw null;
            }
            // The node must be created or reused before its policy, key and modifier are set, so
            // these steps keep this order.
            composerImpl.startNode();
            boolean inserting = composerImpl.isInserting();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.reuseNode();
            }
            PolicyUpdates.apply(uiNode, composerImpl, boxPolicy, composerImpl, boxLocals);
            KeyUpdates.apply(uiNode, composerImpl, boxKey, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, boxMaterialized);
            byte[] boxContentBytes = {};
            decode(boxContentBytes, new byte[]{});
            new String(boxContentBytes, charset).intern();
            byte[] columnModifierBytes = {};
            decode(columnModifierBytes, new byte[]{});
            new String(columnModifierBytes, charset).intern();
            // The column fills the width and receives the xlarge margin dimension in two of the
            // padding slots.
            Modifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1), 0.0F,
                    Dimens.resolve(composerImpl, com.misazo.player.R.dimen.margin_padding_size_xlarge), 0.0F,
                    Dimens.resolve(composerImpl, com.misazo.player.R.dimen.margin_padding_size_xlarge), 5);
            byte[] columnPolicyBytes = {};
            decode(columnPolicyBytes, new byte[]{});
            new String(columnPolicyBytes, charset).intern();
            // The column stacks its children in the centre along both axes.
            ColumnMeasurePolicy columnPolicy = Columns.policy(Arrangement.CENTER, Alignment.Companion.CENTER_HORIZONTALLY, composerImpl, 48);
            byte[] columnKeyBytes = {};
            decode(columnKeyBytes, new byte[]{});
            int columnKey = CompositeKeys.hash(new String(columnKeyBytes, charset), composerImpl);
            CompositionLocalMap columnLocals = composerImpl.currentLocals();
            Modifier columnMaterialized = Modifiers.materialize(composerImpl, columnModifier);
            byte[] columnNodeBytes = {};
            decode(columnNodeBytes, new byte[]{});
            new String(columnNodeBytes, charset).intern();
            if (composerImpl.getApplier() == null) {
                Appliers.invalidApplier();
                throw null;
            }
            // This node opens before the box's node closes, so the column becomes the box's child.
            composerImpl.startNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.reuseNode();
            }
            PolicyUpdates.apply(uiNode, composerImpl, columnPolicy, composerImpl, columnLocals);
            KeyUpdates.apply(uiNode, composerImpl, columnKey, composerImpl);
            NodeUpdates.set(composerImpl, setModifier, columnMaterialized);
            byte[] columnContentBytes = {};
            decode(columnContentBytes, new byte[]{});
            new String(columnContentBytes, charset).intern();
            byte[] iconBranchBytes = {};
            decode(iconBranchBytes, new byte[]{});
            new String(iconBranchBytes, charset).intern();
            FocusRequester buttonFocus;
            if (showIcon) {
                // The two branches use different group keys, 824869646 and 825347263, so the
                // composer can tell them apart when showIcon flips; the single endGroup closes
                // whichever one is open.
                composerImpl.startGroup(824869646);
                byte[] iconBytes = {};
                decode(iconBytes, new byte[]{});
                new String(iconBytes, charset).intern();
                Painter iconPainter = Painters.resource(com.misazo.player.R.drawable.ic_error_connect, composerImpl, 0);
                Modifier iconModifier = Paddings.padding(SizeModifiers.size(base, Dimens.resolve(composerImpl, com.misazo.player.R.dimen.dimen_185),
                        Dimens.resolve(composerImpl, com.misazo.player.R.dimen.dimen_160)), 0.0F, 0.0F, 0.0F,
                        Dimens.resolve(composerImpl, com.misazo.player.R.dimen.margin_padding_size_10), 7);
                buttonFocus = focusRequester;
                // The icon is drawn with a null content description.
                Images.image(iconPainter, null, iconModifier, null, null, 0.0F, null, composerImpl, 56, 120);
            } else {
                buttonFocus = focusRequester;
                composerImpl.startGroup(825347263);
            }
            composerImpl.endGroup();
            long titleColor = AppColors.Companion.text();
            TextStyle defaultStyle = Typography.DEFAULT;
            TextStyle titleStyle = ((Typography.Styles) null).headline();
            // dirty & 0xe passes on the title's change flags, which sit in the first slot.
            Texts.text(title, Paddings.padding(base, 0.0F, 0.0F, 0.0F, Dimens.resolve(composerImpl, com.misazo.player.R.dimen.margin_padding_size_4), 7), titleColor,
                    null, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, dirty & 0xe, 0, 130040);
            // A message is shown only when it is non-empty; the empty case still opens its own
            // group so group nesting stays balanced.
            if (message.length() > 0) {
                composerImpl.startGroup(825767189);
                byte[] messageBranchBytes = {};
                decode(messageBranchBytes, new byte[]{});
                new String(messageBranchBytes, charset).intern();
                long messageColor = AppColors.Companion.subtleText();
                TextStyle messageStyle = ((Typography.Styles) null).body();
                Texts.text(message,
                        Paddings.padding(base, Dimens.resolve(composerImpl, com.misazo.player.R.dimen.margin_padding_size_large), 0.0F,
                        Dimens.resolve(composerImpl, com.misazo.player.R.dimen.margin_padding_size_large), Dimens.resolve(composerImpl, 2131166485), 2), messageColor,
                        null, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, messageStyle, composerImpl, dirty >> 3 & 0xe, 0, 130040);
            } else {
                composerImpl.startGroup(826344223);
            }
            composerImpl.endGroup();
            // dirty >> 6 & 0x7e carries actionLabel's flags (bits 7 and 8 to 1 and 2) and
            // onRetry's (bits 10 and 11 to 4 and 5). The button takes the remembered requester, so
            // the launched effect focuses it.
            ActionButtons.button(actionLabel, onRetry,
                    FocusModifiers.focusRequester(SizeModifiers.size(Paddings.padding(base, 0.0F, Dimens.resolve(composerImpl, 2131166485), 0.0F, 0.0F, 13), Dimens.resolve(composerImpl, 2131165414),
                    Dimens.resolve(composerImpl, 2131165449)), buttonFocus), false, AppColors.Companion.text(), AppColors.ACCENT, AppColors.Companion.surface(), AppColors.Companion.text(),
                    Dimens.resolve(composerImpl, 2131165461), null, null, null, composerImpl, dirty >> 6 & 0x7e, 3592);
            // The first endNode closes the column and the second closes the box, the reverse of
            // the order they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When nothing changed, the group's stored content is kept and not emitted again.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the current arguments, including a showIcon that may already
            // have been set by the default, so recomposition can call the screen again.
            scope.updateScope(new ErrorScreenRestart(changed, defaults, onRetry, title, message, actionLabel, showIcon));
        }
    }
}
