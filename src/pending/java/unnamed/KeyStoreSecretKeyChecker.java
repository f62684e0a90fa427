/*
 * Checks whether a KeyStore holds a secret-key entry under the configured alias, and provides a
 * static routine that rewrites a byte array in place from a key array; the routine builds
 * exception messages. The routine is a loop over an int state: each pass mixes state into a switch
 * key, the matching case does one step and sets the next state, and one case returns. A setup step
 * is followed by a step over whole four-byte words and by single-byte steps near the end of the
 * buffer.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

public class KeyStoreSecretKeyChecker extends KeyStoreLoader {
    /**
     * Kept here as well as passed to the superclass; containsSecretKeyEntry reads the alias and
     * the store from these fields.
     */
    public final KeyStoreLoader.KeyStoreConfig config;
    public final KeyStore keyStore;

    public KeyStoreSecretKeyChecker(
            final KeyStoreLoader.KeyStoreConfig config,
            final KeyStore keyStore) {
        super(config, keyStore);
        this.config = config;
        this.keyStore = keyStore;
    }

    // Unscrambles data in place, four bytes at a time, using the key bytes.
    public static void unscramble(byte[] data, byte[] key) {
        byte[] input = data;
        // Bound in the setup step to the key argument itself, so writes through keyBytes change
        // the caller's array.
        byte[] keyBytes = null;
        int state = -1003175592;
        int tailLength = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | stateHigh) - (shifted & 0xbeb383ec | stateHigh));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailLength;
                        double probe = (byte) keyBytes[IntMixer.mix(length & 2 | IntBlender.blend(negTail, length), negTail * 3)];
                        // Every comparison with NaN is false, so the ternary yields 1 and this
                        // path always sets state to 935800592; tailIndex then takes the current
                        // tailLength.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tailLength;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        // remainder is data.length % 4, and (a & ~b) - (~a & b) equals a - b, so
                        // hasWords is 1 only when a whole four-byte word exists: 10 bytes give 10
                        // - 2 = 8 > 0, while 3 bytes give 0.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        // With no whole word, this overrides the assignment above, so the word
                        // step is not chosen.
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        // (a | b) * 2 - (a ^ b) equals a + b, so position is buffer.length -
                        // tailIndex; the index in the next read reduces to the same value, so
                        // other and current are the same key byte.
                        int position = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[position];
                        int bufferLength = buffer.length;
                        byte other = keyBytes[(negIndex | bufferLength) - (0x45569591 & ~negIndex & bufferLength) + ((negIndex | 0x45569591) & bufferLength)];
                        // With other equal to current, other ^ ~current is -1, so the byte stored
                        // is 2 * current truncated to a byte.
                        keyBytes[position] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of four, these index expressions give
                        // offset + 3, offset + 2 and offset + 1; offset 8 gives 11, 10 and 9.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyMid = keyBytes[index2] & 0xff;
                        // keyMid is below 256, so ~keyMid always has bit 16 set and keyMidBits is
                        // keyMid << 16; keyLowBits is likewise keyLow << 8.
                        int keyMidBits = keyMid * (~keyMid & 0x10000);
                        int keyUpper = IntFolder.fold(keyMidBits, keyHighBits, 1, -1 - keyMidBits | -1 - keyHighBits);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyLow = keyBytes[index1] & 0xff;
                        int keyLowBits = keyLow * (~keyLow & 0x100);
                        int keyWordUpper = keyLowBits - 1 - (~keyUpper | keyLowBits);
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyFirst | (~keyWordUpper | 0xd2faa664)) - (keyWordUpper & 0xd2faa664 | keyFirst));
                        byte dataHigh = (byte) buffer[index3];
                        // The four data bytes are positioned the same way as the key bytes.
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataMid = buffer[index2] & 0xff;
                        int dataMidBits = dataMid * (~dataMid & 0x10000);
                        int dataLow = buffer[index1] & 0xff;
                        int dataLowBits = dataLow * (~dataLow & 0x100);
                        int dataFirst = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        // keyValue compared with NaN yields 1, and 1 >>> 31 is 0, so shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int partA = -659933419 - (dataHighBits & 2 | 1983400305 - dataHighBits);
                        int partB = (~dataMidBits ^ partA) + (partA | dataMidBits) * 2 + 1;
                        int partC = (partB ^ dataFirst) + (partB & dataFirst) * 2;
                        int dataWord = (dataLowBits | partC) - (0x8249843b & ~dataLowBits & partC) + ((dataLowBits | 0x8249843b) & partC);
                        int word = IntJoiner.join(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The word is stored low byte first: bits 0–7 at offset, then bits 8–15,
                        // 16–23 and 24–31 at the next three positions.
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, so this advances to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long current = offset;
                        // limit is buffer.length - buffer.length % 4, the end of the last whole
                        // word, so the word step repeats while offset < limit; 10 bytes are
                        // handled at offsets 0 and 4, and the step stops at 8.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                        tailLength = buffer.length % 4;
                        long remaining = tailLength;
                        // The flag is set only when tailLength is below 1, that is, when the
                        // length is a multiple of four.
                        int hasTail = 1 & (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31;
                        if (hasTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (hasTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // The only normal exit from the loop.
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        // The read index, the key index and the write index all reduce to
                        // buffer.length - tailIndex, so one byte is rewritten from itself and the
                        // key byte at the same position.
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int bufferLength = buffer.length;
                        byte dataByte = buffer[(index ^ bufferLength) - (~bufferLength & index) * 2];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                        buffer[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ dataByte
                                ^ 1);
                        // ~x + 2x equals x - 1, so tailLength becomes tailIndex - 1; this step is
                        // chosen again only while tailIndex is below 2.
                        tailLength = ~tailIndex + tailIndex * 2;
                        long current = tailIndex;
                        int hasMore = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                        if (hasMore != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after the key-byte step and the default case, the two paths that break out
            // of the switch.
            state = 935800592;
        }
    }

    @Override
    public final boolean containsSecretKeyEntry() throws KeyStoreException, NullPointerException {
        boolean result;
        // An absent alias yields false without any entry being fetched.
        if (this.keyStore.containsAlias(this.config.alias)) {
            Class<? extends KeyStore.Entry> entryClazz;
            try {
                // No protection parameter is passed; if getEntry returns null, getClass throws a
                // NullPointerException, which the second catch handles.
                entryClazz = this.keyStore.getEntry(this.config.alias, null).getClass();
            } catch (NoSuchAlgorithmException
                     | UnrecoverableEntryException
                     | UnsupportedOperationException e) {
                // The message bytes are rewritten in place with the key bytes, decoded as UTF-8
                // and interned; this branch drops the caught exception, while the
                // NullPointerException branch keeps it as the cause.
                byte[] message = {};
                unscramble(message, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                throw new KeyStoreException(new String(message, charset).intern());
            } catch (NullPointerException e) {
                byte[] message = {};
                unscramble(message, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                throw new KeyStoreException(new String(message, charset).intern(), e);
            }

            // An exact class match is required, so a subclass of KeyStore.SecretKeyEntry yields
            // false.
            result = entryClazz == KeyStore.SecretKeyEntry.class;
        } else {
            result = false;
        }

        return result;
    }
}
