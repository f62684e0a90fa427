/*
 * Computes device identifiers in the background and hands them out on demand. The constructor
 * queues InitTask on its own single-threaded executor, startFingerprinting submits a
 * FingerprintTask to BackgroundExecutor, and handleResult hashes the collected values into the
 * fingerprint string. The hash getters and toString wait on the ready latch, which starts at two,
 * whenever the value they need is still null, so a thread that either count-down depends on must
 * not call them. Factory.getInstance hands out one shared instance, and the two decode methods
 * rewrite byte arrays in place to produce the strings used for logging and toString.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;

public final class ChangeListener {

    /**
     * Created per instance; the constructor hands it InitTask.
     */
    public final ExecutorService executor;
    /**
     * Starts at two; handleResult counts it down once, and the getters and toString wait on it
     * while the value they need is null.
     */
    public final CountDownLatch ready;

    /**
     * Set by handleResult and null until then, which is what makes toString wait on ready.
     */
    public String fingerprint;
    /**
     * Read by both hash getters; while it is null they wait on ready before reading it again.
     */
    public DeviceHashes secondaryHash;

    public ChangeListener(Context context) {
        // The latch must exist before InitTask is queued, because the task receives this object
        // and may reach the latch from the executor thread.
        ready = new CountDownLatch(2);
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new InitTask(context, this));
    }

    /**
     * Waits only while secondaryHash is null, then reads the field once into a local so the null
     * check and the read see the same object; if it is still null after the latch opens, the
     * result is null. Any throwable, including InterruptedException from await, is rethrown
     * unchanged through sneakyThrow.
     */
    public final String getPrimaryHash() {
        try {
            if (secondaryHash == null) {
                ready.await();
            }
            DeviceHashes hash = secondaryHash;
            if (hash != null) {
                return hash.primaryHash;
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Same wait-then-read pattern as getPrimaryHash, returning the other field of the same
     * DeviceHashes object.
     */
    public final String getSecondaryHash() {
        try {
            if (secondaryHash == null) {
                ready.await();
            }
            DeviceHashes hash = secondaryHash;
            if (hash != null) {
                return hash.secondaryHash;
            }
            return null;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Submits the fingerprint work and returns without waiting for it. Unit.a marks a submit that
     * did not throw; a throw from submit is captured as a WrappedError so the callback still gets
     * FallbackResult.INSTANCE and the error is logged.
     */
    public final void startFingerprinting(FingerprintRequest request) {
        ActivityCallback callback = new ActivityCallback(3, this);

        FingerprintTask task = new FingerprintTask(request, callback, callback);

        Object result;
        try {
            BackgroundExecutor.executor.submit(new TaggedRunnable(0, task));
            result = Unit.a;
        } catch (Throwable e) {
            result = new ResultCheck.WrappedError(e);
        }

        // The fallback runs only when exceptionOrNull reports an error for the submit outcome.
        Throwable e = ResultCheck.exceptionOrNull(result);
        if (e != null) {
            callback.invoke(FallbackResult.INSTANCE);
            Log.e("FingerprintJS", "Unexpected error occurred. Feel free to create an issue on Github repository of the fingerprintjs-android library.", e);
        }
    }

    /**
     * Builds the fingerprint from the InitParams held lazily in request: unwraps the payload, logs
     * any error, gathers the lazy values, hashes their joined text, then stores the hash and
     * counts ready down once. getValue is called on the same lazy value twice, here and before
     * hashing.
     */
    public final void handleResult(FingerprintRequest request) {
        LazyValue2 value = request.lazyResult;
        Object valueCheck = ((ResultCheck) value.getValue()).value;
        // A successful ResultCheck holds a ResultHolder whose payload is the InitParams; an error
        // stays a WrappedError so that exceptionOrNull below can find it.
        if (!(valueCheck instanceof ResultCheck.WrappedError)) {
            valueCheck = ((ResultHolder) valueCheck).payload;
        }
        Throwable e = ResultCheck.exceptionOrNull(valueCheck);

        if (e != null) {
            Log.e("FingerprintJS", "Unexpected error occurred. Feel free to create an issue on Github repository of the fingerprintjs-android library.", e);
        }

        // Both an error and a null payload leave initParams null.
        InitParams initParams = valueCheck instanceof ResultCheck.WrappedError ? null : (InitParams) valueCheck;

        // On this path fingerprint stays null and this call does not count ready down.
        if (initParams == null) {
            byte[] message = {};
            decode(message, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            ErrorLog.log(new String(message, charset).intern());
            return;
        }

        // The order of these values fixes the order of the joined text and so the hash. It is not
        // alphabetical (v follows y, E comes before D, Z before Y), and reordering, adding or
        // removing an entry changes every fingerprint produced.
        ArrayList<NamedEntity> entities = CollectionUtils2.newArrayListOf(new NamedEntity[]{
                (NamedEntity) initParams.n.getValue(),
                (NamedEntity) initParams.o.getValue(),
                (NamedEntity) initParams.p.getValue(),
                (NamedEntity) initParams.q.getValue(),
                (NamedEntity) initParams.r.getValue(),
                (NamedEntity) initParams.s.getValue(),
                (NamedEntity) initParams.t.getValue(),
                (NamedEntity) initParams.u.getValue(),
                (NamedEntity) initParams.w.getValue(),
                (NamedEntity) initParams.x.getValue(),
                (NamedEntity) initParams.y.getValue(),
                (NamedEntity) initParams.v.getValue(),
                (NamedEntity) initParams.z.getValue(),
                (NamedEntity) initParams.A.getValue(),
                (NamedEntity) initParams.B.getValue(),
                (NamedEntity) initParams.C.getValue(),
                (NamedEntity) initParams.E.getValue(),
                (NamedEntity) initParams.D.getValue(),
                (NamedEntity) initParams.G.getValue(),
                (NamedEntity) initParams.H.getValue(),
                (NamedEntity) initParams.I.getValue(),
                (NamedEntity) initParams.J.getValue(),
                (NamedEntity) initParams.K.getValue(),
                (NamedEntity) initParams.L.getValue(),
                (NamedEntity) initParams.M.getValue(),
                (NamedEntity) initParams.N.getValue(),
                (NamedEntity) initParams.O.getValue(),
                (NamedEntity) initParams.P.getValue(),
                (NamedEntity) initParams.Q.getValue(),
                (NamedEntity) initParams.R.getValue(),
                (NamedEntity) initParams.S.getValue(),
                (NamedEntity) initParams.T.getValue(),
                (NamedEntity) initParams.U.getValue(),
                (NamedEntity) initParams.V.getValue(),
                (NamedEntity) initParams.W.getValue(),
                (NamedEntity) initParams.X.getValue(),
                (NamedEntity) initParams.Z.getValue(),
                (NamedEntity) initParams.Y.getValue()
        });

        // F is appended after the list is built, so it is always the last value in the joined
        // text.
        entities.add((NamedEntity) initParams.F.getValue());
        StringHasher composite = new StringHasher();

        // The error check is repeated on a fresh read of the lazy value; only when it holds no
        // error is the text hashed, and a throw from joining or hashing is captured as a
        // WrappedError instead of escaping.
        Object result = ((ResultCheck) value.getValue()).value;
        if (!(result instanceof ResultCheck.WrappedError)) {
            Object computed;
            try {
                computed = composite.hash(CollectionUtils3.joinToString(entities, "", null, null, 0, EntityFormatter.INSTANCE, 30));
            } catch (Throwable e2) {
                computed = new ResultCheck.WrappedError(e2);
            }
            result = new ResultCheck<>(computed);
        }

        // Whatever unwrapResult returns is treated below as either a WrappedError or the hash
        // string.
        Object finalComposite = BundleRpcConverter.unwrapResult(result);
        Throwable exceptionOrNull = ResultCheck.exceptionOrNull(finalComposite);
        if (exceptionOrNull != null) {
            Log.e("FingerprintJS", "Unexpected error occurred. Feel free to create an issue on Github repository of the fingerprintjs-android library.", exceptionOrNull);
        }

        // An error still leaves fingerprint non-null, so toString does not wait for it later; the
        // count-down comes after the assignment so that threads released by the latch see the
        // field set.
        fingerprint = (String) (finalComposite instanceof ResultCheck.WrappedError ? "" : finalComposite);
        ready.countDown();
    }

    /**
     * Joins decoded fragments, the primary hash, the secondary hash and the fingerprint in that
     * order, putting a decoded fallback in place of any value that is null. It can block twice:
     * inside the hash getters, and again on ready while fingerprint is unset.
     */
    @Override
    public final String toString() {
        try {
            StringBuilder output = new StringBuilder();
            // Each fragment is decoded into a fresh array created at this point, so decode never
            // alters the byte literals themselves.
            byte[] prefix = {};
            decode(prefix, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            output.append(new String(prefix, charset).intern());

            String primary = getPrimaryHash();
            if (primary == null) {
                byte[] fallback = {120};
                decode(fallback, new byte[]{});
                primary = new String(fallback, charset).intern();
            }
            output.append(primary);

            byte[] separator = {};
            decode(separator, new byte[]{});
            output.append(new String(separator, charset).intern());

            String secondary = getSecondaryHash();
            if (secondary == null) {
                byte[] fallback = {-102};
                decode(fallback, new byte[]{});
                secondary = new String(fallback, charset).intern();
            }
            output.append(secondary);

            byte[] secondSeparator = {};
            decode(secondSeparator, new byte[]{});
            output.append(new String(secondSeparator, charset).intern());

            // Checked separately because handleResult sets fingerprint independently of the hash
            // fields.
            if (fingerprint == null) {
                ready.await();
            }

            String finalValue = fingerprint;
            if (finalValue == null) {
                byte[] fallback = {100};
                decode(fallback, new byte[]{});
                finalValue = new String(fallback, charset).intern();
            }

            byte[] suffix = {99, -107};
            decode(suffix, new byte[]{});
            String result = output.append(finalValue).append(new String(suffix, charset).intern()).toString();
            byte[] trailer = {};
            decode(trailer, new byte[]{});
            new String(trailer, charset).intern();
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred T is unchecked and erased, so nothing is checked at run time
        // and the original throwable propagates; the RuntimeException return type only lets
        // callers write throw sneakyThrow(e) so the compiler sees the branch end.
        throw (T) thrown;
    }

    static {
        // Runs once when the class is initialized, creating the Factory through which getInstance
        // is reached.
        factory = new Factory();
    }

    /**
     * Shared instance written by Factory.getInstance while the Factory's monitor is held; null
     * until the first call.
     */
    public static ChangeListener instance = null;

    public static final Factory factory;

    /**
     * Holds getInstance and a second decode, built on the same state-loop pattern as
     * ChangeListener.decode but with its own constants.
     */
    public static final class Factory {
        // Decodes the given bytes in place using the key bytes.
        public static void decode(byte[] array, byte[] array2) {
            byte[] source = array;
            byte[] data = null;
            // randomKey is the loop's state: each pass mixes it into caseKey, the switch runs one
            // step, and that step sets randomKey to pick the next; only the case that returns ends
            // the loop.
            int randomKey = -585497720;
            int temp2 = 0;
            int key = 0;
            int offset = 0;
            byte[] temp = null;
            while (true) {
                // caseKey depends only on randomKey, so a given state constant always leads to the
                // same case.
                int highBits = (randomKey & 0x1000000) * (randomKey | 0x1000000) + (randomKey & 0xfeffffff) * (~randomKey & 0x1000000);
                int shifted = randomKey >>> 8;
                int mixed = ~((~shifted | 0xf1cb17fb | highBits) - (shifted & 0xf1cb17fb | highBits));
                int selector = -1081514022 - (mixed & 2 | -10362931 - mixed);
                int caseKey = BitCombine.merge(selector | 0xe67a7917, selector, -428181225);
                int hasBlocks = 1;
                switch (caseKey) {
                    case -1819084085:
                        {
                            // Tail step: both the read of data and the write reduce to index
                            // data.length - temp2, and 2*(k|c) - k - c equals k ^ c, so the data
                            // byte is XORed with a key byte; with 6 bytes and temp2 = 2 it
                            // rewrites data[4].
                            int length = data.length;
                            int negTail = 0 - temp2;
                            int dataLength = data.length;
                            int tail = 0 - negTail;
                            byte current = data[(dataLength & ~tail) - (~dataLength & tail)];
                            int keyLength = data.length;
                            byte keyByte = temp[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength) + ((negTail | 0x9bfb9859) & keyLength)];
                            data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | current))
                                    - (byte) keyByte) - (byte) current);
                            // For temp2 of 1, 2 or 3 this gives temp2 - 1 (for 2: 5-2 = 3, 3|2 =
                            // 3, 4-3 = 1), so the tail is walked one byte at a time.
                            offset = 4 - (5 - temp2 | temp2 & 2);
                            long position = temp2;
                            // The comparison result shifted right by 31 keeps only its sign bit,
                            // so more is 1 exactly while temp2 < 2.
                            int more = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                            if (more != 0) {
                                randomKey = 2100390411;
                            } else {
                                randomKey = -897645243;
                            }
                            if (more != 0) {
                                continue;
                            }
                            break;
                        }
                    // Setup: binds data to the caller's array and temp to the key array, resets
                    // key, and clears hasBlocks when the expression on the length and its
                    // remainder mod 4 is not positive.
                    case -1350640889:
                        {
                            int length = array.length;
                            int negRem = 0 - array.length % 4;
                            if ((length | negRem) - (0x3831aa16 & ~negRem & length) + ((negRem | 0x3831aa16) & length) <= 0) {
                                hasBlocks = 0;
                            }
                            // The second assignment overrides the first whenever hasBlocks is set.
                            randomKey = hasBlocks != 0 ? -897645243 : 1251644638;
                            if (hasBlocks != 0) {
                                randomKey = -1469476344;
                            }
                            // temp and data point at the caller's arrays rather than at copies, so
                            // every later write lands in them.
                            temp = array2;
                            data = source;
                            key = 0;
                            continue;
                        }
                    // Rewrites a byte of temp, the caller's key array, in place, so the key passed
                    // in can come back changed.
                    case -477594107:
                        {
                            int length = data.length;
                            int negTail = 0 - temp2;
                            int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                            byte current = temp[index];
                            int dataLength = data.length;
                            byte other = temp[(negTail | dataLength) * 2 - (dataLength ^ negTail)];
                            int negated = 0 - (byte) current;
                            int merged = negated | other;
                            temp[index] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negated)) + (byte) (other ^ negated ^ merged));
                            randomKey = -1057239115;
                            continue;
                        }
                    case 769572960:
                        return;
                    case 783648904:
                        {
                            // Block step on four bytes: for key a multiple of four, highIndex
                            // reduces to key + 3 (key + 4 plus -1), midIndex to key + 2 and
                            // lowIndex to key + 1.
                            int highIndex = key + 4 + (-1 - key | 0xfffffffc);
                            byte keyHigh = (byte) temp[highIndex];
                            int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                            int twoBit = key & 2;
                            int midIndex = key + 2 - twoBit;
                            int keyMid = temp[midIndex] & 0xff;
                            int keyMidBits = keyMid * (~keyMid & 0x10000);
                            int keyUpper = ~((keyHighBits | (~keyMidBits | 0x1bdaa809)) - (keyMidBits & 0x1bdaa809 | keyHighBits));
                            int lowIndex = key + 1 - (key & 1);
                            int keyLow = temp[lowIndex] & 0xff;
                            // keyLow is at most 255 and never has bit 8 set, so this is keyLow *
                            // 256; the mid byte is placed the same way through 0x10000.
                            int keyLowBits = keyLow * (~keyLow & 0x100);
                            int keyThree = ~((keyUpper | (~keyLowBits | 0x4f34c9ef)) - (keyLowBits & 0x4f34c9ef | keyUpper));
                            int keyFirst = temp[key] & 0xff;
                            int keyWord = MixOps.mix(keyThree, keyFirst, 1, -1 - keyThree | -1 - keyFirst);
                            byte dataHigh = (byte) data[highIndex];
                            int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                            int dataMid = data[midIndex] & 0xff;
                            int dataMidBits = dataMid * (~dataMid & 0x10000);
                            int dataUpper = QuadMix.combine(~dataHighBits & 0x622bed86 & dataMidBits, dataMidBits, dataHighBits, (dataHighBits | 0x622bed86) & dataMidBits);
                            int dataLow = data[lowIndex] & 0xff;
                            int dataLowBits = dataLow * (~dataLow & 0x100);
                            int dataThree = ~((dataUpper | (~dataLowBits | 0x853f6546)) - (dataLowBits & 0x853f6546 | dataUpper));
                            int dataFirst = data[key] & 0xff;
                            int dataWord = MixOps.mix(dataThree, dataFirst, 1, -1 - dataThree | -1 - dataFirst);
                            double keyWordValue = keyWord;
                            // Comparisons with NaN are always false, so the ternary yields 1, and
                            // 1 >>> 31 is 0; the shift is zero and shiftedKey equals keyWord.
                            int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                            // a + b - 2*(a & b) equals a ^ b, so the result is the bitwise XOR of
                            // the two words.
                            int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            // The word goes back with its lowest byte at key and its highest at
                            // key + 3.
                            data[key] = (byte) combined;
                            data[lowIndex] = (byte) (combined >>> 8);
                            data[midIndex] = (byte) (combined >>> 16);
                            data[highIndex] = (byte) (combined >>> 24);
                            // twoBit is zero for a multiple of four, so this is -11 - (-15 - key)
                            // = key + 4, the next block.
                            key = -11 - (-15 - key | twoBit);
                            int length = data.length;
                            int negRem = RemainderOps.negativeRemainder(data.length);
                            long position = key;
                            // Another block runs while key is below this limit, which is derived
                            // from data.length and RemainderOps.negativeRemainder.
                            long limit = (length & ~negRem) * 2 - (length ^ negRem);
                            int more = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                            if (more != 0) {
                                randomKey = -897645243;
                            } else {
                                randomKey = 1251644638;
                            }
                            // Whenever more is set, this overrides the state chosen just above.
                            if (more != 0) {
                                randomKey = -1469476344;
                            }
                            continue;
                        }
                    // Copies offset into temp2, the position counter that the tail step reads.
                    case 1758587480:
                        {
                            int length = data.length;
                            int negTail = 0 - offset;
                            double byteValue = (byte) temp[(length | negTail) - (0x310b7971 & ~negTail & length)
                                    + ((negTail | 0x310b7971) & length)];
                            if ((byteValue < Double.NaN ? -1 : byteValue == Double.NaN ? 0 : 1) <= -1) {
                                randomKey = -897645243;
                            } else {
                                randomKey = -1057239115;
                            }
                            temp2 = offset;
                            continue;
                        }
                    // offset counts the bytes after the last full block, and noTail is 1 when that
                    // count is zero: 8 bytes give offset 0, 6 bytes give 2.
                    case 2013813686:
                        {
                            offset = data.length % 4;
                            long position = offset;
                            int noTail = 1 & (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31;
                            if (noTail != 0) {
                                randomKey = 2100390411;
                            } else {
                                randomKey = -897645243;
                            }
                            if (noTail != 0) {
                                continue;
                            }
                            break;
                        }
                    // Any state not matched above is reset to one fixed state and the loop goes
                    // on.
                    default:
                        randomKey = -897645243;
                        continue;
                }
                // Every step that breaks out of the switch continues from this single state.
                randomKey = -2079636786;
            }
        }

        // Returns the shared instance, creating it on first use.
        public final synchronized ChangeListener getInstance(Context context) {
            byte[] name = {};
            decode(name, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(name, charset).intern();
            // Holding the Factory's monitor makes the check and the creation one step for callers
            // of this Factory, so only one instance is made; context is used on that first call
            // and ignored after it.
            if (instance == null) {
                instance = new ChangeListener(context);
            }
            ChangeListener result = instance;
            if (result == null) {
                byte[] message = {};
                decode(message, new byte[]{});
                NullChecks.throwUninitialized(new String(message, charset).intern());
                throw null;
            }
            return result;
        }
    }

    // Decodes the given bytes in place using the key bytes.
    public static void decode(byte[] array, byte[] array2) {
        byte[] source = array;
        byte[] temp = null;
        int offset = 0;
        int key = 0;
        int temp2 = 0;
        byte[] data = null;
        // Same state-loop pattern as Factory.decode: each pass mixes randomKey into a case key, a
        // step runs and picks the next state, and only case 1870596681 returns.
        int randomKey = -1003175592;

        while (true) {
            int highBits = (randomKey & 0x1000000) * (randomKey | 0x1000000) + (randomKey & 0xfeffffff) * (~randomKey & 0x1000000);
            int shifted = randomKey >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | highBits) - (shifted & 0xbeb383ec | highBits));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);

            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                // Copies offset into temp2 for the tail step; the key byte read here only decides
                // the next state.
                case -1922532006: {
                    int length = data.length;
                    int negOffset = 0 - offset;
                    double byteValue = (byte) temp[IndexOffset.offset(length & 2 | ShiftOps.clampToRange(negOffset, length), negOffset * 3)];
                    if ((byteValue < Double.NaN ? -1 : byteValue == Double.NaN ? 0 : 1) <= -1) {
                        randomKey = -1671996003;
                    } else {
                        randomKey = 935800592;
                    }
                    temp2 = offset;
                    continue;
                }
                case -1486048729: {
                    int length = array.length;
                    // rem is length mod 4, and (length & ~rem) - (~length & rem) equals length -
                    // rem, so hasBlocks is 1 only when at least one full 4-byte block exists; 3
                    // bytes give 3 - 3 = 0 and no block.
                    int rem = 0 - (0 - array.length % 4);
                    int hasBlocks;
                    if ((length & ~rem) - (~length & rem) <= 0) {
                        hasBlocks = 0;
                    } else {
                        hasBlocks = 1;
                    }
                    randomKey = hasBlocks != 0 ? -1515449616 : 935800592;
                    // With no full block this overrides the state chosen above, so the block step
                    // is skipped.
                    if (hasBlocks == 0) {
                        randomKey = -10521562;
                    }
                    // temp and data point at the caller's arrays, so the writes below change them
                    // directly.
                    temp = array2;
                    data = source;
                    key = 0;
                    continue;
                }
                // Rewrites a byte of the caller's key array in place.
                case -497756741: {
                    int length = data.length;
                    int negTail = 0 - temp2;
                    int index = (length | negTail) * 2 - (length ^ negTail);
                    byte current = temp[index];
                    int dataLength = data.length;
                    byte other = temp[(negTail | dataLength) - (0x45569591 & ~negTail & dataLength) + ((negTail | 0x45569591) & dataLength)];
                    temp[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                    break;
                }
                case 256719606: {
                    // For key a multiple of four, key | 0xfffffffc is -4, so highIndex is key + 3;
                    // midIndex below is key + 2, and lowIndex is key + 2 plus -1, that is key + 1.
                    int highIndex = key - 1 - (key | 0xfffffffc);
                    byte keyHigh = (byte) temp[highIndex];
                    int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    int keyPlusTwo = key + 2;
                    int midIndex = keyPlusTwo - (key & 2);
                    int keyMid = temp[midIndex] & 0xff;
                    int keyMidBits = keyMid * (~keyMid & 0x10000);
                    int keyPartial = MixOps.mix(keyMidBits, keyHighBits, 1, -1 - keyMidBits | -1 - keyHighBits);
                    int lowIndex = keyPlusTwo + (-1 - key | 0xfffffffe);
                    int keyLow = temp[lowIndex] & 0xff;
                    int keyLowBits = keyLow * (~keyLow & 0x100);
                    int keyUpper = keyLowBits - 1 - (~keyPartial | keyLowBits);
                    int keyFirst = temp[key] & 0xff;
                    int keyWord = ~((keyFirst | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyFirst));
                    byte dataHigh = (byte) data[highIndex];
                    int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                    int dataMid = data[midIndex] & 0xff;
                    int dataMidBits = dataMid * (~dataMid & 0x10000);
                    int dataLow = data[lowIndex] & 0xff;
                    int dataLowBits = dataLow * (~dataLow & 0x100);
                    int dataFirst = data[key] & 0xff;
                    double keyWordValue = keyWord;
                    // Comparing with NaN is false both ways, so the shift amount is 1 >>> 31,
                    // which is 0, and shiftedKey equals keyWord.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    int dataMixA = -659933419 - (dataHighBits & 2 | 1983400305 - dataHighBits);
                    int dataMixB = (~dataMidBits ^ dataMixA) + (dataMixA | dataMidBits) * 2 + 1;
                    int dataMixC = (dataMixB ^ dataFirst) + (dataMixB & dataFirst) * 2;
                    int dataWord = (dataLowBits | dataMixC) - (0x8249843b & ~dataLowBits & dataMixC) + ((dataLowBits | 0x8249843b) & dataMixC);
                    int combined = BitCombine.merge(shiftedKey | dataWord, shiftedKey, dataWord);

                    // Stored with the lowest byte at key and the highest at key + 3.
                    data[key] = (byte) combined;
                    data[lowIndex] = (byte) (combined >>> 8);
                    data[midIndex] = (byte) (combined >>> 16);
                    data[highIndex] = (byte) (combined >>> 24);
                    // (key ^ 4) + 2*(key & 4) equals key + 4, stepping to the next block.
                    key = (key ^ 4) + (key & 4) * 2;
                    int length = data.length;
                    int negRem = 0 - data.length % 4;
                    long position = key;
                    // (length | negRem)*2 - (length ^ negRem) equals length + negRem, that is
                    // length - length % 4; for 10 bytes the limit is 8, so blocks start at 0 and
                    // 4.
                    long limit = (length | negRem) * 2 - (length ^ negRem);
                    // 1 exactly while key is below the limit.
                    int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        randomKey = -1515449616;
                    } else {
                        randomKey = 935800592;
                    }
                    if (more != 0) {
                        continue;
                    }
                    randomKey = -10521562;
                    continue;
                }
                case 1429728656: {
                    // offset counts the bytes after the last block, and noTail is 1 when it is
                    // zero: 8 bytes give offset 0, 10 bytes give 2.
                    offset = data.length % 4;
                    long position = offset;
                    int noTail = 1 & (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31;
                    if (noTail != 0) {
                        randomKey = -1216566512;
                    } else {
                        randomKey = 935800592;
                    }
                    if (noTail != 0) {
                        continue;
                    }
                    randomKey = -1058029970;
                    continue;
                }
                case 1870596681: {
                    return;
                }
                // Tail step: the read, key and write indices all reduce to data.length - temp2, so
                // with 10 bytes and temp2 = 2 it rewrites data[8] using the key byte at that same
                // index.
                case 1879000533: {
                    int length = data.length;
                    int negTail = 0 - temp2;
                    int tail = 0 - negTail;
                    int spread = tail | length;
                    int dataLength = data.length;
                    byte current = data[(tail ^ dataLength) - (~dataLength & tail) * 2];
                    int sameLength = data.length;
                    byte keyByte = temp[(negTail | sameLength) * 2 - (sameLength ^ negTail)];
                    data[spread - tail * 2 + (length ^ tail ^ spread)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1)) ^ current
                            ^ 1);
                    // ~temp2 + 2*temp2 equals temp2 - 1, so once offset is copied into temp2 again
                    // the next tail pass addresses the following byte.
                    offset = ~temp2 + temp2 * 2;
                    long position = temp2;
                    // 1 exactly while temp2 < 2.
                    int more = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                    if (more != 0) {
                        randomKey = -1216566512;
                    } else {
                        randomKey = 935800592;
                    }
                    if (more != 0) {
                        continue;
                    }
                    randomKey = -1058029970;
                    continue;
                }
                // Unmatched states fall through to the shared next state set below the switch.
                default: {
                    break;
                }
            }
            randomKey = 935800592;
        }
    }
}
