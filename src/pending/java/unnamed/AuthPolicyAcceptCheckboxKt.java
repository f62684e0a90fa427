/*
 * Renders a row holding a checkbox followed by a sentence built from four text segments, two of
 * which carry tags and are handed, together with onPolicyLinkClick, to a clickable text.
 * AuthPolicyAcceptCheckbox follows the Compose restartable pattern: it opens a restart group,
 * merges the caller's change flags with its own comparisons into a dirty mask, and then either
 * emits the row node or skips to the group end. The checkbox callback is wrapped and remembered
 * until onCheckChange changes. When the group can be recomposed, a scope lambda re-enters the same
 * function with the captured arguments. decryptInPlace rewrites byte buffers in place before they
 * are read as UTF-8 strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthPolicyAcceptCheckboxKt {
    /**
     * The changed flags hold a force bit at bit 0 and then three bits per parameter, in parameter
     * order. Bit 0 of defaults means checked was omitted and must become false.
     */
    public static final void AuthPolicyAcceptCheckbox(boolean checked, Function1<? super String, Unit> onPolicyLinkClick,
            Function1<? super Boolean, Unit> onCheckChange, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags and only gains bits from the comparisons below.
        int dirty = changed;
        byte[] leadingBytes = {};
        decryptInPlace(leadingBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(leadingBytes, charset).intern();
        // getClass makes a null onPolicyLinkClick fail with a NullPointerException on entry.
        onPolicyLinkClick.getClass();
        byte[] groupBytes = {};
        decryptInPlace(groupBytes,
                new byte[]{});
        // Opens the restart group that is closed by endRestartGroup further down; both branches
        // reach that call, so the group stays balanced.
        ComposerImpl startRestartGroup = ComposeGroups.startRestartGroup(new String(groupBytes, charset), onCheckChange, composer, 1099539317);
        byte[] groupTrailBytes = {};
        decryptInPlace(groupTrailBytes,
                new byte[]{});
        new String(groupTrailBytes, charset).intern();
        int useDefaults = defaults & 1;
        // With checked defaulted, 6 fills both of its flag bits, so the composer is never asked to
        // compare it.
        if (useDefaults != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The composer is consulted only when the caller left checked's bits clear: 4 means it
            // differs from the last composition, 2 means it matches.
            dirty = (startRestartGroup.changed(checked) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // onPolicyLinkClick occupies the next slot (0x30) and is compared by instance: 32
            // means changed, 16 means the same.
            dirty |= startRestartGroup.changedInstance(onPolicyLinkClick) ? 32 : 16;
        }
        // onCheckChange occupies the third slot (0x180): 256 means changed, 128 means the same.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (startRestartGroup.changedInstance(onCheckChange) ? 256 : 128) : dirty;
        // 0x93 selects bit 0 and the low "same" bit of each slot. For example, when all three
        // arguments report the same value, dirtyAll is 2|16|128 = 146, so the body may be skipped;
        // any changed argument or the force bit makes it run.
        if (startRestartGroup.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            if (useDefaults != 0) {
                // The default is applied only when the body runs; in the skip branch checked is
                // not read.
                checked = false;
            }
            byte[] rowBytes = {};
            decryptInPlace(rowBytes,
                    new byte[]{});
            new String(rowBytes, charset).intern();
            // The row lays out its children from the start edge, aligned to the top.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.Companion.top, startRestartGroup, 48);
            byte[] keyHashBytes = {};
            decryptInPlace(keyHashBytes,
                    new byte[]{});
            // The key hash for this position is read here and stored on the node below.
            int compoundKeyHash = CompositeKeys.currentCompositeKeyHash(new String(keyHashBytes, charset), startRestartGroup);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifiers.materializeModifier(startRestartGroup, Modifier.Companion.INSTANCE);
            ComposeUiNode.companionInstance.getClass();
            byte[] nodeBytes = {};
            decryptInPlace(nodeBytes,
                    new byte[]{});
            new String(nodeBytes, charset).intern();
            // Without an applier no layout node can be emitted, so the function stops here instead
            // of creating one.
            if (startRestartGroup.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            startRestartGroup.startReusableNode();
            // On first insertion a new layout node is created; on later compositions the node
            // already at this position is reused. Either way it stays open until endNode.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                startRestartGroup.useNode();
            }
            // Each Updater.set pushes one property onto the current node: measure policy,
            // composition locals, key hash and modifier, in that order.
            Updater.set(startRestartGroup, ComposeUiNode.Companion.setMeasurePolicy, measurePolicyRowMeasurePolicy);
            Updater.set(startRestartGroup, ComposeUiNode.Companion.setResolvedCompositionLocals, currentCompositionLocalMap);
            Integer keyHash = compoundKeyHash;
            Updater.set(startRestartGroup, ComposeUiNode.Companion.setCompositeKeyHash, keyHash);
            // Runs after the key hash has been set on the node.
            Updater.applyCompositeKeyHash(startRestartGroup);
            Updater.set(startRestartGroup, ComposeUiNode.Companion.setModifier, materializeModifier);
            byte[] markerBytes = {};
            decryptInPlace(markerBytes,
                    new byte[]{});
            new String(markerBytes, charset).intern();
            byte[] innerMarkerBytes = {};
            decryptInPlace(innerMarkerBytes,
                    new byte[]{});
            new String(innerMarkerBytes, charset).intern();
            byte[] rememberMarkerBytes = {};
            decryptInPlace(rememberMarkerBytes,
                    new byte[]{});
            new String(rememberMarkerBytes, charset).intern();
            // Worked case: if onCheckChange was reported changed, bits 7 to 9 of dirtyAll equal
            // 256 and the wrapper is rebuilt; with 128 (same) the stored wrapper is reused.
            int checkChangeChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
            Object objRememberedValue = startRestartGroup.rememberedValue();
            // The composer returns its empty marker on first composition, so a wrapper is always
            // created then.
            if (checkChangeChanged != 0 || objRememberedValue == Composer.Companion.empty) {
                objRememberedValue = new ComposeLambda(1, onCheckChange);
                startRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // dirtyAll & 0xe forwards checked's flag bits as the Checkbox's first-parameter flags
            // so it can skip on its own; 60 sets default bits 2 to 5.
            Checkboxes.Checkbox(checked, (Function1) objRememberedValue, null, false, null, startRestartGroup, dirtyAll & 0xe, 60);
            // Segments are in reading order: accept text, tagged conditions label, the joining
            // word, and the tagged policy label. The untagged ones carry null.
            TextSegment[] segments = new TextSegment[4];
            String acceptText = StringResources.stringResource(startRestartGroup, StringResourceIds.accept);
            segments[0] = new TextSegment<>(acceptText, null);
            String conditionsText = StringResources.stringResource(startRestartGroup, StringResourceIds.mb_register_conditions);
            byte[] conditionsPrefixBytes = {27};
            decryptInPlace(conditionsPrefixBytes, new byte[]{});
            String conditionsPrefix = new String(conditionsPrefixBytes, charset).intern();
            byte[] conditionsSuffixBytes = {98};
            decryptInPlace(conditionsSuffixBytes, new byte[]{});
            // The conditions resource text is wrapped between a prefix and a suffix string.
            String conditionsLabel = StringWrap.wrap(conditionsPrefix, conditionsText, new String(conditionsSuffixBytes, charset).intern());
            byte[] conditionsTagBytes = {};
            decryptInPlace(conditionsTagBytes,
                    new byte[]{});
            String conditionsTag = new String(conditionsTagBytes, charset).intern();
            // This is one of the two segments that carries a non-null tag.
            segments[1] = new TextSegment<>(conditionsLabel, conditionsTag);
            String andText = StringResources.stringResource(startRestartGroup, StringResourceIds.and);
            segments[2] = new TextSegment<>(andText, null);
            String policyText = StringResources.stringResource(startRestartGroup, StringResourceIds.privacy_policy);
            byte[] policyPrefixBytes = {-83};
            decryptInPlace(policyPrefixBytes, new byte[]{});
            // The policy resource text gets only a prefix, joined by concatenation.
            String policyLabel = StringConcat.concat(new String(policyPrefixBytes, charset).intern(), policyText);
            byte[] policyTagBytes = {};
            decryptInPlace(policyTagBytes,
                    new byte[]{});
            String policyTag = new String(policyTagBytes, charset).intern();
            segments[3] = new TextSegment<>(policyLabel, policyTag);
            Typography typography = Typographies.instance;
            // dirtyAll << 9 & 0xe000 moves onPolicyLinkClick's flag bits 4 to 6 up to bits 13 to
            // 15, the slot of ClickableText's fifth parameter, where onPolicyLinkClick is passed.
            // 236 sets default bits 2, 3, 5, 6 and 7.
            ClickableTexts.ClickableText(segments, Typographies.Styles.body(), 0L, 0L, onPolicyLinkClick, 0, 0, null, startRestartGroup, dirtyAll << 9 & 0xe000, 236);
            // Closes the node opened by startReusableNode, after both children were emitted into
            // it.
            startRestartGroup.endNode();
        } else {
            // Keeps the previous output of this group when nothing relevant changed.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The composer returns null when the group cannot be invalidated, in which case no restart
        // lambda is registered.
        if (endRestartGroup != null) {
            boolean restartChecked = checked;
            // The lambda captures checked after any default substitution, together with the
            // original changed and defaults flags.
            endRestartGroup.updateScope((restartComposer, restartChanged) -> AuthPolicyAcceptCheckbox$lambda$1(restartChecked, onPolicyLinkClick, onCheckChange, changed, defaults, restartComposer, (int) restartChanged));
        }
    }

    /**
     * Forwards the checkbox's new state to the caller and returns Unit to satisfy the Kotlin
     * function type.
     */
    private static final Unit AuthPolicyAcceptCheckbox$lambda$0$0$0(Function1 onCheckChange, boolean checked) {
        onCheckChange.invoke(checked);
        return Unit.INSTANCE;
    }

    private static final Unit AuthPolicyAcceptCheckbox$lambda$1(boolean checked, Function1 onPolicyLinkClick, Function1 onCheckChange, int changed, int defaults, Composer composer,
            int restartChanged) {
        // changed | 1 sets the force bit so the restarted call runs its body instead of skipping.
        AuthPolicyAcceptCheckbox(checked, onPolicyLinkClick, onCheckChange, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry point to the private forwarding body, taking the same callback and state.
     */
    public static Unit forwardCheckChange(Function1 onCheckChange, boolean checked) {
        return AuthPolicyAcceptCheckbox$lambda$0$0$0(onCheckChange, checked);
    }

    // Decodes an obfuscated string buffer in place with the given key bytes.
    private static void decryptInPlace(byte[] data, byte[] key) {
        // source and target alias data, so every write lands in the caller's array, while key is
        // only reached through keyBytes.
        byte[] source = data;
        byte[] target = null;
        int remainder = 0;
        int index = 0;
        int tail = 0;
        // state drives a dispatch loop: each pass derives a selector from state, and the switch
        // runs one step until the returning case.
        int state = 1180709023;
        byte[] keyBytes = null;
        while (true) {
            int scrambled = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = BitMixer.mix(shifted, scrambled, 1, -1 - shifted | -1 - scrambled);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            state = 986083301;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        // 0 - (0 - remainder) is simply remainder.
                        int offset = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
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
                        // For an index that is a multiple of 4 this is index + 3; for example,
                        // with index 4, 4 | 0xfffffffc is -4, giving 4 - 1 + 4 = 7.
                        int hiIndex = index - 1 - (index | 0xfffffffc);
                        byte keyHi = (byte) keyBytes[hiIndex];
                        int keyHiPart = (keyHi & 0x1000000) * (keyHi | 0x1000000) + (keyHi & 0xfeffffff) * (~keyHi & 0x1000000);
                        // For an aligned index this is index + 2; with index 0, -1 | 0xfffffffd is
                        // -1, giving 0 + 3 - 1 = 2.
                        int midHiIndex = index + 3 + (-1 - index | 0xfffffffd);
                        byte keyMidHi = keyBytes[midHiIndex];
                        int keyMidHiPart = (keyMidHi & 0xff) * (~(keyMidHi & 0xff) & 0x10000);
                        int keyUpper = ~((keyHiPart | (~keyMidHiPart | 0xb46b5cf6)) - (keyMidHiPart & 0xb46b5cf6 | keyHiPart));
                        int midLoIndex = IndexMixer.mix(0xf821c5cc & index, index, 1, 0xf821c5cd & index);
                        byte keyMidLo = keyBytes[midLoIndex];
                        int keyMidLoPart = (keyMidLo & 0xff) * (~(keyMidLo & 0xff) & 0x100);
                        int keyLo = keyBytes[index] & 0xff;
                        int keyWord = (keyMidLoPart + keyUpper - (keyMidLoPart & keyUpper) & ~keyLo) + keyLo;
                        byte dataHi = (byte) target[hiIndex];
                        int dataHiPart = (dataHi & 0x1000000) * (dataHi | 0x1000000) + (dataHi & 0xfeffffff) * (~dataHi & 0x1000000);
                        byte dataMidHi = target[midHiIndex];
                        int dataMidHiPart = (dataMidHi & 0xff) * (~(dataMidHi & 0xff) & 0x10000);
                        int dataUpper = ~((dataHiPart | (~dataMidHiPart | 0xaf2f3113)) - (dataMidHiPart & 0xaf2f3113 | dataHiPart));
                        byte dataMidLo = target[midLoIndex];
                        int dataMidLoPart = (dataMidLo & 0xff) * (~(dataMidLo & 0xff) & 0x100);
                        int dataPartial = BitMixer.mix(dataMidLoPart, dataUpper, 1, -1 - dataMidLoPart | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[index] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 equals x + c, so this adds 0xe715d017 to the key
                        // word.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 equals a ^ b, so the data word is XORed with the
                        // offset key word.
                        int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        // The result is written back little-endian: the lowest byte at index and
                        // the highest at hiIndex.
                        target[index] = (byte) word;
                        target[midLoIndex] = (byte) (word >>> 8);
                        target[midHiIndex] = (byte) (word >>> 16);
                        target[hiIndex] = (byte) (word >>> 24);
                        // (index ^ 4) + (index & 4) * 2 equals index + 4; for example, index 4
                        // gives 0 + 8 = 8.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = target.length;
                        int alignedTail = LengthMixer.mix(target.length, 4, 0, 0);
                        long position = index;
                        long limit = (length & ~alignedTail) * 2 - (length ^ alignedTail);
                        // Word steps repeat while index stays below the length minus the trailing
                        // bytes that do not fill a word.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // remainder counts the 0 to 3 bytes left after the last full 4-byte word.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        int below = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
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
                        int length = target.length;
                        int negTail = 0 - tail;
                        int keyIndex = OffsetMixer.mix(0, length & 2 | MaskMixer.mix(negTail, -4, 1, length), negTail * 3, 1);
                        byte current = keyBytes[keyIndex];
                        int length2 = target.length;
                        int posTail = 0 - negTail;
                        int combined = posTail | length2;
                        byte other = keyBytes[TailMixer.mix(posTail, 2, combined, length2 ^ posTail ^ combined)];
                        // (a ^ b) + 2 * (a & b) equals a + b, so this key byte becomes the sum of
                        // the two key bytes, wrapping at byte width.
                        keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int length2 = target.length;
                        int inverted = ~negTail;
                        byte dataByte = target[(length2 | negTail) - (0xd8e528c6 & inverted & length2) + ((negTail | 0xd8e528c6) & length2)];
                        int length3 = target.length;
                        byte keyByte = keyBytes[(length3 ^ inverted) + (length3 | negTail) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so each trailing data byte is
                        // replaced by its XOR with a key byte.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~tail + tail * 2 equals tail - 1; for example, tail 3 gives 2.
                        remainder = ~tail + tail * 2;
                        long tailValue = tail;
                        int below = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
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
                        int length = data.length;
                        int dataRemainder = 0 - (0 - data.length % 4);
                        // (length & ~r) - (~length & r) equals length - r. Length 6 gives 6 - 2 =
                        // 4, which is positive, so the word step runs; an empty array gives 0 and
                        // skips it.
                        if ((length & ~dataRemainder) - (~length & dataRemainder) <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1910359311;
                        } else {
                            state = 1621215041;
                        }
                        // keyBytes, target and index are assigned only here, and the other steps
                        // read them.
                        keyBytes = key;
                        target = source;
                        index = 0;
                        continue;
                    }
                default:
                    break;
            }
            state = 1621215041;
        }
    }
}
