/*
 * Collects report entries into two pending lists, hands them to the context's dispatcher as a
 * ReportTask, and keeps per-check status and timing in the stats store reached through the
 * session. Callers add certificate and key/value entries to pendingItems, while addLabel fills
 * pendingPairs, which the decode helpers also use to record why a value was rejected. The decode
 * helpers unmask a byte array with XOR, check a trailing XOR checksum and map fixed five-byte
 * marker payloads to null, and encodeJoined builds that same layout. submitIfChanged drops a batch
 * equal to the last one sent, submitNow goes straight to dispatch, and dispatch clears both
 * pending lists whenever it builds a task.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the pending entries and marker arrays for one ThreatMonitor and is abstract, so a subclass
 * is what gets created. The pending lists are plain ArrayLists with no locking here, whereas
 * recordResult locks on the stats store.
 */
public abstract class BatchingReporter implements EventReporter {
    /**
     * Last batch sent by submitIfChanged, null until its first call; it is always a list of its
     * own, so clearing the pending lists never empties it.
     */
    public ArrayList lastSnapshot;
    /**
     * Source of the session, client, settings, extras and dispatcher that dispatch uses to build
     * each ReportTask.
     */
    public final ThreatMonitor context;
    /**
     * Read once from the session in context.config at construction; dispatch reads the store from
     * context.config again for each ReportTask.
     */
    public final CheckStatsStore store;
    public final MainHandlerHelper helper;
    /**
     * Certificate entries from addCertificate and key/value entries from addItem, sent and cleared
     * by dispatch.
     */
    public final ArrayList pendingItems;
    /**
     * Entries from addLabel, including the reasons recorded by decodeString and decodeBoolean;
     * submitIfChanged compares them after pendingItems and dispatch clears them together.
     */
    public final ArrayList pendingPairs;
    /**
     * Five-byte payloads the decoders treat as sentinels: zeroMarker yields null quietly, while
     * oneMarker and minusOneMarker yield null and record a label.
     */
    public final byte[] zeroMarker;
    public final byte[] oneMarker;
    public final byte[] minusOneMarker;

    static {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    /**
     * Casts context.config to SessionHolder to reach its stats store, so a config of any other
     * type fails here with ClassCastException.
     */
    public BatchingReporter(ThreatMonitor context) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        this.context = context;
        CheckStatsStore statsStore = ((SessionHolder) context.config).statsStore;
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        new String(encodedName, charset).intern();
        this.store = statsStore;
        this.helper = new MainHandlerHelper();
        this.pendingItems = new ArrayList<>();
        this.pendingPairs = new ArrayList<>();
        this.zeroMarker = new byte[]{0, 0, 0, 0, 0};
        this.oneMarker = new byte[]{1, 1, 1, 1, 1};
        this.minusOneMarker = new byte[]{-1, -1, -1, -1, -1};
    }

    /**
     * Wraps supplier.run() with a millisecond clock from System.nanoTime, which is monotonic and
     * not moved by wall-clock changes, and overwrites the result's durationMs; if run throws, the
     * exception passes through and no duration is written.
     */
    public static CheckResult timeTask(ResultSupplier supplier) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Both readings are truncated to whole milliseconds before subtracting, so a task taking
        // 0.9 ms can report either 0 or 1.
        long start = System.nanoTime() / 1000000L;
        CheckResult result = supplier.run();
        result.durationMs = System.nanoTime() / 1000000L - start;
        return result;
    }

    public static void requireBoth(String first, String second) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        new String(encodedName, charset).intern();
    }

    /**
     * Transforms {@code data} in place using {@code key}, driven by an obfuscated state machine.
     */
    public static void transformBytes(byte[] data, byte[] key) {
        // Once set up, target aliases data and keyBytes aliases key, so data is rewritten in place
        // and one of the tail steps also writes into the key array.
        byte[] input = data;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        // Each pass mixes state into a selector with shifts, masks and BitMixer.mix and runs the
        // matching case, which sets the next state; only the 769572960 case returns, an unknown
        // selector sets state to -897645243, and a case that breaks out of the switch gets state
        // -2079636786.
        while (true) {
            int rotated = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | rotated) - (shifted & 0xf1cb17fb | rotated));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = BitMixer.mix(folded | 0xe67a7917, folded, -428181225);
            int positive = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tailIndex;
                        int targetLengthForRead = target.length;
                        int tail = 0 - negTail;
                        byte targetByte = target[(targetLengthForRead & ~tail) - (~targetLengthForRead & tail)];
                        int targetLengthForKey = target.length;
                        byte keyByte = keyBytes[(targetLengthForKey | negTail) - (0x9bfb9859 & ~negTail & targetLengthForKey) + ((negTail | 0x9bfb9859) & targetLengthForKey)];
                        target[(targetLength | negTail) * 2 - (targetLength ^ negTail)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | targetByte))
                                - (byte) keyByte) - (byte) targetByte);
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long tailLong = tailIndex;
                        // below is 1 exactly when tailIndex is less than 2, and only then does the
                        // loop continue with state 2100390411; otherwise the switch is left and
                        // state becomes -2079636786.
                        int below = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int dataLength = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((dataLength | negRemainder) - (0x3831aa16 & ~negRemainder & dataLength) + ((negRemainder | 0x3831aa16) & dataLength) <= 0) {
                            positive = 0;
                        }
                        state = positive != 0 ? -897645243 : 1251644638;
                        if (positive != 0) {
                            state = -1469476344;
                        }
                        // Binds the working arrays and starts the word offset at 0 before any word
                        // step runs.
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int targetLength = target.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (targetLength | negTail) - (0xe14783f0 & ~negTail & targetLength) + ((negTail | 0xe14783f0) & targetLength);
                        byte keyByte = keyBytes[keyIndex];
                        int targetLengthForKey = target.length;
                        byte otherByte = keyBytes[(negTail | targetLengthForKey) * 2 - (targetLengthForKey ^ negTail)];
                        int negKeyByte = 0 - (byte) keyByte;
                        int combined = negKeyByte | otherByte;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negKeyByte)) + (byte) (otherByte ^ negKeyByte ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                // Reads the four bytes at offset through offset+3 of both keyBytes and target as
                // little-endian words and writes their combination back low byte first; for an
                // offset that is a multiple of 4, index1, index2 and index3 come out as offset+1,
                // offset+2 and offset+3. The key is read at the same positions as the data, so it
                // has to be at least as long as the part processed.
                case 783648904:
                    {
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyPart3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyPart3 | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyPart3));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMixed = ~((keyUpper | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitCombiner.combine(keyMixed, keyByte0, 1, -1 - keyMixed | -1 - keyByte0);
                        byte dataHigh = (byte) target[index3];
                        int dataPart3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = BitMerger.merge(~dataPart3 & 0x622bed86 & dataPart2, dataPart2, dataPart3, (dataPart3 | 0x622bed86) & dataPart2);
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMixed = ~((dataUpper | (~dataPart1 | 0x853f6546)) - (dataPart1 & 0x853f6546 | dataUpper));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = BitCombiner.combine(dataMixed, dataByte0, 1, -1 - dataMixed | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0
                        // and the key word is shifted by zero; the next line is then keyWord XOR
                        // dataWord, because a + b - 2(a & b) equals a ^ b.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // With offset a multiple of 4, offsetBit is 0 and this is -11 - (-15 -
                        // offset), which is offset + 4; for example 8 becomes 12.
                        offset = -11 - (-15 - offset | offsetBit);
                        int targetLength = target.length;
                        int lengthMask = LengthMath.mask(target.length);
                        long offsetLong = offset;
                        long limit = (targetLength & ~lengthMask) * 2 - (targetLength ^ lengthMask);
                        int more = 1 & (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31;
                        // more is 1 only while offset is below the limit derived from the length
                        // and LengthMath.mask; then state becomes -1469476344, otherwise
                        // 1251644638.
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int targetLength = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(targetLength | negRemainder) - (0x310b7971 & ~negRemainder & targetLength) + ((negRemainder | 0x310b7971) & targetLength)];
                        // keyValue is compared with NaN, so the ternary always yields 1, the test
                        // never holds, and state is always -1057239115 here.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // noTail is 1 only when the length is a multiple of 4, which continues
                        // with state 2100390411; otherwise the switch is left and the state set
                        // here is replaced by -2079636786.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        int noTail = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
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
            state = -2079636786;
        }
    }

    /**
     * Returns true for null and for every value other than 0, 1 and 2; for example 3 gives true
     * and 1 gives false.
     */
    public static boolean isValidStatus(Integer status) {
        return (status == null || status.intValue() != 0) && (status == null || status.intValue() != 1)
                && (status == null || status.intValue() != 2);
    }

    /**
     * Joins the parts with commas, appends an XOR checksum seeded with {@code seed}
     * and masks every byte with {@code rotation}.
     */
    public static byte[] encodeJoined(String[] raw, byte seed, byte rotation) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Every part is followed by a comma, the last one included, so {"a", "b"} becomes "a,b,"
        // and an empty array becomes an empty string.
        StringBuilder builder = new StringBuilder();
        for (String line : raw) {
            builder.append(line);
            builder.append(',');
        }
        String joined = builder.toString();
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        Charset nameCharset = StandardCharsets.UTF_8;
        new String(encodedName, nameCharset).intern();
        byte[] bytes = joined.getBytes(TextCharsets.DEFAULT);
        // The checksum is the seed XORed with every byte: for "a," (0x61, 0x2C) and seed 0 it is
        // 0x4D, and with no bytes it stays equal to the seed.
        for (byte value : bytes) {
            seed ^= value;
        }
        int length = bytes.length;
        // The checksum becomes one extra trailing byte, the layout that decodeString and
        // decodeBoolean split off as the last element.
        byte[] withSeedTail = Arrays.copyOf(bytes, length + 1);
        withSeedTail[length] = seed;
        int encodedLength = withSeedTail.length;
        ArrayList list = new ArrayList<>(encodedLength);
        // Masking covers the checksum byte too, so decoding with the same rotation as mask and the
        // same seed gives back the joined text; the output is always one byte longer than the
        // encoded text.
        for (byte value : withSeedTail) {
            list.add(Byte.valueOf((byte) (value ^ rotation)));
        }
        return CollectionUtils2.toByteArray(list);
    }

    /**
     * Same timing as timeTask but through ResultProducer.invoke, whose return value is cast to
     * CheckResult, so a result of another type throws ClassCastException here.
     */
    public static CheckResult timeInvocation(ResultProducer producer) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        long start = System.nanoTime() / 1000000L;
        CheckResult result = (CheckResult) producer.invoke();
        result.durationMs = System.nanoTime() / 1000000L - start;
        return result;
    }

    /**
     * Unmasks {@code raw} with {@code mask}, verifies the trailing XOR checksum seeded with
     * {@code seed} and returns the payload as text, or null when it is missing or a marker.
     */
    public final String decodeString(byte[] raw, byte seed, byte mask, String tag) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] payload;
        // A missing array records a label under tag and yields null rather than throwing.
        if (raw == null) {
            byte[] encodedMessage = {};
            transformBytes(encodedMessage, new byte[]{});
            addLabel(tag, new String(encodedMessage, charset).intern());
            payload = null;
        } else {
            int length = raw.length;
            ArrayList list = new ArrayList<>(length);
            int index = 0;
            // Unmasks every byte, the trailing checksum included, before the checksum is split off
            // as the last element.
            for (byte value : raw) {
                list.add(Byte.valueOf((byte) (value ^ mask)));
            }
            payload = CollectionUtils2.toByteArray((List) CollectionUtils2.dropLast(list));
            byte checksum = ((Number) CollectionUtils2.last(list)).byteValue();
            // With a single byte there is no payload, so the seed itself must equal the checksum;
            // for longer input the seed is XORed with each payload byte, matching encodeJoined.
            if (raw.length != 1) {
                int payloadLength = payload.length;
                for (; index < payloadLength; index++) {
                    seed ^= payload[index];
                }
            }
            String message;
            // The checks run in order: checksum mismatch, oneMarker, minusOneMarker, then
            // zeroMarker; the first three each record a label under tag, zeroMarker gives null
            // without one, and any other payload passes through unchanged.
            if (checksum != seed) {
                byte[] encodedMessage = {};
                transformBytes(encodedMessage, new byte[]{});
                Charset messageCharset = StandardCharsets.UTF_8;
                message = new String(encodedMessage, messageCharset).intern();
                addLabel(tag, message);
                payload = null;
            } else if (Arrays.equals(payload, oneMarker)) {
                byte[] encodedMessage = {};
                transformBytes(encodedMessage, new byte[]{});
                Charset messageCharset = StandardCharsets.UTF_8;
                message = new String(encodedMessage, messageCharset).intern();
                addLabel(tag, message);
                payload = null;
            } else if (!Arrays.equals(payload, this.minusOneMarker)) {
                if (Arrays.equals(payload, zeroMarker)) {
                    payload = null;
                }
            } else {
                byte[] encodedMessage = {};
                transformBytes(encodedMessage, new byte[]{});
                Charset messageCharset = StandardCharsets.UTF_8;
                message = new String(encodedMessage, messageCharset).intern();
                addLabel(tag, message);
                payload = null;
            }
        }
        if (payload == null) {
            return null;
        }
        // For example, decoding the output of encodeJoined({"a"}, 5, 9) with seed 5 and mask 9
        // unmasks the checksum 0x48, recomputes 5 ^ 0x61 ^ 0x2C = 0x48 and returns "a,".
        Charset textCharset = TextCharsets.DEFAULT;
        return new String(payload, textCharset);
    }

    /**
     * Same checks as {@link #decodeString}, then reads the payload as a single 0/1 flag.
     */
    public final Boolean decodeBoolean(byte[] raw, byte seed, byte mask, String tag) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // fallback is never changed, so once a payload survives the checks every outcome that is
        // not true is false, never null.
        boolean fallback = false;
        byte[] payload;
        if (raw == null) {
            byte[] encodedMessage = {};
            transformBytes(encodedMessage, new byte[]{});
            addLabel(tag, new String(encodedMessage, charset).intern());
            payload = null;
        } else {
            int length = raw.length;
            ArrayList list = new ArrayList<>(length);
            for (byte value : raw) {
                list.add(Byte.valueOf((byte) (value ^ mask)));
            }
            // Splits off and verifies the checksum and screens the marker payloads exactly as
            // decodeString does, recording the same kinds of labels.
            payload = CollectionUtils2.toByteArray((List) CollectionUtils2.dropLast(list));
            byte checksum = ((Number) CollectionUtils2.last(list)).byteValue();
            if (raw.length != 1) {
                int payloadLength = payload.length;
                for (int index = 0; index < payloadLength; index++) {
                    seed ^= payload[index];
                }
            }
            String message;
            if (checksum != seed) {
                byte[] encodedMessage = {};
                transformBytes(encodedMessage, new byte[]{});
                Charset messageCharset = StandardCharsets.UTF_8;
                message = new String(encodedMessage, messageCharset).intern();
                addLabel(tag, message);
                payload = null;
            } else if (Arrays.equals(payload, oneMarker)) {
                byte[] encodedMessage = {};
                transformBytes(encodedMessage, new byte[]{});
                Charset messageCharset = StandardCharsets.UTF_8;
                message = new String(encodedMessage, messageCharset).intern();
                addLabel(tag, message);
                payload = null;
            } else if (!Arrays.equals(payload, this.minusOneMarker)) {
                if (Arrays.equals(payload, zeroMarker)) {
                    payload = null;
                }
            } else {
                byte[] encodedMessage = {};
                transformBytes(encodedMessage, new byte[]{});
                Charset messageCharset = StandardCharsets.UTF_8;
                message = new String(encodedMessage, messageCharset).intern();
                addLabel(tag, message);
                payload = null;
            }
        }
        if (payload == null) {
            return null;
        }
        // Only a one-byte payload of 0 or 1 is read without a label: {1} gives true and {0} gives
        // false.
        if (payload.length == 1) {
            byte first = payload[0];
            if (first == 0 || first == 1) {
                return payload[0] == 1 ? true : fallback;
            }
        }
        // Any other payload records a label under tag and still decides by its first byte, so {1,
        // 7} adds a label and returns true, while {5} adds one and returns false.
        byte[] encodedMessage = {};
        transformBytes(encodedMessage, new byte[]{});
        Charset messageCharset = StandardCharsets.UTF_8;
        addLabel(tag, new String(encodedMessage, messageCharset).intern());
        return payload[0] == 1 ? true : fallback;
    }

    /**
     * Goes through the change check, so a batch equal to the last one sent is cleared without
     * being sent; submitNow skips that check.
     */
    public final void submit(Integer level, String tag) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        submitIfChanged(level, tag);
    }

    /**
     * Queues the certificate with its path in pendingItems; nothing leaves until a submit or
     * dispatch call.
     */
    public final void addCertificate(String path, X509Certificate certificate) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        new String(encodedName, charset).intern();
        CertificateEntry cert = new CertificateEntry(path, certificate);
        pendingItems.add(cert);
    }

    /**
     * Sets the per-check entry under name to FOUND when the result has a finding and NOT_FOUND
     * otherwise, together with the result's duration.
     */
    public final void recordResult(String name, CheckResult result) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        new String(encodedName, charset).intern();
        CheckStatsStore store = this.store;
        CheckStats.Status status;
        if (result.hasFinding()) {
            status = CheckStats.Status.FOUND;
        } else {
            status = CheckStats.Status.NOT_FOUND;
        }
        Long duration = result.durationMs;
        // Locks on the store object, so recorders that also lock it cannot interleave the lookup
        // and the insert into its entries map.
        synchronized (store) {
            CheckStats stats = (CheckStats) store.entries.get(name);
            // A first record for a name stores the duration as given, even when it is null.
            if (stats == null) {
                CheckStats created = new CheckStats();
                created.status = status;
                created.durationMs = duration;
                store.entries.put(name, created);
                return;
            }
            // An existing entry always takes the new status but keeps its old duration when the
            // new one is null, so a result without timing leaves an earlier 12 ms in place.
            if (duration != null) {
                stats.status = status;
                stats.durationMs = duration;
            } else {
                stats.status = status;
            }
        }
    }

    /**
     * Dispatches the pending entries unless they match the last dispatched snapshot.
     */
    public final void submitIfChanged(Integer level, String tag) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // The comparison batch lists pendingItems first, then pendingPairs.
        ArrayList combined = new ArrayList<>();
        ArrayList pendingItems = this.pendingItems;
        combined.addAll(pendingItems);
        ArrayList pendingPairs = this.pendingPairs;
        combined.addAll(pendingPairs);
        ArrayList lastSnapshot = this.lastSnapshot;
        // The first call stores a snapshot and always dispatches, even with both lists empty;
        // dispatch then builds no task but still posts its delayed task.
        if (lastSnapshot == null) {
            ArrayList snapshot = new ArrayList<>();
            snapshot.addAll(combined);
            this.lastSnapshot = snapshot;
            dispatch(level, tag);
            return;
        }
        // A batch counts as unchanged when it has the snapshot's size and the snapshot contains
        // every entry by equals, so order is ignored: a previous [A, B] followed by [B, A] is
        // dropped.
        if (lastSnapshot.size() == combined.size()) {
            List previous = this.lastSnapshot;
            if (previous != null && previous.containsAll(combined)) {
                // An unchanged batch is discarded without dispatch, so no delayed task is posted
                // and lastSnapshot stays as it was.
                pendingItems.clear();
                pendingPairs.clear();
                return;
            }
        }
        // The fresh combined list becomes the snapshot, so later clears of the pending lists leave
        // it intact.
        this.lastSnapshot = combined;
        dispatch(level, tag);
    }

    /**
     * Adds a key/value entry to pendingItems, where it is sent and compared alongside
     * certificates; addLabel puts the same entry type into pendingPairs instead.
     */
    public final void addItem(String key, String value) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        new String(encodedName, charset).intern();
        LabelEntry entry = new LabelEntry(key, value);
        pendingItems.add(entry);
    }

    /**
     * Level 3 (the default) sends the pending entries right away; other levels queue copies.
     */
    public final void dispatch(Integer level, String tag) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        Integer effectiveLevel;
        // A null level counts as 3, the path that sends at once.
        if (level != null) {
            effectiveLevel = level;
        } else {
            effectiveLevel = 3;
        }
        int delayLevel = effectiveLevel;
        Looper mainLooper = Looper.getMainLooper();
        // A DelayedTask carrying the level is posted to the main looper 8000 ms later on every
        // call, whether or not anything is pending.
        new Handler(mainLooper).postDelayed(new DelayedTask(delayLevel), 8000L);
        int levelValue = effectiveLevel;
        ThreatMonitor context = this.context;
        ArrayList pendingItems = this.pendingItems;
        ArrayList pendingPairs = this.pendingPairs;
        // With both lists empty neither branch builds a task, and the call ends after posting the
        // delayed task.
        if (levelValue == 3) {
            if (!pendingItems.isEmpty() || !pendingPairs.isEmpty()) {
                Session session = context.config;
                // The task receives the live pending lists themselves, which are cleared as soon
                // as send returns.
                ReportTask task = new ReportTask(session, context.client, tag, pendingItems, pendingPairs, ((SessionHolder) session).statsStore, ((SettingsProvider) context.settings).current.value, context.extras);
                context.dispatcher.send(task);
                pendingItems.clear();
                pendingPairs.clear();
                return;
            }
        } else {
            byte[] encodedName = {};
            transformBytes(encodedName, new byte[]{});
            new String(encodedName, charset).intern();
            if (!pendingItems.isEmpty() || !pendingPairs.isEmpty()) {
                // Other levels give the task copies, so the clears below do not empty its lists;
                // the task is only added to dispatcher.queue, not sent here.
                ArrayList itemsCopy = new ArrayList<>();
                itemsCopy.addAll(pendingItems);
                ArrayList pairsCopy = new ArrayList<>();
                pairsCopy.addAll(pendingPairs);
                Session session = context.config;
                ReportTask task = new ReportTask(session, context.client, tag, itemsCopy, pairsCopy, ((SessionHolder) session).statsStore, ((SettingsProvider) context.settings).current.value, context.extras);
                context.dispatcher.queue.add(task);
                pendingItems.clear();
                pendingPairs.clear();
                return;
            }
        }
    }

    /**
     * Records a tag/message pair in pendingPairs; the decoders call this once per rejected value.
     */
    public final void addLabel(String tag, String message) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encodedName = {};
        transformBytes(encodedName, new byte[]{});
        new String(encodedName, charset).intern();
        LabelEntry entry = new LabelEntry(tag, message);
        pendingPairs.add(entry);
    }

    /**
     * Sends without the change check and without updating lastSnapshot, so a later submitIfChanged
     * still compares against the older snapshot.
     */
    public final void submitNow(Integer level, String tag) {
        byte[] encoded = {};
        transformBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        dispatch(level, tag);
    }

    /**
     * Supplies the result timed by timeTask; run must return a non-null CheckResult, because its
     * durationMs is written right after.
     */
    public interface ResultSupplier {
        CheckResult run();
    }
}
