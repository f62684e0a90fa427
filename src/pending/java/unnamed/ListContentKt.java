/*
 * Composes a vertical column holding one content item per list entry, and registers itself so it
 * can be recomposed on its own. ListContent checks whether the list changed. If the body runs, it
 * emits a layout node with a column measure policy and the given modifier, then calls ContentItem
 * for each RetryConfig with its colours, icon and a remembered click action. Along the way it
 * passes byte arrays through decodeBytes and interns the resulting strings. decodeBytes rewrites
 * an array in place using a key, moving between steps through a state value.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

public final class ListContentKt {

    /**
     * items must hold only RetryConfig elements because the loop casts each one; changed carries
     * the caller's change bits for this call.
     */
    public static final void ListContent(final Modifier modifier, final List items, Composer composer, int changed) {
        // The decoded strings are interned and otherwise discarded.
        byte[] encodedEntry = {};
        // Each decodeBytes call rewrites its first array in place before that array is read as
        // UTF-8.
        decodeBytes(encodedEntry, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedEntry, charset).intern();
        // Opens the restart group that endRestartGroup closes at the end, whether or not the body
        // runs.
        ComposerImpl composerImpl = composer.startRestartGroup(1103740687);
        byte[] encodedAfterStart = {};
        decodeBytes(encodedAfterStart, new byte[]{});
        new String(encodedAfterStart, charset).intern();
        // Bit 32 marks items as changed and 16 as unchanged, and the caller's bits are ORed in.
        // For example, an unchanged list with changed 0 gives dirty 16.
        int dirty = (composerImpl.changedInstance(items) ? 32 : 16) | changed;
        // The body is skipped only when dirty & 0x13 equals 18 (items unchanged plus bit 2) and
        // the low bit does not force execution. With dirty 16, 16 & 0x13 is 16, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            byte[] encodedInBody = {};
            decodeBytes(encodedInBody, new byte[]{});
            new String(encodedInBody, charset).intern();
            // Children are laid out in a column from the top, aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnPolicies.columnPolicy(ChipBorder.top, Alignment.Companion.start, composerImpl, 0);
            byte[] encodedKeyName = {};
            decodeBytes(encodedKeyName, new byte[]{});
            // keyHash ties the emitted node to its place in the composition and is written to the
            // node below.
            int keyHash = CompositionKeys.currentKeyHash(new String(encodedKeyName, charset), composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
            LayoutNodeOps.Companion nodeOps = LayoutNodeOps.COMPANION;
            byte[] encodedBeforeNode = {};
            decodeBytes(encodedBeforeNode, new byte[]{});
            new String(encodedBeforeNode, charset).intern();
            // A node can only be emitted with an applier; without one, invalidApplier is called
            // and the throw ends the method.
            if (composerImpl.applier == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the node already
            // in this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, current locals, key hash and materialized modifier are all set
            // on the node before any child is composed.
            NodeUpdates.setPolicyAndLocals(nodeOps, composerImpl, measurePolicy, composerImpl, localMap);
            CompositeKeyUpdates.setKeyHash(nodeOps, composerImpl, keyHash, composerImpl);
            NodeSetters.set(composerImpl, LayoutNodeOps.Companion.setModifier, materialized);
            byte[] encodedAfterNode = {};
            decodeBytes(encodedAfterNode, new byte[]{});
            new String(encodedAfterNode, charset).intern();
            byte[] encodedAfterNodeNext = {};
            decodeBytes(encodedAfterNodeNext, new byte[]{});
            new String(encodedAfterNodeNext, charset).intern();
            // A replace group wraps the loop, so the number of items can change from one
            // composition to the next.
            composerImpl.startReplaceGroup(167276059);
            byte[] encodedBeforeLoop = {};
            decodeBytes(encodedBeforeLoop, new byte[]{});
            new String(encodedBeforeLoop, charset).intern();
            // Each element is cast to RetryConfig; any other element type throws
            // ClassCastException.
            for (RetryConfig item : (List<RetryConfig>) items) {
                String title = item.title;
                ColorTokens defaults = ItemColorDefaults.INSTANCE;
                // Item colours come from the item's background and content colours; the mask 10
                // marks the two 0L arguments as defaulted.
                ItemColors colors = ItemColorDefaults.colors(item.backgroundColor, 0L, item.contentColor, 0L, composerImpl, 10);
                boolean enabled = item.enabled;
                Integer iconRes = item.iconRes;
                long accentColor = item.accentColor;
                byte[] encodedInLoop = {};
                decodeBytes(encodedInLoop, new byte[]{});
                Charset itemCharset = StandardCharsets.UTF_8;
                new String(encodedInLoop, itemCharset).intern();
                // The click action is remembered per item and rebuilt only when the item changed
                // or nothing was stored yet, so an unchanged item keeps the same ItemActions
                // instance.
                boolean itemChanged = composerImpl.changed(item);
                Object onClick = composerImpl.rememberedValue();
                if (itemChanged || onClick == Composer.Companion.Empty) {
                    onClick = new ItemActions(0, item);
                    composerImpl.updateRememberedValue(onClick);
                }
                // Every item receives the list's own modifier; 6 and 392 are the changed and
                // default masks ContentItem receives.
                ContentItemKt.ContentItem(modifier, title, iconRes, null, enabled, colors, accentColor, null, 0, (Function0) onClick, composerImpl, 6, 392);
            }
            // The first end closes the replace group around the loop; the second closes the
            // reusable node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            // With no change and no forced run, the whole body is skipped and the earlier output
            // stays.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater scope = composerImpl.endRestartGroup();
        // When a scope is returned, its block is set to replay this function with the same
        // modifier, items and change bits.
        if (scope != null) {
            scope.block = new ListContentRecomposer(modifier, items, changed);
        }
    }

    // Decodes data in place with the key; the steps are driven by a flattened state machine.
    public static void decodeBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int position = 0;
        int remainder = 0;
        // state picks the next step: each pass mixes it into a case value, and each case sets
        // state for the following pass.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = FourTermMix.mix(0x26cc2060 & ~highBit & shifted, shifted, highBit, (highBit | 0x26cc2060) & shifted);
            int blended = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int branchState = -1605440657;
            // Each pass starts with these defaults; cases override them, and leaving the switch
            // through break or default also sets state back to -365117735.
            state = -365117735;
            int flag = 1;
            switch (~blended + (blended | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // key is changed here, not only data: the key byte at index length minus
                        // tail (the xor/and expression reduces to that) gets another key byte
                        // added to it.
                        int targetLength = target.length;
                        int negTail = 0 - tail;
                        int slot = (targetLength ^ negTail) + (targetLength & negTail) * 2;
                        byte slotByte = keyBytes[slot];
                        int targetLength2 = target.length;
                        int posTail = 0 - negTail;
                        int orMask = posTail | targetLength2;
                        byte otherByte = keyBytes[IndexMix.mix(posTail, orMask, targetLength2 ^ posTail ^ orMask)];
                        keyBytes[slot] = (byte) ((byte) ((byte) (otherByte | slotByte) * 2) - (byte) (otherByte ^ slotByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the count of trailing bytes outside whole four-byte groups;
                        // a 10-byte array leaves 2. With none left (remainder below 1), state
                        // moves to -458924450.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Handles one four-byte group. It builds one word from four keyBytes and
                        // one from the same four target positions, mixes them, and writes the
                        // result back over those target bytes, lowest byte at position.
                        int index0 = FourTermMix.mix(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyByte0 = (byte) keyBytes[index0];
                        int keyHigh = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000) + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
                        int prevPosition = position - 1;
                        int index1 = prevPosition - (position | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyMid = keyByte1 * (~keyByte1 & 0x10000);
                        int keyUpper = OrMix.mix(keyMid, keyHigh, -1 - keyMid | -1 - keyHigh);
                        int index2 = prevPosition - (position | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyLow = keyByte2 * (~keyByte2 & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte3 = keyBytes[position] & 0xff;
                        int keyWord = OrMix.mix(keyPartial, keyByte3, -1 - keyPartial | -1 - keyByte3);
                        byte dataByte0 = (byte) target[index0];
                        int dataHigh = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000) + (0xfeffffff & dataByte0) * (~dataByte0 & 0x1000000);
                        int dataByte1 = target[index1] & 0xff;
                        int dataUpper = (dataByte1 * (~dataByte1 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte2 = target[index2] & 0xff;
                        int dataLow = dataByte2 * (~dataByte2 & 0x100);
                        int dataPartial = ~((~dataLow | 0x3652d953 | dataUpper) - (dataLow & 0x3652d953 | dataUpper));
                        int dataByte3 = target[position] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataByte3) - (dataPartial & 0x557285b4 | dataByte3));
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[position] = (byte) word;
                        target[index2] = (byte) (word >>> 8);
                        target[index1] = (byte) (word >>> 16);
                        target[index0] = (byte) (word >>> 24);
                        // This xor/and sum equals position + 4, moving on to the next group.
                        position = (position ^ 4) + (position & 4) * 2;
                        int targetLength = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long positionLong = position;
                        long limit = SumMix.mix(targetLength & 2 | AndMix.mix(negRemainder, targetLength), negRemainder * 3);
                        // The group step repeats while position is below a limit computed from the
                        // length and its remainder modulo 4; otherwise it jumps to -169475207.
                        int below = (positionLong < limit ? -1 : positionLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            branchState = -365117735;
                        }
                        if (below != 0) {
                            state = branchState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // This case is the only way out of the loop.
                    return;
                case 180635757:
                    {
                        int dataLength = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression reduces to length minus length % 4, so it is at most 0
                        // only for data shorter than four bytes. In that case state becomes
                        // -169475207, and otherwise it takes branchState.
                        if ((dataLength ^ ~negRemainder) + (dataLength | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            branchState = -365117735;
                        }
                        if (flag != 0) {
                            state = branchState;
                        } else {
                            state = -169475207;
                        }
                        // The first step binds key and data to the working names and starts
                        // position at 0 before any group is processed.
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int targetLength1 = target.length;
                        // The data byte and key byte are both read at index length minus tail, and
                        // the same index is written back. The byte arithmetic on the next lines
                        // reduces to keyByte xor dataByte.
                        byte dataByte = target[(targetLength1 | negTail) * 2 - (targetLength1 ^ negTail)];
                        int targetLength2 = target.length;
                        byte keyByte = keyBytes[(negTail ^ targetLength2) + (targetLength2 & negTail) * 2];
                        target[(targetLength ^ posTail) - (~targetLength & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = SubMix.mix(tail, ~tail * 2);
                        long tailLong = tail;
                        // With tail below 2, state moves to -458924450; otherwise the default
                        // state follows.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int targetLength = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(targetLength | negRemainder) - (0x9dab291 & ~negRemainder & targetLength) + ((negRemainder | 0x9dab291) & targetLength)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail copies remainder here, so the trailing-byte steps that follow use
                        // this count.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }
}
