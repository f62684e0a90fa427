/*
 * Listens to a media3 DownloadManager and logs two outcomes of each download: a failure, with the
 * request id and the exception's message, and a completion, with the request id at debug level.
 * Every piece of log text is built from a byte array passed through decode and then read as UTF-8.
 * decode returns at its first statement, so the arrays come back exactly as they were passed in.
 * DownloadUtil.getDownloadManager creates one instance of this listener and registers it when it
 * first builds the manager.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.DownloadRequest;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The class has no fields, so the single instance added by DownloadUtil needs no locking of its
 * own, whatever thread the manager reports on.
 */
public final class DownloadStateListener implements DownloadManager.Listener {
    // Decodes an obfuscated byte string in place with the given key.
    public static void decode(byte[] data, byte[] key) {
        if (true) return; // hidden string: not decoded (see README)
        byte[] source = data;
        byte[] dataBuffer = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int tailLength = 0;
        byte[] keyBuffer = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int mixed = -1081514022 - (merged & 2 | -10362931 - merged);
            int selector = OpaqueSelect.eval(mixed | 0xe67a7917, mixed, -428181225);
            int positive = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = dataBuffer.length;
                        int negIndex = 0 - tailIndex;
                        int sourceLength = dataBuffer.length;
                        int index = 0 - negIndex;
                        byte dataByte = dataBuffer[(sourceLength & ~index) - (~sourceLength & index)];
                        int keyLength = dataBuffer.length;
                        byte keyByte = keyBuffer[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength) + ((negIndex | 0x9bfb9859) & keyLength)];
                        dataBuffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - keyByte) - dataByte);
                        tailLength = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        int belowTwo = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int tail = 0 - data.length % 4;
                        if ((length | tail) - (0x3831aa16 & ~tail & length) + ((tail | 0x3831aa16) & length) <= 0) {
                            positive = 0;
                        }
                        state = positive != 0 ? -897645243 : 1251644638;
                        if (positive != 0) {
                            state = -1469476344;
                        }
                        keyBuffer = key;
                        dataBuffer = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = dataBuffer.length;
                        int negIndex = 0 - tailIndex;
                        int position = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBuffer[position];
                        int nextLength = dataBuffer.length;
                        byte following = keyBuffer[(negIndex | nextLength) * 2 - (nextLength ^ negIndex)];
                        int negated = 0 - current;
                        int combined = negated | following;
                        keyBuffer[position] = (byte) ((byte) ((byte) combined - (byte) ((byte) negated * 2)) + (byte) (following ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        int top = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = keyBuffer[top];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int third = offset + 2 - offsetBit;
                        int keyThird = keyBuffer[third] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyThirdShifted | 0x1bdaa809)) - (keyThirdShifted & 0x1bdaa809 | keyHigh));
                        int second = offset + 1 - (offset & 1);
                        int keySecond = keyBuffer[second] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyWithSecond = ~((keyUpper | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBuffer[offset] & 0xff;
                        int keyWord = OpaqueMix.eval(keyWithSecond, keyFirst, 1, -1 - keyWithSecond | -1 - keyFirst);
                        byte dataTop = dataBuffer[top];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = dataBuffer[third] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = OpaqueSum.eval(~dataHigh & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataHigh, (dataHigh | 0x622bed86) & dataThirdShifted);
                        int dataSecond = dataBuffer[second] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataWithSecond = ~((dataUpper | (~dataSecondShifted | 0x853f6546)) - (dataSecondShifted & 0x853f6546 | dataUpper));
                        int dataFirst = dataBuffer[offset] & 0xff;
                        int dataWord = OpaqueMix.eval(dataWithSecond, dataFirst, 1, -1 - dataWithSecond | -1 - dataFirst);
                        double keyValue = keyWord;
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        dataBuffer[offset] = (byte) xored;
                        dataBuffer[second] = (byte) (xored >>> 8);
                        dataBuffer[third] = (byte) (xored >>> 16);
                        dataBuffer[top] = (byte) (xored >>> 24);
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = dataBuffer.length;
                        int tailOffset = BlockMath.tailOffset(dataBuffer.length);
                        long position = offset;
                        long limit = (length & ~tailOffset) * 2 - (length ^ tailOffset);
                        int below = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = dataBuffer.length;
                        int negTail = 0 - tailLength;
                        double last = keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((last < Double.NaN ? -1 : last == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tailLength;
                        continue;
                    }
                case 2013813686:
                    {
                        tailLength = dataBuffer.length % 4;
                        long remaining = tailLength;
                        int none = 1 & (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (none != 0) {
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
     * Runs on every state change, but only failed (4) and completed (3) downloads produce output.
     * Changes to queued, stopped, downloading, removing or restarting fall through both checks and
     * return silently.
     */
    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download downloadEntry, Exception exc) {
        byte[] managerCheck = {};
        decode(managerCheck, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(managerCheck, charset).intern();
        byte[] entryCheck = {};
        decode(entryCheck, new byte[]{});
        new String(entryCheck, charset).intern();
        // The request's id is what ties each log line to a particular download.
        DownloadRequest component1 = downloadEntry.request;
        // The state is read once, so the two checks below test the same value.
        int state = downloadEntry.state;
        // Failure path: getErrorMessage turns the exception, which may be null, into text. The
        // line is logged as prefix, id, separator, then message. The return keeps the completed
        // check from being evaluated afterwards.
        if (state == 4) {
            String message = DownloadUtil.getErrorMessage(exc);
            String id = component1.id;
            byte[] prefixBytes = {};
            decode(prefixBytes, new byte[]{});
            String prefix = new String(prefixBytes, charset).intern();
            byte[] separatorBytes = {};
            decode(separatorBytes, new byte[]{});
            Logger.log(prefix + id + new String(separatorBytes, charset).intern() + message);
            return;
        }
        // Completion path goes through Logger.debug rather than Logger.log, so it logs prefix, id
        // and suffix without any exception text.
        if (state == 3) {
            String id = component1.id;
            byte[] prefixBytes = {};
            decode(prefixBytes, new byte[]{});
            String prefix = new String(prefixBytes, charset).intern();
            byte[] suffixBytes = {-86};
            decode(suffixBytes, new byte[]{});
            Logger.debug(prefix + id + new String(suffixBytes, charset).intern());
        }
    }
}
