/*
 * Coroutine body that deletes one sub-profile through a remote API and hands back whatever that
 * call returns. invoke copies the coroutine through create and runs invokeSuspend, which
 * dispatches on label. On a fresh instance, state 0 reads the API from the data source, wraps
 * subProfileId in an EntityId, moves label to 1 and calls deleteSubProfile with this object as its
 * continuation. If that call suspends, the next resume re-enters invokeSuspend in state 1, which
 * rethrows a failure or returns the result. For any other label, the method XORs two 47-byte
 * arrays built from literals and from values derived from label and subProfileId, logs the
 * resulting UTF-8 string and returns null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspend lambda with arity one: its only argument is the completion continuation, and its whole
 * state is the captured data source, the id and the label step.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.datasource.ProfileRemoteDataSourceImpl$deleteSubProfile$2", f = "ProfileRemoteDataSource.kt", l = 50, m = "invokeSuspend", v = 2)
public final class DeleteSubProfileCoroutine extends SuspendLambda implements Function1 {
	/**
	 * State-machine step read by invokeSuspend. It is 0 on a new instance and is set to 1 just
	 * before the suspending call, so a resume goes to case 1. Any other value sends control to the
	 * default branch.
	 */
	public int label;
	/**
	 * Data source whose remote API is fetched in state 0; it is carried unchanged into every copy
	 * made by create.
	 */
	public final ProfileRemoteDataSourceImpl remoteDataSource;
	/**
	 * Id sent to the API inside an EntityId. The default branch also mixes it, and its bitwise
	 * complement, into several computed byte values and array positions.
	 */
	public final int subProfileId;
	
	/**
	 * Stores the captured values. $completion is the continuation that receives the final result
	 * when the request finishes after a suspension.
	 */
	public DeleteSubProfileCoroutine(ProfileRemoteDataSourceImpl remoteDataSource, int subProfileId, Continuation<? super DeleteSubProfileCoroutine> $completion) {
		// The 1 passed to the superclass is the lambda's arity, matching Function1's single
		// argument.
		super(1, (Continuation) $completion);
		this.remoteDataSource = remoteDataSource;
		this.subProfileId = subProfileId;
	}
	
	/**
	 * XORs the target array byte by byte with the mask at the same index and overwrites the
	 * target. The mask must be at least as long as the target, or an
	 * ArrayIndexOutOfBoundsException is thrown partway through with earlier bytes already changed.
	 * Extra mask bytes are ignored, and an empty target is left unchanged. Because XOR undoes
	 * itself, applying the same mask twice restores the input; for example 0x5A ^ 0x0F = 0x55 and
	 * 0x55 ^ 0x0F = 0x5A.
	 */
	public static void xorInPlace(byte[] $this$xorInPlace, byte[] mask) {
		// XOR every byte with the mask byte at the same position
		for (int pos = 0; pos < $this$xorInPlace.length; pos++) {
			$this$xorInPlace[pos] = (byte) ($this$xorInPlace[pos] ^ mask[pos]);
		}
	}
	
	/**
	 * Builds a new instance with the same captured data source and id but label back at 0, so each
	 * run starts from the request step instead of reusing this object's state.
	 */
	@Override
	public final Continuation<Unit> create(Continuation<?> completion) {
		return (Continuation)new DeleteSubProfileCoroutine(remoteDataSource, subProfileId, (Continuation)completion);
	}
	
	@Override
	public final Object invoke(Object completion) {
		return ((DeleteSubProfileCoroutine) (Object) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (label) {
			// State 0 leaves the switch and falls through to the request code after it.
			case 0:
				break;
			case 1:
				// On resume, a wrapped failure from the API call is thrown here, so the caller
				// sees the request's exception. Otherwise the resumed value is returned unchanged
				// as the result.
				ResultKt.throwOnFailure($result);
				return $result;
			default: {
				// Any other state: an obfuscated message and its mask are built, decoded and passed to Logger2.
				// Several values are spread onto alternate bit positions, offset by a constant and gathered back.
				byte[] bytes = new byte[47];
				// Bitwise complement of the id; for example, id 5 gives -6. Values derived from it
				// fill several of the computed slots below.
				int invertedId = ~subProfileId;
				// Widening sign-extends negative values, but only the low 32 bits are read,
				// through shifts of 24, 16 and 8 each masked with 0xff.
				long invertedIdLong = invertedId;
				// Each byte b is copied into all eight bytes by the multiply by
				// 0x0101010101010101. The mask 0x8040201008040201 keeps bit i in byte i, and the
				// second multiply with the shift of 49 moves bit j of b to bit 2j of a 16-bit
				// lane. For example, b = 3 (0b11) becomes 0b0101 = 5. The four lanes sit at bits
				// 0, 16, 32 and 48, so | and + join them identically. Adding the 64-bit constant
				// afterward can carry across lane boundaries.
				long data0FirstSum = ((((invertedIdLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48 | ((((invertedIdLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedIdLong >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
						+ (((0xffL & invertedIdLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
						+ -6240112858841388395L;
				// Keeps only the odd bit positions of lane 3. The next two lines and the final >>>
				// 4 step pack those eight bits into one byte. For example, odd bits 0b1010 become
				// 0b11 = 3 after the shift by one and the pair fold.
				long data0FirstLane3 = data0FirstSum >>> 48 & 0xaaaaL;
				long data0FirstLane3Pairs = (data0FirstLane3 >>> 2 | data0FirstLane3 >>> 1) & 0x33333333L;
				long data0FirstLane3Nibbles = (data0FirstLane3Pairs | data0FirstLane3Pairs >>> 2) & 0xf0f0f0fL;
				long data0FirstLane2 = data0FirstSum >>> 32 & 0xaaaaL;
				long data0FirstLane2Pairs = (data0FirstLane2 >>> 2 | data0FirstLane2 >>> 1) & 0x33333333L;
				long data0FirstLane2Nibbles = (data0FirstLane2Pairs | data0FirstLane2Pairs >>> 2) & 0xf0f0f0fL;
				long data0FirstLane1 = data0FirstSum >>> 16 & 0xaaaaL;
				long data0FirstLane1Pairs = (data0FirstLane1 >>> 2 | data0FirstLane1 >>> 1) & 0x33333333L;
				long data0FirstLane1Nibbles = (data0FirstLane1Pairs | data0FirstLane1Pairs >>> 2) & 0xf0f0f0fL;
				long data0FirstLane0 = data0FirstSum & 0xaaaaL;
				long data0FirstLane0Pairs = (data0FirstLane0 >>> 2 | data0FirstLane0 >>> 1) & 0x33333333L;
				long data0FirstLane0Nibbles = (data0FirstLane0Pairs | data0FirstLane0Pairs >>> 2) & 0xf0f0f0fL;
				// Reassembles the four packed lane bytes into a 32-bit int at byte offsets 0, 8,
				// 16 and 24. The int is masked, and selected id bits plus a constant are added, to
				// give the input of a second spread round.
				long data0Mixed = ((int) (((data0FirstLane0Nibbles | data0FirstLane0Nibbles >>> 4) & 0xff00ffL) + ((((data0FirstLane1Nibbles | data0FirstLane1Nibbles >>> 4) & 0xff00ffL) << 8)
						+ ((((data0FirstLane2Nibbles | data0FirstLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((data0FirstLane3Nibbles | data0FirstLane3Nibbles >>> 4) & 0xff00ffL) << 24)))) & 0xc11a8413)
						+ (0x4480203 & subProfileId | 0x6442a04);
				// Second round over the mixed value with a different constant. Its even-position
				// bits are read back below with 0x5555 masks, where the first round read odd bits
				// with 0xaaaa.
				long data0SecondSum = ((((data0Mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48 | ((((data0Mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & data0Mixed) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((data0Mixed >>> 8 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
						+ 378377140070076484L;
				long data0SecondLane3 = data0SecondSum >>> 48 & 0x5555L;
				long data0SecondLane3Pairs = (data0SecondLane3 | data0SecondLane3 >>> 1) & 0x33333333L;
				long data0SecondLane3Nibbles = (data0SecondLane3Pairs | data0SecondLane3Pairs >>> 2) & 0xf0f0f0fL;
				long data0SecondLane2 = data0SecondSum >>> 32 & 0x5555L;
				long data0SecondLane2Pairs = (data0SecondLane2 | data0SecondLane2 >>> 1) & 0x33333333L;
				long data0SecondLane2Nibbles = (data0SecondLane2Pairs | data0SecondLane2Pairs >>> 2) & 0xf0f0f0fL;
				long data0SecondLane1 = data0SecondSum >>> 16 & 0x5555L;
				long data0SecondLane1Pairs = (data0SecondLane1 | data0SecondLane1 >>> 1) & 0x33333333L;
				long data0SecondLane1Nibbles = (data0SecondLane1Pairs | data0SecondLane1Pairs >>> 2) & 0xf0f0f0fL;
				long data0SecondLane0 = data0SecondSum & 0x5555L;
				long data0SecondLane0Pairs = (data0SecondLane0 | data0SecondLane0 >>> 1) & 0x33333333L;
				long data0SecondLane0Nibbles = (data0SecondLane0Pairs | data0SecondLane0Pairs >>> 2) & 0xf0f0f0fL;
				// The cast keeps only the low 8 bits, so only the lane 0 byte of the reassembled
				// value reaches bytes[0]; the upper lanes are computed but dropped.
				bytes[0] = (byte) (int) (((data0SecondLane0Nibbles | data0SecondLane0Nibbles >>> 4) & 0xff00ffL) + (((data0SecondLane1Nibbles | data0SecondLane1Nibbles >>> 4) & 0xff00ffL) << 8
						| (((data0SecondLane2Nibbles | data0SecondLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((data0SecondLane3Nibbles | data0SecondLane3Nibbles >>> 4) & 0xff00ffL) << 24)));
				// Fixed message bytes; slots without a literal are filled by the computed writes
				// in between.
				bytes[1] = -42;
				bytes[2] = 105;
				bytes[3] = 19;
				bytes[4] = -69;
				bytes[5] = 86;
				// Slot 6 combines the inverted id and masked id bits, then XORs the sum with a
				// constant; the byte cast keeps only the low 8 bits.
				bytes[6] = (byte) (((0x2c86cfc0 | invertedId) & 0x58239328) + (0x5021182a & subProfileId | 0x1000883) ^ 0xa6dc6458);
				// Complement of the current label, which in this branch is neither 0 nor 1.
				int invertedLabel = ~label;
				// Computed position for a literal byte. The expression must land in 0..46 or an
				// ArrayIndexOutOfBoundsException ends the method. No literal write targets slot 7.
				bytes[((0x69a79cd0 | invertedLabel) & 0x41129080) + 403178502 ^ 0x591a9481] = -77;
				bytes[8] = 114;
				bytes[9] = -120;
				bytes[10] = -123;
				bytes[11] = 30;
				bytes[12] = -51;
				long invertedLabelLong = invertedLabel;
				// Same spread, add-a-constant and gather scheme as slot 0, here applied to the
				// complemented label and reading odd bits back.
				long data13Sum = ((((invertedLabelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48) + (((0xffL & invertedLabelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L | (((invertedLabelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16 | (((invertedLabelLong >>> 16 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + -6527570089134675306L;
				long data13Lane3 = data13Sum >>> 48 & 0xaaaaL;
				long data13Lane3Pairs = (data13Lane3 >>> 2 | data13Lane3 >>> 1) & 0x33333333L;
				long data13Lane3Nibbles = (data13Lane3Pairs | data13Lane3Pairs >>> 2) & 0xf0f0f0fL;
				long data13Lane2 = data13Sum >>> 32 & 0xaaaaL;
				long data13Lane2Pairs = (data13Lane2 >>> 2 | data13Lane2 >>> 1) & 0x33333333L;
				long data13Lane2Nibbles = (data13Lane2Pairs | data13Lane2Pairs >>> 2) & 0xf0f0f0fL;
				long data13Lane1 = data13Sum >>> 16 & 0xaaaaL;
				long data13Lane1Pairs = (data13Lane1 >>> 2 | data13Lane1 >>> 1) & 0x33333333L;
				long data13Lane1Nibbles = (data13Lane1Pairs | data13Lane1Pairs >>> 2) & 0xf0f0f0fL;
				long data13Lane0 = data13Sum & 0xaaaaL;
				long data13Lane0Pairs = (data13Lane0 >>> 2 | data13Lane0 >>> 1) & 0x33333333L;
				long data13Lane0Nibbles = (data13Lane0Pairs | data13Lane0Pairs >>> 2) & 0xf0f0f0fL;
				// The reassembled int is masked, offset and XORed before the byte cast, which
				// keeps its low 8 bits.
				bytes[13] = (byte) (((int) (((data13Lane0Nibbles | data13Lane0Nibbles >>> 4) & 0xff00ffL) + ((((data13Lane1Nibbles | data13Lane1Nibbles >>> 4) & 0xff00ffL) << 8)
						+ ((((data13Lane2Nibbles | data13Lane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((data13Lane3Nibbles | data13Lane3Nibbles >>> 4) & 0xff00ffL) << 24)))) & 0xc50141c1)
						+ 46141980 ^ 0x383eac10);
				bytes[14] = 48;
				bytes[15] = -83;
				// Slot 16 depends only on the complemented label, combined through an OR, an AND,
				// an addition and an XOR.
				bytes[16] = (byte) (((0x51198304 | invertedLabel) & 0xcc5b4000) + 570689568 ^ 0xee5f4822);
				bytes[17] = -2;
				bytes[18] = -53;
				bytes[19] = 105;
				// Partial value from the inverted id, added later to the reassembled first-round
				// result.
				int index20Base = (0x10dd5104 | invertedId) & 0x17a11061;
				// Only the id bits selected by this mask enter the first round for the slot 20
				// index.
				long index20Masked = 0x67200061 & subProfileId;
				long index20FirstSum = ((((index20Masked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48) + (((0xffL & index20Masked) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
						>>> 49 & 0x5555L | (((index20Masked >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 16 | (((index20Masked >>> 16 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 7608081039224034649L;
				long index20FirstLane3 = index20FirstSum >>> 48 & 0xaaaaL;
				long index20FirstLane3Pairs = (index20FirstLane3 >>> 2 | index20FirstLane3 >>> 1) & 0x33333333L;
				long index20FirstLane3Nibbles = (index20FirstLane3Pairs | index20FirstLane3Pairs >>> 2) & 0xf0f0f0fL;
				long index20FirstLane2 = index20FirstSum >>> 32 & 0xaaaaL;
				long index20FirstLane2Pairs = (index20FirstLane2 >>> 2 | index20FirstLane2 >>> 1) & 0x33333333L;
				long index20FirstLane2Nibbles = (index20FirstLane2Pairs | index20FirstLane2Pairs >>> 2) & 0xf0f0f0fL;
				long index20FirstLane1 = index20FirstSum >>> 16 & 0xaaaaL;
				long index20FirstLane1Pairs = (index20FirstLane1 >>> 2 | index20FirstLane1 >>> 1) & 0x33333333L;
				long index20FirstLane1Nibbles = (index20FirstLane1Pairs | index20FirstLane1Pairs >>> 2) & 0xf0f0f0fL;
				long index20FirstLane0 = index20FirstSum & 0xaaaaL;
				long index20FirstLane0Pairs = (index20FirstLane0 >>> 2 | index20FirstLane0 >>> 1) & 0x33333333L;
				long index20FirstLane0Nibbles = (index20FirstLane0Pairs | index20FirstLane0Pairs >>> 2) & 0xf0f0f0fL;
				// Sum of the inverted-id part and the packed first-round bytes; it feeds the
				// second round, whose result becomes an array index.
				long index20Mixed = index20Base + (int) (((index20FirstLane0Nibbles | index20FirstLane0Nibbles >>> 4) & 0xff00ffL) + (((index20FirstLane3Nibbles | index20FirstLane3Nibbles >>> 4) & 0xff00ffL) << 24
						| ((index20FirstLane2Nibbles | index20FirstLane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((index20FirstLane1Nibbles | index20FirstLane1Nibbles >>> 4) & 0xff00ffL) << 8));
				long index20SecondSum = ((((index20Mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48) + (((((index20Mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & index20Mixed) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((index20Mixed >>> 8 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
						+ 1537209687638807829L;
				long index20SecondLane3 = index20SecondSum >>> 48 & 0x5555L;
				long index20SecondLane3Pairs = (index20SecondLane3 | index20SecondLane3 >>> 1) & 0x33333333L;
				long index20SecondLane3Nibbles = (index20SecondLane3Pairs | index20SecondLane3Pairs >>> 2) & 0xf0f0f0fL;
				long index20SecondLane2 = index20SecondSum >>> 32 & 0x5555L;
				long index20SecondLane2Pairs = (index20SecondLane2 | index20SecondLane2 >>> 1) & 0x33333333L;
				long index20SecondLane2Nibbles = (index20SecondLane2Pairs | index20SecondLane2Pairs >>> 2) & 0xf0f0f0fL;
				long index20SecondLane1 = index20SecondSum >>> 16 & 0x5555L;
				long index20SecondLane1Pairs = (index20SecondLane1 | index20SecondLane1 >>> 1) & 0x33333333L;
				long index20SecondLane1Nibbles = (index20SecondLane1Pairs | index20SecondLane1Pairs >>> 2) & 0xf0f0f0fL;
				long index20SecondLane0 = index20SecondSum & 0x5555L;
				long index20SecondLane0Pairs = (index20SecondLane0 | index20SecondLane0 >>> 1) & 0x33333333L;
				long index20SecondLane0Nibbles = (index20SecondLane0Pairs | index20SecondLane0Pairs >>> 2) & 0xf0f0f0fL;
				// The packed second-round value is used directly as the index for the literal 95.
				// It must fall within 0..46; no literal write targets slot 20.
				bytes[(int) ((index20SecondLane0Nibbles | index20SecondLane0Nibbles >>> 4) & 0xff00ffL | (((index20SecondLane1Nibbles | index20SecondLane1Nibbles >>> 4) & 0xff00ffL) << 8)
						+ (((index20SecondLane3Nibbles | index20SecondLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((index20SecondLane2Nibbles | index20SecondLane2Nibbles >>> 4) & 0xff00ffL) << 16))] = 95;
				bytes[21] = -61;
				bytes[22] = -28;
				bytes[23] = -21;
				bytes[24] = -43;
				bytes[25] = -24;
				bytes[26] = 117;
				bytes[27] = -57;
				bytes[28] = 57;
				bytes[29] = -87;
				bytes[30] = -77;
				bytes[31] = 105;
				// Slot 32 comes from the complemented label alone; subtracting the constant wraps
				// around in int arithmetic before the XOR and the byte cast.
				bytes[32] = (byte) (((0x341679c4 | invertedLabel) & 0x3242f006) - 2129917400 ^ 0xb34efa71);
				bytes[33] = 26;
				// Slot 34 mixes the inverted id with masked id bits, the same shape as slot 6 but
				// with different constants.
				bytes[34] = (byte) (((0xb6956beb | invertedId) & 0x820ee530) + (0x109a8414 & subProfileId | 0x14900284) ^ 0x969ee7cb);
				long labelLong = label;
				// Spreads the label's lowest byte onto even bit positions; the four lane spreads
				// computed here are reused for slot 35 and again for keyBytes[25].
				long labelLane0Spread = ((0xffL & labelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
				long labelLane1Spread = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 16;
				long labelLane2Spread = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 32;
				long labelLane3Spread = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48;
				// The lanes occupy separate 16-bit ranges, so the mixed + and | give the same
				// total before the constant is added.
				long data35FirstSum = (labelLane1Spread + labelLane0Spread | labelLane2Spread) + labelLane3Spread + 6148914691236517205L;
				long data35FirstLane3 = data35FirstSum >>> 48 & 0x5555L;
				long data35FirstLane3Pairs = (data35FirstLane3 >>> 1 | data35FirstLane3) & 0x33333333L;
				long data35FirstLane3Nibbles = (data35FirstLane3Pairs >>> 2 | data35FirstLane3Pairs) & 0xf0f0f0fL;
				long data35FirstLane2 = data35FirstSum >>> 32 & 0x5555L;
				long data35FirstLane2Pairs = (data35FirstLane2 >>> 1 | data35FirstLane2) & 0x33333333L;
				long data35FirstLane2Nibbles = (data35FirstLane2Pairs >>> 2 | data35FirstLane2Pairs) & 0xf0f0f0fL;
				long data35FirstLane1 = data35FirstSum >>> 16 & 0x5555L;
				long data35FirstLane1Pairs = (data35FirstLane1 >>> 1 | data35FirstLane1) & 0x33333333L;
				long data35FirstLane1Nibbles = (data35FirstLane1Pairs >>> 2 | data35FirstLane1Pairs) & 0xf0f0f0fL;
				long data35FirstLane0 = data35FirstSum & 0x5555L;
				long data35FirstLane0Pairs = (data35FirstLane0 >>> 1 | data35FirstLane0) & 0x33333333L;
				long data35FirstLane0Nibbles = (data35FirstLane0Pairs >>> 2 | data35FirstLane0Pairs) & 0xf0f0f0fL;
				// Gathers the even bits of each lane back into bytes and reassembles them as a
				// 32-bit int for the second slot 35 round.
				long data35Mixed = (int) ((data35FirstLane0Nibbles >>> 4 | data35FirstLane0Nibbles) & 0xff00ffL | (((data35FirstLane1Nibbles >>> 4 | data35FirstLane1Nibbles) & 0xff00ffL) << 8)
						+ ((((data35FirstLane2Nibbles >>> 4 | data35FirstLane2Nibbles) & 0xff00ffL) << 16) + (((data35FirstLane3Nibbles >>> 4 | data35FirstLane3Nibbles) & 0xff00ffL) << 24)));
				// Second round adds a constant and reads odd bits back, the reverse of the first
				// round's even-bit read.
				long data35SecondSum = ((((data35Mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48) + (((((data35Mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((data35Mixed >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
						+ (((data35Mixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
						+ -7302984091351739046L;
				long data35SecondLane3 = data35SecondSum >>> 48 & 0xaaaaL;
				long data35SecondLane3Pairs = (data35SecondLane3 >>> 2 | data35SecondLane3 >>> 1) & 0x33333333L;
				long data35SecondLane3Nibbles = (data35SecondLane3Pairs >>> 2 | data35SecondLane3Pairs) & 0xf0f0f0fL;
				long data35SecondLane2 = data35SecondSum >>> 32 & 0xaaaaL;
				long data35SecondLane2Pairs = (data35SecondLane2 >>> 2 | data35SecondLane2 >>> 1) & 0x33333333L;
				long data35SecondLane2Nibbles = (data35SecondLane2Pairs >>> 2 | data35SecondLane2Pairs) & 0xf0f0f0fL;
				long data35SecondLane1 = data35SecondSum >>> 16 & 0xaaaaL;
				long data35SecondLane1Pairs = (data35SecondLane1 >>> 2 | data35SecondLane1 >>> 1) & 0x33333333L;
				long data35SecondLane1Nibbles = (data35SecondLane1Pairs >>> 2 | data35SecondLane1Pairs) & 0xf0f0f0fL;
				long data35SecondLane0 = data35SecondSum & 0xaaaaL;
				long data35SecondLane0Pairs = (data35SecondLane0 >>> 2 | data35SecondLane0 >>> 1) & 0x33333333L;
				long data35SecondLane0Nibbles = (data35SecondLane0Pairs >>> 2 | data35SecondLane0Pairs) & 0xf0f0f0fL;
				// Masks the reassembled int, subtracts a constant with int wraparound, XORs it,
				// and keeps the low byte as slot 35.
				bytes[35] = (byte) (((int) (((data35SecondLane0Nibbles >>> 4 | data35SecondLane0Nibbles) & 0xff00ffL) + ((((data35SecondLane1Nibbles >>> 4 | data35SecondLane1Nibbles) & 0xff00ffL) << 8)
						+ ((((data35SecondLane2Nibbles >>> 4 | data35SecondLane2Nibbles) & 0xff00ffL) << 16) + (((data35SecondLane3Nibbles >>> 4 | data35SecondLane3Nibbles) & 0xff00ffL) << 24)))) & 0x11005303)
						- 2146197472 ^ 0x6eec0ce1);
				bytes[36] = 90;
				bytes[37] = 72;
				bytes[38] = 98;
				// The OR forces every bit of the constant on, so only the label bits outside it
				// can change this index input.
				long index39Base = 0x94d1b2ae | invertedLabel;
				long index39Sum = ((((index39Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48 | ((((index39Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((index39Base >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((index39Base & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
						+ 4899917769041068096L;
				long index39Lane3 = index39Sum >>> 48 & 0xaaaaL;
				long index39Lane3Pairs = (index39Lane3 >>> 2 | index39Lane3 >>> 1) & 0x33333333L;
				long index39Lane3Nibbles = (index39Lane3Pairs >>> 2 | index39Lane3Pairs) & 0xf0f0f0fL;
				long index39Lane2 = index39Sum >>> 32 & 0xaaaaL;
				long index39Lane2Pairs = (index39Lane2 >>> 2 | index39Lane2 >>> 1) & 0x33333333L;
				long index39Lane2Nibbles = (index39Lane2Pairs >>> 2 | index39Lane2Pairs) & 0xf0f0f0fL;
				long index39Lane1 = index39Sum >>> 16 & 0xaaaaL;
				long index39Lane1Pairs = (index39Lane1 >>> 2 | index39Lane1 >>> 1) & 0x33333333L;
				long index39Lane1Nibbles = (index39Lane1Pairs >>> 2 | index39Lane1Pairs) & 0xf0f0f0fL;
				long index39Lane0 = index39Sum & 0xaaaaL;
				long index39Lane0Pairs = (index39Lane0 >>> 2 | index39Lane0 >>> 1) & 0x33333333L;
				long index39Lane0Nibbles = (index39Lane0Pairs >>> 2 | index39Lane0Pairs) & 0xf0f0f0fL;
				// Index for the literal 56: the packed value is offset and XORed, and must land
				// within the 47-byte array; no literal write targets slot 39.
				bytes[(int) ((index39Lane0Nibbles >>> 4 | index39Lane0Nibbles) & 0xff00ffL | (((index39Lane1Nibbles >>> 4 | index39Lane1Nibbles) & 0xff00ffL) << 8)
						+ (((index39Lane2Nibbles >>> 4 | index39Lane2Nibbles) & 0xff00ffL) << 16 | ((index39Lane3Nibbles >>> 4 | index39Lane3Nibbles) & 0xff00ffL) << 24)) + 209846786
						^ 0xac9a2fad] = 56;
				bytes[40] = 102;
				bytes[41] = -22;
				bytes[42] = 97;
				bytes[43] = -115;
				bytes[44] = -91;
				bytes[45] = 5;
				bytes[46] = 69;
				// Key array of the same length as the message, which xorInPlace requires. Like the
				// message, some slots are filled from computed values or at computed positions.
				byte[] keyBytes = new byte[47];
				keyBytes[0] = -66;
				keyBytes[1] = -73;
				keyBytes[2] = 5;
				keyBytes[3] = 127;
				// Computed position for a key literal, built from the inverted id and masked id
				// bits; no literal write targets slot 4.
				keyBytes[((0x77b4561b | invertedId) & 0xc0282043) + (0x800a6048 & subProfileId | 0x424408) ^ 0xc06a644f] = -101;
				int index5Base = ((0xf1dfa9d0 | invertedLabel) & 0x511a0358) + 643911712;
				// For any a and b, (a | b) - (a & b) equals a ^ b, so this index is the XOR of the
				// constant and index5Base; no literal write targets slot 5.
				keyBytes[(0x777b537d | index5Base) - (index5Base & 0x777b537d)] = 34;
				keyBytes[6] = -100;
				keyBytes[7] = -109;
				keyBytes[8] = 85;
				keyBytes[9] = -6;
				keyBytes[10] = -32;
				keyBytes[11] = 109;
				keyBytes[12] = -72;
				keyBytes[13] = -96;
				keyBytes[14] = 85;
				keyBytes[15] = -118;
				keyBytes[16] = 34;
				keyBytes[17] = -100;
				// Inverted-id part later added to the second-round result before the final XOR
				// that yields the slot 18 index.
				int index18Base = (0x592ed753 | invertedId) & 0xe4021040;
				// Uses the id itself rather than its complement; sign extension of negative ids is
				// harmless because only the low 32 bits are read.
				long idLong = subProfileId;
				long index18FirstSum = ((((idLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48) + ((((idLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((idLong >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
						| ((idLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
						+ 4904419994206732288L;
				long index18FirstLane3 = index18FirstSum >>> 48 & 0xaaaaL;
				long index18FirstLane3Pairs = (index18FirstLane3 >>> 2 | index18FirstLane3 >>> 1) & 0x33333333L;
				long index18FirstLane3Nibbles = (index18FirstLane3Pairs >>> 2 | index18FirstLane3Pairs) & 0xf0f0f0fL;
				long index18FirstLane2 = index18FirstSum >>> 32 & 0xaaaaL;
				long index18FirstLane2Pairs = (index18FirstLane2 >>> 2 | index18FirstLane2 >>> 1) & 0x33333333L;
				long index18FirstLane2Nibbles = (index18FirstLane2Pairs >>> 2 | index18FirstLane2Pairs) & 0xf0f0f0fL;
				long index18FirstLane1 = index18FirstSum >>> 16 & 0xaaaaL;
				long index18FirstLane1Pairs = (index18FirstLane1 >>> 2 | index18FirstLane1 >>> 1) & 0x33333333L;
				long index18FirstLane1Nibbles = (index18FirstLane1Pairs >>> 2 | index18FirstLane1Pairs) & 0xf0f0f0fL;
				long index18FirstLane0 = index18FirstSum & 0xaaaaL;
				long index18FirstLane0Pairs = (index18FirstLane0 >>> 2 | index18FirstLane0 >>> 1) & 0x33333333L;
				long index18FirstLane0Nibbles = (index18FirstLane0Pairs >>> 2 | index18FirstLane0Pairs) & 0xf0f0f0fL;
				long index18Mixed = (int) (((index18FirstLane0Nibbles >>> 4 | index18FirstLane0Nibbles) & 0xff00ffL) + (((index18FirstLane1Nibbles >>> 4 | index18FirstLane1Nibbles) & 0xff00ffL) << 8
						| (((index18FirstLane2Nibbles >>> 4 | index18FirstLane2Nibbles) & 0xff00ffL) << 16) + (((index18FirstLane3Nibbles >>> 4 | index18FirstLane3Nibbles) & 0xff00ffL) << 24)));
				long index18SecondSum = ((((index18Mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48) + ((((index18Mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((index18Mixed >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
						| ((index18Mixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
						+ 6149200568554968661L;
				long index18SecondLane3 = index18SecondSum >>> 48 & 0xaaaaL;
				long index18SecondLane3Pairs = (index18SecondLane3 >>> 2 | index18SecondLane3 >>> 1) & 0x33333333L;
				long index18SecondLane3Nibbles = (index18SecondLane3Pairs >>> 2 | index18SecondLane3Pairs) & 0xf0f0f0fL;
				long index18SecondLane2 = index18SecondSum >>> 32 & 0xaaaaL;
				long index18SecondLane2Pairs = (index18SecondLane2 >>> 2 | index18SecondLane2 >>> 1) & 0x33333333L;
				long index18SecondLane2Nibbles = (index18SecondLane2Pairs >>> 2 | index18SecondLane2Pairs) & 0xf0f0f0fL;
				long index18SecondLane1 = index18SecondSum >>> 16 & 0xaaaaL;
				long index18SecondLane1Pairs = (index18SecondLane1 >>> 2 | index18SecondLane1 >>> 1) & 0x33333333L;
				long index18SecondLane1Nibbles = (index18SecondLane1Pairs >>> 2 | index18SecondLane1Pairs) & 0xf0f0f0fL;
				long index18SecondLane0 = index18SecondSum & 0xaaaaL;
				long index18SecondLane0Pairs = (index18SecondLane0 >>> 2 | index18SecondLane0 >>> 1) & 0x33333333L;
				long index18SecondLane0Nibbles = (index18SecondLane0Pairs >>> 2 | index18SecondLane0Pairs) & 0xf0f0f0fL;
				// ^ binds more loosely than +, so index18Base is added to the packed value first
				// and the sum is then XORed with the constant.
				keyBytes[0xe5231242 ^ index18Base + (int) ((index18SecondLane0Nibbles >>> 4 | index18SecondLane0Nibbles) & 0xff00ffL | (((index18SecondLane1Nibbles >>> 4 | index18SecondLane1Nibbles) & 0xff00ffL) << 8
						| (((index18SecondLane2Nibbles >>> 4 | index18SecondLane2Nibbles) & 0xff00ffL) << 16 | ((index18SecondLane3Nibbles >>> 4 | index18SecondLane3Nibbles) & 0xff00ffL) << 24)))] = -82;
				keyBytes[19] = 15;
				keyBytes[20] = 48;
				keyBytes[21] = -79;
				keyBytes[22] = -127;
				keyBytes[23] = -53;
				keyBytes[24] = -14;
				// Label-derived part later added to the packed second round of the slot 25 chain.
				int key25Base = (0xbdf03b03 | invertedLabel) & 0x29077160;
				// Reuses the label lane spreads from slot 35, so both slots share the same spread
				// of label but add different constants.
				long key25FirstSum = (labelLane3Spread | labelLane2Spread + (labelLane0Spread | labelLane1Spread)) + 5699958741144580L;
				long key25FirstLane3 = key25FirstSum >>> 48 & 0xaaaaL;
				long key25FirstLane3Pairs = (key25FirstLane3 >>> 2 | key25FirstLane3 >>> 1) & 0x33333333L;
				long key25FirstLane3Nibbles = (key25FirstLane3Pairs | key25FirstLane3Pairs >>> 2) & 0xf0f0f0fL;
				long key25FirstLane2 = key25FirstSum >>> 32 & 0xaaaaL;
				long key25FirstLane2Pairs = (key25FirstLane2 >>> 2 | key25FirstLane2 >>> 1) & 0x33333333L;
				long key25FirstLane2Nibbles = (key25FirstLane2Pairs | key25FirstLane2Pairs >>> 2) & 0xf0f0f0fL;
				long key25FirstLane1 = key25FirstSum >>> 16 & 0xaaaaL;
				long key25FirstLane1Pairs = (key25FirstLane1 >>> 2 | key25FirstLane1 >>> 1) & 0x33333333L;
				long key25FirstLane1Nibbles = (key25FirstLane1Pairs | key25FirstLane1Pairs >>> 2) & 0xf0f0f0fL;
				long key25FirstLane0 = key25FirstSum & 0xaaaaL;
				long key25FirstLane0Pairs = (key25FirstLane0 >>> 2 | key25FirstLane0 >>> 1) & 0x33333333L;
				long key25FirstLane0Nibbles = (key25FirstLane0Pairs | key25FirstLane0Pairs >>> 2) & 0xf0f0f0fL;
				long key25Mixed = (int) (((key25FirstLane0Nibbles | key25FirstLane0Nibbles >>> 4) & 0xff00ffL) + ((((key25FirstLane1Nibbles | key25FirstLane1Nibbles >>> 4) & 0xff00ffL) << 8)
						+ ((((key25FirstLane2Nibbles | key25FirstLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((key25FirstLane3Nibbles | key25FirstLane3Nibbles >>> 4) & 0xff00ffL) << 24))));
				long key25SecondSum = ((((key25Mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48 | ((((key25Mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key25Mixed >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & key25Mixed)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
						+ -7680425628703304359L;
				long key25SecondLane3 = key25SecondSum >>> 48 & 0xaaaaL;
				long key25SecondLane3Pairs = (key25SecondLane3 >>> 2 | key25SecondLane3 >>> 1) & 0x33333333L;
				long key25SecondLane3Nibbles = (key25SecondLane3Pairs | key25SecondLane3Pairs >>> 2) & 0xf0f0f0fL;
				long key25SecondLane2 = key25SecondSum >>> 32 & 0xaaaaL;
				long key25SecondLane2Pairs = (key25SecondLane2 >>> 2 | key25SecondLane2 >>> 1) & 0x33333333L;
				long key25SecondLane2Nibbles = (key25SecondLane2Pairs | key25SecondLane2Pairs >>> 2) & 0xf0f0f0fL;
				long key25SecondLane1 = key25SecondSum >>> 16 & 0xaaaaL;
				long key25SecondLane1Pairs = (key25SecondLane1 >>> 2 | key25SecondLane1 >>> 1) & 0x33333333L;
				long key25SecondLane1Nibbles = (key25SecondLane1Pairs | key25SecondLane1Pairs >>> 2) & 0xf0f0f0fL;
				long key25SecondLane0 = key25SecondSum & 0xaaaaL;
				long key25SecondLane0Pairs = (key25SecondLane0 >>> 2 | key25SecondLane0 >>> 1) & 0x33333333L;
				long key25SecondLane0Nibbles = (key25SecondLane0Pairs | key25SecondLane0Pairs >>> 2) & 0xf0f0f0fL;
				// Adds key25Base to the packed second-round value; the sum goes through a third
				// spread round whose even bits give keyBytes[25].
				long key25Combined = key25Base + (int) ((key25SecondLane0Nibbles | key25SecondLane0Nibbles >>> 4) & 0xff00ffL | (((key25SecondLane1Nibbles | key25SecondLane1Nibbles >>> 4) & 0xff00ffL) << 8)
						+ ((((key25SecondLane2Nibbles | key25SecondLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((key25SecondLane3Nibbles | key25SecondLane3Nibbles >>> 4) & 0xff00ffL) << 24)));
				long key25ThirdSum = ((((key25Combined >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48 | ((((key25Combined >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & key25Combined) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((key25Combined >>> 8 & 0xffL)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
						+ 1224984597282182149L;
				long key25ThirdLane3 = key25ThirdSum >>> 48 & 0x5555L;
				long key25ThirdLane3Pairs = (key25ThirdLane3 | key25ThirdLane3 >>> 1) & 0x33333333L;
				long key25ThirdLane3Nibbles = (key25ThirdLane3Pairs | key25ThirdLane3Pairs >>> 2) & 0xf0f0f0fL;
				long key25ThirdLane2 = key25ThirdSum >>> 32 & 0x5555L;
				long key25ThirdLane2Pairs = (key25ThirdLane2 | key25ThirdLane2 >>> 1) & 0x33333333L;
				long key25ThirdLane2Nibbles = (key25ThirdLane2Pairs | key25ThirdLane2Pairs >>> 2) & 0xf0f0f0fL;
				long key25ThirdLane1 = key25ThirdSum >>> 16 & 0x5555L;
				long key25ThirdLane1Pairs = (key25ThirdLane1 | key25ThirdLane1 >>> 1) & 0x33333333L;
				long key25ThirdLane1Nibbles = (key25ThirdLane1Pairs | key25ThirdLane1Pairs >>> 2) & 0xf0f0f0fL;
				long key25ThirdLane0 = key25ThirdSum & 0x5555L;
				long key25ThirdLane0Pairs = (key25ThirdLane0 | key25ThirdLane0 >>> 1) & 0x33333333L;
				long key25ThirdLane0Nibbles = (key25ThirdLane0Pairs | key25ThirdLane0Pairs >>> 2) & 0xf0f0f0fL;
				// Only the low byte of the packed third-round value survives the byte cast.
				keyBytes[25] = (byte) (int) ((key25ThirdLane0Nibbles | key25ThirdLane0Nibbles >>> 4) & 0xff00ffL | (((key25ThirdLane3Nibbles | key25ThirdLane3Nibbles >>> 4) & 0xff00ffL) << 24
						| ((key25ThirdLane2Nibbles | key25ThirdLane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((key25ThirdLane1Nibbles | key25ThirdLane1Nibbles >>> 4) & 0xff00ffL) << 8));
				keyBytes[26] = 27;
				keyBytes[27] = -79;
				keyBytes[28] = 86;
				keyBytes[29] = -62;
				keyBytes[30] = -42;
				keyBytes[31] = 78;
				keyBytes[32] = 127;
				keyBytes[33] = 109;
				keyBytes[34] = 22;
				keyBytes[35] = -74;
				keyBytes[36] = 50;
				// Label-derived base for a single spread round whose even bits, packed and cast,
				// give keyBytes[37].
				long key37Base = ((0x80245503 | invertedLabel) & 0x40844488) + 571473936;
				long key37Sum = ((((key37Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
						& 0x5555L) << 48 | ((((key37Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
						* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key37Base >>> 8 & 0xffL) * 72340172838076673L
						& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & key37Base)
						* 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
						+ 1442349317910189312L;
				long key37Lane3 = key37Sum >>> 48 & 0x5555L;
				long key37Lane3Pairs = (key37Lane3 | key37Lane3 >>> 1) & 0x33333333L;
				long key37Lane3Nibbles = (key37Lane3Pairs | key37Lane3Pairs >>> 2) & 0xf0f0f0fL;
				long key37Lane2 = key37Sum >>> 32 & 0x5555L;
				long key37Lane2Pairs = (key37Lane2 | key37Lane2 >>> 1) & 0x33333333L;
				long key37Lane2Nibbles = (key37Lane2Pairs | key37Lane2Pairs >>> 2) & 0xf0f0f0fL;
				long key37Lane1 = key37Sum >>> 16 & 0x5555L;
				long key37Lane1Pairs = (key37Lane1 | key37Lane1 >>> 1) & 0x33333333L;
				long key37Lane1Nibbles = (key37Lane1Pairs | key37Lane1Pairs >>> 2) & 0xf0f0f0fL;
				long key37Lane0 = key37Sum & 0x5555L;
				long key37Lane0Pairs = (key37Lane0 | key37Lane0 >>> 1) & 0x33333333L;
				long key37Lane0Nibbles = (key37Lane0Pairs | key37Lane0Pairs >>> 2) & 0xf0f0f0fL;
				keyBytes[37] = (byte) (int) (((key37Lane0Nibbles | key37Lane0Nibbles >>> 4) & 0xff00ffL) + (((key37Lane3Nibbles | key37Lane3Nibbles >>> 4) & 0xff00ffL) << 24
						| ((key37Lane2Nibbles | key37Lane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((key37Lane1Nibbles | key37Lane1Nibbles >>> 4) & 0xff00ffL) << 8));
				keyBytes[38] = 1;
				keyBytes[39] = 87;
				keyBytes[40] = 20;
				keyBytes[41] = -123;
				keyBytes[42] = 20;
				keyBytes[43] = -7;
				keyBytes[44] = -52;
				// ~invertedLabel equals label, so this index depends on label through an OR, a
				// subtraction, an AND, an addition and an XOR; no literal write targets slot 45.
				keyBytes[(0x6b00a4a4 & 1322784284 - (~invertedLabel | 0x4ed8161d)) + 67180552 ^ 0x6f01bc81] = 107;
				// Combines the inverted id and masked id bits into one int, and the next line
				// folds it with a doubled masked part and a subtraction.
				int key46Base = ((0xdc3d29a8 | invertedId) & 0x1090a6e1) + (subProfileId & 0x1808e41 | 0xa1200800);
				keyBytes[46] = (byte) ((key46Base & 0x4e4f513e) * 2 + (-1313820991 - key46Base));
				// Both arrays must be completely filled before this call; any slot a computed
				// index missed stays zero and passes the other array's byte through unchanged.
				xorInPlace(bytes, keyBytes);
				Charset charset = StandardCharsets.UTF_8;
				// The XORed bytes are read as UTF-8, and intern returns the pooled String instance
				// for that text.
				Logger2.log(new String(bytes, charset).intern());
				// This branch returns null, not a response or the suspension marker, so the caller
				// of invokeSuspend receives null.
				return null;
			}
		}
		// On first entry $result is Unit, so this does nothing; a failure passed in at entry would
		// be thrown before any request is made.
		ResultKt.throwOnFailure($result);
		// Reads the data source's private remote API through its static accessor.
		ProfileRemoteApi profileRemoteApi = ProfileRemoteDataSourceImpl.access$getRemoteApi$p(remoteDataSource);
		EntityId entityId = new EntityId(subProfileId);
		// Label must change before the call. If the call suspends and later resumes this object,
		// the switch then takes case 1 instead of sending the request again.
		label = 1;
		// Passes this object as the continuation, so a suspended call resumes it through
		// invokeSuspend.
		Object response = profileRemoteApi.deleteSubProfile(entityId, this);
		// When the API suspends, the marker is returned up the chain and the real result arrives
		// later through resumption in state 1.
		if (response == coroutineSuspended) {
			return coroutineSuspended;
		}
		// The call finished without suspending, so its value is returned directly and label stays
		// 1 with no further resume.
		return response;
	}
}
