/*
 * Holds an immutable key made of a seed, text fields and int fields, and compares and hashes it
 * field by field. The static create method builds a series of byte arrays, each from literals and
 * from argument bits, and passes each with a key array to decrypt. It turns each result into an
 * interned UTF-8 string and null-checks a text argument before the next block starts, then hands
 * all thirteen arguments to the full constructor. copyAsPending rebuilds a key from a source
 * through create, and an int mask decides which source values carry over. transformBlocks XORs one
 * byte array into another one four-byte word at a time, and decodeString uses it to build the
 * string that the nine-argument constructor passes on.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CacheKey2 {
	public final long id;
	public final int number;

	/**
	 * The argument order matches the call in copyAsPending: id takes the seed, then name,
	 * capacity, flags, batchSize, offset, generation, limit, label, the status text, checksum,
	 * label2 and note. firstText, secondText, thirdText and fourthText are checked with
	 * getClass(), which throws NullPointerException on null, so those four must be non-null;
	 * fifthText is never checked and may be null. The checks run in order, so a null in a later
	 * text argument throws only after the earlier blocks have already run.
	 */
	public static CacheKey2 create(long id, String firstText, int firstInt, int secondInt, int thirdInt, int fourthInt, int fifthInt, int sixthInt, String secondText, String thirdText, int seventhInt, String fourthText, String fifthText) {
		// Each byte array is decoded in place against its key and interned before the matching argument is null-checked.
		byte[] firstBytes = new byte[9];
		long seventhLong = seventhInt;
		long seventhMasked = seventhLong & 0x46efL;
		long seventhHigh = seventhMasked | 0x4fc2L;
		long seventhLow = seventhMasked | 0x1f52L;
		long firstLong = firstInt;
		long firstMaskedInc = (firstLong & 0x46efL) + 1L;
		// The index is always 0. With a = firstMaskedInc, b = seventhLow and c = seventhHigh, the
		// left side is a²b² + c² + 2 and the right side is 2abc, and (ab − c)² ≥ 0 makes the left
		// side the larger. The masks keep a ≤ 18160 and b, c ≤ 24575, so every product stays far
		// below Long.MAX_VALUE and cannot wrap.
		firstBytes[firstMaskedInc * firstMaskedInc * (seventhLow * seventhLow) + 1L + (seventhHigh * seventhHigh + 1L) >= seventhHigh * seventhLow * (firstMaskedInc * 2L) ? 0 : 1] = (byte)41;
		firstBytes[1] = (byte)43;
		firstBytes[2] = (byte)102;
		firstBytes[3] = (byte)91;
		firstBytes[4] = (byte)119;
		firstBytes[5] = (byte)7;
		int notFirst = ~firstInt;
		int notFirstBits = (notFirst | 0xb5e31b76) & 0xd2032118;
		// Spreads byte 0 of firstInt into the even bit positions of a 16-bit field. Multiplying by
		// 0x0101010101010101 copies the byte eight times, the mask keeps bit i of copy i, and the
		// second multiply and the shift by 49 gather those bits at positions 2i. For example, byte
		// 5 (binary 101) becomes 17 (binary 10001).
		long firstSpread0 = ((firstLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
		long firstSpread1 = (((firstLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 16;
		long firstSpread2 = (((firstLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32;
		// The spread fields sit in disjoint 16-bit lanes, so + and | give the same value here.
		long firstSpreadLow = firstSpread2 + (firstSpread1 | firstSpread0);
		long firstSpread3 = (((firstLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48;
		// Adding a constant to the spread value makes each two-bit slot add on its own. Where the
		// constant has only an even bit in a slot, the even position ends up holding x XOR c and
		// the odd position holds the carry, x AND c.
		long firstSum = firstSpread3 + firstSpreadLow + 1154048504092688448L;
		// Masking with 0xaaaa keeps the odd (carry) positions of one 16-bit lane. The pair and
		// nibble steps then slide those bits together, so each lane gives back eight bits.
		long firstSumTop = firstSum >>> 48 & 0xaaaaL;
		long firstSumTopPairs = (firstSumTop >>> 2 | firstSumTop >>> 1) & 0x33333333L;
		long firstSumTopNibbles = (firstSumTopPairs >>> 2 | firstSumTopPairs) & 0xf0f0f0fL;
		long firstSumUpper = firstSum >>> 32 & 0xaaaaL;
		long firstSumUpperPairs = (firstSumUpper >>> 2 | firstSumUpper >>> 1) & 0x33333333L;
		long firstSumUpperNibbles = (firstSumUpperPairs >>> 2 | firstSumUpperPairs) & 0xf0f0f0fL;
		long firstSumLower = firstSum >>> 16 & 0xaaaaL;
		long firstSumLowerPairs = (firstSumLower >>> 2 | firstSumLower >>> 1) & 0x33333333L;
		long firstSumLowerNibbles = (firstSumLowerPairs >>> 2 | firstSumLowerPairs) & 0xf0f0f0fL;
		long firstSumBottom = firstSum & 0xaaaaL;
		long firstSumBottomPairs = (firstSumBottom >>> 2 | firstSumBottom >>> 1) & 0x33333333L;
		long firstSumBottomNibbles = (firstSumBottomPairs >>> 2 | firstSumBottomPairs) & 0xf0f0f0fL;
		// Packs the four gathered lane bytes into one 32-bit value, with lane 0 lowest. The int
		// cast drops everything above bit 31 before the value is widened again.
		long firstSumPacked = (int) (((firstSumBottomNibbles >>> 4 | firstSumBottomNibbles) & 0xff00ffL) + (((firstSumLowerNibbles >>> 4 | firstSumLowerNibbles) & 0xff00ffL) << 8
				| (((firstSumUpperNibbles >>> 4 | firstSumUpperNibbles) & 0xff00ffL) << 16 | ((firstSumTopNibbles >>> 4 | firstSumTopNibbles) & 0xff00ffL) << 24)));
		// Runs the same spread, add and gather round a second time, this time on the packed value
		// from the first round.
		long firstMixed = ((((firstSumPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((firstSumPacked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((firstSumPacked >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((firstSumPacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 6148986159496780134L;
		long firstMixedTop = firstMixed >>> 48 & 0xaaaaL;
		long firstMixedTopPairs = (firstMixedTop >>> 2 | firstMixedTop >>> 1) & 0x33333333L;
		long firstMixedTopNibbles = (firstMixedTopPairs >>> 2 | firstMixedTopPairs) & 0xf0f0f0fL;
		long firstMixedUpper = firstMixed >>> 32 & 0xaaaaL;
		long firstMixedUpperPairs = (firstMixedUpper >>> 2 | firstMixedUpper >>> 1) & 0x33333333L;
		long firstMixedUpperNibbles = (firstMixedUpperPairs >>> 2 | firstMixedUpperPairs) & 0xf0f0f0fL;
		long firstMixedLower = firstMixed >>> 16 & 0xaaaaL;
		long firstMixedLowerPairs = (firstMixedLower >>> 2 | firstMixedLower >>> 1) & 0x33333333L;
		long firstMixedLowerNibbles = (firstMixedLowerPairs >>> 2 | firstMixedLowerPairs) & 0xf0f0f0fL;
		long firstMixedBottom = firstMixed & 0xaaaaL;
		long firstMixedBottomPairs = (firstMixedBottom >>> 2 | firstMixedBottom >>> 1) & 0x33333333L;
		long firstMixedBottomNibbles = (firstMixedBottomPairs >>> 2 | firstMixedBottomPairs) & 0xf0f0f0fL;
		// The byte cast keeps only the low eight bits of this mix of notFirstBits and the second
		// round's packed value.
		firstBytes[6] = (byte) (notFirstBits + (int) (((firstMixedBottomNibbles >>> 4 | firstMixedBottomNibbles) & 0xff00ffL) + ((((firstMixedLowerNibbles >>> 4 | firstMixedLowerNibbles) & 0xff00ffL) << 8)
				+ ((((firstMixedUpperNibbles >>> 4 | firstMixedUpperNibbles) & 0xff00ffL) << 16) + (((firstMixedTopNibbles >>> 4 | firstMixedTopNibbles) & 0xff00ffL) << 24)))) ^ 0xd2932b52);
		firstBytes[7] = (byte)-91;
		firstBytes[8] = (byte)67;
		byte[] firstKey = new byte[9];
		firstKey[0] = (byte)68;
		int notSeventh = ~seventhInt;
		// This byte is the same for every seventhInt. Each mask bit the code reads from seventhInt
		// enters once through notSeventh in the first term and once directly in the second, so
		// exactly one term carries that bit. The sum before the XOR is therefore fixed.
		firstKey[1] = (byte) (((notSeventh | 0xb26815ac) & 0x289f008) + (seventhInt & 0x981e080 | 0x9000084) ^ 0xb89f0c2);
		firstKey[2] = (byte)11;
		firstKey[3] = (byte)57;
		firstKey[4] = (byte)18;
		firstKey[5] = (byte)117;
		firstKey[6] = (byte)48;
		long notSeventhLong = notSeventh;
		long notSeventhSum = ((((notSeventhLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((notSeventhLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notSeventhLong >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((notSeventhLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 6438272135815846234L;
		long notSeventhSumTop = notSeventhSum >>> 48 & 0xaaaaL;
		long notSeventhSumTopPairs = (notSeventhSumTop >>> 2 | notSeventhSumTop >>> 1) & 0x33333333L;
		long notSeventhSumTopNibbles = (notSeventhSumTopPairs >>> 2 | notSeventhSumTopPairs) & 0xf0f0f0fL;
		long notSeventhSumUpper = notSeventhSum >>> 32 & 0xaaaaL;
		long notSeventhSumUpperPairs = (notSeventhSumUpper >>> 2 | notSeventhSumUpper >>> 1) & 0x33333333L;
		long notSeventhSumUpperNibbles = (notSeventhSumUpperPairs >>> 2 | notSeventhSumUpperPairs) & 0xf0f0f0fL;
		long notSeventhSumLower = notSeventhSum >>> 16 & 0xaaaaL;
		long notSeventhSumLowerPairs = (notSeventhSumLower >>> 2 | notSeventhSumLower >>> 1) & 0x33333333L;
		long notSeventhSumLowerNibbles = (notSeventhSumLowerPairs >>> 2 | notSeventhSumLowerPairs) & 0xf0f0f0fL;
		long notSeventhSumBottom = notSeventhSum & 0xaaaaL;
		long notSeventhSumBottomPairs = (notSeventhSumBottom >>> 2 | notSeventhSumBottom >>> 1) & 0x33333333L;
		long notSeventhSumBottomNibbles = (notSeventhSumBottomPairs >>> 2 | notSeventhSumBottomPairs) & 0xf0f0f0fL;
		long notSeventhPacked = (int) (((notSeventhSumBottomNibbles >>> 4 | notSeventhSumBottomNibbles) & 0xff00ffL) + ((((notSeventhSumLowerNibbles >>> 4 | notSeventhSumLowerNibbles) & 0xff00ffL) << 8)
				+ (((notSeventhSumUpperNibbles >>> 4 | notSeventhSumUpperNibbles) & 0xff00ffL) << 16 | ((notSeventhSumTopNibbles >>> 4 | notSeventhSumTopNibbles) & 0xff00ffL) << 24)));
		long notSeventhMixed = ((((notSeventhPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + ((((notSeventhPacked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((notSeventhPacked >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((notSeventhPacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 1153274447923515473L;
		long notSeventhMixedTop = notSeventhMixed >>> 48 & 0xaaaaL;
		long notSeventhMixedTopPairs = (notSeventhMixedTop >>> 2 | notSeventhMixedTop >>> 1) & 0x33333333L;
		long notSeventhMixedTopNibbles = (notSeventhMixedTopPairs >>> 2 | notSeventhMixedTopPairs) & 0xf0f0f0fL;
		long notSeventhMixedUpper = notSeventhMixed >>> 32 & 0xaaaaL;
		long notSeventhMixedUpperPairs = (notSeventhMixedUpper >>> 2 | notSeventhMixedUpper >>> 1) & 0x33333333L;
		long notSeventhMixedUpperNibbles = (notSeventhMixedUpperPairs >>> 2 | notSeventhMixedUpperPairs) & 0xf0f0f0fL;
		long notSeventhMixedLower = notSeventhMixed >>> 16 & 0xaaaaL;
		long notSeventhMixedLowerPairs = (notSeventhMixedLower >>> 2 | notSeventhMixedLower >>> 1) & 0x33333333L;
		long notSeventhMixedLowerNibbles = (notSeventhMixedLowerPairs >>> 2 | notSeventhMixedLowerPairs) & 0xf0f0f0fL;
		long notSeventhMixedBottom = notSeventhMixed & 0xaaaaL;
		long notSeventhMixedBottomPairs = (notSeventhMixedBottom >>> 2 | notSeventhMixedBottom >>> 1) & 0x33333333L;
		long notSeventhMixedBottomNibbles = (notSeventhMixedBottomPairs >>> 2 | notSeventhMixedBottomPairs) & 0xf0f0f0fL;
		int secondMix = (secondInt | 0x41a020cc) - (seventhInt | 0x41a020cc) + (seventhInt - secondInt + (secondInt & 0x41a020cc));
		int secondMixed = secondMix + 36044929 + (-secondMix - 1 | 0xfdd9ff7f);
		// Rebuilds the 32-bit value from the gathered lanes of notSeventhMixed and negates it,
		// ready for the index arithmetic below.
		int notSeventhNegated = -(int) ((notSeventhMixedBottomNibbles >>> 4 | notSeventhMixedBottomNibbles) & 0xff00ffL | (((notSeventhMixedLowerNibbles >>> 4 | notSeventhMixedLowerNibbles) & 0xff00ffL) << 8)
				+ ((((notSeventhMixedUpperNibbles >>> 4 | notSeventhMixedUpperNibbles) & 0xff00ffL) << 16) + (((notSeventhMixedTopNibbles >>> 4 | notSeventhMixedTopNibbles) & 0xff00ffL) << 24)));
		// (A & ~B) * 2 − (A ^ B) equals A − B. The index is therefore 0x43b632ca XOR (secondMixed
		// − notSeventhNegated).
		firstKey[0x43b632ca ^ (secondMixed & ~notSeventhNegated) * 2 - (secondMixed ^ notSeventhNegated)] = (byte)-52;
		firstKey[8] = (byte)39;
		// firstBytes and firstKey are both nine bytes long. Every slot of both is written before
		// this call.
		decrypt(firstBytes, firstKey);
		Charset charset = StandardCharsets.UTF_8;
		new String(firstBytes, charset).intern();
		// getClass() throws NullPointerException when firstText is null. By then the first string
		// has already been interned.
		firstText.getClass();
		byte[] secondBytes = new byte[10];
		secondBytes[0] = (byte)-58;
		secondBytes[1] = (byte)52;
		secondBytes[2] = (byte)71;
		secondBytes[3] = (byte)-112;
		secondBytes[4] = (byte)-39;
		secondBytes[5] = (byte)-70;
		secondBytes[6] = (byte)111;
		secondBytes[7] = (byte)-43;
		// The added constant, 0x5555555555555555, puts a 1 in every even position. Each slot's
		// even bit then becomes the inverse of seventhInt's bit, so the even-lane gather (0x5555)
		// below yields ~seventhInt.
		long seventhSum = ((((seventhLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((seventhLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seventhLong >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((seventhLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 6148914691236517205L;
		long seventhSumTop = seventhSum >>> 48 & 0x5555L;
		long seventhSumTopPairs = (seventhSumTop >>> 1 | seventhSumTop) & 0x33333333L;
		long seventhSumTopNibbles = (seventhSumTopPairs >>> 2 | seventhSumTopPairs) & 0xf0f0f0fL;
		long seventhSumUpper = seventhSum >>> 32 & 0x5555L;
		long seventhSumUpperPairs = (seventhSumUpper >>> 1 | seventhSumUpper) & 0x33333333L;
		long seventhSumUpperNibbles = (seventhSumUpperPairs >>> 2 | seventhSumUpperPairs) & 0xf0f0f0fL;
		long seventhSumLower = seventhSum >>> 16 & 0x5555L;
		long seventhSumLowerPairs = (seventhSumLower >>> 1 | seventhSumLower) & 0x33333333L;
		long seventhSumLowerNibbles = (seventhSumLowerPairs >>> 2 | seventhSumLowerPairs) & 0xf0f0f0fL;
		long seventhSumBottom = seventhSum & 0x5555L;
		long seventhSumBottomPairs = (seventhSumBottom >>> 1 | seventhSumBottom) & 0x33333333L;
		long seventhSumBottomNibbles = (seventhSumBottomPairs >>> 2 | seventhSumBottomPairs) & 0xf0f0f0fL;
		// The index works out to 8 for every seventhInt. The gathered value is ~seventhInt, and
		// the seventhInt bits it reads appear once inverted in the first term and once plain in
		// the second, so the sum is fixed before the final XOR.
		secondBytes[(((int) (((seventhSumBottomNibbles >>> 4 | seventhSumBottomNibbles) & 0xff00ffL) + (((seventhSumLowerNibbles >>> 4 | seventhSumLowerNibbles) & 0xff00ffL) << 8
				| (((seventhSumUpperNibbles >>> 4 | seventhSumUpperNibbles) & 0xff00ffL) << 16 | ((seventhSumTopNibbles >>> 4 | seventhSumTopNibbles) & 0xff00ffL) << 24))) | 0xf1c9b548)
				& 0xd03a25c) + (0x9e824214 & seventhInt | 0x92804100) ^ 0x9f83e354] = (byte)115;
		secondBytes[(notSeventh | 0xffffdfff) - 535224318 + (0xa2041e | (seventhInt | 0xff7fdbe7) - -8397849) ^ 0xe0bb2416] = (byte)-73;
		int secondMask = 0x82815a91 & -1186531767 - secondInt + (-(-1 - secondInt) - 1 | 0x46b909b6);
		long secondLong = secondInt;
		long secondSum = ((((secondLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((secondLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondLong >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((secondLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 289426649101975812L;
		long secondSumTop = secondSum >>> 48 & 0xaaaaL;
		long secondSumTopPairs = (secondSumTop >>> 2 | secondSumTop >>> 1) & 0x33333333L;
		long secondSumTopNibbles = (secondSumTopPairs >>> 2 | secondSumTopPairs) & 0xf0f0f0fL;
		long secondSumUpper = secondSum >>> 32 & 0xaaaaL;
		long secondSumUpperPairs = (secondSumUpper >>> 2 | secondSumUpper >>> 1) & 0x33333333L;
		long secondSumUpperNibbles = (secondSumUpperPairs >>> 2 | secondSumUpperPairs) & 0xf0f0f0fL;
		long secondSumLower = secondSum >>> 16 & 0xaaaaL;
		long secondSumLowerPairs = (secondSumLower >>> 2 | secondSumLower >>> 1) & 0x33333333L;
		long secondSumLowerNibbles = (secondSumLowerPairs >>> 2 | secondSumLowerPairs) & 0xf0f0f0fL;
		long secondSumBottom = secondSum & 0xaaaaL;
		long secondSumBottomPairs = (secondSumBottom >>> 2 | secondSumBottom >>> 1) & 0x33333333L;
		long secondSumBottomNibbles = (secondSumBottomPairs >>> 2 | secondSumBottomPairs) & 0xf0f0f0fL;
		int secondPacked = secondMask + ((int) (((secondSumBottomNibbles >>> 4 | secondSumBottomNibbles) & 0xff00ffL) + ((((secondSumLowerNibbles >>> 4 | secondSumLowerNibbles) & 0xff00ffL) << 8)
				+ ((((secondSumUpperNibbles >>> 4 | secondSumUpperNibbles) & 0xff00ffL) << 16) + (((secondSumTopNibbles >>> 4 | secondSumTopNibbles) & 0xff00ffL) << 24)))) | 0x61000102);
		// The length comes from BitMix.combine. The writes below reach index 9, so it must be at
		// least ten.
		byte[] secondKey = new byte[BitMix.combine(secondPacked | 0xe3815b99, -478061671, secondPacked)];
		secondKey[0] = (byte)-79;
		int notFirstMask = (0xef910099 | notFirst) & 0xb990008;
		// This reuses firstSpread3 and firstSpreadLow from the first block, so that block's
		// spreads must stay computed before this line. It ORs them instead of adding, which is
		// equivalent because their lanes do not overlap.
		long firstOrSum = (firstSpread3 | firstSpreadLow) + 1152921848208687120L;
		long firstOrSumTop = firstOrSum >>> 48 & 0xaaaaL;
		long firstOrSumTopPairs = (firstOrSumTop >>> 2 | firstOrSumTop >>> 1) & 0x33333333L;
		long firstOrSumTopNibbles = (firstOrSumTopPairs >>> 2 | firstOrSumTopPairs) & 0xf0f0f0fL;
		long firstOrSumUpper = firstOrSum >>> 32 & 0xaaaaL;
		long firstOrSumUpperPairs = (firstOrSumUpper >>> 2 | firstOrSumUpper >>> 1) & 0x33333333L;
		long firstOrSumUpperNibbles = (firstOrSumUpperPairs >>> 2 | firstOrSumUpperPairs) & 0xf0f0f0fL;
		long firstOrSumLower = firstOrSum >>> 16 & 0xaaaaL;
		long firstOrSumLowerPairs = (firstOrSumLower >>> 2 | firstOrSumLower >>> 1) & 0x33333333L;
		long firstOrSumLowerNibbles = (firstOrSumLowerPairs >>> 2 | firstOrSumLowerPairs) & 0xf0f0f0fL;
		long firstOrSumBottom = firstOrSum & 0xaaaaL;
		long firstOrSumBottomPairs = (firstOrSumBottom >>> 2 | firstOrSumBottom >>> 1) & 0x33333333L;
		long firstOrSumBottomNibbles = (firstOrSumBottomPairs >>> 2 | firstOrSumBottomPairs) & 0xf0f0f0fL;
		secondKey[1] = (byte) (0x4b9d0a99 ^ notFirstMask + ((int) ((firstOrSumBottomNibbles >>> 4 | firstOrSumBottomNibbles) & 0xff00ffL | (((firstOrSumLowerNibbles >>> 4 | firstOrSumLowerNibbles) & 0xff00ffL)
				<< 8 | (((firstOrSumUpperNibbles >>> 4 | firstOrSumUpperNibbles) & 0xff00ffL) << 16 | ((firstOrSumTopNibbles >>> 4 | firstOrSumTopNibbles) & 0xff00ffL) << 24))) | 0x40040ac4));
		secondKey[2] = (byte)51;
		secondKey[3] = (byte)-13;
		secondKey[4] = (byte)-79;
		secondKey[5] = (byte)-33;
		secondKey[6] = (byte)11;
		secondKey[7] = (byte)-118;
		int notFourth = ~fourthInt;
		// (x ^ K) + (x & K) equals x | K. After that, the fourthInt bits enter in complementary
		// pairs, and the index comes out as 8 for every fourthInt.
		secondKey[((notFourth ^ 0x2de1710b) + (notFourth & 0x2de1710b) & 0x21a09040) + (fourthInt & 0x48440 | 0x46490) ^ 0x21a4f4d8] = (byte)18;
		// The sixthInt bits read by the two terms are complementary in the same way, so this write
		// always lands at index 9.
		secondKey[((~sixthInt | 0x5869ddf6) & 0x812020b0) + (sixthInt & 0x81402008 | 0xc28008) ^ 0x81e2a0b1] = (byte)-61;
		// secondBytes has ten slots, and all of them are filled before this call, including slots
		// 8 and 9 through the computed indices above.
		decrypt(secondBytes, secondKey);
		new String(secondBytes, charset).intern();
		// A null secondText throws NullPointerException here, after two strings have been
		// interned.
		secondText.getClass();
		byte[] thirdBytes = new byte[11];
		thirdBytes[0] = (byte)-81;
		thirdBytes[1] = (byte)8;
		thirdBytes[2] = (byte)22;
		thirdBytes[3] = (byte)-112;
		thirdBytes[4] = (byte)-51;
		thirdBytes[5] = (byte)-78;
		thirdBytes[6] = (byte)32;
		thirdBytes[7] = (byte)25;
		long fifthBits = ~fifthInt | 0x5febc269;
		long fifthSum = ((((fifthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((fifthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((fifthBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
				+ (((fifthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 1229558587392524544L;
		long fifthSumTop = fifthSum >>> 48 & 0xaaaaL;
		long fifthSumTopPairs = (fifthSumTop >>> 2 | fifthSumTop >>> 1) & 0x33333333L;
		long fifthSumTopNibbles = (fifthSumTopPairs >>> 2 | fifthSumTopPairs) & 0xf0f0f0fL;
		long fifthSumUpper = fifthSum >>> 32 & 0xaaaaL;
		long fifthSumUpperPairs = (fifthSumUpper >>> 2 | fifthSumUpper >>> 1) & 0x33333333L;
		long fifthSumUpperNibbles = (fifthSumUpperPairs >>> 2 | fifthSumUpperPairs) & 0xf0f0f0fL;
		long fifthSumLower = fifthSum >>> 16 & 0xaaaaL;
		long fifthSumLowerPairs = (fifthSumLower >>> 2 | fifthSumLower >>> 1) & 0x33333333L;
		long fifthSumLowerNibbles = (fifthSumLowerPairs >>> 2 | fifthSumLowerPairs) & 0xf0f0f0fL;
		long fifthSumBottom = fifthSum & 0xaaaaL;
		long fifthSumBottomPairs = (fifthSumBottom >>> 2 | fifthSumBottom >>> 1) & 0x33333333L;
		long fifthSumBottomNibbles = (fifthSumBottomPairs >>> 2 | fifthSumBottomPairs) & 0xf0f0f0fL;
		// Only the low byte of this sum, derived from fifthInt, survives the cast into
		// thirdBytes[8].
		thirdBytes[8] = (byte) ((int) (((fifthSumBottomNibbles >>> 4 | fifthSumBottomNibbles) & 0xff00ffL) + ((((fifthSumLowerNibbles >>> 4 | fifthSumLowerNibbles) & 0xff00ffL) << 8)
				+ (((fifthSumUpperNibbles >>> 4 | fifthSumUpperNibbles) & 0xff00ffL) << 16 | ((fifthSumTopNibbles >>> 4 | fifthSumTopNibbles) & 0xff00ffL) << 24)))
				+ (0x3100411 & fifthInt | 0x23043803) ^ 0x8848038f);
		thirdBytes[9] = (byte)118;
		int notThird = ~thirdInt;
		int thirdMix = (0x752d6fb3 | notThird) + 6603786 - (0x756defbb | notThird);
		int thirdMasked = 0x488088 & thirdInt;
		int thirdMixed = thirdMasked + 671613313 + (-thirdMasked - 1 | 0xd7f7fe7f);
		thirdBytes[0x286cc580 ^ (thirdMixed | thirdMix) - (~thirdMix & sixthInt & thirdMixed) + ((thirdMix | sixthInt) & thirdMixed)] = (byte)-47;
		// The key is an eleven-byte literal, the same length as thirdBytes, and a new array is
		// created on each call.
		decrypt(thirdBytes, new byte[]{-36, 113, 120, -13, -110, -63, 84, 120, -24, 3, -94});
		new String(thirdBytes, charset).intern();
		// A null thirdText stops create here with NullPointerException.
		thirdText.getClass();
		long thirdBits = (0xc40c14d & -114704835 - (~notThird | 0xf929be3e)) + (0x4406141 & thirdInt | 0x803020);
		long thirdSum = ((((thirdBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((thirdBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thirdBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((thirdBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 22605960493208597L;
		// Even-lane gather, as for seventhSum, of the spread thirdBits plus its constant.
		long thirdSumTop = thirdSum >>> 48 & 0x5555L;
		long thirdSumTopPairs = (thirdSumTop >>> 1 | thirdSumTop) & 0x33333333L;
		long thirdSumTopNibbles = (thirdSumTopPairs >>> 2 | thirdSumTopPairs) & 0xf0f0f0fL;
		long thirdSumUpper = thirdSum >>> 32 & 0x5555L;
		long thirdSumUpperPairs = (thirdSumUpper >>> 1 | thirdSumUpper) & 0x33333333L;
		long thirdSumUpperNibbles = (thirdSumUpperPairs >>> 2 | thirdSumUpperPairs) & 0xf0f0f0fL;
		long thirdSumLower = thirdSum >>> 16 & 0x5555L;
		long thirdSumLowerPairs = (thirdSumLower >>> 1 | thirdSumLower) & 0x33333333L;
		long thirdSumLowerNibbles = (thirdSumLowerPairs >>> 2 | thirdSumLowerPairs) & 0xf0f0f0fL;
		long thirdSumBottom = thirdSum & 0x5555L;
		long thirdSumBottomPairs = (thirdSumBottom >>> 1 | thirdSumBottom) & 0x33333333L;
		long thirdSumBottomNibbles = (thirdSumBottomPairs >>> 2 | thirdSumBottomPairs) & 0xf0f0f0fL;
		// The array length is derived from thirdInt through the gathered value. The writes below
		// reach index 9, so it must come out at least ten.
		byte[] fourthBytes = new byte[(int) ((thirdSumBottomNibbles >>> 4 | thirdSumBottomNibbles) & 0xff00ffL | (((thirdSumLowerNibbles >>> 4 | thirdSumLowerNibbles) & 0xff00ffL) << 8
				| (((thirdSumUpperNibbles >>> 4 | thirdSumUpperNibbles) & 0xff00ffL) << 16 | ((thirdSumTopNibbles >>> 4 | thirdSumTopNibbles) & 0xff00ffL) << 24)))];
		fourthBytes[0] = (byte)65;
		fourthBytes[1] = (byte)-10;
		// notFourth − fourthInt + fourthInt is just notFourth. The fourthInt bits then enter in
		// complementary pairs, and the index is 2 for every fourthInt.
		fourthBytes[((0x73a7045e | notFourth - fourthInt + fourthInt) & 0x1c18048b) + (0xc1801c1 & fourthInt | 0x80210140) ^ 0x9c3905c9] = (byte)0;
		fourthBytes[3] = (byte)12;
		fourthBytes[4] = (byte)-64;
		fourthBytes[5] = (byte)-20;
		fourthBytes[6] = (byte)6;
		fourthBytes[7] = (byte)-124;
		fourthBytes[8] = (byte) ((0x5f6ade9a | notFirst) + 1115427696 - (0x5f7edffa | notFirst) + (firstInt & 0x1160161 | 0x11822085) ^ 0x53fe33d0);
		fourthBytes[9] = (byte)-118;
		byte[] fourthKey = new byte[10];
		long fourthMasked = fourthInt & 0x3c8dL;
		long fourthHigh = fourthMasked | 0x6147L;
		long fourthLow = fourthMasked | 0x7669L;
		long fifthMaskedInc = (fifthInt & 0x3c8dL) + 1L;
		// By the same (ab − c)² ≥ 0 argument used for firstBytes, with a = fifthMaskedInc, b =
		// fourthLow and c = fourthHigh, the index is always 0. The 0x3c8d masks keep the products
		// small enough not to wrap.
		fourthKey[fifthMaskedInc * fifthMaskedInc * (fourthLow * fourthLow) + 1L + (fourthHigh * fourthHigh + 1L) >= fourthHigh * fourthLow * (fifthMaskedInc * 2L) ? 0 : 1] = (byte)52;
		fourthKey[1] = (byte)-122;
		fourthKey[2] = (byte)100;
		fourthKey[3] = (byte)109;
		fourthKey[4] = (byte)-76;
		fourthKey[5] = (byte)-119;
		fourthKey[6] = (byte)98;
		fourthKey[7] = (byte)-37;
		fourthKey[8] = (byte)68;
		long notFirstLong = notFirst;
		long notFirstSum = ((((notFirstLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + ((((notFirstLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((notFirstLong >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((notFirstLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ -7393391502658528599L;
		long notFirstSumTop = notFirstSum >>> 48 & 0xaaaaL;
		long notFirstSumTopPairs = (notFirstSumTop >>> 2 | notFirstSumTop >>> 1) & 0x33333333L;
		long notFirstSumTopNibbles = (notFirstSumTopPairs >>> 2 | notFirstSumTopPairs) & 0xf0f0f0fL;
		long notFirstSumUpper = notFirstSum >>> 32 & 0xaaaaL;
		long notFirstSumUpperPairs = (notFirstSumUpper >>> 2 | notFirstSumUpper >>> 1) & 0x33333333L;
		long notFirstSumUpperNibbles = (notFirstSumUpperPairs >>> 2 | notFirstSumUpperPairs) & 0xf0f0f0fL;
		long notFirstSumLower = notFirstSum >>> 16 & 0xaaaaL;
		long notFirstSumLowerPairs = (notFirstSumLower >>> 2 | notFirstSumLower >>> 1) & 0x33333333L;
		long notFirstSumLowerNibbles = (notFirstSumLowerPairs >>> 2 | notFirstSumLowerPairs) & 0xf0f0f0fL;
		long notFirstSumBottom = notFirstSum & 0xaaaaL;
		long notFirstSumBottomPairs = (notFirstSumBottom >>> 2 | notFirstSumBottom >>> 1) & 0x33333333L;
		long notFirstSumBottomNibbles = (notFirstSumBottomPairs >>> 2 | notFirstSumBottomPairs) & 0xf0f0f0fL;
		int notFirstPacked = (int) ((notFirstSumBottomNibbles >>> 4 | notFirstSumBottomNibbles) & 0xff00ffL | (((notFirstSumLowerNibbles >>> 4 | notFirstSumLowerNibbles) & 0xff00ffL) << 8)
				+ ((((notFirstSumUpperNibbles >>> 4 | notFirstSumUpperNibbles) & 0xff00ffL) << 16) + (((notFirstSumTopNibbles >>> 4 | notFirstSumTopNibbles) & 0xff00ffL) << 24))) & 0x724012e;
		// Reuses the spreads of firstInt from the first block. firstSpread1 + firstSpread0 equals
		// their OR because their lanes are disjoint.
		long firstRegrouped = firstSpread3 + (firstSpread2 | firstSpread1 + firstSpread0) + 1482210393784320L;
		long firstRegroupedTop = firstRegrouped >>> 48 & 0xaaaaL;
		long firstRegroupedTopPairs = (firstRegroupedTop >>> 2 | firstRegroupedTop >>> 1) & 0x33333333L;
		long firstRegroupedTopNibbles = (firstRegroupedTopPairs | firstRegroupedTopPairs >>> 2) & 0xf0f0f0fL;
		long firstRegroupedUpper = firstRegrouped >>> 32 & 0xaaaaL;
		long firstRegroupedUpperPairs = (firstRegroupedUpper >>> 2 | firstRegroupedUpper >>> 1) & 0x33333333L;
		long firstRegroupedUpperNibbles = (firstRegroupedUpperPairs >>> 2 | firstRegroupedUpperPairs) & 0xf0f0f0fL;
		long firstRegroupedLower = firstRegrouped >>> 16 & 0xaaaaL;
		long firstRegroupedLowerPairs = (firstRegroupedLower >>> 2 | firstRegroupedLower >>> 1) & 0x33333333L;
		long firstRegroupedLowerNibbles = (firstRegroupedLowerPairs >>> 2 | firstRegroupedLowerPairs) & 0xf0f0f0fL;
		long firstRegroupedBottom = firstRegrouped & 0xaaaaL;
		long firstRegroupedBottomPairs = (firstRegroupedBottom >>> 2 | firstRegroupedBottom >>> 1) & 0x33333333L;
		long firstRegroupedBottomNibbles = (firstRegroupedBottomPairs | firstRegroupedBottomPairs >>> 2) & 0xf0f0f0fL;
		int firstRegroupedPacked = (int) ((((firstRegroupedLowerNibbles >>> 4 | firstRegroupedLowerNibbles) & 0xff00ffL) << 8)
				+ ((((firstRegroupedUpperNibbles >>> 4 | firstRegroupedUpperNibbles) & 0xff00ffL) << 16) + (((firstRegroupedTopNibbles | firstRegroupedTopNibbles >>> 4) & 0xff00ffL) << 24))
				| (firstRegroupedBottomNibbles | firstRegroupedBottomNibbles >>> 4) & 0xff00ffL) | 0x8921000;
		// (X | Y) * 2 − (X ^ Y) equals X + Y. The index is therefore 0xfb61127 XOR
		// (firstRegroupedPacked + notFirstPacked).
		fourthKey[0xfb61127 ^ (firstRegroupedPacked | notFirstPacked) * 2 - (notFirstPacked ^ firstRegroupedPacked)] = (byte)-2;
		decrypt(fourthBytes, fourthKey);
		new String(fourthBytes, charset).intern();
		// A null fourthText throws here. fifthText passes through with no check.
		fourthText.getClass();
		// Hands the arguments to the thirteen-argument constructor in the same order they arrived.
		return new CacheKey2(id, firstText, firstInt, secondInt, thirdInt, fourthInt, fifthInt, sixthInt, secondText, thirdText, seventhInt, fourthText, fifthText);
	}
    public final long seed;
    public final String name;
    public final int capacity;
    public final int flags;
    public final int batchSize;
    public final int offset;
    public final int generation;
    public final int limit;
    public final String label;
    public final int checksum;
    public final String label2;
    /**
     * note is left out of equals and hashCode, so two keys that differ only in note compare equal.
     */
    public final String note;

    // Copies the key with its status set to "PENDING"; bit 0 of bits keeps the source's seed.
    public static CacheKey2 copyAsPending(CacheKey2 source, long seed, String label2, int bits) {
        long newSeed = (bits & 1) != 0 ? source.seed : seed;
        String name = source.name;
        int capacity = source.capacity;
        int flags = source.flags;
        int batchSize = source.batchSize;
        long bitsWide = bits;
        // Spreads bits byte by byte into even positions, using the same multiply and mask step as
        // in create.
        long spreadLow = (((bitsWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16 | ((bitsWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadMid = (((bitsWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadHigh = (((bitsWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Adding 1024 puts a 1 at position 10, the even slot of bit 5. Only that slot can carry
        // into an odd position, so the odd-lane gather below yields bits & 0x20. For example, bits
        // = 0x21 gathers to 0x20 and keeps the source offset, while bits = 1 gathers to 0 and sets
        // offset to 0.
        long spread = (spreadHigh | (spreadMid | spreadLow)) + 1024L;
        long odd3 = spread >>> 48 & 0xaaaaL;
        long pairs3 = (odd3 >>> 2 | odd3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long odd2 = spread >>> 32 & 0xaaaaL;
        long pairs2 = (odd2 >>> 2 | odd2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long odd1 = spread >>> 16 & 0xaaaaL;
        long pairs1 = (odd1 >>> 2 | odd1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long odd0 = spread & 0xaaaaL;
        long pairs0 = (odd0 >>> 2 | odd0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        int offset = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + ((((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                + ((((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)))) != 0
                ? source.offset : 0;
        int generation = source.generation;
        long generationWide = generation;
        long generationUnsigned = generationWide & 0xffffffffL;
        // Let D = 2302362037 − generation read as unsigned. The sum reduces to (D | (generation &
        // 2)) − D, which is (generation & 2) & ~D, so it is 0 or 2 and never 1. Also, bits % -1 is
        // 0 for every int. The condition is therefore always true, and limit is always
        // source.limit.
        int limit = (int) (generationUnsigned - 2302362037L + (2302362037L - generationUnsigned | generationWide & 2L)) != 1
                || bits % -1 != 0 ? source.limit : 0;
        String label = source.label;
        int checksum = source.checksum;
        // Values pass through this Object array boxed. parts[0] holds lane 2 unshifted, parts[1]
        // holds the shift 16, parts[2] holds the whole spread and parts[3] holds lane 3 already
        // shifted by 24. The Long and Integer casts below must match these boxed types or they
        // throw ClassCastException.
        Object[] parts = new Object[4];
        // Evaluates to 0x1000 for every generation. Bit 21 of generation is read once inverted in
        // the first term and once plain in the second, and the remaining constant bits are
        // disjoint, so the sum before the XOR is fixed.
        long generationMix = ((~generation | 0xb7d1ed47) & 0x80200c45) + (generation & 0x291002 | 0x200b1002) ^ 0xa02b0c47;
        // Adds the spread of bits, which uses the same even positions, to the spread of
        // generationMix. Each slot then sums two bits at most, and the odd positions hold
        // generationMix AND bits.
        long mixedSpread = ((((generationMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((generationMix >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((generationMix >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((generationMix & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (spreadHigh | spreadMid + spreadLow);
        long mixOdd3 = mixedSpread >>> 48 & 0xaaaaL;
        long mixPairs3 = (mixOdd3 >>> 2 | mixOdd3 >>> 1) & 0x33333333L;
        long mixNibbles3 = (mixPairs3 >>> 2 | mixPairs3) & 0xf0f0f0fL;
        long mixOdd2 = mixedSpread >>> 32 & 0xaaaaL;
        long mixPairs2 = (mixOdd2 >>> 2 | mixOdd2 >>> 1) & 0x33333333L;
        long mixNibbles2 = (mixPairs2 >>> 2 | mixPairs2) & 0xf0f0f0fL;
        Integer shift = 16;
        parts[0] = (mixNibbles2 >>> 4 | mixNibbles2) & 0xff00ffL;
        parts[1] = shift;
        parts[2] = mixedSpread;
        parts[3] = ((mixNibbles3 >>> 4 | mixNibbles3) & 0xff00ffL) << 24;
        long spreadValue = (Long) parts[2];
        long highPart = (Long) parts[3];
        // Rebuilds the upper half from lanes 2 and 3: lane 2 is shifted by the boxed 16, and lane
        // 3 arrives already shifted by 24.
        long upperSum = ((Long) parts[0] << ((Integer) parts[1]).intValue()) + highPart;
        long mixOdd1 = spreadValue >>> 16 & 0xaaaaL;
        long mixPairs1 = (mixOdd1 >>> 2 | mixOdd1 >>> 1) & 0x33333333L;
        long mixNibbles1 = (mixPairs1 >>> 2 | mixPairs1) & 0xf0f0f0fL;
        long mixOdd0 = spreadValue & 0xaaaaL;
        long mixPairs0 = (mixOdd0 >>> 2 | mixOdd0 >>> 1) & 0x33333333L;
        long mixNibbles0 = (mixPairs0 >>> 2 | mixPairs0) & 0xf0f0f0fL;
        // The gathered value is bits & 0x1000. note survives only when that bit is set; otherwise
        // it becomes null.
        String note = (int) (((mixNibbles0 >>> 4 | mixNibbles0) & 0xff00ffL)
                + ((((mixNibbles1 >>> 4 | mixNibbles1) & 0xff00ffL) << 8) + upperSum)) != 0
                ? source.note : null;
        // name, label and label2 land on create's checked text parameters, so a null in any of
        // them throws NullPointerException. note lands on the unchecked last parameter and may be
        // null.
        return create(newSeed, name, capacity, flags, batchSize, offset, generation, limit, label, "PENDING", checksum,
                label2, note);
    }

    // Combines data in place with other, four bytes at a time, driven by an encoded state machine.
    public static void transformBlocks(byte[] data, byte[] other) {
        // input aliases data, and output is set to it during the set-up step, so every write
        // through output changes the caller's data array.
        byte[] input = data;
        byte[] output = null;
        int state = -585497720;
        int tailIndex = 0;
        int blockIndex = 0;
        int tailLength = 0;
        byte[] otherBytes = null;
        while (true) {
            // Computes state << 24. When bit 24 of state is set, only the first product is nonzero
            // and equals state × 2^24. When it is clear, the second product gives the same value.
            int stateBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            // ~((~H | K | S) − ((H & K) | S)) equals H | S, because the subtracted bits are a
            // subset of the others and no borrow occurs. With H = state >>> 8 and S = state << 24,
            // mixedState is state rotated right by 8.
            int mixedState = ~((~stateHigh | 0xf1cb17fb | stateBits) - (stateHigh & 0xf1cb17fb | stateBits));
            int selector = -1081514022 - (mixedState & 2 | -10362931 - mixedState);
            // The switch below is keyed on the value StateKeys.decode returns for selector. Any
            // value no case matches goes to the default branch.
            int action = StateKeys.decode(selector | 0xe67a7917, selector, -428181225);
            int flag = 1;
            switch (action) {
                case -1819084085:
                    {
                        // All three index expressions here reduce to output.length − tailIndex.
                        // The first uses (a & ~b) − (~a & b) = a − b, and the others use a + b
                        // forms with negIndex = −tailIndex.
                        int length = output.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = output.length;
                        int index = 0 - negIndex;
                        byte current = output[(length1 & ~index) - (~length1 & index)];
                        int length2 = output.length;
                        byte otherByte = otherBytes[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2)
                                + ((negIndex | 0x9bfb9859) & length2)];
                        // 2(a | b) − a − b equals a ^ b. The byte at output.length − tailIndex
                        // therefore becomes its XOR with the same position in other.
                        output[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (otherByte | current) * 2)
                                - otherByte) - current);
                        // For tailIndex 1, 2 and 3, this gives 0, 1 and 2. For example, tailIndex
                        // 3 gives 5 − 3 = 2, 2 | 2 = 2, and 4 − 2 = 2, so each pass steps
                        // tailLength down by one.
                        tailLength = 4 - (5 - tailIndex | tailIndex & 2);
                        long remaining = tailIndex;
                        // below is 1 exactly when tailIndex < 2, because the three-way compare
                        // yields −1 only then, and −1 >>> 31 is 1.
                        int below = 1 & (remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        // Falling out of the switch reaches the assignment at the bottom of the
                        // loop, which sets the next state.
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        // The expression reduces to data.length − data.length % 4, the length
                        // rounded down to whole words. It is ≤ 0 when data holds fewer than four
                        // bytes, which clears flag.
                        if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // Set-up step: it binds other and data to the working references and
                        // starts the word index at 0. The word step relies on these references
                        // being set first.
                        otherBytes = other;
                        output = input;
                        blockIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = output.length;
                        int negIndex = 0 - tailIndex;
                        // index and the index on the next line both reduce to output.length −
                        // tailIndex, the same slot of other.
                        int index = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = otherBytes[index];
                        int length1 = output.length;
                        byte next = otherBytes[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negCurrent = 0 - current;
                        int combined = negCurrent | next;
                        // The stored value reduces to next + current modulo 256, and it is written
                        // into the caller's other array.
                        otherBytes[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2))
                                + (byte) (next ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // When blockIndex is a multiple of 4, which it is from its start at 0 and
                        // its steps of 4, this gives blockIndex + 3. The next two indices give
                        // blockIndex + 2 and blockIndex + 1.
                        int index3 = blockIndex + 4 + (-1 - blockIndex | 0xfffffffc);
                        byte otherHigh = otherBytes[index3];
                        // Computes otherHigh << 24 by the same two-product trick used for state.
                        // The sign-extended bits of the byte fall off the top.
                        int otherByte3 = (otherHigh & 0x1000000) * (otherHigh | 0x1000000)
                                + (otherHigh & 0xfeffffff) * (~otherHigh & 0x1000000);
                        int bit2 = blockIndex & 2;
                        int index2 = blockIndex + 2 - bit2;
                        int otherByte2 = otherBytes[index2] & 0xff;
                        // otherByte2 is at most 255, so bit 16 of ~otherByte2 is always set, and
                        // the product is otherByte2 << 16.
                        int otherShifted2 = otherByte2 * (~otherByte2 & 0x10000);
                        // By the same subset identity used for mixedState, this is otherByte3 |
                        // otherShifted2. The next combine likewise ORs in byte 1 shifted by 8.
                        int otherWord = ~((otherByte3 | (~otherShifted2 | 0x1bdaa809)) - (otherShifted2 & 0x1bdaa809 | otherByte3));
                        int index1 = blockIndex + 1 - (blockIndex & 1);
                        int otherByte1 = otherBytes[index1] & 0xff;
                        int otherShifted1 = otherByte1 * (~otherByte1 & 0x100);
                        int otherWord1 = ~((otherWord | (~otherShifted1 | 0x4f34c9ef)) - (otherShifted1 & 0x4f34c9ef | otherWord));
                        int otherByte0 = otherBytes[blockIndex] & 0xff;
                        int otherValue = ByteJoin.join(otherWord1, otherByte0, 1, -1 - otherWord1 | -1 - otherByte0);
                        byte outputHigh = output[index3];
                        int outputByte3 = (outputHigh & 0x1000000) * (outputHigh | 0x1000000)
                                + (outputHigh & 0xfeffffff) * (~outputHigh & 0x1000000);
                        int outputByte2 = output[index2] & 0xff;
                        int outputShifted2 = outputByte2 * (~outputByte2 & 0x10000);
                        int outputWord = MaskJoin.join(~outputByte3 & 0x622bed86 & outputShifted2, outputShifted2, outputByte3,
                                (outputByte3 | 0x622bed86) & outputShifted2);
                        int outputByte1 = output[index1] & 0xff;
                        int outputShifted1 = outputByte1 * (~outputByte1 & 0x100);
                        int outputWord1 = ~((outputWord | (~outputShifted1 | 0x853f6546)) - (outputShifted1 & 0x853f6546 | outputWord));
                        int outputByte0 = output[blockIndex] & 0xff;
                        int outputValue = ByteJoin.join(outputWord1, outputByte0, 1, -1 - outputWord1 | -1 - outputByte0);
                        double otherAsDouble = otherValue;
                        // Every comparison with NaN is false, so the compare yields 1. Since 1 >>>
                        // 31 is 0, the shift amount is zero and shiftedOther equals otherValue.
                        int shiftedOther = otherValue << ((otherAsDouble < Double.NaN ? -1 : otherAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // s + o − 2(s & o) equals s ^ o, so the data word is XORed with the other
                        // word.
                        int result = shiftedOther + outputValue - (shiftedOther & outputValue) * 2;
                        // Stores the result little-endian: the low byte goes to blockIndex and the
                        // high byte to index3.
                        output[blockIndex] = (byte) result;
                        output[index1] = (byte) (result >>> 8);
                        output[index2] = (byte) (result >>> 16);
                        output[index3] = (byte) (result >>> 24);
                        // When bit2 is 0, this moves blockIndex forward by 4. For example, 8 gives
                        // −15 − 8 = −23, and −11 − (−23) = 12.
                        blockIndex = -11 - (-15 - blockIndex | bit2);
                        int length = output.length;
                        int tail = TailLength.of(output.length);
                        long position = blockIndex;
                        // Uses 2(a & ~b) − (a ^ b) = a − b, so end is output.length minus the
                        // value TailLength.of returns. inRange is 1 while blockIndex < end.
                        long end = (length & ~tail) * 2 - (length ^ tail);
                        int inRange = 1 & (position < end ? -1 : position == end ? 0 : 1) >>> 31;
                        if (inRange != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (inRange != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = output.length;
                        int negTail = 0 - tailLength;
                        double otherByte = otherBytes[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        // This compare against NaN never yields −1, so state always becomes
                        // −1057239115. The read above still throws if output.length − tailLength
                        // is outside other.
                        if ((otherByte < Double.NaN ? -1 : otherByte == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tailLength;
                        continue;
                    }
                case 2013813686:
                    {
                        // The length is never negative, so tailLength is 0 to 3. noTail is 1 only
                        // when it is 0, meaning data splits into whole words.
                        tailLength = output.length % 4;
                        long tailWide = tailLength;
                        int noTail = 1 & (tailWide < 1L ? -1 : tailWide == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            // Only the steps that break out of the switch, rather than continue or return, reach
            // this assignment.
            state = -2079636786;
        }
    }
  public final String tag;
  public final String key;

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Pattern matching binds other only when o is a CacheKey2. A null o fails instanceof and
    // returns false.
    if (!(o instanceof CacheKey2 other)) return false;
    if (this.seed != other.seed) return false;
    // String fields go through Objects2.areEqual, while the numeric fields are compared with !=
    // and the seed with a long compare.
    if (!Objects2.areEqual(name, other.name)) return false;
    if (capacity != other.capacity) return false;
    if (flags != other.flags) return false;
    if (batchSize != other.batchSize) return false;
    if (offset != other.offset) return false;
    if (generation != other.generation) return false;
    if (limit != other.limit) return false;
    if (!Objects2.areEqual(label, other.label)) return false;
    if (!Objects2.areEqual(tag, other.tag)) return false;
    if (checksum != other.checksum) return false;
    if (!Objects2.areEqual(label2, other.label2)) return false;
    if (!Objects2.areEqual(key, other.key)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds in seed, name, the int fields, label, tag, checksum, label2 and key, the same fields
    // equals compares. Each step uses a factor of 31.
    int result = HashCombine.combine(Long.hashCode(this.seed) * 31, name);
    result = ClassHasher.combine(capacity, result, 31);
    result = ClassHasher.combine(flags, result, 31);
    result = ClassHasher.combine(batchSize, result, 31);
    result = ClassHasher.combine(offset, result, 31);
    result = ClassHasher.combine(generation, result, 31);
    result = HashCombine.combine(HashCombine.combine(ClassHasher.combine(limit, result, 31), label), tag);
    result = HashCombine.combine(ClassHasher.combine(checksum, result, 31), label2);
    final String key = this.key;
    // A null key adds 0 instead of calling hashCode.
    return result + (key == null ? 0 : key.hashCode());
  }
    public CacheKey2(
            String label, int generation, int internalWidth, int format, int rawWeight, int weightLimitBits,
            String cipher, String algorithm, int mode) {
        // Passes 0 for the leading seed and for two int slots, and fills the tenth slot with
        // decodeString's result, which may be null. Setting bit 0x1000 in mode replaces algorithm
        // with null in the last slot.
        this(0L, label, generation, internalWidth, format, 0, rawWeight, weightLimitBits, cipher, decodeString(format, rawWeight, weightLimitBits, mode), 0, Utilities.get(1),
                (mode & 0x1000) != 0 ? null : algorithm);
    }

    // Builds the obfuscated string only when the computed flag bits are present in mode.
    private static String decodeString(int format, int rawWeight, int weightLimitBits, int mode) {
        int invertedLimitBits = ~weightLimitBits;
        // The condition reduces to (mode & 0x200) != 0. The weightLimitBits bits it reads appear
        // once inverted and once plain, so the sum before the XOR is fixed.
        if (((((0xf715e95f | invertedLimitBits) & 0x79a2824) + (0x40ca0472 & weightLimitBits | 0x40400552) ^ 0x47da2f76) & mode) != 0) {
            // code is a new array on each call, so the in-place XOR in transformBlocks leaves no
            // state behind between calls.
            byte[] code = {49, 26, -121, -91, -71, 89, -21};
            byte[] buf = new byte[7];
            long bits = format;
            // Spreads each byte of format into interleaved bit pairs, then packs them back together.
            long spread = ((((bits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((bits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((bits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((bits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            // As with seventhSum in create, the added 0x5555555555555555 makes the even-lane
            // gather yield ~format.
            long part3 = spread >>> 48 & 0x5555L;
            long part3Pairs = (part3 | part3 >>> 1) & 0x33333333L;
            long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
            long part2 = spread >>> 32 & 0x5555L;
            long part2Pairs = (part2 >>> 1 | part2) & 0x33333333L;
            long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
            long part1 = spread >>> 16 & 0x5555L;
            long part1Pairs = (part1 >>> 1 | part1) & 0x33333333L;
            long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
            long part0 = spread & 0x5555L;
            long part0Pairs = (part0 >>> 1 | part0) & 0x33333333L;
            long part0Nibbles = (part0Pairs | part0Pairs >>> 2) & 0xf0f0f0fL;
            // Since the gathered value is ~format and the format bits it reads pair up across the
            // two terms, the index is 0 for every format.
            buf[(((int) ((part0Nibbles | part0Nibbles >>> 4) & 0xff00ffL | (((part1Nibbles >>> 4 | part1Nibbles) & 0xff00ffL) << 8
                    | (((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16 | ((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24))) | 0x7485c2c6)
                    & 0xc0890214) + (0xb0280018 & format | 0x34200008) ^ 0xf4a9021c] = 97;
            buf[1] = 95;
            buf[2] = (byte) (((~mode | 0x4a4b68d4) & 0xc0228c0)
                    + (0x10888112 | (rawWeight | 0x14808100) - (0x14808100 | mode) + (mode - rawWeight + (rawWeight & 0x14808100))) ^ 0xe375561b);
            buf[3] = -31;
            // The weightLimitBits bit read here enters once inverted and once plain, so this byte
            // is the same for every weightLimitBits.
            buf[4] = (byte) (((invertedLimitBits | 0x3d5bbb5b) & 0x1016a41) + (0x40004026 & weightLimitBits | 0x54000426) ^ 0xaafe9197);
            buf[5] = 23;
            buf[6] = -84;
            // XORs buf into code word by word. Because seven bytes is not a whole number of words,
            // the tail steps handle the last three bytes.
            transformBlocks(code, buf);
            return new String(code, StandardCharsets.UTF_8).intern();
        }
        // Returns null whenever bit 0x200 of mode is clear.
        return null;
    }

}
