/*
 * Runs a resumable coroutine body that, started with a flow collector, asks the outer repository's
 * remote source for a value and emits that value into the collector. The label field records where
 * to resume (0 at start, 1 after the fetch, 2 after the emit), and L$0 carries the collector
 * across the fetch suspension. create makes a fresh instance holding the collector, invoke chains
 * create into invokeSuspend, and each call to invokeSuspend advances one label. Any other label
 * builds a 47-byte message and a 47-byte key, restores the message in place with the static
 * routine, and passes the resulting UTF-8 text to Errors.raise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kotlin coroutine debug metadata for invokeSuspend; it records one source location for each of
 * the two suspension points, the fetch and the emit.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.repository.ProfileRepositoryImpl$postUserTokenInfo$2", f = "ProfileRepository.kt", l = {55, 56}, m = "invokeSuspend", v = 2)
public final class PostUserTokenInfoSuspendLambda extends SuspendLambda implements Function2 {
	// Resume point: 0 before the first step, 1 while suspended in fetch, 2 while suspended in
	// emit; any other value takes the error branch of invokeSuspend.
	public int label;
	// Holds the FlowCollector from create until the first step, and again across the fetch
	// suspension; it is cleared before the emit.
	public Object L$0;
	// Outer repository; only its remoteSource field is used, as the source of the value to emit.
	public final ProfileRepositoryImpl this$0;

	public PostUserTokenInfoSuspendLambda(ProfileRepositoryImpl this$0, Continuation<? super PostUserTokenInfoSuspendLambda> completion) {
		// Arity 2 matches Function2; completion is the continuation resumed when this body
		// finishes.
		super(2, (Continuation) completion);
		this.this$0 = this$0;
	}

	// Restores the data array in place, using the key array.
	public static void xorInplace_Decrypt_02(byte[] data, byte[] key) {
		// target and keyBytes are set by the length-check case, and the word and tail cases read
		// them, so that case must run before those cases in each call.
		byte[] dataAlias = data;
		byte[] target = null;
		int state = -585497720;
		// offset walks the word section in steps of 4; tailPos and nextTailPos count the trailing
		// bytes down, and the code indexes from the end as length - tailPos.
		int tailPos = 0;
		int offset = 0;
		int nextTailPos = 0;
		byte[] keyBytes = null;
		while (true) {
			// By the identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y), stateMix equals state *
			// 0x1000000, that is, state << 24.
			int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int stateShifted = state >>> 8;
			int stateFolded = ~((~stateShifted | 0xf1cb17fb | stateMix) - (stateShifted & 0xf1cb17fb | stateMix));
			int stateScrambled = -1081514022 - (stateFolded & 2 | -10362931 - stateFolded);
			// The case chosen next comes from state alone, through this folding and
			// StateMixer.mix.
			int dispatch = StateMixer.mix(stateScrambled | 0xe67a7917, stateScrambled, -428181225);
			// flag is reset on every pass; only the length-check case clears it.
			int flag = 1;
			switch (dispatch) {
				// Handles one trailing byte. With tail equal to tailPos, the data index and the
				// key index both reduce to length - tailPos, and the stored value (k|d)*2 - k - d
				// equals k ^ d. For length 10 this is index 8 when tailPos is 2 and index 9 when
				// tailPos is 1.
				case -1819084085:
					{
						int length = target.length;
						int negTail = 0 - tailPos;
						int lengthAgain = target.length;
						int tail = 0 - negTail;
						byte dataByte = target[(lengthAgain & ~tail) - (~lengthAgain & tail)];
						int lengthThird = target.length;
						byte keyByte = keyBytes[(lengthThird | negTail) - (0x9bfb9859 & ~negTail & lengthThird) + ((negTail | 0x9bfb9859) & lengthThird)];
						target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
								- (byte) keyByte) - (byte) dataByte);
						// For tailPos 1 to 3 this is tailPos - 1: 3 gives 5-3|2 = 2, so 4-2 = 2; 2
						// gives 3|2 = 3, so 1; 1 gives 4|0 = 4, so 0.
						nextTailPos = 4 - (5 - tailPos | tailPos & 2);
						long tailWide = tailPos;
						// The comparison yields -1 only when tailPos < 2, and only -1 keeps a set
						// top bit after >>> 31. So belowTwo is 1 on the last trailing byte, and
						// state 2100390411 is kept through continue. Otherwise the break reaches
						// the assignment after the switch, which replaces -897645243.
						int belowTwo = 1 & (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31;
						if (belowTwo != 0) {
							state = 2100390411;
						} else {
							state = -897645243;
						}
						if (belowTwo != 0) {
							continue;
						}
						break;
					}
				// Length check and setup. The test expression reduces to length + negRemainder,
				// because (a|b) - (C&~b&a) + ((b|C)&a) = a + b. That is the length rounded down to
				// a multiple of 4, and flag drops to 0 when it is not positive, that is, when
				// there are fewer than 4 bytes. For length 10: 10 - 2 = 8, so flag stays 1.
				case -1350640889:
					{
						int length = data.length;
						int negRemainder = 0 - data.length % 4;
						if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
							flag = 0;
						}
						// With flag 1 the final state is -1469476344, the same state the word step
						// picks to continue. With flag 0 it is 1251644638, the state the word step
						// picks once the words are done.
						state = flag != 0 ? -897645243 : 1251644638;
						if (flag != 0) {
							state = -1469476344;
						}
						// The caller's arrays are worked on directly, not copied, so both data and
						// key are changed in place.
						keyBytes = key;
						target = dataAlias;
						offset = 0;
						continue;
					}
				// Both key reads reduce to index length - tailPos (each expression is a + b with b
				// = -tailPos), so current and mirrored are the same byte. The result is written
				// back to that position of the key array.
				case -477594107:
					{
						int length = target.length;
						int negTail = 0 - tailPos;
						int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
						byte current = keyBytes[keyIndex];
						int lengthAgain = target.length;
						byte mirrored = keyBytes[(negTail | lengthAgain) * 2 - (lengthAgain ^ negTail)];
						int negCurrent = 0 - (byte) current;
						int combined = negCurrent | mirrored;
						keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2)) + (byte) (mirrored ^ negCurrent ^ combined));
						state = -1057239115;
						continue;
					}
				// The only exit from the loop.
				case 769572960:
					return;
				// One word step. For offset a multiple of 4, -1 - offset | 0xfffffffc is ~(offset
				// & 3), so index3 is offset + 3; index2 is offset + 2 and index1 is offset + 1.
				// The step covers bytes offset..offset+3.
				case 783648904:
					{
						int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
						byte keyHigh = (byte) keyBytes[index3];
						// By the same multiplication identity this is keyHigh * 0x1000000, which
						// puts the top key byte at bits 24..31.
						int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
						int offsetBit2 = offset & 2;
						int index2 = offset + 2 - offsetBit2;
						int keyByte2 = keyBytes[index2] & 0xff;
						// keyByte2 is at most 0xff, so ~keyByte2 & 0x10000 is always 0x10000 and
						// the product shifts the byte to bits 16..23; keyByte1 below is moved to
						// bits 8..15 the same way.
						int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
						int keyUpper = ~((keyHighShifted | (~keyByte2Shifted | 0x1bdaa809)) - (keyByte2Shifted & 0x1bdaa809 | keyHighShifted));
						int index1 = offset + 1 - (offset & 1);
						int keyByte1 = keyBytes[index1] & 0xff;
						int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
						int keyUpperThree = ~((keyUpper | (~keyByte1Shifted | 0x4f34c9ef)) - (keyByte1Shifted & 0x4f34c9ef | keyUpper));
						int keyByte0 = keyBytes[offset] & 0xff;
						// The three upper byte positions are joined with the low byte through
						// ByteJoiner.join; the data word below is assembled the same way from the
						// same four indexes.
						int keyWord = ByteJoiner.join(keyUpperThree, keyByte0, 1, -1 - keyUpperThree | -1 - keyByte0);
						byte dataHigh = (byte) target[index3];
						int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
						int dataByte2 = target[index2] & 0xff;
						int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
						int dataUpper = ByteMerger.merge(~dataHighShifted & 0x622bed86 & dataByte2Shifted, dataByte2Shifted, dataHighShifted, (dataHighShifted | 0x622bed86) & dataByte2Shifted);
						int dataByte1 = target[index1] & 0xff;
						int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
						int dataUpperThree = ~((dataUpper | (~dataByte1Shifted | 0x853f6546)) - (dataByte1Shifted & 0x853f6546 | dataUpper));
						int dataByte0 = target[offset] & 0xff;
						int dataWord = ByteJoiner.join(dataUpperThree, dataByte0, 1, -1 - dataUpperThree | -1 - dataByte0);
						double keyWordDouble = keyWord;
						// Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
						// 31 is 0. The shift is by zero, so shiftedKey equals keyWord.
						int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
						// a + b - 2(a&b) equals a ^ b, so mixedWord is the XOR of the key word and
						// the data word.
						int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
						// The word is stored low byte first, so index3 gets the top byte, matching
						// how the words were read.
						target[offset] = (byte) mixedWord;
						target[index1] = (byte) (mixedWord >>> 8);
						target[index2] = (byte) (mixedWord >>> 16);
						target[index3] = (byte) (mixedWord >>> 24);
						// offsetBit2 is 0 for multiples of 4, so offset becomes -11 - (-15 -
						// offset) = offset + 4; for example 0 goes to 4, then to 8.
						offset = -11 - (-15 - offset | offsetBit2);
						int length = target.length;
						int lengthAdjust = LengthScrambler.scramble(target.length);
						long offsetWide = offset;
						// (a&~b)*2 - (a^b) equals a - b, so the limit is the length minus the
						// value LengthScrambler.scramble returns for it.
						long limit = (length & ~lengthAdjust) * 2 - (length ^ lengthAdjust);
						// While the new offset is below the limit, the step continues with
						// -1469476344; otherwise it moves on with 1251644638.
						int beforeLimit = 1 & (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31;
						if (beforeLimit != 0) {
							state = -897645243;
						} else {
							state = 1251644638;
						}
						if (beforeLimit != 0) {
							state = -1469476344;
						}
						continue;
					}
				// Reads the key at length - nextTailPos, so that index must be in range. The NaN
				// comparison gives 1, so -1057239115 is chosen whatever the byte is. tailPos then
				// takes nextTailPos.
				case 1758587480:
					{
						int length = target.length;
						int negNext = 0 - nextTailPos;
						double keyValue = (byte) keyBytes[(length | negNext) - (0x310b7971 & ~negNext & length) + ((negNext | 0x310b7971) & length)];
						if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
							state = -897645243;
						} else {
							state = -1057239115;
						}
						tailPos = nextTailPos;
						continue;
					}
				// Counts the trailing bytes: length 10 gives 2, length 8 gives 0. With none left,
				// control continues with 2100390411, the state the tail case sets after its last
				// byte. Otherwise the break leads to the assignment after the switch.
				case 2013813686:
					{
						nextTailPos = target.length % 4;
						long remainderWide = nextTailPos;
						int belowOne = 1 & (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31;
						if (belowOne != 0) {
							state = 2100390411;
						} else {
							state = -897645243;
						}
						if (belowOne != 0) {
							continue;
						}
						break;
					}
				// Any unmatched dispatch key resets to -897645243.
				default:
					state = -897645243;
					continue;
			}
			// Reached only through break from the two tail cases; it overwrites the state those
			// cases had just set.
			state = -2079636786;
		}
	}

	// A new instance per call starts with label 0; only the outer repository is shared. obj, the
	// collector, goes into L$0, where invokeSuspend reads it.
	@Override 
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		PostUserTokenInfoSuspendLambda lambda = new PostUserTokenInfoSuspendLambda(this.this$0, (Continuation) continuation);
		lambda.L$0 = obj;
		return (Continuation<Unit>) (Continuation) lambda;
	}

	// The first argument must be a FlowCollector or the cast throws. Unit.INSTANCE is the initial
	// result, which the label-0 branch only passes to throwOnFailure.
	@Override 
	public final Object invoke(Object obj, Object obj2) {
		return ((PostUserTokenInfoSuspendLambda) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override 
	public final Object invokeSuspend(Object $result) {
		// Read on every entry: on the first step it comes from create, and after the fetch
		// suspension it comes from the save made just before fetch.
		FlowCollector $this$flow = (FlowCollector) this.L$0;
		int currentLabel = this.label;
		// Sentinel a callee returns when it suspends; returning it here lets the caller resume
		// this body later.
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Object result;
		if (currentLabel != 0) {
			if (currentLabel != 1) {
				// Label 2 means the emit finished; throwOnFailure rethrows if the resumed result
				// carries a failure, and otherwise the body is done.
				if (currentLabel == 2) {
					ResultKt.throwOnFailure($result);
					return Unit.INSTANCE;
				}
				// Unexpected label: build and decode the message, then raise it.
				byte[] message = new byte[47];
				// Several entries below use indexes or values computed from currentLabel and
				// notLabel instead of literals; each index must land in 0..46 or the store throws
				// ArrayIndexOutOfBoundsException.
				int notLabel = ~currentLabel;
				message[IndexScrambler.scramble(0x840bb104 | currentLabel, 0x840ffb3e | notLabel, (0x8407fb3a | notLabel) - currentLabel, 1881146522) ^ 0xf42bb59e] = -45;
				message[1] = -106;
				message[2] = 58;
				message[3] = 98;
				message[4] = -34;
				message[5] = -121;
				message[6] = 104;
				// currentLabel - 1 - 2*currentLabel is -currentLabel - 1, so notLabelAlt equals
				// ~currentLabel, the same as notLabel.
				int notLabelAlt = currentLabel - 1 - currentLabel * 2;
				message[7] = (byte) (((0xc3bfdbf3 | notLabelAlt) & 0xc10101c6) + 176444960 ^ 0xcb8557fd);
				message[8] = 5;
				message[9] = 47;
				message[10] = 89;
				message[11] = 36;
				message[12] = 73;
				message[13] = -113;
				long notLabelWide = notLabel;
				// Multiplying a byte by 0x0101010101010101, masking with 0x8040201008040201,
				// multiplying by 0x0102040810204081 and keeping bits 49 up, masked by 0x5555,
				// moves its 8 bits to the even positions of a 16-bit lane. The four lanes hold the
				// four bytes of notLabel at shifts 0, 16, 32 and 48.
				long notLabelSpread0 = ((0xffL & notLabelWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
				long notLabelSpread1 = (((notLabelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 16;
				long notLabelSpreadLow = notLabelSpread1 | notLabelSpread0;
				long notLabelSpread2 = (((notLabelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 32;
				long notLabelSpread3 = (((notLabelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48;
				// A constant is added to the spread value, so carries can pass between bit
				// positions and lanes before the bits are gathered again.
				long firstSum = notLabelSpread3 + (notLabelSpread2 | notLabelSpreadLow) + 7608432815387272870L;
				// Each 16-bit lane keeps its odd bits (mask 0xaaaa). The >>> 1 and >>> 2 pair
				// step, then the >>> 2 nibble step and the >>> 4 byte step, pack those 8 bits into
				// one byte, and the four bytes are reassembled at shifts 0, 8, 16 and 24.
				long firstTopBits = firstSum >>> 48 & 0xaaaaL;
				long firstTopPairs = (firstTopBits >>> 2 | firstTopBits >>> 1) & 0x33333333L;
				long firstTopNibbles = (firstTopPairs >>> 2 | firstTopPairs) & 0xf0f0f0fL;
				long firstUpperBits = firstSum >>> 32 & 0xaaaaL;
				long firstUpperPairs = (firstUpperBits >>> 2 | firstUpperBits >>> 1) & 0x33333333L;
				long firstUpperNibbles = (firstUpperPairs >>> 2 | firstUpperPairs) & 0xf0f0f0fL;
				long firstLowerBits = firstSum >>> 16 & 0xaaaaL;
				long firstLowerPairs = (firstLowerBits >>> 2 | firstLowerBits >>> 1) & 0x33333333L;
				long firstLowerNibbles = (firstLowerPairs >>> 2 | firstLowerPairs) & 0xf0f0f0fL;
				long firstBottomBits = firstSum & 0xaaaaL;
				long firstBottomPairs = (firstBottomBits >>> 2 | firstBottomBits >>> 1) & 0x33333333L;
				long firstBottomNibbles = (firstBottomPairs >>> 2 | firstBottomPairs) & 0xf0f0f0fL;
				// Only the bits under 0x30938006 survive; the rest of the index comes from the
				// second sum below.
				int firstIndexPart = (int) (((firstBottomNibbles >>> 4 | firstBottomNibbles) & 0xff00ffL) + ((((firstLowerNibbles >>> 4 | firstLowerNibbles) & 0xff00ffL) << 8)
						+ (((firstUpperNibbles >>> 4 | firstUpperNibbles) & 0xff00ffL) << 16 | ((firstTopNibbles >>> 4 | firstTopNibbles) & 0xff00ffL) << 24))) & 0x30938006;
				long labelWide = currentLabel;
				// Same spreading as above, applied to currentLabel itself rather than its
				// complement.
				long labelSpread0 = ((labelWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L;
				long labelSpread1 = (((labelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 16;
				long labelSpread2 = (((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 32;
				long labelSpread3 = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 48;
				long secondSum = (labelSpread3 | (labelSpread2 | labelSpread1 + labelSpread0)) + 76843789628473348L;
				long secondTopBits = secondSum >>> 48 & 0xaaaaL;
				long secondTopPairs = (secondTopBits >>> 2 | secondTopBits >>> 1) & 0x33333333L;
				long secondTopNibbles = (secondTopPairs >>> 2 | secondTopPairs) & 0xf0f0f0fL;
				long secondUpperBits = secondSum >>> 32 & 0xaaaaL;
				long secondUpperPairs = (secondUpperBits >>> 2 | secondUpperBits >>> 1) & 0x33333333L;
				long secondUpperNibbles = (secondUpperPairs >>> 2 | secondUpperPairs) & 0xf0f0f0fL;
				long secondLowerBits = secondSum >>> 16 & 0xaaaaL;
				long secondLowerPairs = (secondLowerBits >>> 2 | secondLowerBits >>> 1) & 0x33333333L;
				long secondLowerNibbles = (secondLowerPairs >>> 2 | secondLowerPairs) & 0xf0f0f0fL;
				long secondBottomBits = secondSum & 0xaaaaL;
				long secondBottomPairs = (secondBottomBits >>> 2 | secondBottomBits >>> 1) & 0x33333333L;
				long secondBottomNibbles = (secondBottomPairs >>> 2 | secondBottomPairs) & 0xf0f0f0fL;
				// The index is the masked first part plus the second gather, ORed with 0x5280100
				// and XORed with 0x35bb8108.
				message[firstIndexPart + ((int) (((secondBottomNibbles >>> 4 | secondBottomNibbles) & 0xff00ffL) + (((secondLowerNibbles >>> 4 | secondLowerNibbles) & 0xff00ffL) << 8
						| (((secondUpperNibbles >>> 4 | secondUpperNibbles) & 0xff00ffL) << 16 | ((secondTopNibbles >>> 4 | secondTopNibbles) & 0xff00ffL) << 24))) | 0x5280100)
						^ 0x35bb8108] = -32;
				message[15] = 94;
				message[16] = 67;
				message[17] = 43;
				message[18] = 94;
				message[19] = -111;
				message[20] = -99;
				message[21] = 42;
				message[22] = -14;
				message[23] = -69;
				message[24] = 80;
				message[25] = -1;
				message[26] = -126;
				// Reuses the notLabel spreads with another constant; the gather repeats the
				// odd-bit steps, some with their operands in a different order, which gives the
				// same result.
				long thirdSum = (notLabelSpread2 | notLabelSpread1 + notLabelSpread0) + notLabelSpread3 + 7307770330245143141L;
				long thirdTopBits = thirdSum >>> 48 & 0xaaaaL;
				long thirdTopPairs = (thirdTopBits >>> 2 | thirdTopBits >>> 1) & 0x33333333L;
				long thirdTopNibbles = (thirdTopPairs | thirdTopPairs >>> 2) & 0xf0f0f0fL;
				long thirdUpperBits = thirdSum >>> 32 & 0xaaaaL;
				long thirdUpperPairs = (thirdUpperBits >>> 2 | thirdUpperBits >>> 1) & 0x33333333L;
				long thirdUpperNibbles = (thirdUpperPairs >>> 2 | thirdUpperPairs) & 0xf0f0f0fL;
				long thirdLowerBits = thirdSum >>> 16 & 0xaaaaL;
				long thirdLowerPairs = (thirdLowerBits >>> 2 | thirdLowerBits >>> 1) & 0x33333333L;
				long thirdLowerNibbles = (thirdLowerPairs >>> 2 | thirdLowerPairs) & 0xf0f0f0fL;
				long thirdBottomBits = thirdSum & 0xaaaaL;
				long thirdBottomPairs = (thirdBottomBits >>> 2 | thirdBottomBits >>> 1) & 0x33333333L;
				long thirdBottomNibbles = (thirdBottomPairs | thirdBottomPairs >>> 2) & 0xf0f0f0fL;
				int thirdIndex = ((int) (((thirdBottomNibbles | thirdBottomNibbles >>> 4) & 0xff00ffL) + ((((thirdLowerNibbles >>> 4 | thirdLowerNibbles) & 0xff00ffL) << 8)
						+ ((((thirdUpperNibbles >>> 4 | thirdUpperNibbles) & 0xff00ffL) << 16) + (((thirdTopNibbles | thirdTopNibbles >>> 4) & 0xff00ffL) << 24))))
						& 0xb8424404) + 9970176 ^ 0xb8da661f;
				int thirdBase = 1455202457 + notLabel + (-notLabel - 1 | 0xa9435f67) & 0xc80419;
				// fourthSum comes from SpreadAdder.add over the currentLabel spreads and a
				// constant, and is then gathered like the others.
				long fourthSum = SpreadAdder.add(labelSpread2, labelSpread1 | labelSpread0, labelSpread3, 1152939096793944065L);
				long fourthTopBits = fourthSum >>> 48 & 0xaaaaL;
				long fourthTopPairs = (fourthTopBits >>> 2 | fourthTopBits >>> 1) & 0x33333333L;
				long fourthTopNibbles = (fourthTopPairs >>> 2 | fourthTopPairs) & 0xf0f0f0fL;
				long fourthUpperBits = fourthSum >>> 32 & 0xaaaaL;
				long fourthUpperPairs = (fourthUpperBits >>> 2 | fourthUpperBits >>> 1) & 0x33333333L;
				long fourthUpperNibbles = (fourthUpperPairs >>> 2 | fourthUpperPairs) & 0xf0f0f0fL;
				long fourthLowerBits = fourthSum >>> 16 & 0xaaaaL;
				long fourthLowerPairs = (fourthLowerBits >>> 2 | fourthLowerBits >>> 1) & 0x33333333L;
				long fourthLowerNibbles = (fourthLowerPairs >>> 2 | fourthLowerPairs) & 0xf0f0f0fL;
				long fourthBottomBits = fourthSum & 0xaaaaL;
				long fourthBottomPairs = (fourthBottomBits >>> 2 | fourthBottomBits >>> 1) & 0x33333333L;
				long fourthBottomNibbles = (fourthBottomPairs >>> 2 | fourthBottomPairs) & 0xf0f0f0fL;
				// The stored byte is the low 8 bits of thirdBase plus the masked fourth gather,
				// XORed with 0xae17fbcb.
				message[thirdIndex] = (byte) (thirdBase + ((int) (((fourthBottomNibbles >>> 4 | fourthBottomNibbles) & 0xff00ffL) + (((fourthLowerNibbles >>> 4 | fourthLowerNibbles) & 0xff00ffL) << 8
						| (((fourthUpperNibbles >>> 4 | fourthUpperNibbles) & 0xff00ffL) << 16) + (((fourthTopNibbles >>> 4 | fourthTopNibbles) & 0xff00ffL) << 24)))
						| 0x51200040) ^ 0xae17fbcb);
				message[28] = 16;
				message[29] = -62;
				message[30] = 20;
				message[31] = 72;
				message[32] = -67;
				message[33] = 124;
				message[34] = 8;
				message[35] = -23;
				message[36] = -35;
				message[37] = 97;
				message[38] = -9;
				message[39] = -12;
				message[40] = -122;
				message[41] = 26;
				message[42] = 124;
				message[43] = -127;
				message[44] = 22;
				message[45] = 5;
				message[46] = 35;
				// Built the same way as the message: literals mixed with entries computed from
				// currentLabel.
				byte[] key = new byte[47];
				int fifthMaskLeft = ~((0xf7ee7ffe | currentLabel) - (0xc118605 & currentLabel));
				int fifthMaskRight = -((0x62f67032 | notLabel) & 0x44844606);
				// (~b & a) - (b & ~a) equals a - b, so fifthInput is fifthMaskLeft -
				// fifthMaskRight.
				long fifthInput = (~fifthMaskRight & fifthMaskLeft) - (fifthMaskRight & ~fifthMaskLeft);
				long fifthSum = ((((fifthInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 48) + ((((fifthInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((fifthInput >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & fifthInput)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
						+ 4973403645879076117L;
				// Unlike the earlier gathers, the mask 0x5555 keeps the even bits of each lane, so
				// the pair step uses >>> 1 instead of >>> 2.
				long fifthTopBits = fifthSum >>> 48 & 0x5555L;
				long fifthTopPairs = (fifthTopBits >>> 1 | fifthTopBits) & 0x33333333L;
				long fifthTopNibbles = (fifthTopPairs >>> 2 | fifthTopPairs) & 0xf0f0f0fL;
				long fifthUpperBits = fifthSum >>> 32 & 0x5555L;
				long fifthUpperPairs = (fifthUpperBits >>> 1 | fifthUpperBits) & 0x33333333L;
				long fifthUpperNibbles = (fifthUpperPairs >>> 2 | fifthUpperPairs) & 0xf0f0f0fL;
				long fifthLowerBits = fifthSum >>> 16 & 0x5555L;
				long fifthLowerPairs = (fifthLowerBits >>> 1 | fifthLowerBits) & 0x33333333L;
				long fifthLowerNibbles = (fifthLowerPairs >>> 2 | fifthLowerPairs) & 0xf0f0f0fL;
				long fifthBottomBits = fifthSum & 0x5555L;
				long fifthBottomPairs = (fifthBottomBits | fifthBottomBits >>> 1) & 0x33333333L;
				long fifthBottomNibbles = (fifthBottomPairs | fifthBottomPairs >>> 2) & 0xf0f0f0fL;
				key[0] = (byte) (int) (((fifthBottomNibbles | fifthBottomNibbles >>> 4) & 0xff00ffL) + ((((fifthLowerNibbles >>> 4 | fifthLowerNibbles) & 0xff00ffL) << 8)
						+ (((fifthUpperNibbles >>> 4 | fifthUpperNibbles) & 0xff00ffL) << 16 | ((fifthTopNibbles >>> 4 | fifthTopNibbles) & 0xff00ffL) << 24)));
				long sixthInput = 0x5da1dbad | notLabel;
				long sixthSum = ((((sixthInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 48) + (((((sixthInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((sixthInput >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & sixthInput)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
						+ 4688530148700717060L;
				long sixthTopBits = sixthSum >>> 48 & 0xaaaaL;
				long sixthTopPairs = (sixthTopBits >>> 2 | sixthTopBits >>> 1) & 0x33333333L;
				long sixthTopNibbles = (sixthTopPairs >>> 2 | sixthTopPairs) & 0xf0f0f0fL;
				long sixthUpperBits = sixthSum >>> 32 & 0xaaaaL;
				long sixthUpperPairs = (sixthUpperBits >>> 2 | sixthUpperBits >>> 1) & 0x33333333L;
				long sixthUpperNibbles = (sixthUpperPairs >>> 2 | sixthUpperPairs) & 0xf0f0f0fL;
				long sixthLowerBits = sixthSum >>> 16 & 0xaaaaL;
				long sixthLowerPairs = (sixthLowerBits >>> 2 | sixthLowerBits >>> 1) & 0x33333333L;
				long sixthLowerNibbles = (sixthLowerPairs >>> 2 | sixthLowerPairs) & 0xf0f0f0fL;
				long sixthBottomBits = sixthSum & 0xaaaaL;
				long sixthBottomPairs = (sixthBottomBits >>> 2 | sixthBottomBits >>> 1) & 0x33333333L;
				long sixthBottomNibbles = (sixthBottomPairs | sixthBottomPairs >>> 2) & 0xf0f0f0fL;
				key[(int) ((sixthBottomNibbles | sixthBottomNibbles >>> 4) & 0xff00ffL | (((sixthLowerNibbles >>> 4 | sixthLowerNibbles) & 0xff00ffL) << 8)
						+ (((sixthUpperNibbles >>> 4 | sixthUpperNibbles) & 0xff00ffL) << 16 | ((sixthTopNibbles >>> 4 | sixthTopNibbles) & 0xff00ffL) << 24))
						+ (0xc01f0052 & currentLabel | 0x40012058) ^ 0xd51fe25b] = -9;
				key[((0x905fd442 | notLabel) & 0xa0007c48) + 1076002832 ^ 0xe022fc5a] = 86;
				key[3] = 14;
				key[4] = -2;
				key[5] = -13;
				long seventhSum = SpreadAdder.add(notLabelSpread2, notLabelSpreadLow, notLabelSpread3, -7324359966753134955L);
				long seventhTopBits = seventhSum >>> 48 & 0xaaaaL;
				long seventhTopPairs = (seventhTopBits >>> 2 | seventhTopBits >>> 1) & 0x33333333L;
				long seventhTopNibbles = (seventhTopPairs | seventhTopPairs >>> 2) & 0xf0f0f0fL;
				long seventhUpperBits = seventhSum >>> 32 & 0xaaaaL;
				long seventhUpperPairs = (seventhUpperBits >>> 2 | seventhUpperBits >>> 1) & 0x33333333L;
				long seventhUpperNibbles = (seventhUpperPairs | seventhUpperPairs >>> 2) & 0xf0f0f0fL;
				long seventhLowerBits = seventhSum >>> 16 & 0xaaaaL;
				long seventhLowerPairs = (seventhLowerBits >>> 2 | seventhLowerBits >>> 1) & 0x33333333L;
				long seventhLowerNibbles = (seventhLowerPairs | seventhLowerPairs >>> 2) & 0xf0f0f0fL;
				long seventhBottomBits = seventhSum & 0xaaaaL;
				long seventhBottomPairs = (seventhBottomBits >>> 2 | seventhBottomBits >>> 1) & 0x33333333L;
				long seventhBottomNibbles = (seventhBottomPairs | seventhBottomPairs >>> 2) & 0xf0f0f0fL;
				int seventhValue = (int) ((seventhBottomNibbles | seventhBottomNibbles >>> 4) & 0xff00ffL | (((seventhLowerNibbles | seventhLowerNibbles >>> 4) & 0xff00ffL) << 8
						| (((seventhUpperNibbles | seventhUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((seventhTopNibbles | seventhTopNibbles >>> 4) & 0xff00ffL) << 24)));
				// The eighth input comes from IndexScrambler.scramble over currentLabel and the
				// seventh gathered value.
				long eighthInput = IndexScrambler.scramble(0x405fa00 | currentLabel, seventhValue | 0x405fa00, seventhValue - currentLabel, 48234626);
				long eighthSum = ((((eighthInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 48) + (((0xffL & eighthInput) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L | (((eighthInput >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((eighthInput >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
						+ 5721932955926544L;
				long eighthTopBits = eighthSum >>> 48 & 0x5555L;
				long eighthTopPairs = (eighthTopBits | eighthTopBits >>> 1) & 0x33333333L;
				long eighthTopNibbles = (eighthTopPairs | eighthTopPairs >>> 2) & 0xf0f0f0fL;
				long eighthUpperBits = eighthSum >>> 32 & 0x5555L;
				long eighthUpperPairs = (eighthUpperBits | eighthUpperBits >>> 1) & 0x33333333L;
				long eighthUpperNibbles = (eighthUpperPairs | eighthUpperPairs >>> 2) & 0xf0f0f0fL;
				long eighthLowerBits = eighthSum >>> 16 & 0x5555L;
				long eighthLowerPairs = (eighthLowerBits | eighthLowerBits >>> 1) & 0x33333333L;
				long eighthLowerNibbles = (eighthLowerPairs | eighthLowerPairs >>> 2) & 0xf0f0f0fL;
				long eighthBottomBits = eighthSum & 0x5555L;
				long eighthBottomPairs = (eighthBottomBits | eighthBottomBits >>> 1) & 0x33333333L;
				long eighthBottomNibbles = (eighthBottomPairs | eighthBottomPairs >>> 2) & 0xf0f0f0fL;
				key[(int) (((eighthBottomNibbles | eighthBottomNibbles >>> 4) & 0xff00ffL) + ((((eighthLowerNibbles | eighthLowerNibbles >>> 4) & 0xff00ffL) << 8)
						+ ((((eighthUpperNibbles | eighthUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((eighthTopNibbles | eighthTopNibbles >>> 4) & 0xff00ffL) << 24))))] = 7;
				key[7] = 59;
				key[8] = 34;
				key[9] = 93;
				key[10] = 60;
				key[11] = 87;
				key[((0xe3bc43a0 | notLabel) & 0xa01272) + (0x40305a & currentLabel | 0x4402008) ^ 0x4e03276] = 60;
				key[13] = -30;
				key[14] = -123;
				key[15] = 121;
				key[16] = 99;
				int labelOnlyBits = ~notLabel & currentLabel;
				int labelOrNotLabel = currentLabel | notLabel;
				// labelOnlyBits is currentLabel & ~notLabel, which is currentLabel itself, and
				// labelOrNotLabel is currentLabel | ~currentLabel, which is -1.
				long ninthInput = ((0x45215485 & labelOnlyBits) + 1159812229 + notLabel - (0x45215485 & labelOrNotLabel) & 0x4521902c) + 436346946;
				long ninthSum = ((((ninthInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 48) + (((((ninthInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & ninthInput) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((ninthInput >>> 8 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
						+ 1248908892344157205L;
				long ninthTopBits = ninthSum >>> 48 & 0x5555L;
				long ninthTopPairs = (ninthTopBits | ninthTopBits >>> 1) & 0x33333333L;
				long ninthTopNibbles = (ninthTopPairs | ninthTopPairs >>> 2) & 0xf0f0f0fL;
				long ninthUpperBits = ninthSum >>> 32 & 0x5555L;
				long ninthUpperPairs = (ninthUpperBits | ninthUpperBits >>> 1) & 0x33333333L;
				long ninthUpperNibbles = (ninthUpperPairs | ninthUpperPairs >>> 2) & 0xf0f0f0fL;
				long ninthLowerBits = ninthSum >>> 16 & 0x5555L;
				long ninthLowerPairs = (ninthLowerBits | ninthLowerBits >>> 1) & 0x33333333L;
				long ninthLowerNibbles = (ninthLowerPairs | ninthLowerPairs >>> 2) & 0xf0f0f0fL;
				long ninthBottomBits = ninthSum & 0x5555L;
				long ninthBottomPairs = (ninthBottomBits | ninthBottomBits >>> 1) & 0x33333333L;
				long ninthBottomNibbles = (ninthBottomPairs | ninthBottomPairs >>> 2) & 0xf0f0f0fL;
				key[17] = (byte) (int) ((ninthBottomNibbles | ninthBottomNibbles >>> 4) & 0xff00ffL | (((ninthTopNibbles | ninthTopNibbles >>> 4) & 0xff00ffL) << 24
						| ((ninthUpperNibbles | ninthUpperNibbles >>> 4) & 0xff00ffL) << 16 | ((ninthLowerNibbles | ninthLowerNibbles >>> 4) & 0xff00ffL) << 8));
				long tenthInput = ((0x69a37495 | notLabel) & 0x1f16030) + 1611170628;
				long tenthSum = ((((tenthInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 48) + (((0xffL & tenthInput) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L | (((tenthInput >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((tenthInput >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
						+ 1441527094806122581L;
				long tenthTopBits = tenthSum >>> 48 & 0x5555L;
				long tenthTopPairs = (tenthTopBits | tenthTopBits >>> 1) & 0x33333333L;
				long tenthTopNibbles = (tenthTopPairs | tenthTopPairs >>> 2) & 0xf0f0f0fL;
				long tenthUpperBits = tenthSum >>> 32 & 0x5555L;
				long tenthUpperPairs = (tenthUpperBits | tenthUpperBits >>> 1) & 0x33333333L;
				long tenthUpperNibbles = (tenthUpperPairs | tenthUpperPairs >>> 2) & 0xf0f0f0fL;
				long tenthLowerBits = tenthSum >>> 16 & 0x5555L;
				long tenthLowerPairs = (tenthLowerBits | tenthLowerBits >>> 1) & 0x33333333L;
				long tenthLowerNibbles = (tenthLowerPairs | tenthLowerPairs >>> 2) & 0xf0f0f0fL;
				long tenthBottomBits = tenthSum & 0x5555L;
				long tenthBottomPairs = (tenthBottomBits | tenthBottomBits >>> 1) & 0x33333333L;
				long tenthBottomNibbles = (tenthBottomPairs | tenthBottomPairs >>> 2) & 0xf0f0f0fL;
				key[18] = (byte) (int) ((tenthBottomNibbles | tenthBottomNibbles >>> 4) & 0xff00ffL | (((tenthLowerNibbles | tenthLowerNibbles >>> 4) & 0xff00ffL) << 8)
						+ ((((tenthUpperNibbles | tenthUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((tenthTopNibbles | tenthTopNibbles >>> 4) & 0xff00ffL) << 24)));
				key[19] = -9;
				key[20] = -14;
				key[((labelOnlyBits & 0xd921a079) - 652107655 + notLabel - (0xd921a079 & labelOrNotLabel) & 0x11242202) + (0x800c1212 & currentLabel | 0x80085010)
						^ 0x912c7207] = 88;
				key[22] = -105;
				key[23] = -101;
				key[24] = 119;
				key[25] = -106;
				long eleventhInput = 0x85d16758 | notLabel;
				long eleventhSum = ((((eleventhInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L) << 48 | (((0xffL & eleventhInput) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L | (((eleventhInput >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((eleventhInput >>> 16 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
						+ 18014403945365761L;
				long eleventhTopBits = eleventhSum >>> 48 & 0xaaaaL;
				long eleventhTopPairs = (eleventhTopBits >>> 2 | eleventhTopBits >>> 1) & 0x33333333L;
				long eleventhTopNibbles = (eleventhTopPairs | eleventhTopPairs >>> 2) & 0xf0f0f0fL;
				long eleventhUpperBits = eleventhSum >>> 32 & 0xaaaaL;
				long eleventhUpperPairs = (eleventhUpperBits >>> 2 | eleventhUpperBits >>> 1) & 0x33333333L;
				long eleventhUpperNibbles = (eleventhUpperPairs | eleventhUpperPairs >>> 2) & 0xf0f0f0fL;
				long eleventhLowerBits = eleventhSum >>> 16 & 0xaaaaL;
				long eleventhLowerPairs = (eleventhLowerBits >>> 2 | eleventhLowerBits >>> 1) & 0x33333333L;
				long eleventhLowerNibbles = (eleventhLowerPairs | eleventhLowerPairs >>> 2) & 0xf0f0f0fL;
				long eleventhBottomBits = eleventhSum & 0xaaaaL;
				long eleventhBottomPairs = (eleventhBottomBits >>> 2 | eleventhBottomBits >>> 1) & 0x33333333L;
				long eleventhBottomNibbles = (eleventhBottomPairs | eleventhBottomPairs >>> 2) & 0xf0f0f0fL;
				int eleventhValue = (int) (((eleventhBottomNibbles | eleventhBottomNibbles >>> 4) & 0xff00ffL) + (((eleventhLowerNibbles | eleventhLowerNibbles >>> 4) & 0xff00ffL) << 8
						| (((eleventhUpperNibbles | eleventhUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((eleventhTopNibbles | eleventhTopNibbles >>> 4) & 0xff00ffL) << 24)))
						+ (0xa208001 & currentLabel | 0x52220000);
				// Only the low 8 bits of the StateMixer.mix result are kept in the key byte.
				key[26] = (byte) StateMixer.mix(0xa5dc5efd | eleventhValue, -1512284419, eleventhValue);
				key[((0x3a5306b0 | notLabelAlt) & 0x2151670 | 0xa020c088) ^ 0xa235d6e3] = (byte) (0x99bc41a
						^ ((0xdad82b35 | notLabel) & 0x6444197e) + (currentLabel & 0xa404124a | 0x92202280));
				key[28] = 127;
				key[29] = -87;
				key[30] = 113;
				key[31] = (byte) (((0xc3b27531 | notLabel) & 0x118ba18d) + 544213072 ^ 0x31fba9b2);
				key[32] = -99;
				key[33] = 11;
				int twelfthValue = ((0xadd6355d | notLabel) & 0x5609044) + 705036290;
				// (C | v) - (v & C) equals C ^ v, so key[34] is the low byte of twelfthValue XOR
				// 0x2f669027.
				key[34] = (byte) ((0x2f669027 | twelfthValue) - (twelfthValue & 0x2f669027));
				key[35] = -99;
				key[36] = -75;
				key[37] = 65;
				key[38] = -108;
				key[39] = -101;
				key[40] = -12;
				key[41] = 117;
				key[42] = 9;
				key[43] = -11;
				key[44] = 127;
				key[45] = 107;
				key[46] = 70;
				// Overwrites message in place, and key too, since the routine rewrites key bytes
				// during the tail step.
				xorInplace_Decrypt_02(message, key);
				Charset charset = StandardCharsets.UTF_8;
				// The restored bytes are read as UTF-8 and interned before being handed to
				// Errors.raise.
				Errors.raise(new String(message, charset).intern());
				// Reached only if Errors.raise returns normally.
				return null;
			}
			// Label 1 means fetch resumed; $result holds the fetched value, or a failure that
			// throwOnFailure rethrows.
			ResultKt.throwOnFailure($result);
			result = $result;
		} else {
			// First step, label 0: the collector is saved and label set to 1 before calling fetch,
			// so a resumption after suspension enters the label-1 branch.
			ResultKt.throwOnFailure($result);
			ProfileRemoteSource remoteSource = this.this$0.remoteSource;
			this.L$0 = $this$flow;
			this.label = 1;
			result = remoteSource.fetch(this);
			// If fetch suspends, the sentinel is returned; if not, control falls straight through
			// to the emit with the value.
			if (result == coroutineSuspended) {
				return coroutineSuspended;
			}
		}
		// The collector reference is dropped because the local still holds it for this last call.
		// label 2 is set before emit so that a resumption ends in the label-2 branch.
		this.L$0 = null;
		this.label = 2;
		// emit may suspend; the sentinel then goes back to the caller, and the label-2 branch
		// finishes the body later.
		if ($this$flow.emit(result, this) == coroutineSuspended) {
			return coroutineSuspended;
		}
		// Both calls completed without suspending, so the body ends here.
		return Unit.INSTANCE;
	}
}
