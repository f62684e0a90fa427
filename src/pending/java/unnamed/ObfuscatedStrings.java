/*
 * Holds a byte transform and a download-status check that uses it. transformBytes rewrites its
 * first array in place, four bytes at a time and then byte by byte over the tail, using bytes from
 * the second array. resolveStatus builds each string it needs by running that transform over a
 * byte array and interning the result. It uses those strings as preference names, match candidates
 * and log prefixes while it grades a stored download record into a DownloadState.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import java.nio.charset.StandardCharsets;

public final class ObfuscatedStrings {

    // Transforms the first array in place using the second; the flow runs as a state machine
    // whose next branch is derived from the current state value.
    public static void transformBytes(byte[] input, byte[] keyInput) {
        // target is set to source and cyclingKey to keyInput, so every write below lands in the
        // caller's arrays. Each pass derives a case value from state and sets state to -2024148284
        // as the default next value. A case that ends in break instead of continue leaves state at
        // -90985124.
        byte[] source = input;
        byte[] target = null;
        int offset = 0;
        int remaining = 0;
        int nextRemaining = 0;
        int state = -1389089525;
        byte[] cyclingKey = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            state = -2024148284;
            int pendingState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int index3 = QuadMix.combine(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyByte3 = (byte) cyclingKey[index3];
                        int notOffset = -1 - offset;
                        // With offset a multiple of 4, notOffset | 0xfffffffd is -1, so index2 is
                        // offset + 2. Offset 8 gives 10, and index1 gives 9 the same way.
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = cyclingKey[index2] & 0xff;
                        // keyByte2 lies in 0..255, so ~keyByte2 & 0x10000 is always 0x10000 and
                        // keyPart2 equals keyByte2 << 16. The other parts follow the same pattern
                        // with 0x100 or 0x10000.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = keyPart2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyPart2);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = cyclingKey[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((~keyPart1 | 0x7003ce98 | keyHigh) - (keyPart1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = cyclingKey[offset] & 0xff;
                        int keyWord = BitMerge.merge(keyUpper, keyByte0, -1 - keyUpper | -1 - keyByte0);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataPart2 | 0x6d04865b)) - (dataPart2 & 0x6d04865b | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpperFull = QuadMix.combine(~dataUpper & 0xa2169ab9 & dataPart1, dataPart1, dataUpper, (dataUpper | 0xa2169ab9) & dataPart1);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpperFull | 0xcb4557bf | dataByte0) - (dataUpperFull & 0xcb4557bf | dataByte0));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1 and 1 >>> 31 is
                        // 0. keyWord therefore enters the mix unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int result = WordMix.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The mixed word is stored little-endian: bits 0 to 7 at offset, then
                        // index1, index2 and index3.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // Adds 4 to offset. With bit 2 set, ^ 4 removes 4 and (offset & 4) * 2
                        // adds 8, so 4 becomes 0 + 8 = 8. With bit 2 clear, ^ 4 adds 4 and the
                        // second term is 0.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long position = offset;
                        long blockEnd = IndexSum.sum(length & 2 | BitPart.part(negTail, length), negTail * 3);
                        // While position < blockEnd, state stays 1522413725 and this block step
                        // repeats. After the last block, state becomes 2143844109.
                        int more = (position < blockEnd ? -1 : position == blockEnd ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = target.length;
                        // tail equals remaining. keyIndex and the index used for other both reduce
                        // to length - remaining, so the same byte is read twice and written back
                        // doubled, keeping only its low 8 bits.
                        int tail = 0 - (0 - remaining);
                        int notTail = ~tail;
                        int keyIndex = (length & notTail) * 2 - (length ^ tail);
                        byte current = cyclingKey[keyIndex];
                        int lengthAgain = target.length;
                        byte other = cyclingKey[(notTail & lengthAgain) - (tail & ~lengthAgain)];
                        cyclingKey[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = target.length;
                        int negTail = 0 - nextRemaining;
                        double probe = (byte) cyclingKey[(length | negTail) - (0x62a9adf9 & ~negTail & length) + ((negTail | 0x62a9adf9) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        remaining = nextRemaining;
                        continue;
                    }
                case 52657964:
                    {
                        // Counts the bytes left after whole blocks. With 0 left (length 8, say),
                        // state goes to -1993570078; with 1 to 3 left, the case breaks to
                        // -90985124.
                        nextRemaining = target.length % 4;
                        long tail = nextRemaining;
                        if (((tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = input.length;
                        int negTail = 0 - input.length % 4;
                        // This sum equals length + negTail, which is length - length % 4. When it
                        // is 0, as for length 3, state skips to 2143844109, the value the block
                        // step sets when done. Otherwise state becomes 1522413725 and the block
                        // step runs.
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            pendingState = -1993570078;
                        }
                        if (flag != 0) {
                            state = pendingState;
                        } else {
                            state = 2143844109;
                        }
                        cyclingKey = keyInput;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = target.length;
                        int negRemaining = 0 - remaining;
                        int tailIndex = 0 - negRemaining;
                        int lengthAgain = target.length;
                        int combined = tailIndex | lengthAgain;
                        byte dataByte = target[IndexMix.mix(tailIndex, combined, lengthAgain ^ tailIndex ^ combined)];
                        int lengthForKey = target.length;
                        byte keyByte = cyclingKey[IndexSum.sum(BitPart.part(negRemaining, lengthForKey) | lengthForKey & 2, negRemaining * 3)];
                        // The index reduces to length - tailIndex. The stored byte (k | d) * 2 - k
                        // - d equals k ^ d: for key 0x0F and data 0x3C, 0x3F * 2 - 15 - 60 is
                        // 0x33.
                        target[(length & ~tailIndex) * 2 - (length ^ tailIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // The two constants are bitwise complements, and the expression reduces to
                        // remaining - 1, so 3 gives 2. When remaining was below 2, state goes to
                        // -1993570078; otherwise the case breaks to -90985124.
                        nextRemaining = (0xc8b636a ^ remaining) + (remaining | 0xf3749c95) * 2 - -210461547;
                        long count = remaining;
                        if (((count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }

    /**
     * Returns MISSING when no record exists for modelName. Statuses 0, 1, 2 and 4 can end early as
     * STALE or NOT_READY. Any other record is READY without a payload, and otherwise READY or
     * CORRUPT depending on a downloader query.
     */
    public static DownloadState resolveStatus(Context context, String modelName) {
        byte[] contextCheck = {};
        transformBytes(contextCheck, new byte[]{});
        new String(contextCheck, StandardCharsets.UTF_8).intern();
        // context.getClass() and modelName.getClass() throw NullPointerException on null before
        // the try block is entered.
        context.getClass();
        byte[] modelCheck = {};
        transformBytes(modelCheck, new byte[]{});
        new String(modelCheck, StandardCharsets.UTF_8).intern();
        modelName.getClass();
        try {
            DownloadUtil downloadUtil = DownloadUtil.INSTANCE;
            AppConstants.INSTANCE.getClass();
            KJob stopOp = downloadUtil.getDownloadManager(context, AppConstants.defaultKey()).store.find(modelName);
            if (stopOp == null) {
                return DownloadState.MISSING;
            } else {
                int progress = stopOp.progress;
                boolean cancelled;
                // cancelled is true once more than 86,400,000 ms (24 hours) have passed since
                // updatedAt, or when progress is 100. A record updated 25 hours ago counts as
                // cancelled.
                if (System.currentTimeMillis() - stopOp.updatedAt <= 86400000L && progress != 100) {
                    cancelled = false;
                } else {
                    cancelled = true;
                }
                byte[] prefsName = {};
                transformBytes(prefsName, new byte[]{});
                SharedPreferences sp = context.getSharedPreferences(new String(prefsName, StandardCharsets.UTF_8).intern(), 0);
                byte[] prefsKey = {};
                transformBytes(prefsKey, new byte[]{});
                boolean memoryVerified = sp.getBoolean(new String(prefsKey, StandardCharsets.UTF_8).intern(), false);
                String ttsEngineName = BitCombiner.engineName(context);
                boolean hasSpeechRecognition = BitCombiner.isSupported(context);
                boolean engineMatches;
                // With the preference flag set, engineMatches requires engineName to match one of
                // two candidate strings. With the flag unset, engineMatches copies isSupported.
                if (memoryVerified) {
                    byte[] firstCandidate = {};
                    transformBytes(firstCandidate, new byte[]{});
                    if (ErrorReporter.matches(ttsEngineName, new String(firstCandidate, StandardCharsets.UTF_8).intern())) {
                        engineMatches = true;
                    } else {
                        byte[] secondCandidate = {};
                        transformBytes(secondCandidate, new byte[]{});
                        if (ErrorReporter.matches(ttsEngineName, new String(secondCandidate, StandardCharsets.UTF_8).intern())) {
                            engineMatches = true;
                        } else {
                            engineMatches = false;
                        }
                    }
                } else {
                    engineMatches = hasSpeechRecognition;
                }
                int status = stopOp.status;
                if (status == 4) {
                    // Status 4 never gives READY. A cancelled record is STALE, a failed check is
                    // NOT_READY, and a record that passes both checks is logged as a warning and
                    // still returns STALE.
                    if (cancelled) {
                        return DownloadState.STALE;
                    } else {
                        if (!hasSpeechRecognition || !engineMatches) {
                            return DownloadState.NOT_READY;
                        } else {
                            Logger.Companion logger = Logger.Companion;
                            byte[] warningPrefix = {};
                            transformBytes(warningPrefix, new byte[]{});
                            logger.warn(new String(warningPrefix, StandardCharsets.UTF_8).intern() + modelName);
                            return DownloadState.STALE;
                        }
                    }
                } else if (status == 1 && (cancelled || progress == 0 || !engineMatches)) {
                    // cancelled picks STALE over NOT_READY. For example, status 1 at progress 0,
                    // updated an hour ago, gives NOT_READY.
                    if (cancelled) {
                        return DownloadState.STALE;
                    } else {
                        return DownloadState.NOT_READY;
                    }
                } else if (status == 0 && !engineMatches) {
                    if (cancelled) {
                        return DownloadState.STALE;
                    } else {
                        return DownloadState.NOT_READY;
                    }
                } else if (status == 2 && !engineMatches) {
                    if (cancelled) {
                        return DownloadState.STALE;
                    } else {
                        return DownloadState.NOT_READY;
                    }
                } else {
                    // Every other record, such as status 3 or status 0 with a matching engine, is
                    // checked through its payload.
                    byte[] modelId = stopOp.source.payload;
                    if (modelId != null && modelId.length != 0) {
                        String downloaderKey = AppConstants.defaultKey();
                        ResourceHolder holder = downloadUtil.createDownloader(context, downloaderKey, "", null);
                        try {
                            Pair result = holder.query(modelId);
                            byte[] resultCheck = {};
                            transformBytes(resultCheck, new byte[]{});
                            new String(resultCheck, StandardCharsets.UTF_8).intern();
                            result.getClass();
                            // Both numbers in the pair must be positive for READY; (1024, 0) gives
                            // CORRUPT.
                            if (((Number) result.first).longValue() > 0L && ((Number) result.second).longValue() > 0L) {
                                return DownloadState.READY;
                            } else {
                                return DownloadState.CORRUPT;
                            }
                        } catch (Exception ex) {
                            // A failing query is caught here and gives CORRUPT instead of reaching
                            // the outer STALE handler. The finally block stops holder.thread on
                            // every exit from this try.
                            Logger.Companion logger = Logger.Companion;
                            byte[] errorPrefix = {};
                            transformBytes(errorPrefix, new byte[]{});
                            logger.error(ex, new String(errorPrefix, StandardCharsets.UTF_8).intern() + modelName);
                            return DownloadState.CORRUPT;
                        } finally {
                            holder.thread.quit();
                        }
                    } else {
                        return DownloadState.READY;
                    }
                }
            }
        } catch (Exception ex) {
            // Failures outside the query are logged and map to STALE. This includes failures in
            // getDownloadManager, createDownloader or the preference reads.
            Logger.Companion logger = Logger.Companion;
            byte[] failurePrefix = {};
            transformBytes(failurePrefix, new byte[]{});
            logger.error(ex, MessageFactory2.concat(new String(failurePrefix, StandardCharsets.UTF_8).intern(), modelName));
            return DownloadState.STALE;
        }
    }

}
