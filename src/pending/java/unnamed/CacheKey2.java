package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Immutable key holding an id and a number; both fields are public and final, so they are fixed at
 * construction.
 */
public final class CacheKey2 {
	public final long id;
	public final int number;

	/**
	 * Builds a key from the given arguments. The index and byte expressions below are computed
	 * from the int arguments, so the order of the steps matters. firstText, secondText, thirdText
	 * and fourthText must be non-null, or a NullPointerException is thrown partway through.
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
		// The index is always 0. With x = firstMaskedInc * seventhLow, the test reads x*x +
		// seventhHigh*seventhHigh + 2 >= 2*x*seventhHigh, which is (x - seventhHigh)^2 + 2 >= 0.
		// Because of the 0x46ef mask, each factor stays below 2^15, so no square overflows a long.
		firstBytes[firstMaskedInc * firstMaskedInc * (seventhLow * seventhLow) + 1L + (seventhHigh * seventhHigh + 1L) >= seventhHigh * seventhLow * (firstMaskedInc * 2L) ? 0 : 1] = (byte)41;
		firstBytes[1] = (byte)43;
		firstBytes[2] = (byte)102;
		firstBytes[3] = (byte)91;
		firstBytes[4] = (byte)119;
		firstBytes[5] = (byte)7;
		int notFirst = ~firstInt;
		int notFirstBits = (notFirst | 0xb5e31b76) & 0xd2032118;
		// Multiplying one byte by 0x0101010101010101, masking with 0x8040201008040201 and
		// multiplying by the second constant spreads that byte's 8 bits into alternate bit
		// positions of a 16-bit field. Each input byte gets its own 16-bit lane.
		long firstSpread0 = ((firstLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
		long firstSpread1 = (((firstLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
				<< 16;
		long firstSpread2 = (((firstLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 32;
		// The lanes do not overlap, so '+' and '|' give the same result when joining them.
		long firstSpreadLow = firstSpread2 + (firstSpread1 | firstSpread0);
		long firstSpread3 = (((firstLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48;
		long firstSum = firstSpread3 + firstSpreadLow + 1154048504092688448L;
		// Masking with 0xaaaa keeps the odd bits of one 16-bit lane. The shift-and-or steps that
		// follow pack those 8 bits back into a byte, undoing the spread for each lane.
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
		// The four recovered bytes are placed at shifts 0, 8, 16 and 24. The (int) cast keeps only
		// those 32 bits before the value is widened back to a long.
		long firstSumPacked = (int) (((firstSumBottomNibbles >>> 4 | firstSumBottomNibbles) & 0xff00ffL) + (((firstSumLowerNibbles >>> 4 | firstSumLowerNibbles) & 0xff00ffL) << 8
				| (((firstSumUpperNibbles >>> 4 | firstSumUpperNibbles) & 0xff00ffL) << 16 | ((firstSumTopNibbles >>> 4 | firstSumTopNibbles) & 0xff00ffL) << 24)));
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
		// This byte depends on firstInt, so the value stored here changes with that argument.
		firstBytes[6] = (byte) (notFirstBits + (int) (((firstMixedBottomNibbles >>> 4 | firstMixedBottomNibbles) & 0xff00ffL) + ((((firstMixedLowerNibbles >>> 4 | firstMixedLowerNibbles) & 0xff00ffL) << 8)
				+ ((((firstMixedUpperNibbles >>> 4 | firstMixedUpperNibbles) & 0xff00ffL) << 16) + (((firstMixedTopNibbles >>> 4 | firstMixedTopNibbles) & 0xff00ffL) << 24)))) ^ 0xd2932b52);
		firstBytes[7] = (byte)-91;
		firstBytes[8] = (byte)67;
		byte[] firstKey = new byte[9];
		firstKey[0] = (byte)68;
		int notSeventh = ~seventhInt;
		// This key byte depends only on seventhInt.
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
		int notSeventhNegated = -(int) ((notSeventhMixedBottomNibbles >>> 4 | notSeventhMixedBottomNibbles) & 0xff00ffL | (((notSeventhMixedLowerNibbles >>> 4 | notSeventhMixedLowerNibbles) & 0xff00ffL) << 8)
				+ ((((notSeventhMixedUpperNibbles >>> 4 | notSeventhMixedUpperNibbles) & 0xff00ffL) << 16) + (((notSeventhMixedTopNibbles >>> 4 | notSeventhMixedTopNibbles) & 0xff00ffL) << 24)));
		// The index expression must fall within 0..8 for the 9-byte key, or the store throws
		// ArrayIndexOutOfBoundsException.
		firstKey[0x43b632ca ^ (secondMixed & ~notSeventhNegated) * 2 - (secondMixed ^ notSeventhNegated)] = (byte)-52;
		firstKey[8] = (byte)39;
		// The byte array and its key are passed to decrypt together. The key must be complete at
		// this point, so every computed slot above has to be written before this call.
		decrypt(firstBytes, firstKey);
		Charset charset = StandardCharsets.UTF_8;
		// The decoded text is interned. The returned reference is not kept.
		new String(firstBytes, charset).intern();
		// getClass() is called only for its implicit null check. It throws NullPointerException if
		// firstText is null, after the first decode has already run.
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
		long seventhSum = ((((seventhLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48 | ((((seventhLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seventhLong >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((seventhLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
				+ 6148914691236517205L;
		// This block masks with 0x5555 rather than 0xaaaa, so it recovers the even-bit half of
		// each lane.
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
		// This index is derived from seventhInt and must land within 0..9 for secondBytes.
		secondBytes[(((int) (((seventhSumBottomNibbles >>> 4 | seventhSumBottomNibbles) & 0xff00ffL) + (((seventhSumLowerNibbles >>> 4 | seventhSumLowerNibbles) & 0xff00ffL) << 8
				| (((seventhSumUpperNibbles >>> 4 | seventhSumUpperNibbles) & 0xff00ffL) << 16 | ((seventhSumTopNibbles >>> 4 | seventhSumTopNibbles) & 0xff00ffL) << 24))) | 0xf1c9b548)
				& 0xd03a25c) + (0x9e824214 & seventhInt | 0x92804100) ^ 0x9f83e354] = (byte)115;
		// This store and the one above fill the two slots of secondBytes not set by the constant
		// assignments.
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
		// The length of secondKey comes from BitMix.combine. Indices 0..7 and the two computed
		// slots below must all fall within that length.
		byte[] secondKey = new byte[BitMix.combine(secondPacked | 0xe3815b99, -478061671, secondPacked)];
		secondKey[0] = (byte)-79;
		int notFirstMask = (0xef910099 | notFirst) & 0xb990008;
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
		// This index is derived from fourthInt alone.
		secondKey[((notFourth ^ 0x2de1710b) + (notFourth & 0x2de1710b) & 0x21a09040) + (fourthInt & 0x48440 | 0x46490) ^ 0x21a4f4d8] = (byte)18;
		// This index is derived from sixthInt alone.
		secondKey[((~sixthInt | 0x5869ddf6) & 0x812020b0) + (sixthInt & 0x81402008 | 0xc28008) ^ 0x81e2a0b1] = (byte)-61;
		decrypt(secondBytes, secondKey);
		new String(secondBytes, charset).intern();
		// Null check on secondText, done after the second decode.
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
		thirdBytes[8] = (byte) ((int) (((fifthSumBottomNibbles >>> 4 | fifthSumBottomNibbles) & 0xff00ffL) + ((((fifthSumLowerNibbles >>> 4 | fifthSumLowerNibbles) & 0xff00ffL) << 8)
				+ (((fifthSumUpperNibbles >>> 4 | fifthSumUpperNibbles) & 0xff00ffL) << 16 | ((fifthSumTopNibbles >>> 4 | fifthSumTopNibbles) & 0xff00ffL) << 24)))
				+ (0x3100411 & fifthInt | 0x23043803) ^ 0x8848038f);
		thirdBytes[9] = (byte)118;
		int notThird = ~thirdInt;
		int thirdMix = (0x752d6fb3 | notThird) + 6603786 - (0x756defbb | notThird);
		int thirdMasked = 0x488088 & thirdInt;
		int thirdMixed = thirdMasked + 671613313 + (-thirdMasked - 1 | 0xd7f7fe7f);
		// This index depends on both thirdInt and sixthInt and must fall within 0..10 for
		// thirdBytes.
		thirdBytes[0x286cc580 ^ (thirdMixed | thirdMix) - (~thirdMix & sixthInt & thirdMixed) + ((thirdMix | sixthInt) & thirdMixed)] = (byte)-47;
		// For this string the key is a literal of the same length (11) as thirdBytes.
		decrypt(thirdBytes, new byte[]{-36, 113, 120, -13, -110, -63, 84, 120, -24, 3, -94});
		new String(thirdBytes, charset).intern();
		// Null check on thirdText.
		thirdText.getClass();
		long thirdBits = (0xc40c14d & -114704835 - (~notThird | 0xf929be3e)) + (0x4406141 & thirdInt | 0x803020);
		long thirdSum = ((((thirdBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
				& 0x5555L) << 48) + (((((thirdBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
				* 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thirdBits >>> 8 & 0xffL) * 72340172838076673L
				& 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
				| ((thirdBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
				+ 22605960493208597L;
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
		// The length of fourthBytes is computed from thirdInt. Fixed indices 0..9 are written
		// below, so the length must be at least 10.
		byte[] fourthBytes = new byte[(int) ((thirdSumBottomNibbles >>> 4 | thirdSumBottomNibbles) & 0xff00ffL | (((thirdSumLowerNibbles >>> 4 | thirdSumLowerNibbles) & 0xff00ffL) << 8
				| (((thirdSumUpperNibbles >>> 4 | thirdSumUpperNibbles) & 0xff00ffL) << 16 | ((thirdSumTopNibbles >>> 4 | thirdSumTopNibbles) & 0xff00ffL) << 24)))];
		fourthBytes[0] = (byte)65;
		fourthBytes[1] = (byte)-10;
		// This computed slot sits between the fixed stores at indices 1 and 3.
		fourthBytes[((0x73a7045e | notFourth - fourthInt + fourthInt) & 0x1c18048b) + (0xc1801c1 & fourthInt | 0x80210140) ^ 0x9c3905c9] = (byte)0;
		fourthBytes[3] = (byte)12;
		fourthBytes[4] = (byte)-64;
		fourthBytes[5] = (byte)-20;
		fourthBytes[6] = (byte)6;
		fourthBytes[7] = (byte)-124;
		// This byte depends on firstInt.
		fourthBytes[8] = (byte) ((0x5f6ade9a | notFirst) + 1115427696 - (0x5f7edffa | notFirst) + (firstInt & 0x1160161 | 0x11822085) ^ 0x53fe33d0);
		fourthBytes[9] = (byte)-118;
		byte[] fourthKey = new byte[10];
		long fourthMasked = fourthInt & 0x3c8dL;
		long fourthHigh = fourthMasked | 0x6147L;
		long fourthLow = fourthMasked | 0x7669L;
		long fifthMaskedInc = (fifthInt & 0x3c8dL) + 1L;
		// The index is always 0, by the same square argument as for firstBytes. Here the 0x3c8d
		// and 0x7669/0x6147 masks keep every factor below 2^15.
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
		// firstSpread0..3 are reused from the first block. They are regrouped here with a
		// different constant to produce another value.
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
		// The index combines values derived from firstInt and must fall within 0..9 for fourthKey.
		fourthKey[0xfb61127 ^ (firstRegroupedPacked | notFirstPacked) * 2 - (notFirstPacked ^ firstRegroupedPacked)] = (byte)-2;
		decrypt(fourthBytes, fourthKey);
		new String(fourthBytes, charset).intern();
		// Null check on fourthText. fifthText is passed to the constructor without a check here.
		fourthText.getClass();
		// All arguments, including id, are forwarded unchanged to the constructor.
		return new CacheKey2(id, firstText, firstInt, secondInt, thirdInt, fourthInt, fifthInt, sixthInt, secondText, thirdText, seventhInt, fourthText, fifthText);
	}
}
