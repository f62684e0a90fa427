/*
 * Checks whether a KeyStore holds a secret-key entry under the alias of a configured KeyAliasSpec,
 * and carries a static routine that rewrites a byte array in place using a key array.
 * hasValidEntry looks up the alias, fetches the entry and compares the entry's exact runtime
 * class. Lookup failures come back as KeyStoreException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

/**
 * Helper class for checking the
 * expected type of a {@link KeyStore.SecretKeyEntry}.
 */
public class SecretKeyStoreChecker extends KeyStoreCipherConfig {

	/**
	 * The same store and spec are also given to the superclass constructor.
	 */
	public final KeyStore keyStore;
	public final KeyAliasSpec config;

	public SecretKeyStoreChecker(KeyAliasSpec configSpec, KeyStore storeInstance) {
		super(configSpec, storeInstance);
        this.config = configSpec;
        this.keyStore = storeInstance;
	}

	/**
	 * Decodes {@code data} in place using {@code key}.
	 */
	public static void decodeBytes(byte[] data, byte[] key) {
		byte[] source = data;
		byte[] keyBytes = null;
		// The loop stops only through the returning case. A case that breaks, and the default
		// case, fall back to the fixed state set after the switch.
		int state = -1003175592;
		int remainder = 0;
		int tail = 0;
		int offset = 0;
		byte[] output = null;
		// Flattened control flow: each pass derives the next case from the state
		while (true) {
			int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			int mixed = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
			int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
			switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
				case -1922532006:
					{
						int length = output.length;
						int negRemainder = 0 - remainder;
						double value = (byte) keyBytes[IndexMath.combine(length & 2 | BitBlend.blend(negRemainder, length), negRemainder * 3)];
						if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
							state = -1671996003;
						} else {
							state = 935800592;
						}
						tail = remainder;
						continue;
					}
				case -1486048729:
					{
						// Binds keyBytes to key and output to data, so every write lands in the
						// caller's arrays, and resets offset to 0. The first test is length minus
						// length % 4 greater than zero, that is, at least one full 4-byte group;
						// for example, length 3 gives 0 and takes the other state.
						int length = data.length;
						int rest = 0 - (0 - data.length % 4);
						int hasData;
						if ((length & ~rest) - (~length & rest) <= 0) {
							hasData = 0;
						} else {
							hasData = 1;
						}
						state = hasData != 0 ? -1515449616 : 935800592;
						if (hasData == 0) {
							state = -10521562;
						}
						keyBytes = key;
						output = source;
						offset = 0;
						continue;
					}
				case -497756741:
					{
						int length = output.length;
						int negTail = 0 - tail;
						int index = (length | negTail) * 2 - (length ^ negTail);
						// Writes into keyBytes, so the key array passed in is changed as well.
						byte current = keyBytes[index];
						int outputLength = output.length;
						byte other = keyBytes[(negTail | outputLength) - (0x45569591 & ~negTail & outputLength) + ((negTail | 0x45569591) & outputLength)];
						keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
						break;
					}
				case 256719606:
					{
						// Works on the four bytes at offset to offset + 3. For offset 8, index3 is
						// 8 - 1 - (8 | 0xfffffffc) = 7 + 4 = 11, index2 is 10 and index1 is 9. Key
						// bytes and data bytes are each gathered from those positions and combined
						// into one word.
						int index3 = offset - 1 - (offset | 0xfffffffc);
						byte keyByte3 = (byte) keyBytes[index3];
						int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
						int offsetPlusTwo = offset + 2;
						int index2 = offsetPlusTwo - (offset & 2);
						int keyByte2 = keyBytes[index2] & 0xff;
						int keyMid = keyByte2 * (~keyByte2 & 0x10000);
						int keyUpper = WordMath.merge(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
						int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
						int keyByte1 = keyBytes[index1] & 0xff;
						int keyLow = keyByte1 * (~keyByte1 & 0x100);
						int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
						int keyByte0 = keyBytes[offset] & 0xff;
						int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
						byte dataByte3 = (byte) output[index3];
						int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
						int dataByte2 = output[index2] & 0xff;
						int dataMid = dataByte2 * (~dataByte2 & 0x10000);
						int dataByte1 = output[index1] & 0xff;
						int dataLow = dataByte1 * (~dataByte1 & 0x100);
						int dataByte0 = output[offset] & 0xff;
						double keyValue = keyWord;
						int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
						int step1 = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
						int step2 = (~dataMid ^ step1) + (step1 | dataMid) * 2 + 1;
						int step3 = (step2 ^ dataByte0) + (step2 & dataByte0) * 2;
						int dataWord = (dataLow | step3) - (0x8249843b & ~dataLow & step3) + ((dataLow | 0x8249843b) & step3);
						int word = ByteMath.fold(shiftedKey | dataWord, shiftedKey, dataWord);
						// The word is stored back lowest byte first, at offset, then offset + 1, +
						// 2 and + 3.
						output[offset] = (byte) word;
						output[index1] = (byte) (word >>> 8);
						output[index2] = (byte) (word >>> 16);
						output[index3] = (byte) (word >>> 24);
						// Advances offset by 4, since (a ^ 4) + 2 * (a & 4) equals a + 4. For
						// example, 8 gives 12 + 0 = 12 and 4 gives 0 + 8 = 8.
						offset = (offset ^ 4) + (offset & 4) * 2;
						int length = output.length;
						int negRest = 0 - output.length % 4;
						long position = offset;
						// limit is length plus (-(length % 4)), the end of the last full group.
						// For example, length 10 gives 8, so words are processed at offsets 0 and
						// 4 only.
						long limit = (length | negRest) * 2 - (length ^ negRest);
						// Only a -1 comparison result has its sign bit set, so more is 1 exactly
						// when offset is still below limit.
						int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
						if (more != 0) {
							state = -1515449616;
						} else {
							state = 935800592;
						}
						if (more != 0) {
							continue;
						}
						state = -10521562;
						continue;
					}
				case 1429728656:
					{
						// Counts the bytes past the last full group (0 to 3) and picks a different
						// next state for a count of 0 than for any other count.
						remainder = output.length % 4;
						long rest = remainder;
						int less = 1 & (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31;
						if (less != 0) {
							state = -1216566512;
						} else {
							state = 935800592;
						}
						if (less != 0) {
							continue;
						}
						state = -1058029970;
						continue;
					}
				case 1870596681:
					return;
				case 1879000533:
					{
						int length = output.length;
						int negTail = 0 - tail;
						int tailValue = 0 - negTail;
						int combined = tailValue | length;
						int outputLength = output.length;
						// Both indexes reduce to length - tail, and so does the write index below.
						// For example, length 10 with tail 2 reads and writes position 8.
						byte target = output[(tailValue ^ outputLength) - (~outputLength & tailValue) * 2];
						int keyLength = output.length;
						byte keyByte = keyBytes[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
						output[combined - tailValue * 2 + (length ^ tailValue ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ target
								^ 1);
						// ~tail + 2 * tail equals tail - 1, so the trailing bytes are counted down
						// one per pass.
						remainder = ~tail + tail * 2;
						long rest = tail;
						int less = 1 & (rest < 2L ? -1 : rest == 2L ? 0 : 1) >>> 31;
						if (less != 0) {
							state = -1216566512;
						} else {
							state = 935800592;
						}
						if (less != 0) {
							continue;
						}
						state = -1058029970;
						continue;
					}
				default:
					break;
			}
			state = 935800592;
		}
	}

	/**
	 * Checks whether the {@link KeyStore} contains a
	 * {@link KeyStore.SecretKeyEntry} entry based on the {@link KeyAliasSpec}.
	 *
	 * @return true: if the {@link KeyStore} contains a
	 * {@link KeyStore.SecretKeyEntry} entry of the given {@link KeyAliasSpec}.
	 * @throws KeyStoreException when retrieving the entry fails.
	 */
	@Override
	public final boolean hasValidEntry() throws KeyStoreException, NullPointerException {
		KeyStore storeInstance = null;
		BaseKeyStoreKey.AliasSpec keyConfig = this.config;

		// An absent alias returns false without fetching any entry.
		if (this.keyStore.containsAlias(keyConfig.alias)) {
			try {
				storeInstance = this.keyStore;
				// The entry is fetched with null protection parameters.
				Class clazzType = storeInstance.getEntry(keyConfig.alias, null).getClass();
				// Exact class comparison, so a subclass of SecretKeyEntry or any other entry type
				// yields false.
				if (clazzType == KeyStore.SecretKeyEntry.class) {
					return true;
				}
			} catch (NoSuchAlgorithmException | UnrecoverableEntryException | UnsupportedOperationException codeWhenFail) {
				byte[] code = {};
				decodeBytes(code,
						new byte[]{});
				Charset charset = StandardCharsets.UTF_8;
				String textWhenFail = new String(code, charset).intern();
				throw new KeyStoreException(
						textWhenFail);
			} catch (NullPointerException codeWhenFail) {
				byte[] code = {};
				decodeBytes(code,
						new byte[]{});
				Charset charset = StandardCharsets.UTF_8;
				String textWhenFail = new String(code, charset).intern();
				// Unlike the branch above, this wrap keeps the NullPointerException as the cause.
				throw new KeyStoreException(
						textWhenFail, codeWhenFail);
			}
		}
		return false;
	}
}
