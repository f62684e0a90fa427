/*
 * Supplies a shared FloatTable to composable content through the singletons composition local, and
 * provides a byte-transforming routine. showContent wraps its content lambda with
 * ContentDefaults.defaultStyle into a composable lambda and hands it to showWrappedContent.
 * showWrappedContent remembers IndexMath.defaultTable on first composition and provides that table
 * around the content. Both composables open a restart group, either run or skip their body, then
 * register a restarter holding their arguments for recomposition. mixBytes keeps its progress in a
 * state integer that selects one step per loop pass: setup, whole 4-byte words, then the 0 to 3
 * leftover bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSingletons {
    /**
     * Composition local key whose default comes from SingletonFactory; showWrappedContent
     * overrides it with the remembered table for its content.
     */
    public static final CompositionLocalKey singletons;

    static {
        singletons = new CompositionLocalKey(new SingletonFactory());
    }

    public static final void showContent(Function2<? super Composer, ? super Integer, Unit> function2, Composer startRestartGroup, int changed) {
        byte[] cipherBytes = {};
        mixBytes(cipherBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(cipherBytes, charset).intern();
        // Null check: a null function2 throws NullPointerException before any group is opened.
        function2.getClass();
        // Opens the restart group that endRestartGroup closes below; both the run and skip
        // branches must reach that call for the group structure to stay balanced.
        ComposerImpl composerImpl = startRestartGroup.startRestartGroup(1342978486);
        byte[] cipherBytes1 = {};
        mixBytes(cipherBytes1, new byte[]{});
        new String(cipherBytes1, charset).intern();
        // The body runs only when the changed bits call for it; otherwise skipToGroupEnd keeps the
        // output of the previous composition.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            showWrappedContent(ComposableLambdaFactory.create(-1613640705, true, new BoxContentLambda(ContentDefaults.defaultStyle, function2), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can be invalidated; otherwise the
        // stored restarter lets Compose rerun just this function with the same function2 and
        // changed.
        ScopeUpdateScope scopeUpdateScopeW = composerImpl.endRestartGroup();
        if (scopeUpdateScopeW != null) {
            scopeUpdateScopeW.updateBlock = new ShowContentRestarter(changed, function2);
        }
    }

    public static final void showWrappedContent(androidx.compose.runtime.internal.ComposableLambda composableLambda3, Composer composer, int changed) {
        // Starts as IndexMath.defaultTable and is replaced by the remembered value on later
        // compositions.
        Object floatTable2 = IndexMath.defaultTable;
        byte[] cipherBytes = {};
        mixBytes(cipherBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(cipherBytes, charset).intern();
        byte[] cipherBytes1 = {};
        mixBytes(cipherBytes1, new byte[]{});
        new String(cipherBytes1, charset).intern();
        ComposerImpl composerImpl = composer.startRestartGroup(174499119);
        byte[] cipherBytes2 = {};
        mixBytes(cipherBytes2, new byte[]{});
        new String(cipherBytes2, charset).intern();
        // Marks the table argument as changed (4) or unchanged (2) according to changedInstance,
        // merged with the bits the caller passed.
        int dirty = (composerImpl.changedInstance(floatTable2) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            byte[] cipherBytes3 = {};
            mixBytes(cipherBytes3, new byte[]{});
            new String(cipherBytes3, charset).intern();
            // First composition finds the empty slot and stores defaultTable; later compositions
            // reuse the stored object, even if IndexMath.defaultTable has since been reassigned.
            Object objU = composerImpl.rememberedValue();
            if (objU == Composer.Companion.EmptyComposerValue) {
                composerImpl.updateRememberedValue(floatTable2);
            } else {
                floatTable2 = objU;
            }
            // Everything composableLambda3 composes reads the remembered table through singletons;
            // the cast requires the stored value to be a FloatTable.
            CompositionLocalProvider.provide(ComposeSingletons.singletons.provides((FloatTable) floatTable2), composableLambda3, composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeW = composerImpl.endRestartGroup();
        if (scopeUpdateScopeW != null) {
            // The restarter gets the caller's original changed bits, not dirty, so a rerun
            // recomputes dirty afresh.
            scopeUpdateScopeW.updateBlock = new WrappedContentRestarter(composableLambda3, changed);
        }
    }

    // Scrambles the bytes of buffer in place, keyed by data; driven by a flattened state machine.
    public static void mixBytes(byte[] buffer, byte[] data) {
        // The transform works in place on this alias, so the caller's buffer holds the result when
        // the method returns.
        byte[] source = buffer;
        byte[] key = null;
        // Each loop pass turns state into a case label and the chosen case sets the next state, so
        // the steps run in whatever order these values chain.
        int state = -894652659;
        int tailIndex = 0;
        int wordIndex = 0;
        int tailCount = 0;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + high - (shifted & high);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            state = 145880015;
            int hasWords = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // This step rewrites key[pos] from its own value and key[length -
                        // tailIndex]; since key is the data argument, the caller's array changes.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int pos = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = key[pos];
                        int length1 = target.length;
                        byte next = key[(length1 ^ notNegTail) + (negTail | length1) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        key[pos] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a wordIndex that is a multiple of 4, wordIndex | 0xfffffffc equals
                        // -4, so index3 is wordIndex + 3; the same reasoning gives index2 =
                        // wordIndex + 2.
                        int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyByte3 = (byte) key[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((keyHigh | (0x45bca602 | ~keyMid)) - (keyMid & 0x45bca602 | keyHigh));
                        int index1 = IndexArithmetic.combine(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = key[index1] & 0xff;
                        int keyUpper = (~keyPartial & keyByte1 * (~keyByte1 & 0x100)) + keyPartial;
                        // keyWord gathers the key bytes at the same four offsets as the data
                        // bytes, with byte 0 taken from wordIndex.
                        int keyWord = keyUpper - 1 - (~(key[wordIndex] & 0xff) | keyUpper);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = (dataLow + dataPartial - (dataLow & dataPartial) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the compare yields 1, 1 >>> 31 is
                        // 0, and keyWord is shifted by zero.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so xored is shiftedKey XOR dataWord.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result word is written back little-endian: its low byte at wordIndex
                        // and its high byte at index3.
                        target[wordIndex] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (w ^ 4) + 2(w & 4) equals w + 4, which moves on to the next word.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = wordIndex;
                        // limit works out to length - length % 4, the end of the last whole word;
                        // for length 10 the limit is 8, so words start at 0 and 4, and bytes 8 and
                        // 9 are left for the tail steps.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        // This second test overrides the first, so while whole words remain, the
                        // next state is -826922365.
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // This is the only way out of the loop.
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negCount = 0 - tailCount;
                        // The index works out to length - tailCount, the first leftover byte;
                        // because the NaN comparison is always false, the branch below always
                        // picks -34715366.
                        double value = (byte) key[(length ^ negCount) + (length & negCount) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // tailIndex takes the current countdown value that the tail step consumes.
                        tailIndex = tailCount;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int clamped = IndexClamp.combine(negTail, length);
                        int length1 = target.length;
                        // Both dataByte and keyByte are read at offset length - tailIndex, so data
                        // must reach at least as far as buffer.
                        byte dataByte = target[(length1 ^ negTail) + (length1 & negTail) * 2];
                        int length2 = target.length;
                        int posTail = 0 - negTail;
                        byte keyByte = key[(~posTail & length2) * 2 - (length2 ^ posTail)];
                        // k + d - 2(k & d) is k ^ d, so the leftover byte is XORed with its key
                        // byte; the destination index comes from IndexClamp and IndexMath3.
                        target[IndexMath3.combine(length & 2 | clamped, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements summing to -1, so (A | t) + (B
                        // | t) works out to t - 1; a tailIndex of 3 leaves tailCount at 2.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // belowTwo is 1 once tailIndex is 0 or 1, which ends the countdown.
                        int belowTwo = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (belowTwo != 0) {
                            // break leaves only the switch, not the loop, and the assignment after
                            // the switch then replaces the state chosen here.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = buffer.length;
                        int remainder = 0 - (0 - buffer.length % 4);
                        // (a ^ b) - 2(~a & b) equals a - b, so this tests length - length % 4 <=
                        // 0, which clears hasWords for any buffer shorter than 4 bytes, including
                        // an empty one.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            state = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        }
                        // key aliases data rather than copying it, and the word and tail steps
                        // read key at the same offsets as buffer, so data must be at least as long
                        // as buffer.
                        key = data;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // Holds the 0 to 3 bytes that follow the last whole word.
                        tailCount = target.length % 4;
                        long count = tailCount;
                        // noTail is 1 only when tailCount is 0.
                        int noTail = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (noTail != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any unrecognized label falls back to state 196573321.
                    state = 196573321;
                    continue;
            }
            // Reached only through a break out of the switch.
            state = -518432968;
        }
    }
}
