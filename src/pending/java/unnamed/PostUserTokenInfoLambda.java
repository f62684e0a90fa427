/*
 * Runs one suspendable call that posts user token info through the profile data source's service,
 * as a coroutine body with a single suspension point. A caller enters through invoke, which builds
 * a fresh copy with create and runs invokeSuspend from label 0. The service call receives this
 * object as its continuation, so on resumption invokeSuspend runs again with label 1 and returns
 * the delivered value. Any other label fills two 47-byte arrays, runs them through
 * xorInplace_Decrypt_02 to get message text, logs it with Logger2 and returns null. The XOR
 * routine keeps its progress in one state integer that is turned into a switch key on every pass.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine debug metadata tying the single suspension point, label 1, back to its source location
 * for stack traces.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.datasource.ProfileRemoteDataSourceImpl$postUserTokenInfo$2", f = "ProfileRemoteDataSource.kt", l = {35}, m = "invokeSuspend", v = 2)
public final class PostUserTokenInfoLambda extends SuspendLambda implements Function1 {
	// Resume point: 0 before the service call, 1 after it; invokeSuspend switches on it and treats
	// any other value as the logging path.
	public int label;
	// Holder of the service used by invokeSuspend; create passes it on so every fresh copy uses
	// the same data source.
	public final ProfileRemoteDataSourceImpl dataSource;
	
	public PostUserTokenInfoLambda(ProfileRemoteDataSourceImpl dataSource, Continuation<? super PostUserTokenInfoLambda> continuation) {
		// Arity 1 matches Function1: invoke takes only the completion continuation.
		super(1, continuation);
		this.dataSource = dataSource;
	}
	
	// XORs key into data in place, four bytes at a time; the control flow is a flattened state machine.
	public static void xorInplace_Decrypt_02(byte[] data, byte[] key) {
		// work later aliases this same array, so every write through work lands in the caller's
		// data.
		byte[] source = data;
		byte[] work = null;
		// Starting state; each case leaves by assigning a new state, and the top of the loop turns
		// that state into the switch key.
		int state = -585497720;
		// idx counts trailing bytes from the end, pos is the offset of the current four-byte word,
		// and stride holds the trailing-byte count between cases.
		int idx = 0;
		int pos = 0;
		int stride = 0;
		byte[] keys = null;
		while (true) {
			// For any x, (x & m) * (x | m) + (x & ~m) * (~x & m) with m = 0x1000000 equals x <<
			// 24, whichever value bit 24 has, so stateTerm is state << 24.
			int stateTerm = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			int folded = ~((~shifted | 0xf1cb17fb | stateTerm) - (shifted & 0xf1cb17fb | stateTerm));
			int scrambled = -1081514022 - (folded & 2 | -10362931 - folded);
			// The final step of the key comes from DispatchKeys.derive, so which case a given
			// state reaches depends on that helper.
			int dispatch = DispatchKeys.derive(scrambled | 0xe67a7917, scrambled, -428181225);
			// Only the setup case clears flag; every other case leaves it at 1.
			int flag = 1;
			switch (dispatch) {
				// XORs one trailing byte at index work.length - idx with the key byte at the same
				// index, then steps idx down.
				case -1819084085:
					{
						int length = work.length;
						int negIdx = 0 - idx;
						int length1 = work.length;
						int idxBack = 0 - negIdx;
						// (a & ~b) - (~a & b) equals a - b, so this reads work[length - idx]; for
						// example length 47 and idx 3 read index 44.
						byte workByte = work[(length1 & ~idxBack) - (~length1 & idxBack)];
						int length2 = work.length;
						// (a | b) - (a & ~b & c) + (a & (b | c)) reduces to (a | b) + (a & b),
						// which is a + b, so the key index is also length - idx whatever the
						// constant.
						byte keyByte = keys[(length2 | negIdx) - (0x9bfb9859 & ~negIdx & length2) + ((negIdx | 0x9bfb9859) & length2)];
						// (k | w) * 2 - k - w equals k ^ w; for example k = 5, w = 3 gives 14 - 8
						// = 6, which is 5 ^ 3.
						work[(length | negIdx) * 2 - (length ^ negIdx)] = (byte) ((byte) ((byte) ((byte) (keyByte | workByte) * 2)
								- (byte) keyByte) - (byte) workByte);
						// Precedence makes this 4 - ((5 - idx) | (idx & 2)), which is idx - 1 for
						// idx 1 to 3: idx 3 gives 4 - 2 = 2, idx 2 gives 4 - 3 = 1, idx 1 gives 4
						// - 4 = 0.
						stride = 4 - (5 - idx | idx & 2);
						long idxLong = idx;
						// The three-way compare yields -1 only when idx < 2, and -1 >>> 31 is 1,
						// so again is 1 only for idx 1 and 0 otherwise.
						int again = 1 & (idxLong < 2L ? -1 : idxLong == 2L ? 0 : 1) >>> 31;
						if (again != 0) {
							state = 2100390411;
						} else {
							state = -897645243;
						}
						if (again != 0) {
							continue;
						}
						// Leaving the switch this way sets state -2079636786 below.
						break;
					}
				// Setup case: checks whether data holds at least one full four-byte word, then
				// points work at data, keys at key, and pos at 0.
				case -1350640889:
					{
						int length = data.length;
						int negTail = 0 - data.length % 4;
						// The left side reduces to length - length % 4, the bytes in whole words;
						// length 3 gives 0 and clears flag, length 47 gives 44.
						if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
							flag = 0;
						}
						// With flag set the state ends as -1469476344, otherwise as 1251644638;
						// the -897645243 chosen on the first line is always overwritten.
						state = flag != 0 ? -897645243 : 1251644638;
						if (flag != 0) {
							state = -1469476344;
						}
						keys = key;
						work = source;
						pos = 0;
						continue;
					}
				// Rewrites the key byte at index work.length - idx; both reads hit that same slot,
				// so with a = -k and b = k the value is (a | b) - 2a + (a & b) = b - a, which is
				// 2k truncated to a byte, for example 3 becomes 6.
				case -477594107:
					{
						int length = work.length;
						int negIdx = 0 - idx;
						int keyIndex = (length | negIdx) - (0xe14783f0 & ~negIdx & length) + ((negIdx | 0xe14783f0) & length);
						byte keyByte = keys[keyIndex];
						int length1 = work.length;
						byte otherByte = keys[(negIdx | length1) * 2 - (length1 ^ negIdx)];
						int negKey = 0 - (byte) keyByte;
						int merged = negKey | otherByte;
						keys[keyIndex] = (byte) ((byte) ((byte) merged - (byte) ((byte) negKey * 2)) + (byte) (otherByte ^ negKey ^ merged));
						state = -1057239115;
						continue;
					}
				// The only exit of the loop.
				case 769572960:
					return;
				// XORs the four key bytes at pos..pos+3 into the four work bytes at the same
				// offsets and advances pos by one word.
				case 783648904:
					{
						// When pos is a multiple of 4, -1 - pos ends in binary 11, so the OR with
						// 0xfffffffc is -1 and off3 is pos + 3; pos 8 gives 8 + 4 - 1 = 11.
						int off3 = pos + 4 + (-1 - pos | 0xfffffffc);
						byte key3 = (byte) keys[off3];
						// Same identity as for stateTerm: keyHigh is key3 << 24. key3 is
						// sign-extended, but the shift drops every bit above the byte.
						int keyHigh = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
						int posBit2 = pos & 2;
						int off2 = pos + 2 - posBit2;
						int key2Byte = keys[off2] & 0xff;
						int key2Shifted = key2Byte * (~key2Byte & 0x10000);
						// Every bit of (key2Shifted & C) | keyHigh lies in keyHigh | ~key2Shifted
						// | C, so the subtraction clears those bits and the outer ~ leaves keyHigh
						// | key2Shifted, whatever the constant C.
						int keyAcc = ~((keyHigh | (~key2Shifted | 0x1bdaa809)) - (key2Shifted & 0x1bdaa809 | keyHigh));
						int off1 = pos + 1 - (pos & 1);
						int key1Byte = keys[off1] & 0xff;
						int key1Shifted = key1Byte * (~key1Byte & 0x100);
						int keyAcc2 = ~((keyAcc | (~key1Shifted | 0x4f34c9ef)) - (key1Shifted & 0x4f34c9ef | keyAcc));
						int key0Byte = keys[pos] & 0xff;
						// The low byte is joined by BitOps.merge, so the exact keyWord depends on
						// that helper.
						int keyWord = BitOps.merge(keyAcc2, key0Byte, 1, -1 - keyAcc2 | -1 - key0Byte);
						byte work3 = (byte) work[off3];
						int workHigh = (work3 & 0x1000000) * (work3 | 0x1000000) + (work3 & 0xfeffffff) * (~work3 & 0x1000000);
						int work2Byte = work[off2] & 0xff;
						int work2Shifted = work2Byte * (~work2Byte & 0x10000);
						// The second key's counterpart is formed by WordOps.merge from the top two
						// work bytes; its result feeds workAcc2 the same way keyAcc feeds keyAcc2.
						int workAcc = WordOps.merge(~workHigh & 0x622bed86 & work2Shifted, work2Shifted, workHigh, (workHigh | 0x622bed86) & work2Shifted);
						int work1Byte = work[off1] & 0xff;
						int work1Shifted = work1Byte * (~work1Byte & 0x100);
						int workAcc2 = ~((workAcc | (~work1Shifted | 0x853f6546)) - (work1Shifted & 0x853f6546 | workAcc));
						int work0Byte = work[pos] & 0xff;
						int dataWord = BitOps.merge(workAcc2, work0Byte, 1, -1 - workAcc2 | -1 - work0Byte);
						double keyWordDouble = keyWord;
						// Every comparison with NaN is false, so the ternary always yields 1 and 1
						// >>> 31 is 0: the shift is by zero and shiftedKey equals keyWord.
						int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
						// a + b - 2 * (a & b) equals a ^ b, so mixedWord is the XOR of the key
						// word and the data word.
						int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
						// Writes the low byte back at pos and higher bytes at rising offsets, the
						// same offsets the bytes were read from.
						work[pos] = (byte) mixedWord;
						work[off1] = (byte) (mixedWord >>> 8);
						work[off2] = (byte) (mixedWord >>> 16);
						work[off3] = (byte) (mixedWord >>> 24);
						// posBit2 is 0 for a multiple of 4, so this is -11 - (-15 - pos), which is
						// pos + 4; pos 8 becomes 12.
						pos = -11 - (-15 - pos | posBit2);
						int length = work.length;
						int adjust = LengthOps.adjust(work.length);
						long posLong = pos;
						// (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is work.length minus
						// the LengthOps.adjust value; for a = 5, b = 3 it gives 8 - 6 = 2.
						long limit = (length & ~adjust) * 2 - (length ^ adjust);
						// more is 1 only while pos is still below the limit, which keeps the word
						// step running.
						int more = 1 & (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31;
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
				// Moves the trailing count into idx before the tail byte step.
				case 1758587480:
					{
						int length = work.length;
						int negStride = 0 - stride;
						double keyValue = (byte) keys[(length | negStride) - (0x310b7971 & ~negStride & length) + ((negStride | 0x310b7971) & length)];
						// The NaN compare always yields 1, so this branch always picks
						// -1057239115; the key byte read affects only the bounds check, not the
						// state.
						if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
							state = -897645243;
						} else {
							state = -1057239115;
						}
						idx = stride;
						continue;
					}
				// Computes how many bytes do not fill a whole word; the tail step handles them one
				// at a time.
				case 2013813686:
					{
						stride = work.length % 4;
						long strideLong = stride;
						// hasTail is 1 only when stride is below 1, that is with no trailing
						// bytes; length 47 gives stride 3, so hasTail is 0 and the break path
						// runs.
						int hasTail = 1 & (strideLong < 1L ? -1 : strideLong == 1L ? 0 : 1) >>> 31;
						if (hasTail != 0) {
							state = 2100390411;
						} else {
							state = -897645243;
						}
						if (hasTail != 0) {
							continue;
						}
						break;
					}
				// Any key not listed sends the loop to state -897645243.
				default:
					state = -897645243;
					continue;
			}
			// Reached only by the two cases that break instead of continuing.
			state = -2079636786;
		}
	}
	
	@Override
	public final Continuation<Unit> create(Continuation<?> continuation) {
		// The fresh copy starts at label 0 and shares dataSource; the raw cast lets the wildcard
		// continuation reach the constructor.
		return new PostUserTokenInfoLambda(dataSource, (Continuation) continuation);
	}
	
	@Override
	public final Object invoke(Object object) {
		// Each call runs a new instance, so label is never reused between separate invocations.
		return ((PostUserTokenInfoLambda) create((Continuation<?>) object)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object object) {
		switch (label) {
			default:
				// Unexpected label: builds the encoded message, decodes it and hands it to Logger2.
				byte[] bytes = new byte[47];
				// The index below is computed from label read as an unsigned 32-bit value, so
				// label also decides where this byte lands.
				long labelLong = label;
				long labelUnsigned = 0xffffffffL & labelLong;
				bytes[(int) (labelUnsigned - 3149531529L + (3149531529L - labelUnsigned | 2L & labelLong))] =(byte) -62;
				bytes[1] =(byte) -106;
				bytes[2] =(byte) -45;
				bytes[3] =(byte) 0x62;
				bytes[4] =(byte) -111;
				bytes[5] =(byte) -70;
				bytes[6] =(byte) 0x5e;
				bytes[7] =(byte) -34;
				bytes[8] =(byte) -75;
				bytes[9] =(byte) -3;
				bytes[10] =(byte) -82;
				bytes[11] =(byte) 1;
				int notLabel = ~label;
				bytes[((0x9facda8c | notLabel) & 0x260F0925) + (0x611301a1 & label | 0x41502080) ^ 0x675F29A9] =(byte) -56;
				bytes[13] =(byte) 98;
				bytes[14] =(byte) 0x52;
				bytes[15] =(byte) -114;
				bytes[16] =(byte) 23;
				bytes[17] =(byte) 98;
				bytes[18] =(byte) 45;
				// Some indices and values in both arrays come from bit arithmetic on label and
				// ~label, so each one depends on the label that reached this branch.
				int base19 = (-notLabel - 1 | 0x20918C44) + notLabel - 546409540 & 0xC2485024;
				// Multiplying a byte by 0x0101010101010101, masking with 0x8040201008040201 and
				// multiplying by 0x0102040810204081 before >>> 49 & 0x5555 spreads its eight bits
				// into the even positions of a 16-bit lane; all four label bytes are spread this
				// way.
				long spreadLow = ((((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 32) + (((((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16)
						+ (((0xffL & labelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
				long spreadTop = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48;
				// After the constant is added, the lines below take the odd bits (mask 0xaaaa) of
				// each 16-bit lane and pack them back into a byte by folding pairs, then nibbles,
				// then bytes.
				long mixed19 = spreadTop + spreadLow + 71554155155536L;
				long laneA19 = mixed19 >>> 48 & 0xaaaaL;
				long pairsA19 = (laneA19 >>> 2 | laneA19 >>> 1) & 0x33333333L;
				long nibblesA19 = (pairsA19 | pairsA19 >>> 2) & 0xf0f0f0fL;
				long laneB19 = mixed19 >>> 32 & 0xaaaaL;
				long pairsB19 = (laneB19 >>> 2 | laneB19 >>> 1) & 0x33333333L;
				long nibblesB19 = (pairsB19 >>> 2 | pairsB19) & 0xf0f0f0fL;
				long laneC19 = mixed19 >>> 16 & 0xaaaaL;
				long pairsC19 = (laneC19 >>> 2 | laneC19 >>> 1) & 0x33333333L;
				long nibblesC19 = (pairsC19 >>> 2 | pairsC19) & 0xf0f0f0fL;
				long laneD19 = mixed19 & 0xaaaaL;
				long pairsD19 = (laneD19 >>> 2 | laneD19 >>> 1) & 0x33333333L;
				long nibblesD19 = (pairsD19 | pairsD19 >>> 2) & 0xf0f0f0fL;
				// The four packed bytes are rejoined into an int before the OR and XOR that give
				// the index.
				bytes[base19 + ((int) (((nibblesD19 | nibblesD19 >>> 4) & 0xff00ffL) + (((nibblesA19 | nibblesA19 >>> 4) & 0xff00ffL) << 24
						| ((nibblesB19 >>> 4 | nibblesB19) & 0xff00ffL) << 16 | ((nibblesC19 >>> 4 | nibblesC19) & 0xff00ffL) << 8)) | 0x9700ca)
						^ 0xc2df50fd] =(byte) 81;
				bytes[20] =(byte) -71;
				bytes[21] =(byte) 74;
				bytes[22] =(byte) 70;
				bytes[23] =(byte) -19;
				bytes[24] =(byte) -93;
				long seed25 = ((0x3f7ee1ec | notLabel) & 0x3130028) + 20038;
				long mixed25 = ((((seed25 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48) + (((((seed25 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed25 >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
						+ (((0xffL & seed25) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
						+ 1408496143963413L;
				// Uses the even bits (mask 0x5555) instead of the odd ones, so here the packed
				// result is an index by itself.
				long laneA25 = mixed25 >>> 48 & 0x5555L;
				long pairsA25 = (laneA25 | laneA25 >>> 1) & 0x33333333L;
				long nibblesA25 = (pairsA25 | pairsA25 >>> 2) & 0xf0f0f0fL;
				long laneB25 = mixed25 >>> 32 & 0x5555L;
				long pairsB25 = (laneB25 >>> 1 | laneB25) & 0x33333333L;
				long nibblesB25 = (pairsB25 >>> 2 | pairsB25) & 0xf0f0f0fL;
				long laneC25 = mixed25 >>> 16 & 0x5555L;
				long pairsC25 = (laneC25 >>> 1 | laneC25) & 0x33333333L;
				long nibblesC25 = (pairsC25 >>> 2 | pairsC25) & 0xf0f0f0fL;
				long laneD25 = mixed25 & 0x5555L;
				long pairsD25 = (laneD25 | laneD25 >>> 1) & 0x33333333L;
				long nibblesD25 = (pairsD25 | pairsD25 >>> 2) & 0xf0f0f0fL;
				bytes[(int) (((nibblesD25 | nibblesD25 >>> 4) & 0xff00ffL) + (((nibblesC25 >>> 4 | nibblesC25) & 0xff00ffL) << 8
						| (((nibblesB25 >>> 4 | nibblesB25) & 0xff00ffL) << 16) + (((nibblesA25 | nibblesA25 >>> 4) & 0xff00ffL) << 24)))] =(byte) -115;
				bytes[26] =(byte) 36;
				// The four spread lanes of ~label are kept separately so bytes 27, 28 and 45 and
				// key byte 45 can each recombine them.
				long notLabelLong = notLabel;
				long spreadNot0 = ((0xffL & notLabelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
				long spreadNot1 = (((notLabelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 16;
				long spreadNot2 = (((notLabelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 32;
				long spreadNotLow = spreadNot2 | spreadNot1 + spreadNot0;
				long spreadNot3 = (((notLabelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48;
				long mixed27 = spreadNot3 + spreadNotLow + 7594659597153576278L;
				long laneA27 = mixed27 >>> 48 & 0xaaaaL;
				long pairsA27 = (laneA27 >>> 2 | laneA27 >>> 1) & 0x33333333L;
				long nibblesA27 = (pairsA27 >>> 2 | pairsA27) & 0xf0f0f0fL;
				long laneB27 = mixed27 >>> 32 & 0xaaaaL;
				long pairsB27 = (laneB27 >>> 2 | laneB27 >>> 1) & 0x33333333L;
				long nibblesB27 = (pairsB27 >>> 2 | pairsB27) & 0xf0f0f0fL;
				long laneC27 = mixed27 >>> 16 & 0xaaaaL;
				long pairsC27 = (laneC27 >>> 2 | laneC27 >>> 1) & 0x33333333L;
				long nibblesC27 = (pairsC27 >>> 2 | pairsC27) & 0xf0f0f0fL;
				long laneD27 = mixed27 & 0xaaaaL;
				long pairsD27 = (laneD27 >>> 2 | laneD27 >>> 1) & 0x33333333L;
				long nibblesD27 = (pairsD27 >>> 2 | pairsD27) & 0xf0f0f0fL;
				bytes[27] = (byte) (((int) (((nibblesD27 >>> 4 | nibblesD27) & 0xff00ffL) + ((((nibblesC27 >>> 4 | nibblesC27) & 0xff00ffL) << 8)
						+ (((nibblesB27 >>> 4 | nibblesB27) & 0xff00ffL) << 16 | ((nibblesA27 >>> 4 | nibblesA27) & 0xff00ffL) << 24))) & 0x2284338a)
						+ 1210155072 ^ 0x6aa5b3c6);
				long mixed28 = (spreadNot3 | spreadNotLow) + 6442000872605587109L;
				long laneA28 = mixed28 >>> 48 & 0xaaaaL;
				long pairsA28 = (laneA28 >>> 2 | laneA28 >>> 1) & 0x33333333L;
				long nibblesA28 = (pairsA28 >>> 2 | pairsA28) & 0xf0f0f0fL;
				long laneB28 = mixed28 >>> 32 & 0xaaaaL;
				long pairsB28 = (laneB28 >>> 2 | laneB28 >>> 1) & 0x33333333L;
				long nibblesB28 = (pairsB28 >>> 2 | pairsB28) & 0xf0f0f0fL;
				long laneC28 = mixed28 >>> 16 & 0xaaaaL;
				long pairsC28 = (laneC28 >>> 2 | laneC28 >>> 1) & 0x33333333L;
				long nibblesC28 = (pairsC28 >>> 2 | pairsC28) & 0xf0f0f0fL;
				long laneD28 = mixed28 & 0xaaaaL;
				long pairsD28 = (laneD28 >>> 2 | laneD28 >>> 1) & 0x33333333L;
				long nibblesD28 = (pairsD28 >>> 2 | pairsD28) & 0xf0f0f0fL;
				bytes[28] = (byte) (((int) ((nibblesD28 >>> 4 | nibblesD28) & 0xff00ffL | (((nibblesC28 >>> 4 | nibblesC28) & 0xff00ffL) << 8
						| (((nibblesB28 >>> 4 | nibblesB28) & 0xff00ffL) << 16) + (((nibblesA28 >>> 4 | nibblesA28) & 0xff00ffL) << 24))) & 0x410440b0)
						+ 33560644 ^ 0x43045880);
				bytes[29] =(byte) 0x45;
				bytes[30] =(byte) -91;
				int base31 = (0xdeded6a7 | notLabel) & 0x58a88001;
				// spreadLabel is reused for bytes 31 and 40.
				long spreadLabel = spreadTop | spreadLow;
				long mixed31 = 285873023484932L + spreadLabel;
				long laneA31 = mixed31 >>> 48 & 0xaaaaL;
				long pairsA31 = (laneA31 >>> 2 | laneA31 >>> 1) & 0x33333333L;
				long nibblesA31 = (pairsA31 >>> 2 | pairsA31) & 0xf0f0f0fL;
				long laneB31 = mixed31 >>> 32 & 0xaaaaL;
				long pairsB31 = (laneB31 >>> 2 | laneB31 >>> 1) & 0x33333333L;
				long nibblesB31 = (pairsB31 >>> 2 | pairsB31) & 0xf0f0f0fL;
				long laneC31 = mixed31 >>> 16 & 0xaaaaL;
				long pairsC31 = (laneC31 >>> 2 | laneC31 >>> 1) & 0x33333333L;
				long nibblesC31 = (pairsC31 >>> 2 | pairsC31) & 0xf0f0f0fL;
				long laneD31 = mixed31 & 0xaaaaL;
				long pairsD31 = (laneD31 >>> 2 | laneD31 >>> 1) & 0x33333333L;
				long nibblesD31 = (pairsD31 >>> 2 | pairsD31) & 0xf0f0f0fL;
				bytes[base31 + ((int) ((nibblesD31 >>> 4 | nibblesD31) & 0xff00ffL | (((nibblesC31 >>> 4 | nibblesC31) & 0xff00ffL) << 8)
						+ ((((nibblesB31 >>> 4 | nibblesB31) & 0xff00ffL) << 16) + (((nibblesA31 >>> 4 | nibblesA31) & 0xff00ffL) << 24))) | 0x5104222)
						^ 0x5db8c23c] =(byte) 103;
				bytes[32] =(byte) 0x53;
				bytes[((0x49ae08da | notLabel) & 0x7d09256c) + 8395394 ^ 0x7d893fcf] =(byte) -63;
				bytes[34] =(byte) -55;
				bytes[35] =(byte) -32;
				bytes[36] =(byte) 0x1e;
				bytes[37] =(byte) 0x6a;
				bytes[38] =(byte) -84;
				bytes[39] =(byte) -22;
				long mixed40 = spreadLabel + 6148914691236517205L;
				long laneA40 = mixed40 >>> 48 & 0x5555L;
				long pairsA40 = (laneA40 >>> 1 | laneA40) & 0x33333333L;
				long nibblesA40 = (pairsA40 >>> 2 | pairsA40) & 0xf0f0f0fL;
				long laneB40 = mixed40 >>> 32 & 0x5555L;
				long pairsB40 = (laneB40 >>> 1 | laneB40) & 0x33333333L;
				long nibblesB40 = (pairsB40 >>> 2 | pairsB40) & 0xf0f0f0fL;
				long laneC40 = mixed40 >>> 16 & 0x5555L;
				long pairsC40 = (laneC40 >>> 1 | laneC40) & 0x33333333L;
				long nibblesC40 = (pairsC40 >>> 2 | pairsC40) & 0xf0f0f0fL;
				long laneD40 = mixed40 & 0x5555L;
				long pairsD40 = (laneD40 | laneD40 >>> 1) & 0x33333333L;
				long nibblesD40 = (pairsD40 | pairsD40 >>> 2) & 0xf0f0f0fL;
				// compact40 is also an input of keyBytes[33].
				int compact40 = (int) ((nibblesD40 | nibblesD40 >>> 4) & 0xff00ffL | (((nibblesC40 >>> 4 | nibblesC40) & 0xff00ffL) << 8
						| (((nibblesB40 >>> 4 | nibblesB40) & 0xff00ffL) << 16 | ((nibblesA40 >>> 4 | nibblesA40) & 0xff00ffL) << 24)));
				int term40 = ((0xbddcca0a | compact40) & 0x1c40c88) + 1075896352;
				bytes[40] = (byte) ((~term40 & 0xbe1b1367) - (0xbe1b1367 & term40) + term40);
				bytes[41] =(byte) 84;
				bytes[42] =(byte) 0x5e;
				bytes[43] =(byte) -127;
				bytes[44] =(byte) 76;
				long spreadNotAll = spreadNot2 + (spreadNot1 | spreadNot0) + spreadNot3;
				long mixed45 = spreadNotAll + -6238992203106327147L;
				long laneA45 = mixed45 >>> 48 & 0xaaaaL;
				long pairsA45 = (laneA45 >>> 2 | laneA45 >>> 1) & 0x33333333L;
				long nibblesA45 = (pairsA45 | pairsA45 >>> 2) & 0xf0f0f0fL;
				long laneB45 = mixed45 >>> 32 & 0xaaaaL;
				long pairsB45 = (laneB45 >>> 2 | laneB45 >>> 1) & 0x33333333L;
				long nibblesB45 = (pairsB45 | pairsB45 >>> 2) & 0xf0f0f0fL;
				long laneC45 = mixed45 >>> 16 & 0xaaaaL;
				long pairsC45 = (laneC45 >>> 2 | laneC45 >>> 1) & 0x33333333L;
				long nibblesC45 = (pairsC45 | pairsC45 >>> 2) & 0xf0f0f0fL;
				long laneD45 = mixed45 & 0xaaaaL;
				long pairsD45 = (laneD45 >>> 2 | laneD45 >>> 1) & 0x33333333L;
				long nibblesD45 = (pairsD45 | pairsD45 >>> 2) & 0xf0f0f0fL;
				bytes[((int) ((nibblesD45 | nibblesD45 >>> 4) & 0xff00ffL | (((nibblesA45 | nibblesA45 >>> 4) & 0xff00ffL) << 24
						| ((nibblesB45 | nibblesB45 >>> 4) & 0xff00ffL) << 16 | ((nibblesC45 | nibblesC45 >>> 4) & 0xff00ffL) << 8)) & 0x41008d00)
						- 2113396704 ^ 0xc308ad0d] =(byte) 0x53;
				bytes[46] =(byte) 96;
				// Same length as bytes, which xorInplace_Decrypt_02 needs since it reads the key
				// at the same indices.
				byte[] keyBytes = new byte[47];
				keyBytes[0] =(byte) -95;
				keyBytes[1] =(byte) -9;
				keyBytes[2] =(byte) -65;
				keyBytes[3] =(byte) 14;
				keyBytes[4] =(byte) -79;
				keyBytes[5] =(byte) -50;
				keyBytes[6] =(byte) 49;
				keyBytes[7] =(byte) -2;
				keyBytes[8] =(byte) -110;
				keyBytes[9] =(byte) -113;
				keyBytes[10] =(byte) -53;
				// -1 - label equals ~label.
				int complement = -1 - label;
				keyBytes[(0x854b80e2 & (~complement & label & 0x3fd25791) + 1070749585 + complement - ((complement | label) & 0x3fd25791)) + 580912640
						^ 0xa7eb86e9] =(byte) 114;
				keyBytes[12] =(byte) -67;
				keyBytes[13] =(byte) 15;
				keyBytes[14] =(byte) 55;
				keyBytes[15] = (byte) (((0xb56d69e7 | notLabel) & 0x287f2010) - 1778382176 ^ 0x4180d519);
				keyBytes[16] =(byte) 55;
				keyBytes[17] =(byte) 0;
				keyBytes[18] =(byte) 72;
				keyBytes[19] =(byte) 55;
				keyBytes[20] = (byte) (((0x2d7426ac | notLabel) & 0x78a03c42 | 0x4050118) ^ 0x835ac28c);
				keyBytes[21] =(byte) 56;
				keyBytes[22] =(byte) 35;
				keyBytes[23] =(byte) -51;
				keyBytes[24] =(byte) -124;
				keyBytes[25] =(byte) -28;
				keyBytes[26] =(byte) 74;
				keyBytes[27] =(byte) 122;
				keyBytes[28] =(byte) 27;
				keyBytes[29] =(byte) 46;
				keyBytes[30] =(byte) -64;
				keyBytes[31] = (byte) (((0xd2a53915 | notLabel) & 0x44143813) + 277480484 ^ 0x549e3c77);
				keyBytes[32] =(byte) 115;
				keyBytes[33] = (byte) (((compact40 | 0xd166d4b2) & 0xe5220009) + (0x34011109 & label | 0x18051100) ^ 0x2d8eebf);
				keyBytes[34] = (byte) (((0x38c17f1a | notLabel) & 0xb4015418) + 40927491 ^ 0x498e2abb);
				keyBytes[35] =(byte) -108;
				keyBytes[36] =(byte) 118;
				keyBytes[((0xc69db40a | notLabel) & 0x2a82c4c9) + (0x2c0240d3 & label | 0x85000016) ^ 0xaf82c4fa] =(byte) 74;
				keyBytes[38] =(byte) -49;
				// Spread and packed the same way as the bytes above, with even bits picked, to
				// give the index of this key byte.
				long keySeed39 = ((0x11b63622 | notLabel) & 0x5142083c) + 9961984;
				long keyMixed39 = ((((keySeed39 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48 | ((((keySeed39 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((keySeed39 >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keySeed39)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
						+ 1225349926125568325L;
				long keyLaneA39 = keyMixed39 >>> 48 & 0x5555L;
				long keyPairsA39 = (keyLaneA39 | keyLaneA39 >>> 1) & 0x33333333L;
				long keyNibblesA39 = (keyPairsA39 | keyPairsA39 >>> 2) & 0xf0f0f0fL;
				long keyLaneB39 = keyMixed39 >>> 32 & 0x5555L;
				long keyPairsB39 = (keyLaneB39 | keyLaneB39 >>> 1) & 0x33333333L;
				long keyNibblesB39 = (keyPairsB39 | keyPairsB39 >>> 2) & 0xf0f0f0fL;
				long keyLaneC39 = keyMixed39 >>> 16 & 0x5555L;
				long keyPairsC39 = (keyLaneC39 | keyLaneC39 >>> 1) & 0x33333333L;
				long keyNibblesC39 = (keyPairsC39 | keyPairsC39 >>> 2) & 0xf0f0f0fL;
				long keyLaneD39 = keyMixed39 & 0x5555L;
				long keyPairsD39 = (keyLaneD39 | keyLaneD39 >>> 1) & 0x33333333L;
				long keyNibblesD39 = (keyPairsD39 | keyPairsD39 >>> 2) & 0xf0f0f0fL;
				keyBytes[(int) ((keyNibblesD39 | keyNibblesD39 >>> 4) & 0xff00ffL | (((keyNibblesC39 | keyNibblesC39 >>> 4) & 0xff00ffL) << 8)
						+ ((((keyNibblesB39 | keyNibblesB39 >>> 4) & 0xff00ffL) << 16) + (((keyNibblesA39 | keyNibblesA39 >>> 4) & 0xff00ffL) << 24)))] =(byte) -123;
				keyBytes[40] =(byte) -67;
				keyBytes[41] =(byte) 59;
				// OR-ing with ~label makes the seed depend on label like the other computed bytes.
				long keySeed42 = 0x7f56cd7f | notLabel;
				long keyMixed42 = ((((keySeed42 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48) + (((((keySeed42 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((keySeed42 >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keySeed42)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
						+ 6070870989662650372L;
				long keyLaneA42 = keyMixed42 >>> 48 & 0xaaaaL;
				long keyPairsA42 = (keyLaneA42 >>> 2 | keyLaneA42 >>> 1) & 0x33333333L;
				long keyNibblesA42 = (keyPairsA42 | keyPairsA42 >>> 2) & 0xf0f0f0fL;
				long keyLaneB42 = keyMixed42 >>> 32 & 0xaaaaL;
				long keyPairsB42 = (keyLaneB42 >>> 2 | keyLaneB42 >>> 1) & 0x33333333L;
				long keyNibblesB42 = (keyPairsB42 | keyPairsB42 >>> 2) & 0xf0f0f0fL;
				long keyLaneC42 = keyMixed42 >>> 16 & 0xaaaaL;
				long keyPairsC42 = (keyLaneC42 >>> 2 | keyLaneC42 >>> 1) & 0x33333333L;
				long keyNibblesC42 = (keyPairsC42 | keyPairsC42 >>> 2) & 0xf0f0f0fL;
				long keyLaneD42 = keyMixed42 & 0xaaaaL;
				long keyPairsD42 = (keyLaneD42 >>> 2 | keyLaneD42 >>> 1) & 0x33333333L;
				long keyNibblesD42 = (keyPairsD42 | keyPairsD42 >>> 2) & 0xf0f0f0fL;
				keyBytes[42] = (byte) ((int) ((keyNibblesD42 | keyNibblesD42 >>> 4) & 0xff00ffL | (((keyNibblesC42 | keyNibblesC42 >>> 4) & 0xff00ffL) << 8)
						+ ((((keyNibblesB42 | keyNibblesB42 >>> 4) & 0xff00ffL) << 16) + (((keyNibblesA42 | keyNibblesA42 >>> 4) & 0xff00ffL) << 24)))
						+ 294398089 ^ 0xf9dc6da0);
				keyBytes[43] =(byte) -11;
				keyBytes[44] =(byte) 37;
				long keyMixed45 = spreadNotAll + -6441741319481678182L;
				long keyLaneA45 = keyMixed45 >>> 48 & 0xaaaaL;
				long keyPairsA45 = (keyLaneA45 >>> 2 | keyLaneA45 >>> 1) & 0x33333333L;
				long keyNibblesA45 = (keyPairsA45 | keyPairsA45 >>> 2) & 0xf0f0f0fL;
				long keyLaneB45 = keyMixed45 >>> 32 & 0xaaaaL;
				long keyPairsB45 = (keyLaneB45 >>> 2 | keyLaneB45 >>> 1) & 0x33333333L;
				long keyNibblesB45 = (keyPairsB45 | keyPairsB45 >>> 2) & 0xf0f0f0fL;
				long keyLaneC45 = keyMixed45 >>> 16 & 0xaaaaL;
				long keyPairsC45 = (keyLaneC45 >>> 2 | keyLaneC45 >>> 1) & 0x33333333L;
				long keyNibblesC45 = (keyPairsC45 | keyPairsC45 >>> 2) & 0xf0f0f0fL;
				long keyLaneD45 = keyMixed45 & 0xaaaaL;
				long keyPairsD45 = (keyLaneD45 >>> 2 | keyLaneD45 >>> 1) & 0x33333333L;
				long keyNibblesD45 = (keyPairsD45 | keyPairsD45 >>> 2) & 0xf0f0f0fL;
				keyBytes[45] = (byte) (((int) (((keyNibblesD45 | keyNibblesD45 >>> 4) & 0xff00ffL) + (((keyNibblesA45 | keyNibblesA45 >>> 4) & 0xff00ffL) << 24
						| ((keyNibblesB45 | keyNibblesB45 >>> 4) & 0xff00ffL) << 16 | ((keyNibblesC45 | keyNibblesC45 >>> 4) & 0xff00ffL) << 8)) & 0xaa09090)
						+ 269746440 ^ 0x1ab491a5);
				// Built from both label and ~label before spreading, to give the index of the last
				// key byte.
				long keySeed46 = ((0x63c60e76 | notLabel) & 0x8020a917) + (label & 0x8020a101 | 0x406c0);
				long keyMixed46 = ((((keySeed46 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48 | (((0xffL & keySeed46) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L | (((keySeed46 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16 | (((keySeed46 >>> 16 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 4611690486339818817L;
				long keyLaneA46 = keyMixed46 >>> 48 & 0x5555L;
				long keyPairsA46 = (keyLaneA46 | keyLaneA46 >>> 1) & 0x33333333L;
				long keyNibblesA46 = (keyPairsA46 | keyPairsA46 >>> 2) & 0xf0f0f0fL;
				long keyLaneB46 = keyMixed46 >>> 32 & 0x5555L;
				long keyPairsB46 = (keyLaneB46 | keyLaneB46 >>> 1) & 0x33333333L;
				long keyNibblesB46 = (keyPairsB46 | keyPairsB46 >>> 2) & 0xf0f0f0fL;
				long keyLaneC46 = keyMixed46 >>> 16 & 0x5555L;
				long keyPairsC46 = (keyLaneC46 | keyLaneC46 >>> 1) & 0x33333333L;
				long keyNibblesC46 = (keyPairsC46 | keyPairsC46 >>> 2) & 0xf0f0f0fL;
				long keyLaneD46 = keyMixed46 & 0x5555L;
				long keyPairsD46 = (keyLaneD46 | keyLaneD46 >>> 1) & 0x33333333L;
				long keyNibblesD46 = (keyPairsD46 | keyPairsD46 >>> 2) & 0xf0f0f0fL;
				keyBytes[(int) (((keyNibblesD46 | keyNibblesD46 >>> 4) & 0xff00ffL) + (((keyNibblesC46 | keyNibblesC46 >>> 4) & 0xff00ffL) << 8
						| (((keyNibblesB46 | keyNibblesB46 >>> 4) & 0xff00ffL) << 16) + (((keyNibblesA46 | keyNibblesA46 >>> 4) & 0xff00ffL) << 24)))] =(byte) 5;
				// Decodes bytes in place with keyBytes; keyBytes itself may be rewritten too.
				xorInplace_Decrypt_02(bytes, keyBytes);
				// The decoded bytes are read as UTF-8 to form the message.
				String message = new String(bytes, StandardCharsets.UTF_8);
				// intern returns the pooled copy of the text before it is logged.
				Logger2.log(message.intern());
				// null goes back to whoever resumed the coroutine with the unexpected label.
				return null;
			case 0:
				// Rethrows if the value passed in carries a failure, so a failed start never
				// reaches the service.
				ResultKt.throwOnFailure(object);
				// Set before the call so that a suspended call resumes in case 1.
				label = 1;
				// Passes the literal "android" and this object as continuation, which is how the
				// result later arrives back in invokeSuspend.
				Object postUserTokenInfo = ProfileRemoteDataSourceImpl.getService(dataSource).postUserTokenInfo("android", this);
				// Both branches return the same value: the suspension marker tells the caller to
				// wait, anything else is the finished result.
				if (postUserTokenInfo == CoroutineSingletons.COROUTINE_SUSPENDED) {
					return postUserTokenInfo;
				}
				return postUserTokenInfo;
			case 1:
				// The resumed value is either the service result or a failure, which is rethrown
				// here instead of returned.
				ResultKt.throwOnFailure(object);
				return object;
		}
	}
}
