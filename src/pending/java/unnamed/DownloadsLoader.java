/*
 * Loads download rows from the view model's database on a coroutine, reading the cursor row by row
 * into a list. The list is returned whether the load succeeds or fails. create builds a fresh
 * instance bound to the same view model, and invoke runs it at once, so each start gets its own
 * continuation. An exception during the query or the row reads is logged through Logger.DEFAULT
 * with a message decoded in place by decryptXorInplace. That method is a state-driven loop that
 * combines data bytes with key bytes.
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
public final class DownloadsLoader extends SuspendLambda implements Function2 {
    // Held so that create can build a new instance bound to the same view model; its db field is
    // read on each run.
    public final DownloadViewModel viewModel;

    public DownloadsLoader(DownloadViewModel downloadViewModel, Continuation<? super DownloadsLoader> $completion) {
        // The 2 is the lambda's arity, matching Function2's scope and continuation arguments.
        super(2, (Continuation) $completion);
        this.viewModel = downloadViewModel;
    }

    // Decodes data in place with key: first byte-wise over the tail, then word-wise over 4-byte blocks.
    public static void decryptXorInplace(byte[] data, byte[] key) {
        // data and key sit in locals until the init case moves them into target and keyBytes;
        // every later step works through those two.
        byte[] source = data;
        byte[] keyBytes = null;
        // state starts at a fixed seed and each pass remixes it into a selector for the switch;
        // every case leaves a new state for the next pass, so the order of steps is fixed entirely
        // by these constants.
        int state = 1516727821;
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MaskMix.apply(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            int step = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // next and flag are reset on each pass, and cases that branch overwrite them before
            // choosing state.
            int next = -1605440657;
            state = -365117735;
            int flag = 1;
            // The selector is a function of state alone, so a given state always runs the same
            // case.
            switch (~step + (step | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // This step changes the key, not the data. The index reduces to length −
                        // tail because (a ^ b) + 2·(a & b) equals a + b. (other | current)·2 −
                        // (other ^ current) is other + current, so that key byte becomes the sum
                        // of two key bytes. Indexing keyBytes by target.length requires the key to
                        // be at least as long as the data.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int dataLength = target.length;
                        int back = 0 - negTail;
                        int combined = back | dataLength;
                        byte other = keyBytes[SumMix.apply(back, 2, combined, dataLength ^ back ^ combined)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the bytes left after the last full 4-byte block; a rest below 1
                        // means none, for example length 8 gives remainder 0 and jumps to state
                        // -458924450.
                        remainder = target.length % 4;
                        long rest = remainder;
                        if (((rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step: the four key bytes and the four data bytes at top, second,
                        // third and offset are packed into big-endian 32-bit words, with top as
                        // the high byte and offset as the low byte.
                        int top = MaskMix.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[top];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int before = offset - 1;
                        int second = before - (offset | 0xfffffffd);
                        int keySecond = keyBytes[second] & 0xff;
                        int keyMid = keySecond * (~keySecond & 0x10000);
                        int keyUpper = OrMix.apply(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int third = before - (offset | 0xfffffffe);
                        int keyThird = keyBytes[third] & 0xff;
                        int keyLow = keyThird * (~keyThird & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyLast = keyBytes[offset] & 0xff;
                        int keyWord = OrMix.apply(keyPartial, keyLast, 1, -1 - keyPartial | -1 - keyLast);
                        byte dataTop = (byte) target[top];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = target[second] & 0xff;
                        int dataUpper = (~dataHigh & dataSecond * (~dataSecond & 0x10000)) + dataHigh;
                        int dataThird = target[third] & 0xff;
                        int dataLow = dataThird * (~dataThird & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x3652d953)) - (dataLow & 0x3652d953 | dataUpper));
                        int dataLast = target[offset] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataLast) - (dataPartial & 0x557285b4 | dataLast));
                        double keyValue = keyWord;
                        // Any comparison with Double.NaN is false, so the ternary yields 1, 1 >>>
                        // 31 is 0, and doubled equals keyWord unchanged.
                        int doubled = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (doubled & 2 | -1672003491 - doubled);
                        // a + b − 2·(a & b) is a ^ b, so word is the data word XORed with a value
                        // derived from the key word.
                        int word = adjusted + dataWord - (adjusted & dataWord) * 2;
                        // Written back in the same byte order it was read, so a block run twice
                        // under the same key bytes returns to its input.
                        target[offset] = (byte) word;
                        target[third] = (byte) (word >>> 8);
                        target[second] = (byte) (word >>> 16);
                        target[top] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4)·2 equals offset + 4, moving to the next
                        // block.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // limit comes from the length and its negated remainder through AddMix and
                        // ScaleMix; stepping continues while offset is below it.
                        long limit = AddMix.apply(length & 2 | ScaleMix.apply(negRemainder, -4, length), negRemainder * 3);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            next = -365117735;
                        }
                        if (below != 0) {
                            state = next;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit from the loop.
                    return;
                case 180635757:
                    {
                        // Init step: (length ^ ~negRemainder) + (length | negRemainder)·2 + 1
                        // reduces to length − length % 4, the byte count in full blocks. A 3-byte
                        // array gives 0, so flag drops to 0 and a different next state is chosen
                        // than for 10 bytes, which give 8.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            next = -365117735;
                        }
                        if (flag != 0) {
                            state = next;
                        } else {
                            state = -169475207;
                        }
                        // The data and key arrays are bound only here, so this case must run
                        // before any case that reads target or keyBytes.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail step: each index reduces to length − tail. keyByte − dataByte +
                        // 2·(~keyByte & dataByte) equals keyByte ^ dataByte, so that data byte is
                        // replaced by its XOR with the key byte at the same position.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int back = 0 - negTail;
                        int dataLength = target.length;
                        byte dataByte = target[(dataLength | negTail) * 2 - (dataLength ^ negTail)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = StepMix.apply(tail, 3, ~tail * 2);
                        long count = tail;
                        // A count below 2 sends control to state -458924450; otherwise the switch
                        // breaks to the default state.
                        if (((count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // A comparison with NaN is false both ways, so the ternary yields 1, flag
                        // stays 1 and the next state is -746753280.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail takes the block remainder, so the tail steps index from length −
                        // remainder.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a break or the default case, making -365117735 the shared continuation
            // state.
            state = -365117735;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call makes a new instance, so each run gets its own coroutine state; only viewModel
        // carries over.
        return (Continuation<Unit>) (Continuation) new DownloadsLoader(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starts a fresh copy and runs its body immediately with Unit as the initial result.
        return ((DownloadsLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any database work.
        ResultKt.throwOnFailure(result);
        // Returned on both paths; if reading fails partway, it holds the rows read before the
        // failure.
        ArrayList list = new ArrayList<>();
        try {
            DownloadDb db = viewModel.db;
            int[] args = new int[0];
            // The database is opened before the query, which is built from an empty argument
            // array.
            db.ensureOpen();
            Cursor cursor = db.query(DownloadDb.buildQuery(args), null);
            byte[] marker = {};
            decryptXorInplace(marker,
                    new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(marker, charset).intern();
            // Cursors start before the first row, so getPosition() + 1 reaches row 0 first; the
            // loop ends once moveToPosition reports no such row.
            while (cursor.moveToPosition(cursor.getPosition() + 1)) {
                // Each row is mapped by DownloadDb.readEntry and added in cursor order.
                DownloadEntry entry = DownloadDb.readEntry(cursor);
                byte[] rowMarker = {};
                decryptXorInplace(rowMarker,
                        new byte[]{});
                Charset rowCharset = StandardCharsets.UTF_8;
                new String(rowMarker, rowCharset).intern();
                list.add(entry);
            }
            cursor.close();
            return list;
        } catch (Exception e) {
            Logger.Default logger = Logger.DEFAULT;
            // A fixed 42-byte buffer filled slot by slot; two slots take their index from computed
            // expressions rather than literals.
            byte[] message = new byte[42];
            message[0] = -91;
            message[1] = 60;
            message[2] = 31;
            message[3] = 23;
            message[4] = 9;
            message[5] = 69;
            message[6] = -117;
            message[7] = -78;
            message[8] = -116;
            message[9] = -80;
            message[10] = 103;
            message[11] = -22;
            message[12] = -28;
            message[13] = -54;
            message[StepMix.apply(-426706202, 2, 426706201) ^ 0xe690fae8] = -98;
            message[15] = 33;
            message[16] = -102;
            message[17] = 10;
            message[18] = -96;
            message[19] = -33;
            message[20] = -101;
            message[21] = -104;
            message[22] = -124;
            message[23] = 74;
            message[24] = 115;
            message[25] = -90;
            message[26] = 113;
            message[27] = 87;
            message[28] = -54;
            message[29] = -36;
            message[30] = -24;
            message[31] = -44;
            message[32] = 123;
            message[33] = 12;
            message[34] = -123;
            message[35] = 36;
            message[36] = -121;
            message[37] = -107;
            message[38] = 1;
            message[39] = -67;
            long seed = SeedMix.apply(1384797203, 2125453247, 740656044);
            // Each byte of seed is mapped into a 16-bit lane masked to alternate bits (0x5555),
            // the four lanes are combined into one long, and a constant is added.
            long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 5838161844812911952L;
            // The reverse path: each 16-bit lane is masked back to alternate bits, then the pair
            // and nibble steps squeeze them into 8 contiguous bits.
            long hiBits = spread >>> 48 & 0x5555L;
            long hiPairs = (hiBits >>> 1 | hiBits) & 0x33333333L;
            long hiNibbles = (hiPairs >>> 2 | hiPairs) & 0xf0f0f0fL;
            long midHighBits = spread >>> 32 & 0x5555L;
            long midHighPairs = (midHighBits >>> 1 | midHighBits) & 0x33333333L;
            long midHighNibbles = (midHighPairs >>> 2 | midHighPairs) & 0xf0f0f0fL;
            long midLowBits = spread >>> 16 & 0x5555L;
            long midLowPairs = (midLowBits >>> 1 | midLowBits) & 0x33333333L;
            long midLowNibbles = (midLowPairs >>> 2 | midLowPairs) & 0xf0f0f0fL;
            long lowBits = spread & 0x5555L;
            long lowPairs = (lowBits >>> 1 | lowBits) & 0x33333333L;
            long lowNibbles = (lowPairs | lowPairs >>> 2) & 0xf0f0f0fL;
            // The four compacted bytes are reassembled into the slot index for this write.
            message[(int) ((lowNibbles | lowNibbles >>> 4) & 0xff00ffL | (((midLowNibbles >>> 4 | midLowNibbles) & 0xff00ffL) << 8
                    | (((midHighNibbles >>> 4 | midHighNibbles) & 0xff00ffL) << 16 | ((hiNibbles >>> 4 | hiNibbles) & 0xff00ffL) << 24)))] = 88;
            message[41] = -106;
            // The whole buffer is decoded in place before it is read as UTF-8 text for the log
            // call.
            decryptXorInplace(message,
                    new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            logger.d(e, new String(message, charset).intern());
            return list;
        }
    }
}
