/*
 * Runs one threat reaction as a suspendable lambda, choosing the action from the status it
 * captured. invokeSuspend is the state machine. Stage 0 reads the status and then does one of
 * three things through the handler: broadcasts the threat message, waits in its delayed reaction,
 * or runs its immediate reaction. Before each call that may suspend, it records a stage so that a
 * resume lands in the finishing branch. create and invoke follow the coroutine-builder contract,
 * copying the captured values into a fresh instance that starts at stage 0. decrypt is an in-place
 * byte decoder for string constants.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.zallador.talsec_security.security.runner.ThreatReactionImpl$handleReaction$1",
        f = "ThreatReactionImpl.kt",
        l = {50, 57, 60, 63},
        m = "invokeSuspend"
)
public final class ReactionCoroutine extends SuspendLambda implements Function2 {
    // Resume point for invokeSuspend. 0 means not started, 1 to 4 record which suspending call was
    // issued, and any other value is handled as an illegal resume.
    public int stage;
    // Reaction code. 0 does nothing; 1 broadcasts; 2 broadcasts and then takes the delayed
    // reaction; null, 3 and any other value run the immediate reaction.
    public final Integer status;
    public final ThreatReactionHandler handler;
    // Passed to broadcastThreat for statuses 1 and 2 only.
    public final String threat;

    public ReactionCoroutine(Integer status, ThreatReactionHandler handler, String threat, Continuation<? super ReactionCoroutine> completion) {
        // Arity 2 matches Function2: the lambda receives a scope and a continuation.
        super(2, (Continuation) completion);
        this.status = status;
        this.handler = handler;
        this.threat = threat;
    }

    /**
     * Decodes {@code data} in place with the given key.
     */
    public static void decrypt(byte[] data, byte[] key) {
        // Runs as a dispatch loop. Each pass derives a case label from state, runs one case and
        // assigns the next state. The loop ends only at the case that returns.
        byte[] source = data;
        byte[] target = null;
        int state = -585497720;
        int index = 0;
        int offset = 0;
        int nextIndex = 0;
        byte[] keyBytes = null;
        while (true) {
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | highBits) - (shifted & 0xf1cb17fb | highBits));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            // StateMixer.next turns the mixed value into the case label, so the state constants
            // and case labels must change together.
            int branch = StateMixer.next(mixed | 0xe67a7917, mixed, -428181225);
            int flag = 1;
            switch (branch) {
                case -1819084085:
                    {
                        // Handles single tail bytes. position equals index, so (L & ~i) - (~L & i)
                        // is L - i, and the write index (L | n)*2 - (L ^ n) is L + n, the same
                        // slot. 2*(k | d) - k - d equals k ^ d; for example, k = 6 and d = 3 give
                        // 14 - 9 = 5 = 6 ^ 3.
                        int length = target.length;
                        int negIndex = 0 - index;
                        int targetLength = target.length;
                        int position = 0 - negIndex;
                        byte dataByte = target[(targetLength & ~position) - (~targetLength & position)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength) + ((negIndex | 0x9bfb9859) & keyLength)];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        nextIndex = 4 - (5 - index | index & 2);
                        long current = index;
                        // 1 & (cmp >>> 31) is 1 only when cmp is -1, so below is 1 exactly when
                        // index < 2.
                        int below = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Setup case. It binds target to data and keyBytes to key, and starts the
                        // block offset at 0. The next state depends on the data length and its
                        // remainder modulo 4.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negIndex = 0 - index;
                        int keyPos = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        // keyBytes is the caller's key array itself, so this in-place write
                        // changes the key the caller holds.
                        byte keyByte = keyBytes[keyPos];
                        int mirrorLength = target.length;
                        byte mirrorByte = keyBytes[(negIndex | mirrorLength) * 2 - (mirrorLength ^ negIndex)];
                        int negKey = 0 - (byte) keyByte;
                        int combined = negKey | mirrorByte;
                        keyBytes[keyPos] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negKey)) + (byte) (mirrorByte ^ negKey ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Processes one four-byte block. For an offset that is a multiple of 4,
                        // such as 8, pos3 = 8 + 4 + (~8 | ~3) = 12 + ~(8 & 3) = 11. pos2 and pos1
                        // likewise reduce to 10 and 9.
                        int pos3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        // For any sign-extended byte, exactly one of the two products is non-zero,
                        // and the sum is the byte shifted left by 24.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int pos2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 & 0x10000 is 0x10000 and the
                        // product is keyByte2 shifted left by 16. The same reasoning gives a shift
                        // by 8 for pos1.
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyTopBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyTopBits));
                        int pos1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = ~((keyUpper | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitCombiner.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataTop = (byte) target[pos3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[pos2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = BitJoiner.join(~dataTopBits & 0x622bed86 & dataBits2, dataBits2, dataTopBits, (dataTopBits | 0x622bed86) & dataBits2);
                        int dataByte1 = target[pos1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = BitCombiner.combine(dataPartial, dataByte0, 1, -1 - dataPartial | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        // Both comparisons with NaN are false, so the ternary gives 1, 1 >>> 31 is
                        // 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b, so the data word is XORed with the key
                        // word.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The word is written back low byte first: offset receives bits 0 to 7 and
                        // pos3 receives bits 24 to 31.
                        target[offset] = (byte) word;
                        target[pos1] = (byte) (word >>> 8);
                        target[pos2] = (byte) (word >>> 16);
                        target[pos3] = (byte) (word >>> 24);
                        // With offset a multiple of 4, offsetBit is 0 and this equals -11 - (-15 -
                        // offset) = offset + 4. For example, 8 becomes 12.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = target.length;
                        int tail = BlockMath.remainder(target.length);
                        long current = offset;
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        // more is 1 while offset is below a limit built from the length and
                        // BlockMath.remainder of the length; that decides whether another block is
                        // processed.
                        int more = 1 & (current < limit ? -1 : current == limit ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negNext = 0 - nextIndex;
                        double value = (byte) keyBytes[(length | negNext) - (0x310b7971 & ~negNext & length) + ((negNext | 0x310b7971) & length)];
                        // Every comparison with NaN is false, so the ternary is 1 and this branch
                        // sets state to -1057239115 for every key byte.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 2013813686:
                    {
                        // nextIndex starts as the count of bytes left over after the whole
                        // four-byte blocks. For a length of 10 that count is 2.
                        nextIndex = target.length % 4;
                        long remainder = nextIndex;
                        int below = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the same status, handler and threat into a fresh instance bound to the new
        // completion. The scope argument is not used, and the copy starts at stage 0.
        ThreatReactionHandler reactionHandler = this.handler;
        String message = this.threat;
        return (Continuation<Unit>) (Continuation) new ReactionCoroutine(this.status, reactionHandler, message, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds the copy and runs its first step with Unit as the result. The return value is
        // either COROUTINE_SUSPENDED or the final Unit.
        return ((ReactionCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.stage) {
            case 0:
                {
                    // Rethrows if the coroutine was started with a failed result.
                    ResultKt.throwOnFailure(result);
                    ThreatReactionHandler reactionHandler = this.handler;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Integer value = this.status;
                    // A null status runs the immediate reaction and records stage 1.
                    if (value == null) {
                        byte[] first = {};
                        decrypt(first, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        new String(first, charset).intern();
                        byte[] second = {};
                        decrypt(second, new byte[]{});
                        new String(second, charset).intern();
                        // The stage is set before the call so that, if the call suspends, the
                        // resume finishes instead of repeating the reaction.
                        this.stage = 1;
                        int zero = ThreatReactionHandler.ZERO;
                        if (reactionHandler.dispatchReaction(this) == suspended) {
                            return suspended;
                        }
                    } else if (value.intValue() != 0) {
                        int intValue = value;
                        String message = this.threat;
                        if (intValue == 1) {
                            int zero = ThreatReactionHandler.ZERO;
                            reactionHandler.broadcastThreat(message);
                        } else if (value.intValue() == 2) {
                            // Status 2 broadcasts first and then waits in delayedReaction, which
                            // pauses and afterwards runs the immediate reaction.
                            int zero = ThreatReactionHandler.ZERO;
                            reactionHandler.broadcastThreat(message);
                            this.stage = 2;
                            if (reactionHandler.delayedReaction(this) == suspended) {
                                return suspended;
                            }
                        } else if (value.intValue() == 3) {
                            // Status 3 runs the immediate reaction with no broadcast.
                            this.stage = 3;
                            int zero = ThreatReactionHandler.ZERO;
                            if (reactionHandler.dispatchReaction(this) == suspended) {
                                return suspended;
                            }
                        } else {
                            // Any other non-zero status, for example 7, is handled like null but
                            // recorded as stage 4.
                            byte[] first = {};
                            decrypt(first, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(first, charset).intern();
                            byte[] second = {};
                            decrypt(second, new byte[]{});
                            new String(second, charset).intern();
                            this.stage = 4;
                            int zero = ThreatReactionHandler.ZERO;
                            if (reactionHandler.dispatchReaction(this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    // Status 0 ends here, as does any call that finished without suspending; both
                    // return Unit.
                    break;
                }
            case 1:
            case 2:
            case 3:
            case 4:
                // Resumed after one of the suspending calls. That call has already done its work,
                // so only a failure needs handling.
                ResultKt.throwOnFailure(result);
                break;
            default:
                {
                    // Resuming with an unknown stage logs a decoded message and returns null
                    // rather than Unit.
                    byte[] first = {};
                    decrypt(first, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    Logger.log(new String(first, charset).intern());
                    return null;
                }
        }

        return Unit.INSTANCE;
    }
}
