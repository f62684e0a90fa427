/*
 * Produces UUIDs by XOR-ing a fixed base UUID with output from a lock-free 48-bit linear
 * congruential generator held in an AtomicLong. The shared DEFAULT instance is seeded once, from
 * UUID.randomUUID and SecureRandom.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UuidGenerator {
    public static final UuidGenerator DEFAULT;
    public final UUID uuid;
    public final AtomicLong seed;

    static {
        // Disk reads are allowed on this thread while the random sources are created. The earlier
        // policy is restored in finally even if construction throws.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();

        try {
            DEFAULT = new UuidGenerator(UUID.randomUUID(), (new SecureRandom()).nextLong());
        } finally {
            StrictMode.setThreadPolicy(policy);
        }

    }

    public UuidGenerator(UUID uuid, long seed) {
        this.uuid = uuid;
        long initialScramble = 0x5deece66dL;
        // Scrambles the seed the way java.util.Random.setSeed does and keeps only the low 48 bits.
        long xor = (seed ^ initialScramble) & 0xFFFFFFFFFFFFL;
        this.seed = new AtomicLong(xor);
    }

    // Advances the 48-bit linear congruential generator twice and joins the two outputs
    public final long nextLong2() {
        long currentSeed, first, nextSeed;
        // The loop retries when another thread advanced the seed between get and compareAndSet, so
        // each caller consumes two steps no other caller sees.
        do {
            currentSeed = seed.get();
            long multiplier = 0x5deece66dL;
            long step = 0x0bL;
            first = (currentSeed * multiplier + step) & 0xFFFFFFFFFFFFL;
            nextSeed = (first * multiplier + step) & 0xFFFFFFFFFFFFL;
        } while (!seed.compareAndSet(currentSeed, nextSeed));
        // The top 32 bits of the first step form the high word. The second step's top 32 bits,
        // sign-extended as an int, are added to form the low word.
        return ((long) (int) (first >>> 16) << 32) + (int) (nextSeed >>> 16);
    }

    public final UUID nextUuid() {
        // Clears bits 12 to 15, the UUID version nibble, so after the XOR those bits come from the
        // base UUID.
        long msb = nextLong2() & ~0xf000L;
        // The unsigned shift zeroes the top two bits, so the variant bits of the result are the
        // base UUID's.
        long lsb = nextLong2() >>> 2;
        return new UUID(msb ^ uuid.getMostSignificantBits(), lsb ^ uuid.getLeastSignificantBits());
    }
}
