package com.zallador.talsec_security.crypto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import arithmetic.ArrayOps;
import arithmetic.BitOps;
import arithmetic.IndexOps;
import arithmetic.LengthOps;
import arithmetic.MaskOps;
import arithmetic.RangeOps;

public class Pbkdf2Native {
	static {
		byte[] firstLibrary = {};
		mixBlocks(firstLibrary, new byte[]{});
		Charset charset = StandardCharsets.UTF_8;
		System.loadLibrary(new String(firstLibrary, charset).intern());
		byte[] secondLibrary = {};
		mixBlocks(secondLibrary, new byte[]{});
		System.loadLibrary(new String(secondLibrary, charset).intern());
		byte[] thirdLibrary = {};
		mixBlocks(thirdLibrary, new byte[]{});
		System.loadLibrary(new String(thirdLibrary, charset).intern());
	}

	public static native byte[] pbkdf2(byte[] password, byte[] salt, int iterations, int keyLength, int algorithm);

	// Transforms the first array in place using the second one, driven by a flattened state machine
	public static void mixBlocks(byte[] passwordX, byte[] saltX) {
		byte[] input = passwordX;
		byte[] keyBytes = null;
		int remaining = 0;
		int offset = 0;
		int tailPos = 0;
		int state = 1180709023;
		byte[] dataBytes = null;
		while (true) {
			int flipped = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
			int shifted = state >>> 8;
			int flag = 1;
			int mixed = BitOps.combine(shifted, flipped, 1, -1 - shifted | -1 - flipped);
			int adjusted = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
			switch (adjusted - 814310662 - (adjusted & 0xcf769afa) * 2) {
				case -2000520841:
					{
						int length = dataBytes.length;
						int position = 0 - (0 - remaining);
						double keyValue = (byte) keyBytes[(length & ~position) * 2 - (length ^ position)];
						if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
							flag = 0;
						}
						state = flag != 0 ? 1565752577 : 1621215041;
						if (flag == 0) {
							state = -1164716566;
						}
						tailPos = remaining;
						continue;
					}
				case -870579640:
					{
						int idx3 = offset - 1 - (offset | 0xfffffffc);
						byte keyHigh = (byte) keyBytes[idx3];
						int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
						int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
						int keyByte2 = keyBytes[idx2] & 0xff;
						int keyMid = keyByte2 * (~keyByte2 & 0x10000);
						int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHighBits) - (keyMid & 0xb46b5cf6 | keyHighBits));
						int idx1 = MaskOps.select(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
						int keyByte1 = keyBytes[idx1] & 0xff;
						int keyLow = keyByte1 * (~keyByte1 & 0x100);
						int keyByte0 = keyBytes[offset] & 0xff;
						int keyWord = (keyLow + keyUpper - (keyLow & keyUpper) & ~keyByte0) + keyByte0;
						byte dataHigh = (byte) dataBytes[idx3];
						int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
						int dataByte2 = dataBytes[idx2] & 0xff;
						int dataMid = dataByte2 * (~dataByte2 & 0x10000);
						int dataUpper = ~((dataHighBits | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHighBits));
						int dataByte1 = dataBytes[idx1] & 0xff;
						int dataLow = dataByte1 * (~dataByte1 & 0x100);
						int dataPartial = BitOps.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
						int dataWord = dataPartial - 1 - (~(dataBytes[offset] & 0xff) | dataPartial);
						double keyWordValue = keyWord;
						int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
						int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
						int mixedWord = offsetKey + dataWord - (offsetKey & dataWord) * 2;
						dataBytes[offset] = (byte) mixedWord;
						dataBytes[idx1] = (byte) (mixedWord >>> 8);
						dataBytes[idx2] = (byte) (mixedWord >>> 16);
						dataBytes[idx3] = (byte) (mixedWord >>> 24);
						offset = (offset ^ 4) + (offset & 4) * 2;
						int length = dataBytes.length;
						int lengthBase = LengthOps.reduce(dataBytes.length, 4, 0, 0);
						long position = offset;
						long limit = (length & ~lengthBase) * 2 - (length ^ lengthBase);
						if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
							state = 1910359311;
							continue;
						}
						break;
					}
				case -97532338:
					{
						remaining = dataBytes.length % 4;
						long current = remaining;
						long one = 1;
						int below = (current < one ? -1 : current == one ? 0 : 1) >>> 31 & 1;
						state = below != 0 ? 986083301 : 1621215041;
						if (below != 0) {
							continue;
						}
						state = -1138188205;
						continue;
					}
				case 298177592:
					{
						int length = dataBytes.length;
						int negTail = 0 - tailPos;
						int keyIndex = ArrayOps.locate(0, length & 2 | RangeOps.bound(negTail, -4, 1, length),
								negTail * 3, 1);
						byte current = keyBytes[keyIndex];
						int dataLength = dataBytes.length;
						int tail = 0 - negTail;
						int combined = tail | dataLength;
						byte other = keyBytes[IndexOps.resolve(tail, 2, combined, dataLength ^ tail ^ combined)];
						keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
						state = 1565752577;
						continue;
					}
				case 373627814:
					return;
				case 975213712:
					{
						int length = dataBytes.length;
						int negTail = 0 - tailPos;
						int dataLength = dataBytes.length;
						int inverted = ~negTail;
						byte dataValue = dataBytes[(dataLength | negTail) - (0xd8e528c6 & inverted & dataLength) + ((0xd8e528c6 | negTail) & dataLength)];
						int otherLength = dataBytes.length;
						byte keyValue = keyBytes[(otherLength ^ inverted) + (otherLength | negTail) * 2 + 1];
						dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyValue - (byte) dataValue)
								+ (byte) ((byte) 2 * (byte) (~keyValue & dataValue)));
						remaining = ~tailPos + tailPos * 2;
						long current = tailPos;
						long two = 2;
						int below = (current < two ? -1 : current == two ? 0 : 1) >>> 31 & 1;
						state = below != 0 ? 986083301 : 1621215041;
						if (below != 0) {
							continue;
						}
						state = -1138188205;
						continue;
					}
				case 1548321255:
					{
						int length = passwordX.length;
						int tail = 0 - (0 - passwordX.length % 4);
						if ((length & ~tail) - (~length & tail) <= 0) {
							flag = 0;
						}
						if (flag != 0) {
							state = 1910359311;
						} else {
							state = 1621215041;
						}
						keyBytes = saltX;
						dataBytes = input;
						offset = 0;
						continue;
					}
				default:
					break;
			}
			state = 1621215041;
		}
	}
}
