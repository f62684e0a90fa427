/*
 * Runs one logout step as a resumable suspend lambda: it asks the repository's AuthService to log
 * out, then emits the response into the FlowCollector it was created with. invokeSuspend is a
 * state machine keyed on the label field. label, result and scope carry the collector and the
 * resume point across each suspension, so they must be saved before any call that can suspend.
 * create and invoke give every collection its own instance. A static byte routine decodes arrays
 * in place and serves here to build the text of the exception thrown for an unknown label.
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
 * The annotation lets coroutine debugging map this state machine to its Kotlin source; its l array
 * has one entry per suspension point, here the logout call and the emit.
 */
@DebugMetadata(c = "com.misazo.data.auth.data.repository.AuthRepositoryImpl$logout$2", f = "AuthRepository.kt", l = {21, 21}, m = "invokeSuspend", v = 2)
public final class LogoutCoroutine extends SuspendLambda implements Function2 {
	// Holds the repository whose AuthService performs the logout; create passes it into each new
	// instance.
	public final AuthRepositoryImpl repository;
	// Resume point of invokeSuspend: 0 before the logout call, 1 while waiting on logout, 2 while
	// waiting on emit. Any other value reaches the branch that throws.
	public int label;
	// Carries the FlowCollector passed to create into the first run of invokeSuspend; it is
	// cleared before each suspension, so after that the collector lives in scope.
	public Object result;
	// Keeps the collector across the logout suspension, because result is nulled before that call;
	// it is nulled again before the emit.
	public FlowCollector scope;

	public LogoutCoroutine(AuthRepositoryImpl repository, Continuation<? super LogoutCoroutine> continuation) {
		// Arity 2 matches Function2: invoke takes the collector and the continuation.
		super(2, (Continuation) continuation);
		this.repository = repository;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		// A fresh instance per call keeps label and scope separate between collections; obj, the
		// collector, is stored in result for invokeSuspend to read.
		LogoutCoroutine _logoutCoroutine = new LogoutCoroutine(this.repository, (Continuation) continuation);
		_logoutCoroutine.result = obj;
		return (Continuation<Unit>) (Continuation) _logoutCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// Creates a new instance and starts it at label 0; the returned value is either Unit or
		// COROUTINE_SUSPENDED, which tells the caller to wait for a resume.
		return ((LogoutCoroutine) (Object) create((FlowCollector) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	// Decodes dataArray in place with byteArray; the control flow is flattened into a state machine.
	public static void xorInplace_ADD_Decrypt_03(byte[] dataArray, byte[] byteArray) {
		// source, target and dataArray are the same array, so all output is written in place;
		// keyBytes aliases byteArray and one case writes into it, so the caller's key array
		// changes too. Each pass mixes state into a case key: one case sets up the arrays, one
		// transforms a whole 4-byte word, others handle the 0 to 3 trailing bytes, and one
		// returns.
		byte[] source = dataArray;
		byte[] keyBytes = null;
		int state = 1516727821;
		int tailIndex = 0;
		int wordIndex = 0;
		int tailCount = 0;
		byte[] target = null;
		while (true) {
			// i4 equals state << 24 whichever value bit 24 has: with the bit set the first product
			// is state * 0x1000000 and the second is 0, and with it clear the roles swap. The case
			// key depends only on state, so a given state always selects the same case.
			int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int i5 = state >>> 8;
			int mixed = MaskMix.apply(0x26cc2060 & ~i4 & i5, i5, i4, (i4 | 0x26cc2060) & i5);
			int i6 = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
			int i7 = -1605440657;
			// state is reset to this value before every switch; cases that break, and the default,
			// also end at the assignment after the switch, which sets the same value.
			state = -365117735;
			int i8 = 1;
			switch (~i6 + (i6 | 1) * 2 ^ 0x3962f1ef) {
				case -1896910703:
					{
						// Adds one key byte into another at index length - tailIndex: (a ^ b) + (a
						// & b) * 2 is a + b, and (b1 | b) * 2 - (b1 ^ b) is also b1 + b, wrapped
						// to a byte. For length 10 and tailIndex 2 the changed key byte is index
						// 8.
						int length = target.length;
						int i9 = 0 - tailIndex;
						int i10 = (length ^ i9) + (length & i9) * 2;
						byte b = keyBytes[i10];
						int length1 = target.length;
						int i11 = 0 - i9;
						int i12 = i11 | length1;
						byte b1 = keyBytes[SumMix.apply(i11, 2, i12, length1 ^ i11 ^ i12)];
						keyBytes[i10] = (byte) ((byte) ((byte) (b1 | b) * 2) - (byte) (b1 ^ b));
						state = -746753280;
						continue;
					}
				case -1725904394:
					{
						// Counts the bytes after the last whole word, 0 to 3; for length 10
						// tailCount is 2.
						tailCount = target.length % 4;
						long l = tailCount;
						// The compare idiom yields -1, 0 or 1, and >>> 31 & 1 keeps only the sign
						// bit, so the test is true exactly when tailCount < 1, that is when no
						// tail bytes remain.
						if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
							state = -458924450;
							continue;
						}
						break;
					}
				case -1399959314:
					{
						// Transforms the word at wordIndex. When wordIndex is a multiple of 4, i11
						// and i14 below are wordIndex + 2 and wordIndex + 1: for wordIndex 8, 8 |
						// 0xfffffffd is -3, so i11 = 7 + 3 = 10, and 8 | 0xfffffffe is -2, so i14
						// = 9.
						int highIndex = MaskMix.apply(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
						byte b = (byte) keyBytes[highIndex];
						// Same identity as on the state value: i9 is the key byte at highIndex
						// shifted left by 24, with its sign bits shifted out.
						int i9 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
						int i10 = wordIndex - 1;
						int i11 = i10 - (wordIndex | 0xfffffffd);
						int i12 = keyBytes[i11] & 0xff;
						// A key byte is at most 255, so ~i12 keeps bit 16 and this product is i12
						// << 16; i16 below is likewise i15 << 8, so the values combined into word
						// are key bytes at bits 24, 16 and 8 plus the byte at wordIndex in bits 0
						// to 7.
						int i13 = i12 * (~i12 & 0x10000);
						int partial = OrMix.apply(i13, i9, 1, -1 - i13 | -1 - i9);
						int i14 = i10 - (wordIndex | 0xfffffffe);
						int i15 = keyBytes[i14] & 0xff;
						int i16 = i15 * (~i15 & 0x100);
						int i17 = i16 - 1 - (~partial | i16);
						int i18 = keyBytes[wordIndex] & 0xff;
						int word = OrMix.apply(i17, i18, 1, -1 - i17 | -1 - i18);
						byte b1 = (byte) target[highIndex];
						int i19 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
						int i20 = target[i11] & 0xff;
						// i19 holds only bits 24 to 31 and the shifted byte only bits 16 to 23, so
						// ~i19 & x is x and the sum is a plain OR of the two.
						int i21 = (~i19 & i20 * (~i20 & 0x10000)) + i19;
						int i22 = target[i14] & 0xff;
						int i23 = i22 * (~i22 & 0x100);
						int i24 = ~((i21 | (~i23 | 0x3652d953)) - (i23 & 0x3652d953 | i21));
						int i25 = target[wordIndex] & 0xff;
						int i26 = ~((~i24 | 0x557285b4 | i25) - (i24 & 0x557285b4 | i25));
						double d = word;
						// Any comparison with NaN is false, so the compare gives 1, 1 >>> 31 is 0,
						// and i27 equals word.
						int i27 = word << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
						int i28 = -1254002618 - (i27 & 2 | -1672003491 - i27);
						// x + y - (x & y) * 2 is x ^ y, so the new word is i28, derived from the
						// key word, XORed with i26, derived from the target word.
						int i29 = i28 + i26 - (i28 & i26) * 2;
						// Written back with the lowest byte at wordIndex and the highest at
						// highIndex; each (byte) cast keeps only the low 8 bits of its shift.
						target[wordIndex] = (byte) i29;
						target[i14] = (byte) (i29 >>> 8);
						target[i11] = (byte) (i29 >>> 16);
						target[highIndex] = (byte) (i29 >>> 24);
						// (w ^ 4) + (w & 4) * 2 is w + 4, stepping to the next word.
						wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
						int length = target.length;
						int i30 = 0 - target.length % 4;
						long l = wordIndex;
						long l1 = WideMix.apply(length & 2 | AlignMix.apply(i30, -4, length), i30 * 3);
						// i31 is 1 while wordIndex is below the bound l1; then state stays
						// -1605440657, the value set at the top of the pass, and otherwise it
						// moves to -169475207, the same value the setup case picks when the array
						// has no whole word.
						int i31 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
						if (i31 == 0) {
							i7 = -365117735;
						}
						if (i31 != 0) {
							state = i7;
							continue;
						}
						state = -169475207;
						continue;
					}
				// The single exit; the arrays stay as the other cases left them.
				case -1135475043:
					return;
				case 180635757:
					{
						// length + (-(length % 4)) rounds length down to a multiple of 4, written
						// with the identity (a ^ ~b) + (a | b) * 2 + 1 = a + b. For length 10 this
						// is 8 and the word path is taken; for length 3 it is 0 and the words are
						// skipped.
						int length = dataArray.length;
						int i9 = 0 - dataArray.length % 4;
						if ((length ^ ~i9) + (length | i9) * 2 + 1 <= 0) {
							i8 = 0;
						}
						if (i8 == 0) {
							i7 = -365117735;
						}
						if (i8 != 0) {
							state = i7;
						} else {
							state = -169475207;
						}
						// The other cases read target and keyBytes, which stay null until this
						// case has run; wordIndex starts at the first byte.
						keyBytes = byteArray;
						target = source;
						wordIndex = 0;
						continue;
					}
				case 511524454:
					{
						int length = target.length;
						// i10 equals tailIndex, and both indexes resolve to length - tailIndex.
						// The stored value (b1 - b) + (~b1 & b) * 2 equals b1 ^ b, so the target
						// byte is XORed with the key byte at the same index; for b1 = 6 and b = 3
						// it gives 5.
						int i9 = 0 - tailIndex;
						int i10 = 0 - i9;
						int length1 = target.length;
						byte b = target[(length1 | i9) * 2 - (length1 ^ i9)];
						int length2 = target.length;
						byte b1 = keyBytes[(i9 ^ length2) + (length2 & i9) * 2];
						target[(length ^ i10) - (~length & i10) * 2] = (byte) ((byte) ((byte) b1 - (byte) b)
								+ (byte) ((byte) (~b1 & b) * 2));
						// When tailIndex is below 2 the next state is -458924450, the same one the
						// tail setup picks when tailCount < 1; otherwise the pass ends with the
						// default state.
						tailCount = StepMix.apply(tailIndex, 3, ~tailIndex * 2);
						long l = tailIndex;
						if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
							state = -458924450;
							continue;
						}
						break;
					}
				case 961838909:
					{
						int length = target.length;
						int i9 = 0 - tailCount;
						// Every comparison with NaN is false, so the compare below yields 1, i8
						// stays 1 and the next state is -746753280; the keyBytes read still throws
						// ArrayIndexOutOfBoundsException if its index falls outside the key.
						double d = (byte) keyBytes[(length | i9) - (0x9dab291 & ~i9 & length) + ((i9 | 0x9dab291) & length)];
						if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
							i8 = 0;
						}
						if (i8 == 0) {
							state = 1093626513;
						}
						if (i8 != 0) {
							state = -746753280;
						}
						// tailIndex takes the count set by the tail setup or by StepMix, and the
						// tail cases index from the end as length - tailIndex.
						tailIndex = tailCount;
						continue;
					}
				default:
					break;
			}
			// Reached by cases that break and by unmatched keys.
			state = -365117735;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// On the first run result holds the collector from create; on a resume it is already null,
		// and the label 1 branch replaces it from scope.
		FlowCollector collector = (FlowCollector) this.result;
		int label = this.label;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Object response;
		// Dispatches on the resume point; obj is the value or failure delivered by the resume, or
		// the start value on the first run.
		if (label != 0) {
			if (label != 1) {
				if (label != 2) {
					// Unexpected label: decode the error text and fail.
					byte[] message = new byte[47];
					// l and inverted, which is ~label, feed the computed indexes and bytes below,
					// so each such expression depends on the label value.
					long l = label;
					long l1 = 0xbf3L & l;
					long l2 = 0x5e8aL | l1;
					long l3 = 0x36d1L | l1;
					long l4 = l1 + 1L;
					message[l4 * l4 * (l3 * l3) + 1L + (l2 * l2 + 1L) >= l2 * l3 * (l4 * 2L) ? 0 : 1] = 18;
					message[1] = -116;
					message[2] = 122;
					message[3] = -83;
					message[4] = 5;
					message[5] = 21;
					message[6] = 68;
					int inverted = ~label;
					message[((0x799270df | inverted) & 0xf1002087) + 208044800 ^ 0xfd66a380] = 123;
					message[8] = 120;
					message[9] = 80;
					message[10] = (byte) (((0x838f9f4e | inverted) & 0x9d070c64) + ((0x1c6850a1 | label) - (0x1c6850a1 ^ label) | 0x687189)
							^ 0x9d6f7db7);
					message[11] = -73;
					message[12] = -116;
					long l5 = inverted - label + label | 0xc5b413a1;
					// Each of the four bytes of l5 goes through the same multiply, mask and shift
					// into its own 16-bit lane of l6 before a constant is added; the masks and
					// shifts that follow pull bits back out of each lane and repack them into one
					// byte for the array.
					long l6 = ((((l5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 48 | ((((l5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
							* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l5 >>> 8 & 0xffL) * 72340172838076673L
							& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & l5)
							* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
							+ 4922733460236276736L;
					long l7 = l6 >>> 48 & 0xaaaaL;
					long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
					long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
					long l10 = l6 >>> 32 & 0xaaaaL;
					long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
					long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
					long l13 = l6 >>> 16 & 0xaaaaL;
					long l14 = (l13 >>> 2 | l13 >>> 1) & 0x33333333L;
					long l15 = (l14 >>> 2 | l14) & 0xf0f0f0fL;
					long l16 = l6 & 0xaaaaL;
					long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
					long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
					message[13] = (byte) ((int) ((l18 >>> 4 | l18) & 0xff00ffL | (((l15 >>> 4 | l15) & 0xff00ffL) << 8
							| (((l12 >>> 4 | l12) & 0xff00ffL) << 16) + (((l9 >>> 4 | l9) & 0xff00ffL) << 24)))
							+ 269025666 ^ 0xbd497da7);
					message[14] = 45;
					message[15] = -101;
					message[16] = 91;
					message[17] = 117;
					message[18] = 74;
					message[19] = (byte) (((0xd92bcc92 | inverted) & 0xca08cb0) + 273302020 ^ 0xe315310b);
					message[20] = 54;
					message[21] = -5;
					message[22] = -110;
					message[23] = (byte) (((0x997b1b4e | inverted) & 0xa4400485) + (0x240004c1 & label | 0x220042) ^ 0xa4620489);
					message[24] = (byte) (((0xc27f2f5 | inverted) & 0x14142706) + (0x91100502 & label | 0x81a18000) ^ 0x6a4a5882);
					message[25] = 106;
					message[26] = -30;
					message[27] = 1;
					message[28] = 104;
					message[29] = -8;
					message[30] = -69;
					message[31] = 104;
					message[32] = 92;
					message[33] = (byte) (((-1 - label | 0xb3802d47) & 0x140083dc) + 1084751904 ^ 0xab577c76);
					message[34] = -19;
					int i1 = ((0xd8d4c97c | inverted) & 0xb040425c) + 1141642498 ^ 0xf44c577d;
					long l19 = 0x11976625 | inverted;
					long l20 = ((((l19 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 48 | ((((l19 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
							* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l19 >>> 8 & 0xffL) * 72340172838076673L
							& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l19)
							* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
							+ 4574041726779669L;
					long l21 = l20 >>> 48 & 0xaaaaL;
					long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
					long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
					long l24 = l20 >>> 32 & 0xaaaaL;
					long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
					long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
					long l27 = l20 >>> 16 & 0xaaaaL;
					long l28 = (l27 >>> 2 | l27 >>> 1) & 0x33333333L;
					long l29 = (l28 >>> 2 | l28) & 0xf0f0f0fL;
					long l30 = l20 & 0xaaaaL;
					long l31 = (l30 >>> 2 | l30 >>> 1) & 0x33333333L;
					long l32 = (l31 >>> 2 | l31) & 0xf0f0f0fL;
					message[i1] = (byte) ((int) (((l32 >>> 4 | l32) & 0xff00ffL) + (((l29 >>> 4 | l29) & 0xff00ffL) << 8
							| (((l26 >>> 4 | l26) & 0xff00ffL) << 16) + (((l23 >>> 4 | l23) & 0xff00ffL) << 24)))
							+ (0x16100912 & label | 0x52301120) ^ 0x56b57d71);
					message[36] = -99;
					int i2 = label - 1 - label * 2;
					message[37] = (byte) ((i2 | 0x9fcbde5f) - ((0x8aca925e | i2) ^ 0x95494c17)
							+ (0x7f114e01 & label | 0x6a100200) ^ 0xa6b1df);
					message[38] = 79;
					long l33 = 0xc35da73f | inverted;
					long l34 = ((((l33 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 48) + (((((l33 >>> 16 & 0xffL) * 72340172838076673L
							& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l33 >>> 8 & 0xffL)
							* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
							| ((0xffL & l33) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
							& 0x5555L)) + 5764607523375285312L;
					long l35 = l34 >>> 48 & 0xaaaaL;
					long l36 = (l35 >>> 2 | l35 >>> 1) & 0x33333333L;
					long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
					long l38 = l34 >>> 32 & 0xaaaaL;
					long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
					long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
					long l41 = l34 >>> 16 & 0xaaaaL;
					long l42 = (l41 >>> 2 | l41 >>> 1) & 0x33333333L;
					long l43 = (l42 >>> 2 | l42) & 0xf0f0f0fL;
					long l44 = l34 & 0xaaaaL;
					long l45 = (l44 >>> 2 | l44 >>> 1) & 0x33333333L;
					long l46 = (l45 | l45 >>> 2) & 0xf0f0f0fL;
					int i3 = -(int) (((l46 | l46 >>> 4) & 0xff00ffL) + ((((l43 >>> 4 | l43) & 0xff00ffL) << 8)
							+ (((l40 >>> 4 | l40) & 0xff00ffL) << 16 | ((l37 >>> 4 | l37) & 0xff00ffL) << 24)));
					long l47 = (0x2191144 ^ i3) - (i3 & 0xfde6eebb) * 2;
					long l48 = ((((l47 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 48) + ((((l47 >>> 16 & 0xffL) * 72340172838076673L
							& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l47 >>> 8 & 0xffL)
							* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
							+ (((0xffL & l47) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
							& 0x5555L)) + 5765734801983475781L;
					long l49 = l48 >>> 48 & 0x5555L;
					long l50 = (l49 >>> 1 | l49) & 0x33333333L;
					long l51 = (l50 >>> 2 | l50) & 0xf0f0f0fL;
					long l52 = l48 >>> 32 & 0x5555L;
					long l53 = (l52 >>> 1 | l52) & 0x33333333L;
					long l54 = (l53 >>> 2 | l53) & 0xf0f0f0fL;
					long l55 = l48 >>> 16 & 0x5555L;
					long l56 = (l55 >>> 1 | l55) & 0x33333333L;
					long l57 = (l56 >>> 2 | l56) & 0xf0f0f0fL;
					long l58 = l48 & 0x5555L;
					long l59 = (l58 >>> 1 | l58) & 0x33333333L;
					long l60 = (l59 >>> 2 | l59) & 0xf0f0f0fL;
					message[(int) (((l60 >>> 4 | l60) & 0xff00ffL) + (((l57 >>> 4 | l57) & 0xff00ffL) << 8
							| (((l54 >>> 4 | l54) & 0xff00ffL) << 16 | ((l51 >>> 4 | l51) & 0xff00ffL) << 24)))] = -24;
					message[40] = 59;
					message[41] = 80;
					message[42] = -80;
					message[43] = 121;
					message[((0xeeb9f86d | inverted) & 0x43088172) + (0x11814112 & label | 0x10814480) ^ 0x5389c5de] = 49;
					message[45] = 40;
					message[46] = -94;
					// The key length is also computed from inverted. The decode indexes key and
					// message at the same positions, so the key must reach every message index.
					byte[] messageKey = new byte[((0x54073b01 | inverted) & 0x11080aa0) + 134226240 ^ 0x19082bcf];
					long l61 = 0xffffffffL & l;
					messageKey[(int) (l61 - 3265913757L + (2L & l | 3265913757L - l61))] = -120;
					messageKey[1] = -67;
					messageKey[2] = 44;
					messageKey[3] = -88;
					messageKey[4] = 60;
					messageKey[5] = 49;
					messageKey[6] = 65;
					messageKey[7] = 66;
					messageKey[((0xfb171a4b | inverted) & 0x9a240340) + 608804865 ^ 0xbe6da349] = 118;
					messageKey[9] = -14;
					messageKey[10] = 84;
					messageKey[11] = -85;
					messageKey[12] = 16;
					messageKey[13] = -7;
					messageKey[14] = 93;
					messageKey[15] = -93;
					messageKey[16] = -110;
					messageKey[17] = -25;
					messageKey[18] = 68;
					messageKey[19] = -64;
					messageKey[20] = 112;
					messageKey[21] = 89;
					messageKey[22] = 13;
					long l62 = inverted;
					long l63 = ((0xffL & l62) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
							& 0x5555L;
					long l64 = (((l62 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 16;
					long l65 = (((l62 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 32;
					long l66 = (((l62 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 48;
					long l67 = l66 + (l65 | (l64 | l63)) + -6509291740126078551L;
					long l68 = l67 >>> 48 & 0xaaaaL;
					long l69 = (l68 >>> 2 | l68 >>> 1) & 0x33333333L;
					long l70 = (l69 >>> 2 | l69) & 0xf0f0f0fL;
					long l71 = l67 >>> 32 & 0xaaaaL;
					long l72 = (l71 >>> 2 | l71 >>> 1) & 0x33333333L;
					long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
					long l74 = l67 >>> 16 & 0xaaaaL;
					long l75 = (l74 >>> 2 | l74 >>> 1) & 0x33333333L;
					long l76 = (l75 >>> 2 | l75) & 0xf0f0f0fL;
					long l77 = l67 & 0xaaaaL;
					long l78 = (l77 >>> 2 | l77 >>> 1) & 0x33333333L;
					long l79 = (l78 >>> 2 | l78) & 0xf0f0f0fL;
					messageKey[((int) ((l79 >>> 4 | l79) & 0xff00ffL | (((l76 >>> 4 | l76) & 0xff00ffL) << 8)
							+ ((((l73 >>> 4 | l73) & 0xff00ffL) << 16) + (((l70 >>> 4 | l70) & 0xff00ffL) << 24)))
							& 0x9c0b831) + (0x10e08811 & label | 0x10280300) ^ 0x19e8bb26] = 86;
					messageKey[24] = (byte) (((0x528f53e1 | inverted) & 0x436218c0) + 813711618 ^ 0x8c1da678);
					messageKey[25] = -45;
					long l80 = (l66 | l64 + l63 + l65) + 7686067136625007254L;
					long l81 = l80 >>> 48 & 0xaaaaL;
					long l82 = (l81 >>> 2 | l81 >>> 1) & 0x33333333L;
					long l83 = (l82 | l82 >>> 2) & 0xf0f0f0fL;
					long l84 = l80 >>> 32 & 0xaaaaL;
					long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
					long l86 = (l85 | l85 >>> 2) & 0xf0f0f0fL;
					long l87 = l80 >>> 16 & 0xaaaaL;
					long l88 = (l87 >>> 2 | l87 >>> 1) & 0x33333333L;
					long l89 = (l88 | l88 >>> 2) & 0xf0f0f0fL;
					long l90 = l80 & 0xaaaaL;
					long l91 = (l90 >>> 2 | l90 >>> 1) & 0x33333333L;
					long l92 = (l91 | l91 >>> 2) & 0xf0f0f0fL;
					messageKey[((int) ((l92 | l92 >>> 4) & 0xff00ffL | (((l89 | l89 >>> 4) & 0xff00ffL) << 8
							| (((l86 | l86 >>> 4) & 0xff00ffL) << 16) + (((l83 | l83 >>> 4) & 0xff00ffL) << 24)))
							& 0x6240631) + 269566018 ^ 0x16354669] = -95;
					messageKey[27] = 94;
					messageKey[28] = 30;
					messageKey[29] = (byte) (0xd353484d ^ 1094797312 + ((0xc3f2655a | inverted) & 0x9212002e));
					messageKey[30] = -12;
					messageKey[31] = 54;
					int i4 = (0x496d2d90 | inverted) & 0xc826c16;
					long l93 = 0x48640c6 & label;
					long l94 = ((((l93 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 48 | (((0xffL & l93) * 72340172838076673L & 0x8040201008040201L)
							* 72624976668147841L >>> 49 & 0x5555L | (((l93 >>> 8 & 0xffL) * 72340172838076673L
							& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((l93 >>> 16 & 0xffL)
							* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
							+ -6533221790719302315L;
					long l95 = l94 >>> 48 & 0xaaaaL;
					long l96 = (l95 >>> 2 | l95 >>> 1) & 0x33333333L;
					long l97 = (l96 | l96 >>> 2) & 0xf0f0f0fL;
					long l98 = l94 >>> 32 & 0xaaaaL;
					long l99 = (l98 >>> 2 | l98 >>> 1) & 0x33333333L;
					long l100 = (l99 | l99 >>> 2) & 0xf0f0f0fL;
					long l101 = l94 >>> 16 & 0xaaaaL;
					long l102 = (l101 >>> 2 | l101 >>> 1) & 0x33333333L;
					long l103 = (l102 | l102 >>> 2) & 0xf0f0f0fL;
					long l104 = l94 & 0xaaaaL;
					long l105 = (l104 >>> 2 | l104 >>> 1) & 0x33333333L;
					long l106 = (l105 | l105 >>> 2) & 0xf0f0f0fL;
					messageKey[i4 + (int) ((l106 | l106 >>> 4) & 0xff00ffL | (((l103 | l103 >>> 4) & 0xff00ffL) << 8)
							+ (((l97 | l97 >>> 4) & 0xff00ffL) << 24 | ((l100 | l100 >>> 4) & 0xff00ffL) << 16))
							^ 0xcc866cf6] = -109;
					messageKey[33] = -51;
					int i5 = (0xf2ac1a2c | inverted) & 0x9430857a;
					int i6 = label & 0x6148752 | 0x2064200;
					long l107 = (i6 | i5) * 2 - (i6 ^ i5);
					long l108 = ((((l107 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
							* 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & l107) * 72340172838076673L
							& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l107 >>> 8 & 0xffL)
							* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
							| (((l107 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 32)) + 4689378696800571712L;
					long l109 = l108 >>> 48 & 0x5555L;
					long l110 = (l109 | l109 >>> 1) & 0x33333333L;
					long l111 = (l110 | l110 >>> 2) & 0xf0f0f0fL;
					long l112 = l108 >>> 32 & 0x5555L;
					long l113 = (l112 | l112 >>> 1) & 0x33333333L;
					long l114 = (l113 | l113 >>> 2) & 0xf0f0f0fL;
					long l115 = l108 >>> 16 & 0x5555L;
					long l116 = (l115 | l115 >>> 1) & 0x33333333L;
					long l117 = (l116 | l116 >>> 2) & 0xf0f0f0fL;
					long l118 = l108 & 0x5555L;
					long l119 = (l118 | l118 >>> 1) & 0x33333333L;
					long l120 = (l119 | l119 >>> 2) & 0xf0f0f0fL;
					int i7 = (int) (((l120 | l120 >>> 4) & 0xff00ffL) + ((((l117 | l117 >>> 4) & 0xff00ffL) << 8)
							+ (((l111 | l111 >>> 4) & 0xff00ffL) << 24 | ((l114 | l114 >>> 4) & 0xff00ffL) << 16)));
					int i8 = (0x56a1119b | inverted) & 0xc8614312;
					long l121 = ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
							& 0x5555L;
					long l122 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 16;
					long l123 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 32;
					long l124 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 48;
					long l125 = (l124 | (l123 | (l122 | l121))) + 4702901520520445952L;
					long l126 = l125 >>> 48 & 0xaaaaL;
					long l127 = (l126 >>> 2 | l126 >>> 1) & 0x33333333L;
					long l128 = (l127 >>> 2 | l127) & 0xf0f0f0fL;
					long l129 = l125 >>> 32 & 0xaaaaL;
					long l130 = (l129 >>> 2 | l129 >>> 1) & 0x33333333L;
					long l131 = (l130 >>> 2 | l130) & 0xf0f0f0fL;
					long l132 = l125 >>> 16 & 0xaaaaL;
					long l133 = (l132 >>> 2 | l132 >>> 1) & 0x33333333L;
					long l134 = (l133 >>> 2 | l133) & 0xf0f0f0fL;
					long l135 = l125 & 0xaaaaL;
					long l136 = (l135 >>> 2 | l135 >>> 1) & 0x33333333L;
					long l137 = (l136 | l136 >>> 2) & 0xf0f0f0fL;
					long l138 = (int) (((l137 | l137 >>> 4) & 0xff00ffL) + ((((l134 >>> 4 | l134) & 0xff00ffL) << 8)
							+ (((l131 >>> 4 | l131) & 0xff00ffL) << 16 | ((l128 >>> 4 | l128) & 0xff00ffL) << 24)));
					long l139 = ((((l138 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
							* 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l138 >>> 16 & 0xffL) * 72340172838076673L
							& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l138 >>> 8
							& 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
							<< 16) + (((0xffL & l138) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L))) + 6222099302950724949L;
					long l140 = l139 >>> 48 & 0xaaaaL;
					long l141 = (l140 >>> 2 | l140 >>> 1) & 0x33333333L;
					long l142 = (l141 >>> 2 | l141) & 0xf0f0f0fL;
					long l143 = l139 >>> 32 & 0xaaaaL;
					long l144 = (l143 >>> 2 | l143 >>> 1) & 0x33333333L;
					long l145 = (l144 >>> 2 | l144) & 0xf0f0f0fL;
					long l146 = l139 >>> 16 & 0xaaaaL;
					long l147 = (l146 >>> 2 | l146 >>> 1) & 0x33333333L;
					long l148 = (l147 >>> 2 | l147) & 0xf0f0f0fL;
					long l149 = l139 & 0xaaaaL;
					long l150 = (l149 >>> 2 | l149 >>> 1) & 0x33333333L;
					long l151 = (l150 >>> 2 | l150) & 0xf0f0f0fL;
					long l152 = i8 + (int) ((l151 >>> 4 | l151) & 0xff00ffL | (((l148 >>> 4 | l148) & 0xff00ffL) << 8
							| (((l145 >>> 4 | l145) & 0xff00ffL) << 16) + (((l142 >>> 4 | l142) & 0xff00ffL) << 24)));
					long l153 = ((((l152 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
							* 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l152 >>> 16 & 0xffL)
							* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
							| ((((l152 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
							>>> 49 & 0x5555L) << 16 | ((0xffL & l152) * 72340172838076673L & 0x8040201008040201L)
							* 72624976668147841L >>> 49 & 0x5555L)) + 293086163182309440L;
					long l154 = l153 >>> 48 & 0x5555L;
					long l155 = (l154 >>> 1 | l154) & 0x33333333L;
					long l156 = (l155 >>> 2 | l155) & 0xf0f0f0fL;
					long l157 = l153 >>> 32 & 0x5555L;
					long l158 = (l157 >>> 1 | l157) & 0x33333333L;
					long l159 = (l158 >>> 2 | l158) & 0xf0f0f0fL;
					long l160 = l153 >>> 16 & 0x5555L;
					long l161 = (l160 >>> 1 | l160) & 0x33333333L;
					long l162 = (l161 >>> 2 | l161) & 0xf0f0f0fL;
					long l163 = l153 & 0x5555L;
					long l164 = (l163 >>> 1 | l163) & 0x33333333L;
					long l165 = (l164 >>> 2 | l164) & 0xf0f0f0fL;
					messageKey[i7] = (byte) (int) (((l165 >>> 4 | l165) & 0xff00ffL) + (((l162 >>> 4 | l162) & 0xff00ffL) << 8
							| (((l159 >>> 4 | l159) & 0xff00ffL) << 16) + (((l156 >>> 4 | l156) & 0xff00ffL) << 24)));
					messageKey[35] = 25;
					messageKey[36] = 12;
					messageKey[37] = -71;
					int i9 = (0x482a2720 | inverted) & 0x49102610;
					long spread = SpreadMix.apply(l122, l121, l123, l124, 282574488338708L);
					long l166 = spread >>> 48 & 0xaaaaL;
					long l167 = (l166 >>> 2 | l166 >>> 1) & 0x33333333L;
					long l168 = (l167 | l167 >>> 2) & 0xf0f0f0fL;
					long l169 = spread >>> 32 & 0xaaaaL;
					long l170 = (l169 >>> 2 | l169 >>> 1) & 0x33333333L;
					long l171 = (l170 | l170 >>> 2) & 0xf0f0f0fL;
					long l172 = spread >>> 16 & 0xaaaaL;
					long l173 = (l172 >>> 2 | l172 >>> 1) & 0x33333333L;
					long l174 = (l173 | l173 >>> 2) & 0xf0f0f0fL;
					long l175 = spread & 0xaaaaL;
					long l176 = (l175 >>> 2 | l175 >>> 1) & 0x33333333L;
					long l177 = (l176 | l176 >>> 2) & 0xf0f0f0fL;
					messageKey[38] = (byte) (i9 + ((int) ((l177 | l177 >>> 4) & 0xff00ffL | (((l174 | l174 >>> 4) & 0xff00ffL)
							<< 8 | (((l171 | l171 >>> 4) & 0xff00ffL) << 16) + (((l168 | l168 >>> 4) & 0xff00ffL) << 24)))
							| 0x12080006) ^ 0x5b182654);
					messageKey[((0xf0fbe75c ^ inverted) + (0xf0fbe75c & inverted) | 0xbc3fdfbb) - -1877222213 ^ 0x6fe42363] = 110;
					messageKey[40] = 96;
					messageKey[41] = 15;
					messageKey[42] = -37;
					messageKey[43] = -12;
					messageKey[44] = 88;
					messageKey[45] = 70;
					messageKey[46] = -57;
					// Decodes message in place with messageKey; both local arrays change,
					// messageKey included, and neither is used after the string is built.
					xorInplace_ADD_Decrypt_03(message, messageKey);
					Charset charset = StandardCharsets.UTF_8;
					// The bytes are read as UTF-8 and the string is interned, so equal messages
					// share one instance.
					String text = new String(message, charset).intern();
					// Thrown out of invokeSuspend, which fails the coroutine with this exception.
					throw new IllegalStateException(text);
				}
				// Label 2: the emit has finished; a failed emit is rethrown here, otherwise the
				// lambda completes.
				ResultKt.throwOnFailure(obj);
				return Unit.INSTANCE;
			}
			// Label 1: the collector is restored from scope because result was cleared before
			// suspending.
			collector = this.scope;
			// A failed logout call arrives as a failure in obj and is rethrown before anything is
			// emitted.
			ResultKt.throwOnFailure(obj);
			// obj is the logout response delivered on resume.
			response = obj;
		} else {
			// Label 0: the first run; obj is whatever started the coroutine, Unit when started
			// through invoke.
			ResultKt.throwOnFailure(obj);
			AuthService service = AuthRepositoryImpl.getAuthService(this.repository);
			// State is saved before the call that may suspend: result is cleared, the collector
			// kept in scope and label set to 1, so a resume enters the label 1 branch.
			this.result = null;
			this.scope = collector;
			this.label = 1;
			// Passing this as the continuation lets logout resume this lambda; a direct value
			// skips the suspension and goes straight on to emit.
			response = service.logout(this);
			if (response == suspended) {
				return suspended;
			}
		}
		// Same saving order before the second suspension: nothing needs to survive the emit, so
		// both fields are cleared and label 2 marks the resume point.
		this.result = null;
		this.scope = null;
		this.label = 2;
		// emit delivers the logout response downstream; if it suspends, the resume enters the
		// label 2 branch.
		if (collector.emit(response, this) == suspended) {
			return suspended;
		}
		// Both steps finished without suspending.
		return Unit.INSTANCE;
	}
}
