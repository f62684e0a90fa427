/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, puts the IV in front
 * of the ciphertext and carries the pair as unwrapped Base64 text. Both directions share one
 * lazily created Cipher. getCipher creates it under LOCK_CIPHER, and each init, doFinal and getIV
 * sequence runs under LOCK_ENCRYPT, so two threads cannot interleave on the shared cipher state.
 * Library exceptions reach callers as WrappedException. Two Compose Modifier helpers sit alongside
 * an in-place byte mixing routine, transform, which is driven by a switch-based state loop.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class AesHelper {

    /**
     * Held from init through doFinal, and through getIV when encrypting, because the shared cipher
     * keeps state between those calls.
     */
    public static final Object LOCK_ENCRYPT = new Object();
    public static final ComposableLambdaImpl defaultConfig = new ComposableLambdaImpl(-19375799, new ContentBlock(), false);

    /**
     * Guards only the lazy creation inside getCipher. Both callers take it while already holding
     * LOCK_ENCRYPT, so the lock order is always LOCK_ENCRYPT, then LOCK_CIPHER.
     */
    public static final Object LOCK_CIPHER = new Object();

    public static int combine(int x, int y) {
        return IndexMath2.compute(0, x, y, 1);
    }

    /**
     * Passes 0 to FloatModifiers.apply when isVisible is true and 100 otherwise. The getClass call
     * throws NullPointerException for a null modifier before the modifier is used.
     */
    public static final Modifier applyVisibility(Modifier modifier, boolean isVisible) {
        byte[] encoded = {};
        transform(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        modifier.getClass();
        return FloatModifiers.apply(modifier, isVisible ? 0.0f : 100.0f);
    }

    /**
     * Wraps the modifier with a ModifierBlock built with argument 1. A null modifier fails with
     * NullPointerException at the getClass call.
     */
    public static final Modifier applyModifier(Modifier modifier) {
        byte[] encoded = {};
        transform(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        modifier.getClass();
        return ModifierHelper.applyBlock(modifier, new ModifierBlock(1));
    }

    // Scrambles the data bytes in place with the key bytes, driven by an encoded state machine.
    public static void transform(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        // state chooses the step. Each pass derives a switch label from it, and each case stores
        // the state for the following pass. The loop ends only at the case that returns.
        int state = 1180709023;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        byte[] target = null;
        while (true) {
            // These three values fold state into step, and the switch expression turns step into
            // the case label. A case is therefore reached only through this arithmetic, never by
            // comparing state directly.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = BitMix.mix(shifted, mixed, -1 - shifted | -1 - mixed);
            int step = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // Reset before dispatch. A case that continues without assigning state runs the next
            // pass with this value.
            state = 1565752577;
            switch (step - 814310662 - (step & 0xcf769afa) * 2) {
                // Copies remainder into tailIndex. The next state is either the value set before
                // the switch or the one chosen when flag is 0.
                case -2000520841:
                    {
                        int length = target.length;
                        int negated = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~negated) * 2 - (length ^ negated)];
                        int flag;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            state = 1621215041;
                        }
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Handles one 4-byte group at offset. Four indices are derived from offset. The
                // bytes of target and of keyBytes at those indices are each assembled into a
                // 32-bit word, and the two words are combined. The result is written back with its
                // low byte at offset and its top byte at highIndex. keyBytes is read at the same
                // indices, so it must be at least as long as the grouped part of data.
                case -870579640:
                    {
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyPart1 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte3 = keyBytes[thirdIndex] & 0xff;
                        int keyPart3 = keyByte3 * (~keyByte3 & 0x10000);
                        int keyPart13 = ~((keyPart1 | (0xb46b5cf6 | ~keyPart3)) - (keyPart3 & 0xb46b5cf6 | keyPart1));
                        int secondIndex = BitAdd.sum(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte2 = keyBytes[secondIndex] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyPart2 + keyPart13 - (keyPart2 & keyPart13)) + keyByte0;
                        byte dataHigh = (byte) target[highIndex];
                        int dataPart1 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte3 = target[thirdIndex] & 0xff;
                        int dataPart3 = dataByte3 * (~dataByte3 & 0x10000);
                        int dataPart13 = ~((dataPart1 | (~dataPart3 | 0xaf2f3113)) - (dataPart3 & 0xaf2f3113 | dataPart1));
                        int dataByte2 = target[secondIndex] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataMix = BitMix.mix(dataPart2, dataPart13, -1 - dataPart2 | -1 - dataPart13);
                        int dataWord = dataMix - 1 - (~(target[offset] & 0xff) | dataMix);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[secondIndex] = (byte) (word >>> 8);
                        target[thirdIndex] = (byte) (word >>> 16);
                        target[highIndex] = (byte) (word >>> 24);
                        // By the identity (a ^ b) + 2 * (a & b) == a + b, offset advances by 4 to
                        // the next group.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tailLength = LengthOps.adjust(target.length);
                        long position = offset;
                        // While offset is below limit, the case sets the same state the entry step
                        // sets for arrays that have a whole group. Otherwise break leaves the
                        // switch, and the state assigned after the switch applies.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // Counts the bytes past the last whole 4-byte group; a 10-byte array gives
                        // 2. Remainder 0 gives flag 1 and the first state; any other remainder
                        // gives the later state.
                        remainder = target.length % 4;
                        long count = remainder;
                        int flag = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                        if (flag != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (flag != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                // Overwrites one byte of keyBytes with the byte-wide sum of two key bytes, using
                // the same add identity. The caller's key array is therefore changed in place.
                case 298177592:
                    {
                        int length = target.length;
                        int negated = 0 - tailIndex;
                        int index = BitSum.add(length & 2 | BitMask.apply(negated, length), negated * 3);
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        int restored = 0 - negated;
                        int union = restored | otherLength;
                        byte other = keyBytes[BitSelect.pick(restored, union, otherLength ^ restored ^ union)];
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                // The only exit from the loop.
                case 373627814:
                    return;
                // Rewrites one target byte from a key byte and the current target byte, with
                // indices derived from the array length and tailIndex. remainder then becomes
                // tailIndex - 1, because ~t equals -t - 1.
                case 975213712:
                    {
                        int length = target.length;
                        int negated = 0 - tailIndex;
                        int secondLength = target.length;
                        int inverted = ~negated;
                        byte current = target[(secondLength | negated) - (0xd8e528c6 & inverted & secondLength) + ((negated | 0xd8e528c6) & secondLength)];
                        int thirdLength = target.length;
                        byte keyByte = keyBytes[(thirdLength ^ inverted) + (thirdLength | negated) * 2 + 1];
                        target[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        // A tailIndex below 2 gives the first state and anything else the later
                        // one, the same pair chosen by the remainder test.
                        int flag = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (flag != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (flag != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                // Sets up the working arrays and offset 0. By the identity (a & ~b) - (~a & b) ==
                // a - b, the test is data.length - data.length % 4 <= 0. It is true only for
                // arrays shorter than 4 bytes: length 3 gives 0, length 10 gives 8.
                case 1548321255:
                    {
                        int length = data.length;
                        int rest = 0 - (0 - data.length % 4);
                        if ((length & ~rest) - (~length & rest) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Reached through break or default, so any case that does not continue resumes from
            // this state.
            state = 1621215041;
        }
    }

    /**
     * Returns Base64 of the IV followed by the ciphertext. For example, 10 plaintext bytes pad to
     * one 16-byte block, giving 16 + 16 = 32 bytes and 44 Base64 characters. keyBytes must be a
     * valid AES key length, or init throws InvalidKeyException, which is wrapped.
     */
    public static String encryptAes(byte[] keyBytes, byte[] data) throws WrappedException {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");

            byte[] encryptedData, iv;

            synchronized (LOCK_ENCRYPT) {
                // No IV is passed, so the cipher picks its own. getIV must read it while the lock
                // is still held, before another thread re-initialises the shared cipher.
                getCipher().init(Cipher.ENCRYPT_MODE, secretKeySpec, (SecureRandom) null);

                encryptedData = getCipher().doFinal(data);

                iv = getCipher().getIV();
            }
            ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + encryptedData.length);
            byteBuffer.put(iv).put(encryptedData);
            byteBuffer.flip();
            final byte[] ivAndData;
            ivAndData = new byte[byteBuffer.remaining()];
            byteBuffer.get(ivAndData);
            // NO_WRAP keeps the text on one line and matches the flag decryptAes decodes with.
            return android.util.Base64.encodeToString(ivAndData, android.util.Base64.NO_WRAP);
        } catch (final NoSuchAlgorithmException e) {
            throw new WrappedException(e);
        } catch (final InvalidKeyException e) {
            throw new WrappedException(e);
        } catch (final IllegalBlockSizeException e) {
            throw new WrappedException(e);
        } catch (final NoSuchPaddingException e) {
            throw new WrappedException(e);
        } catch (BadPaddingException e) {
            throw new WrappedException(e);
        }

    }

    /**
     * Expects the layout encryptAes produces: 16 IV bytes, then the ciphertext.
     */
    public static byte[] decryptAes(String strData, byte[] keyBytes) throws WrappedException {
        try {
            byte[] decodedData = android.util.Base64.decode(strData, android.util.Base64.NO_WRAP);
            // Input that decodes to nothing although it was not empty raises
            // IllegalArgumentException, which the last catch rethrows wrapped.
            if (decodedData.length == 0) {
                if (strData.length() > 0) {
                    throw new IllegalArgumentException("Unable to decode " + strData);
                }
            }
            // At least 17 decoded bytes are needed so that some ciphertext follows the 16-byte IV;
            // an empty string also fails here. For example, 32 decoded bytes split into 16 IV
            // bytes and 16 ciphertext bytes.
            if (decodedData.length <= 16) {
                throw new WrappedException();
            }
            ByteBuffer byteBuffer = ByteBuffer.allocate(decodedData.length);
            byteBuffer.put(decodedData);
            byteBuffer.flip();
            byte[] iv = new byte[16];
            byte[] data = new byte[decodedData.length - iv.length];
            byteBuffer.get(iv);
            byteBuffer.get(data);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");

            synchronized (LOCK_ENCRYPT) {
                // init and doFinal take the same lock as encryptAes because the cipher instance is
                // shared.
                getCipher().init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));

                return getCipher().doFinal(data);
            }
        } catch (final NoSuchAlgorithmException e) {
            throw new WrappedException(e);
        } catch (final InvalidKeyException e) {
            throw new WrappedException(e);
        } catch (final IllegalBlockSizeException e) {
            throw new WrappedException(e);
        } catch (final NoSuchPaddingException e) {
            throw new WrappedException(e);
        } catch (final BadPaddingException e) {
            throw new WrappedException(e);
        } catch (final InvalidAlgorithmParameterException e) {
            throw new WrappedException(e);
        } catch (final IllegalArgumentException e) {
            throw new WrappedException(e);
        }
    }

    /**
     * Stays null until the first getCipher call creates it, then is reused by every later call, so
     * read it through getCipher.
     */
    public static Cipher cipher;

    public static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        synchronized (LOCK_CIPHER) {
            if (cipher == null) {
                cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            }
            return cipher;
        }
    }

}
