/*
 * Builds an encrypted payload from a byte array. buildEncryptedPayload splits the data into chunks
 * of at most 255 bytes, encrypts each with encryptChunk into a 256-byte block and appends it to a
 * dvl builder. It finishes with a hash of the whole input. computeHash waits up to two seconds on
 * the digestReady latch for the shared digest field. encryptChunk adds a length byte and random
 * padding, optionally prefixes a hash, runs 12 uym rounds and, given a key, XORs the result with a
 * key-derived keystream.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class PayloadEncryptor {
    /**
     * Checked and set under threadLock, so startWorker starts at most one worker thread however
     * often it is called.
     */
    public static boolean initialized;
    public static MessageDigest digest;
    public static final Object digestLock = new Object();
    public static final Object threadLock = new Object();
    public static final CountDownLatch digestReady = new CountDownLatch(1);

    public static void startWorker() {
        synchronized (threadLock) {
            if (!initialized) {
                initialized = true;
                new Thread(new cum(0)).start();
            }
        }
    }

    public static dvl buildEncryptedPayload(String key, byte[] data) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        int length = data.length;
        Vector vector;
        // Split the data into chunks of at most 255 bytes
        split: {
            if (length > 0) {
                // Adding 254 before dividing by 255 rounds up: 300 bytes give (300 + 254) / 255 =
                // 2 chunks, of 255 and 45 bytes.
                length += 254;
                vector = new Vector<>();
                int chunkIndex = 0;
                while (true) {
                    if (chunkIndex >= length / 255) {
                        break split;
                    }
                    int chunkStart = chunkIndex * 255;
                    try {
                        int chunkEnd = data.length;
                        if (chunkEnd - chunkStart > 255) {
                            chunkEnd = chunkStart + 255;
                        }
                        vector.add(Arrays.copyOfRange(data, chunkStart, chunkEnd));
                        chunkIndex++;
                    } catch (IndexOutOfBoundsException e) {
                        break;
                    }
                }
            }
            // Empty input, or a copy that throws IndexOutOfBoundsException and leaves the loop,
            // falls through to here, so no payload is built and null is returned.
            vector = null;
        }
        if (vector != null && !vector.isEmpty()) {
            dvl payload = evl.u();
            int size = vector.size();
            for (int i = 0; i < size; i++) {
                // Chunks are encrypted without a hash prefix, so the 255-byte chunk size matches
                // encryptChunk's limit; its 256-byte output is copied in full.
                p0l encryptedChunk = q0l.z(encryptChunk((byte[]) vector.get(i), key, false), 0, 256);
                payload.i();
                ((evl) payload.b).v(encryptedChunk);
            }
            // The final entry hashes the whole original input, not the encrypted chunks, and is
            // stored with w rather than v.
            byte[] hash = computeHash(data);
            p0l terminator = q0l.b;
            p0l lastChunk = q0l.z(hash, 0, hash.length);
            payload.i();
            ((evl) payload.b).w(lastChunk);
            return payload;
        }
        return null;
    }

    public static byte[] computeHash(byte[] data) throws NoSuchAlgorithmException {
        byte[] hash;
        synchronized (digestLock) {
            startWorker();
            MessageDigest hasher = null;
            // Wait up to two seconds for the worker thread to provide the digest
            waitDone: {
                try {
                    // A timeout or an interruption leaves hasher null, which is reported as
                    // NoSuchAlgorithmException instead of waiting longer.
                    if (!digestReady.await(2L, TimeUnit.SECONDS)) {
                        break waitDone;
                    }
                } catch (InterruptedException e) {
                    break waitDone;
                }
                MessageDigest cached = digest;
                if (cached != null) {
                    hasher = cached;
                }
            }
            if (hasher == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            // The digest is shared, so it is reset and used only inside digestLock to keep
            // concurrent callers from mixing their updates.
            hasher.reset();
            hasher.update(data);
            hash = digest.digest();
        }
        return hash;
    }

    public static byte[] encryptChunk(byte[] data, String key, boolean prependHash) throws NoSuchAlgorithmException,
            UnsupportedEncodingException {
        int length = data.length;
        int maxLength;
        // The limit is 255 bytes without a hash prefix and 239 with one, so that the length byte,
        // the data and the hash all fit the 256-byte buffer.
        if (true != prependHash) {
            maxLength = 255;
        } else {
            maxLength = 239;
        }
        // Input over the limit is not truncated; it is replaced by the serialized bytes of a tol
        // message built with the value 4096.
        if (length > maxLength) {
            d2l builder = tol.o0();
            builder.i();
            ((tol) builder.b).B0(4096L);
            data = ((tol) builder.k()).d();
        }
        int blockLength = maxLength + 1;
        int dataLength = data.length;
        // The leading byte records the real data length so it can be told apart from the padding;
        // for example, 200 bytes with limit 255 give 1 + 200 + 55 random bytes = 256.
        byte lengthByte = (byte) dataLength;
        byte[] block;
        if (dataLength < maxLength) {
            byte[] padding = new byte[maxLength - dataLength];
            new SecureRandom().nextBytes(padding);
            block = ByteBuffer.allocate(blockLength).put(lengthByte).put(data).put(padding).array();
        } else {
            block = ByteBuffer.allocate(blockLength).put(lengthByte).put(data).array();
        }
        if (prependHash) {
            byte[] hash = computeHash(block);
            block = ByteBuffer.allocate(256).put(hash).put(block).array();
        }
        byte[] out = new byte[256];
        // Twelve round objects from a new uym's K2 array are applied in order, each given the
        // block and the out buffer.
        pum[] rounds = new uym().K2;
        int roundCount = rounds.length;
        int index = 0;
        for (int round = 0; round < 12; round++) {
            rounds[round].b(block, out);
        }
        // A null or empty key skips the keystream step, and the round output is returned as it is.
        if (key != null && key.length() > 0) {
            // XOR the output with an RC4-style keystream derived from at most 32 key characters
            byte[] bytes = (key.length() > 32 ? key.substring(0, 32) : key).getBytes("UTF-8");
            ksm state = new ksm(bytes);
            int pos = 0;
            int j = 0;
            for (; index < 256; index++) {
                pos = pos + 1 & 0xff;
                byte[] sbox = state.a;
                byte temp = sbox[pos];
                j = j + temp & 0xff;
                sbox[pos] = sbox[j];
                sbox[j] = temp;
                byte plain = out[index];
                out[index] = (byte) (sbox[sbox[pos] + temp & 0xff] ^ plain);
            }
        }
        return out;
    }
}
