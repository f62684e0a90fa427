/*
 * Loads the download list for a coroutine: invokeSuspend queries the DAO held by callback, turns
 * each cursor row into a DownloadEntry and returns them in an ArrayList. If an exception occurs,
 * it logs it and returns the rows read so far. create and invoke start a fresh instance that
 * shares the same callback. decryptInPlace is a state-driven loop that XORs a byte array in place
 * with a key array at least as long, first in 4-byte words and then over the trailing bytes; here
 * it turns stored byte arrays into strings.
 */
package unnamed;

import android.database.Cursor;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$updateDownloads$downloads$1", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class DownloadListLoader extends SuspendLambda2 implements Function2 {
    // Supplies the downloadDao read in invokeSuspend and is handed unchanged to each instance
    // built by create.
    public final PlaybackCallback callback;

    public DownloadListLoader(PlaybackCallback playbackCallback, Continuation<? super DownloadListLoader> continuation) {
        super(2, (Continuation) continuation);
        this.callback = playbackCallback;
    }

    /**
     * Decodes an obfuscated byte buffer in place using the given key buffer.
     */
    public static void decryptInPlace(byte[] data, byte[] key) {
        byte[] dataRef = data;
        byte[] buffer = null;
        // state drives a dispatch loop: each pass derives branch from state through the bit mixing
        // below and StateMixer.mix, and each case does one step and sets state for the next pass,
        // so state values are not the case labels themselves.
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int nextTail = 0;
        byte[] keyBuffer = null;
        while (true) {
            // Uses the identity (a&b)*(a|b) + (a&~b)*(~a&b) = a*b, so stateHigh is state times
            // 0x1000000, the low byte of state moved to the top byte.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int stateFolded = -1081514022 - (stateMixed & 2 | -10362931 - stateMixed);
            int branch = StateMixer.mix(stateFolded | 0xe67a7917, stateFolded, -428181225);
            // flag is reset to 1 on every pass; only the setup case can clear it.
            int flag = 1;
            switch (branch) {
                // Trailing-byte step: all three index expressions reduce to buffer.length -
                // tailIndex, and (k|c)*2 - k - c equals k XOR c, so the byte at that index is
                // XORed with the key byte at the same index; with length 10 and tailIndex 2, byte
                // 8 changes.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int length1 = buffer.length;
                        int tail = 0 - negTail;
                        byte current = buffer[(length1 & ~tail) - (~length1 & tail)];
                        int length2 = buffer.length;
                        byte keyByte = keyBuffer[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2) + ((negTail | 0x9bfb9859) & length2)];
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // For tailIndex 1, 2 or 3 this gives 0, 1 or 2, that is tailIndex minus
                        // one.
                        nextTail = 4 - (5 - tailIndex | tailIndex & 2);
                        long tailLong = tailIndex;
                        // below is 1 when tailIndex is under 2, meaning the byte just handled was
                        // the last one, and that path continues with its own state; otherwise
                        // break lets the assignment after the switch overwrite state.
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
                // Setup step: binds buffer to data and keyBuffer to key, which every other case
                // dereferences, so it must run before them; it also resets offset to 0.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a|b) - (C&~b&a) + ((b|C)&a) simplifies to a + b for any constant C, so
                        // the test is data.length - data.length % 4 <= 0, true when there is no
                        // whole 4-byte word (length 3 gives 3 - 3 = 0); the same pattern recurs in
                        // the index sums below.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBuffer = key;
                        buffer = dataRef;
                        offset = 0;
                        continue;
                    }
                // Key-update step: both key reads reduce to index buffer.length - tailIndex, so k
                // is read twice; with a = -k the stored value is (a|k) - 2a + (a&k) = k - a = 2k,
                // truncated to a byte (0x41 becomes 0x82). This changes the caller's key array.
                case -477594107:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte keyByte = keyBuffer[keyIndex];
                        int length1 = buffer.length;
                        byte otherKeyByte = keyBuffer[(negTail | length1) * 2 - (length1 ^ negTail)];
                        int negKey = 0 - (byte) keyByte;
                        int combined = negKey | otherKeyByte;
                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negKey * 2)) + (byte) (otherKeyByte ^ negKey ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // Terminal case, the only return inside the loop.
                case 769572960:
                    return;
                // Word step: for an offset that is a multiple of 4, index3, index2 and index1
                // reduce to offset + 3, + 2 and + 1, and the four key bytes and four data bytes
                // are each assembled into a little-endian int, with byte 0 lowest and byte 3
                // shifted left by 24.
                case 783648904:
                    {
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit2 = offset & 2;
                        int index2 = offset + 2 - offsetBit2;
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((keyHigh | (~keyMid2 | 0x1bdaa809)) - (keyMid2 & 0x1bdaa809 | keyHigh));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyPartial | (~keyMid1 | 0x4f34c9ef)) - (keyMid1 & 0x4f34c9ef | keyPartial));
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = WordCombiner.combine(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) buffer[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = BitBlend.blend(~dataHigh & 0x622bed86 & dataMid2, dataMid2, dataHigh, (dataHigh | 0x622bed86) & dataMid2);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataPartial | (~dataMid1 | 0x853f6546)) - (dataMid1 & 0x853f6546 | dataPartial));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = WordCombiner.combine(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0: the key word is shifted by zero places.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a&b) equals a XOR b, so mixedWord is the data word XORed with
                        // the key word, written back in the same little-endian byte order.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) mixedWord;
                        buffer[index1] = (byte) (mixedWord >>> 8);
                        buffer[index2] = (byte) (mixedWord >>> 16);
                        buffer[index3] = (byte) (mixedWord >>> 24);
                        // With offsetBit2 zero for aligned offsets this is -11 + 15 + offset, so
                        // offset advances by 4 (0 to 4, 4 to 8).
                        offset = -11 - (-15 - offset | offsetBit2);
                        int dataLength = buffer.length;
                        int alignment = BlockAlign.align(buffer.length);
                        long offsetLong = offset;
                        // 2(a&~b) - (a^b) simplifies to a - b, so words continue while offset is
                        // below buffer.length minus BlockAlign.align(buffer.length).
                        long limit = (dataLength & ~alignment) * 2 - (dataLength ^ alignment);
                        int more = 1 & (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31;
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
                // Since keyValue compared with NaN gives 1, the test is never true: this case
                // always sets state to -1057239115 and makes nextTail the current tailIndex,
                // though the key read at buffer.length - nextTail still needs that index in range.
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negTail = 0 - nextTail;
                        double keyValue = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = nextTail;
                        continue;
                    }
                // Tail-setup step: nextTail is the count of bytes left after whole words, 0 to 3;
                // below is 1 only when none remain, and then state moves on by continue, otherwise
                // break passes control to the assignment after the switch.
                case 2013813686:
                    {
                        nextTail = buffer.length % 4;
                        long tailLong = nextTail;
                        int below = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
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
                // Any branch value without a case resets state to -897645243 and loops again.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only by break from the trailing-byte and tail-setup cases, when trailing
            // bytes remain.
            state = -2079636786;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadListLoader(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance and runs its body at once with Unit as the resume value; scope
        // must be a CoroutineScopeProvider or the cast throws ClassCastException.
        return ((DownloadListLoader) (Object) create((CoroutineScopeProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any query runs.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        try {
            DownloadDao downloadDao = this.callback.downloadDao;
            downloadDao.prepareQuery();
            Cursor c = downloadDao.query(DownloadDao.buildQuery(new int[0]), null);
            byte[] tag = {};
            decryptInPlace(tag,
                    new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(tag, charset).intern();
            // A new Cursor sits at position -1, so position + 1 walks rows 0, 1, 2 and on;
            // moveToPosition returns false past the last row, ending the loop, and an empty result
            // yields an empty list.
            while (c.moveToPosition(c.getPosition() + 1)) {
                DownloadEntry entry = DownloadDao.readEntry(c);
                byte[] rowTag = {};
                decryptInPlace(rowTag,
                        new byte[]{});
                Charset rowCharset = StandardCharsets.UTF_8;
                new String(rowTag, rowCharset).intern();
                arrayList.add(entry);
            }
            c.close();
            return arrayList;
        } catch (Exception e) {
            Logger.Companion logger = Logger.Companion;
            // message and messageKey both hold 42 bytes, which decryptInPlace needs because it
            // reads the key at every data index; the result is read as UTF-8 and logged with the
            // exception.
            byte[] message = new byte[42];
            message[0] = -109;
            message[1] = -27;
            message[2] = -91;
            message[3] = -34;
            message[4] = -98;
            message[5] = -51;
            message[6] = 77;
            message[7] = 44;
            message[8] = -6;
            message[9] = -46;
            message[10] = 20;
            message[11] = -119;
            message[12] = -47;
            message[13] = -55;
            message[14] = 122;
            message[15] = 127;
            message[16] = 31;
            message[17] = -80;
            message[18] = -56;
            message[IndexMixer.mix(839886105, 2, -839886106) ^ 0x320fa50a] = 124;
            message[20] = -84;
            message[21] = -119;
            message[22] = 13;
            message[23] = 34;
            message[24] = 57;
            message[25] = 64;
            message[26] = -113;
            message[27] = -13;
            message[28] = 14;
            message[29] = 94;
            message[30] = -5;
            message[31] = -108;
            message[32] = 91;
            message[33] = 79;
            message[34] = 76;
            message[35] = 53;
            message[36] = -66;
            message[37] = -33;
            message[38] = -53;
            message[39] = -26;
            message[40] = 81;
            message[41] = 10;
            byte[] messageKey = new byte[42];
            messageKey[0] = -42;
            messageKey[1] = -105;
            messageKey[2] = -41;
            messageKey[3] = -79;
            messageKey[4] = -20;
            messageKey[5] = -19;
            messageKey[6] = 42;
            messageKey[7] = 73;
            messageKey[8] = -114;
            messageKey[9] = -90;
            messageKey[10] = 125;
            messageKey[11] = -25;
            messageKey[12] = -74;
            messageKey[13] = -23;
            messageKey[14] = 30;
            messageKey[15] = 16;
            messageKey[16] = 104;
            messageKey[17] = -34;
            messageKey[18] = -92;
            messageKey[19] = 19;
            messageKey[20] = -51;
            messageKey[21] = -19;
            messageKey[22] = 126;
            messageKey[IndexMixer.mix(-67090620, 2, 67090619) ^ 0xfc004753] = 2;
            messageKey[24] = 95;
            messageKey[25] = 50;
            messageKey[26] = -32;
            messageKey[27] = -98;
            messageKey[28] = 46;
            messageKey[29] = 26;
            messageKey[30] = -108;
            messageKey[31] = -29;
            messageKey[32] = 53;
            messageKey[33] = 35;
            messageKey[34] = 35;
            messageKey[35] = 84;
            messageKey[36] = -38;
            messageKey[37] = -106;
            messageKey[38] = -91;
            messageKey[39] = -126;
            messageKey[40] = 52;
            messageKey[41] = 114;
            decryptInPlace(message, messageKey);
            Charset charset = StandardCharsets.UTF_8;
            logger.d(e, new String(message, charset).intern());
            return arrayList;
        }
    }
}
