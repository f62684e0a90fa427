/*
 * Keeps a symmetric secret key under a configured alias in an Android KeyStore. The constructor
 * only accepts a KeyStore whose provider name matches a string produced by decodeBytes.
 * generateKey stores 16 random bytes as a key under the alias. loadSecretKey confirms that the
 * alias holds a secret key entry, reads the entry, and passes the key to the subclass's initCipher
 * before returning it. KeyStore and cipher failures are rethrown as SecureKeyException, with
 * messages read as UTF-8 from byte arrays run through decodeBytes.
 */
package unnamed;

import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Subclasses supply initCipher. generateKey casts this to KeyStoreCipherConfig, so it only works
 * when the runtime object is of that type.
 */
public abstract class BaseKeyStoreKey implements SecretKeyHolder {
    /**
     * Supplies the alias used by every lookup and store, so all operations of one instance act on
     * the same KeyStore entry.
     */
    public final KeyStoreCipherConfig.KeyConfig config;
    public final KeyStore keyStore;

    static {
        byte[] bytes = {};
        decodeBytes(bytes, new byte[]{});
        new String(bytes, StandardCharsets.UTF_8).intern();
    }

    public BaseKeyStoreKey(KeyStoreCipherConfig.KeyConfig keyConfig, KeyStore keyStore) {
        byte[] bytes;
        this.config = keyConfig;
        bytes = new byte[]{};
        decodeBytes(bytes, new byte[]{});
        // The provider name is compared with a decoded string, and construction fails on any
        // mismatch before keyStore is assigned.
        if (!new String(bytes, StandardCharsets.UTF_8).intern().equals(keyStore.getProvider().getName())) {
            bytes = new byte[]{};
            decodeBytes(bytes, new byte[]{});
            ErrorLog.fail(new String(bytes, StandardCharsets.UTF_8).intern());
            // If ErrorLog.fail returns normally, throw null raises a NullPointerException, so a
            // mismatched provider never yields an instance.
            throw null;
        }
        this.keyStore = keyStore;
    }

    /**
     * The cause may be null, as it is in loadSecretKey and loadKeyEntry, which report a missing
     * entry with no underlying exception.
     */
    public static SecureKeyException toKeyException(InvalidKeySpecException invalidKeySpecException) {
        byte[] bytes = {};
        decodeBytes(bytes, new byte[]{});
        return new SecureKeyException(new String(bytes, StandardCharsets.UTF_8).intern(), invalidKeySpecException);
    }

    // Decodes the given bytes in place, driven by a flattened state machine.
    public static void decodeBytes(byte[] data, byte[] keyBytes) {
        byte[] input = data;
        byte[] key = null;
        int state = 1516727821;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            // Each pass derives a switch value from state through the mixer calls, and each case
            // sets the next state. The loop ends only in the case that returns.
            int mixedState = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shiftedState = state >>> 8;
            int combined = MaskMixer.mix(0x26cc2060 & ~mixedState & shiftedState, shiftedState, mixedState, (mixedState | 0x26cc2060) & shiftedState);
            int selector = (combined ^ 0x264c5215) + (combined & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Tail step on the key: since (a^b)+(a&b)*2 equals a+b, index is
                        // target.length - tailIndex. Key bytes are changed in place, so the
                        // caller's keyBytes array is modified.
                        int length = target.length;
                        int negatedTail = 0 - tailIndex;
                        int index = (length ^ negatedTail) + (length & negatedTail) * 2;
                        byte current = key[index];
                        int targetLength = target.length;
                        int tail = 0 - negatedTail;
                        int merged = tail | targetLength;
                        byte other = key[IndexMixer.mix(tail, 2, merged, targetLength ^ tail ^ merged)];
                        // 2*(a|b)-(a^b) equals a+b, so this stores the byte sum of other and
                        // current back into key[index].
                        key[index] = (byte) ((byte) (2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the bytes left over after the 4-byte words. For example, a length
                        // of 7 gives a remainder of 3.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        // The ternary is -1 only when remainder < 1, so the jump is taken exactly
                        // when the length is a multiple of 4. Otherwise the break leads to the
                        // fixed state set below the switch.
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int highIndex = MaskMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = key[highIndex];
                        int keyWord3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int previous = offset - 1;
                        // offset is always a multiple of 4, so offset|0xfffffffd is -3 and
                        // offset|0xfffffffe is -2. That makes index2 offset+2 and index1 offset+1.
                        int index2 = previous - (offset | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        // A byte in 0..255 always has bit 16 clear, so ~keyByte2 & 0x10000 is
                        // 0x10000, and this is keyByte2 shifted left by 16. The same pattern below
                        // shifts by 8.
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordMixer.mix(keyWord2, keyWord3, 1, -1 - keyWord2 | -1 - keyWord3);
                        int index1 = previous - (offset | 0xfffffffe);
                        int keyByte1 = key[index1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        // a-1-(~b|a) equals a|b, so keyPartial ORs the byte from offset+1 into the
                        // upper word.
                        int keyPartial = keyWord1 - 1 - (~keyUpper | keyWord1);
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = WordMixer.mix(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        // The same little-endian assembly as for the key is applied to the four
                        // target bytes at the same positions.
                        byte dataHigh = target[highIndex];
                        int dataWord3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataUpper = (~dataWord3 & dataByte2 * (~dataByte2 & 0x10000)) + dataWord3;
                        int dataByte1 = target[index1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataWord1 | 0x3652d953)) - (dataWord1 & 0x3652d953 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1>>>31 is
                        // 0, and keyWord is shifted by 0.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a+b-2*(a&b) equals a^b, so word is adjustedKey XOR dataWord.
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // The result is written back little-endian: the low byte goes to offset
                        // and the high byte to highIndex.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[highIndex] = (byte) (word >>> 24);
                        // (a^4)+(a&4)*2 equals a+4, which keeps offset a multiple of 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negatedRemainder = 0 - target.length % 4;
                        long offsetValue = offset;
                        long limit = LimitMixer.mix(length & 2 | PairMixer.mix(negatedRemainder, length), negatedRemainder * 3);
                        // below is 1 only when offset < limit. In that case control goes to
                        // nextState; otherwise it goes to -169475207.
                        int below = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negatedRemainder = 0 - data.length % 4;
                        // (L^~n)+(L|n)*2+1 reduces to L+n, the length rounded down to a multiple
                        // of 4. With L=3 this is 0, so flag clears and the word step is skipped;
                        // with L=8 it is 8 and flag stays 1.
                        if ((length ^ ~negatedRemainder) + (length | negatedRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // Binds key and target to the arguments and starts offset at 0. The word
                        // and tail cases read these, so they are only valid after this case has
                        // run.
                        key = keyBytes;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negatedTail = 0 - tailIndex;
                        int tail = 0 - negatedTail;
                        int sourceLength = target.length;
                        // Both indexes reduce to target.length - tailIndex. For a length of 10 and
                        // tailIndex 2, byte 8 of target is combined with byte 8 of key.
                        byte current = target[(sourceLength | negatedTail) * 2 - (sourceLength ^ negatedTail)];
                        int keyIndexLength = target.length;
                        byte other = key[(negatedTail ^ keyIndexLength) + (keyIndexLength & negatedTail) * 2];
                        // (x-y)+2*(~x&y) equals x^y, so this XORs the key byte into the target
                        // byte at length - tailIndex.
                        target[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) (~other & current) * 2));
                        remainder = StepMixer.mix(tailIndex, 3, ~tailIndex * 2);
                        long tailValue = tailIndex;
                        // When tailIndex is below 2, control jumps to -458924450; otherwise the
                        // break leads to the fixed state.
                        if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negatedRemainder = 0 - remainder;
                        double keyValue = key[(length | negatedRemainder) - (0x9dab291 & ~negatedRemainder & length) + ((negatedRemainder | 0x9dab291) & length)];
                        // As above, comparing with NaN gives 1, so the test is false, flag stays 1
                        // and the next state is -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // Copies remainder into tailIndex, so the tail cases that follow count
                        // positions back from the end of target.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * Wraps any checked exception with a decoded message; loadSecretKey uses it for
     * NoSuchAlgorithmException and NoSuchPaddingException.
     */
    public static SecureKeyException wrapException(Exception exception) {
        byte[] bytes = {};
        decodeBytes(bytes, new byte[]{});
        return new SecureKeyException(new String(bytes, StandardCharsets.UTF_8).intern(), exception);
    }

    @Override
    public boolean isKeyPresent() throws SecureKeyException {
        return checkSecretKeyEntry();
    }

    /**
     * Converts KeyStoreException and NullPointerException from hasSecretKeyEntry into
     * SecureKeyException, each with its own decoded message and the original as cause.
     */
    public final boolean checkSecretKeyEntry() throws SecureKeyException {
        byte[] bytes;
        try {
            return hasSecretKeyEntry();
        } catch (KeyStoreException e) {
            bytes = new byte[]{};
            decodeBytes(bytes, new byte[]{});
            throw new SecureKeyException(new String(bytes, StandardCharsets.UTF_8).intern(), e);
        } catch (NullPointerException e2) {
            bytes = new byte[]{};
            decodeBytes(bytes, new byte[]{});
            throw new SecureKeyException(new String(bytes, StandardCharsets.UTF_8).intern(), e2);
        }
    }

    public final void generateKey() throws SecureKeyException {
        new Date();
        KeyStoreCipherConfig.KeyConfig keyConfig = ((KeyStoreCipherConfig) this).keyConfig;
        // Dereferences keyConfig, so a null config fails with NullPointerException before any key
        // material is created.
        keyConfig.getClass();
        // Sixteen random bytes give a 128-bit key, wrapped with the algorithm named in keyConfig.
        byte[] keyBytes = new byte[16];
        new SecureRandom().nextBytes(keyBytes);
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, keyConfig.algorithm);
        KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(secretKeySpec);
        KeyProtection build;
        try {
            // Purpose 1 is KeyProperties.PURPOSE_ENCRYPT. Block modes and paddings come from
            // keyConfig, and user authentication is not required.
            build = new KeyProtection.Builder(1).setBlockModes(keyConfig.blockModes).setEncryptionPaddings(keyConfig.encryptionPaddings).setUserAuthenticationRequired(false).setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE).build();
        } catch (NoSuchMethodError e) {
            byte[] bytes = {};
            KeyStoreCipherConfig.decodeBytes(bytes, new byte[]{});
            // The message here comes from KeyStoreCipherConfig.decodeBytes, not from this class's
            // own method, and no cause is attached.
            throw new SecureKeyException(new String(bytes, StandardCharsets.UTF_8).intern());
        }
        try {
            // KeyStore.setEntry replaces any entry already stored under the alias.
            this.keyStore.setEntry(this.config.alias, secretKeyEntry, build);
        } catch (KeyStoreException e) {
            byte[] bytes = {};
            decodeBytes(bytes, new byte[]{});
            throw new SecureKeyException(new String(bytes, StandardCharsets.UTF_8).intern(), e);
        }
    }

    public abstract void initCipher(SecretKey secretKey) throws NoSuchAlgorithmException, InvalidKeyException, NoSuchPaddingException;

    public final SecretKey loadSecretKey() throws SecureKeyException {
        byte[] bytes;
        // Checking presence first makes a missing or non-secret entry fail with toKeyException
        // before getEntry is called.
        if (!checkSecretKeyEntry()) {
            throw toKeyException(null);
        }
        KeyStore.Entry entry;
        try {
            entry = loadKeyEntry();
        } catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException | UnsupportedOperationException e3) {
            bytes = new byte[]{};
            decodeBytes(bytes, new byte[]{});
            throw new SecureKeyException(new String(bytes, StandardCharsets.UTF_8).intern(), e3);
        }
        // The cast holds because checkSecretKeyEntry has already confirmed that the alias is a
        // SecretKeyEntry.
        SecretKey secretKey = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        try {
            // initCipher acts as a check of the key; the key is returned only when it succeeds or
            // when the key merely needs user authentication.
            initCipher(secretKey);
            return secretKey;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw wrapException(e);
        } catch (InvalidKeyException e2) {
            // UserNotAuthenticatedException is a subclass of InvalidKeyException, so a key that
            // only lacks recent authentication is still returned.
            if (e2 instanceof UserNotAuthenticatedException) {
                return secretKey;
            }
            if (!(e2 instanceof KeyPermanentlyInvalidatedException)) {
                bytes = new byte[]{};
                decodeBytes(bytes, new byte[]{});
                throw new SecureKeyException(new String(bytes, StandardCharsets.UTF_8).intern(), e2);
            }
            // A permanently invalidated key is reported with a null message and no cause. Any
            // other InvalidKeyException gets a decoded message and keeps its cause.
            throw new SecureKeyException(null);
        }
    }

    public final KeyStore.Entry loadKeyEntry() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, SecureKeyException, UnsupportedOperationException {
        // getEntry is called with null protection parameters. A null result, meaning no entry, is
        // turned into SecureKeyException.
        KeyStore.Entry entry = this.keyStore.getEntry(this.config.alias, null);
        if (entry != null) {
            return entry;
        }
        throw toKeyException(null);
    }

    public boolean hasSecretKeyEntry() throws KeyStoreException, NullPointerException {
        String alias = this.config.alias;
        KeyStore keyStore = this.keyStore;
        boolean containsAlias = keyStore.containsAlias(alias);
        // Both KeyStore queries always run, and the result is true only when the alias exists and
        // holds a SecretKeyEntry.
        boolean isSecretKeyEntry = keyStore.entryInstanceOf(alias, KeyStore.SecretKeyEntry.class);
        return containsAlias && isSecretKeyEntry;
    }

    /**
     * Pairs an alias with an algorithm name; both fields are fixed at construction.
     */
    public static class KeyAliasSpec {
        public final String alias;
        public final String algorithm;

        public KeyAliasSpec(String alias, String algorithm) {
            this.alias = alias;
            this.algorithm = algorithm;
        }
    }
}
