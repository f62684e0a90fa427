/*
 * A suspend lambda that asks a remote API for a product's download request and returns the
 * response. invokeSuspend is a two-step state machine keyed on label: step 0 reads the
 * repository's dataSource, gathers a device info string and a request path, and starts the call;
 * step 1 hands back the value the coroutine is resumed with. create and invoke build a fresh
 * instance from the same captured values for each run. Any other label builds a message from two
 * byte arrays, decodes it with xorInplace_ADD_Decrypt_03, passes it to
 * SportLockNotificationDialogView.fail and returns null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Lets the Kotlin coroutine debugger map this state machine back to the source lambda and its
 * invokeSuspend method.
 */
@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getProductRequestDownload$2", f = "OfflineDownloadRemoteDataSource.kt", l = {46}, m = "invokeSuspend", v = 2)
public final class OfflineProductRequestDownloadCoroutine extends SuspendLambda implements Function1 {

    // Supplies the dataSource used in step 0; it is read when the step runs, not in the
    // constructor.
    public final OfflineDownloadRemoteDataSourceImpl repository;

    // Sent to the API and also mixed into some bytes of the error-path arrays, so the decoded
    // message depends on it.
    public final int productId;

    // Nullable and passed to the API unchanged.
    public final Integer downloadId;

    // State machine position: 0 before the API call, 1 once the call has been started; any other
    // value takes the error path.
    public int label;

    public OfflineProductRequestDownloadCoroutine(OfflineDownloadRemoteDataSourceImpl repository, int productId, Integer downloadId, Continuation<? super OfflineProductRequestDownloadCoroutine> continuation) {
        // Arity 1 because the lambda's only argument is the continuation.
        super(1, (Continuation) continuation);
        this.repository = repository;
        this.productId = productId;
        this.downloadId = downloadId;

    }

    // Decrypts data in place with the given key.
    public static void xorInplace_ADD_Decrypt_03(byte[] data, byte[] key) {
        // Decoding runs as a loop over an integer state: each pass derives a switch key from state
        // alone, runs one case, and either sets the next state or falls through to the common
        // reset. The only exit is the case that returns. Data is processed in place, four bytes at
        // a time and then the trailing bytes; the key array can also be written to.
        byte[] source = data;
        byte[] keyBuffer = null;
        int state = 1516727821;
        int tail = 0;
        int position = 0;
        int nextTail = 0;
        byte[] dataBuffer = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = StateMix.apply(0x26cc2060 & ~masked & shifted, shifted, masked, (masked | 0x26cc2060) & shifted);
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // fallbackState, state and flag are reset on every pass, so a case that assigns
            // nothing leaves state at the common reset value.
            int fallbackState = -1605440657;
            state = -365117735;
            int flag = 1;
            // The switch key depends only on the current state, so each state value leads to one
            // case; unknown keys reach default and reset state.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // index is length - tail, using the identity (a ^ b) + 2(a & b) = a + b
                        // with b = -tail.
                        int length = dataBuffer.length;
                        int negTail = 0 - tail;
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBuffer[index];
                        int otherLength = dataBuffer.length;
                        int tailCopy = 0 - negTail;
                        int combined = tailCopy | otherLength;
                        byte neighbour = keyBuffer[IndexMix.apply(tailCopy, 2, combined, otherLength ^ tailCopy ^ combined)];
                        // (n | c) * 2 - (n ^ c) equals n + c, so this key byte becomes its own
                        // value plus the neighbour byte, wrapping as a byte; the caller's key
                        // array is changed.
                        keyBuffer[index] = (byte) ((byte) ((byte) (neighbour | current) * 2) - (byte) (neighbour ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the trailing bytes left after whole 4-byte blocks, for example 3
                        // for a 47-byte array.
                        nextTail = dataBuffer.length % 4;
                        long remainder = nextTail;
                        // (cmp >>> 31 & 1) is 1 only when cmp is -1, so this branch is taken when
                        // the remainder is below 1, i.e. there are no trailing bytes.
                        if (((remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Each pass reads key and data bytes at position through position + 3 and
                        // packs each group into a little-endian 32-bit word.
                        int offset3 = StateMix.apply(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyByte3 = (byte) keyBuffer[offset3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int previous = position - 1;
                        int offset2 = previous - (position | 0xfffffffd);
                        int keyByte2 = keyBuffer[offset2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = WordMix.apply(keyShifted2, keyHigh, 1, -1 - keyShifted2 | -1 - keyHigh);
                        int offset1 = previous - (position | 0xfffffffe);
                        int keyByte1 = keyBuffer[offset1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyShifted1 - 1 - (~keyPartial | keyShifted1);
                        int keyByte0 = keyBuffer[position] & 0xff;
                        int keyWord = WordMix.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataByte3 = (byte) dataBuffer[offset3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuffer[offset2] & 0xff;
                        int dataPartial = (~dataHigh & dataByte2 * (~dataByte2 & 0x10000)) + dataHigh;
                        int dataByte1 = dataBuffer[offset1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataPartial | (~dataShifted1 | 0x3652d953)) - (dataShifted1 & 0x3652d953 | dataPartial));
                        int dataByte0 = dataBuffer[position] & 0xff;
                        int dataWord = ~((~dataUpper | 0x557285b4 | dataByte0) - (dataUpper & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the compare yields 1, >>> 31
                        // gives 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the
                        // adjusted key word.
                        int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                        // The result is written back little-endian into the same four positions it
                        // was read from.
                        dataBuffer[position] = (byte) result;
                        dataBuffer[offset1] = (byte) (result >>> 8);
                        dataBuffer[offset2] = (byte) (result >>> 16);
                        dataBuffer[offset3] = (byte) (result >>> 24);
                        // (p ^ 4) + 2(p & 4) equals p + 4, which moves to the next block.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = dataBuffer.length;
                        int negRemainder = 0 - dataBuffer.length % 4;
                        long current = position;
                        long limit = LimitMix.apply(length & 2 | LengthMix.apply(negRemainder, -4, length), negRemainder * 3);
                        // below is 1 only while position is less than the limit computed from the
                        // length and its remainder; that keeps the block loop going.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            fallbackState = -365117735;
                        }
                        if (below != 0) {
                            state = fallbackState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // length + (-(length % 4)) is the byte count covered by whole blocks; for
                        // 47 bytes that is 44 > 0, so flag stays 1.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            fallbackState = -365117735;
                        }
                        if (flag != 0) {
                            state = fallbackState;
                        } else {
                            state = -169475207;
                        }
                        // Buffers and position are set only here, so this case has to run before
                        // the block and tail cases use them.
                        keyBuffer = key;
                        dataBuffer = source;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = dataBuffer.length;
                        int negTail = 0 - tail;
                        int tailCopy = 0 - negTail;
                        int otherLength = dataBuffer.length;
                        // Both indices reduce to length - tail: (a | b) * 2 - (a ^ b) and (a ^ b)
                        // + 2(a & b) each equal a + b with b = -tail.
                        byte dataByte = dataBuffer[(otherLength | negTail) * 2 - (otherLength ^ negTail)];
                        int keyLength = dataBuffer.length;
                        byte keyByte = keyBuffer[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // The write index is also length - tail, and (k - d) + 2(~k & d) equals k
                        // ^ d, so this trailing byte is XORed with the key byte at the same index.
                        dataBuffer[(length ^ tailCopy) - (~length & tailCopy) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        nextTail = TailMix.apply(tail, 3, ~tail * 2);
                        long current = tail;
                        // As in the remainder check, this branch is taken only when tail is less
                        // than 2.
                        if (((current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = dataBuffer.length;
                        int negNext = 0 - nextTail;
                        double keyValue = (byte) keyBuffer[(length | negNext) - (0x9dab291 & ~negNext & length) + ((negNext | 0x9dab291) & length)];
                        // A comparison with NaN never yields -1 or below, so flag stays 1 and
                        // state is always set to -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // The count computed earlier becomes the current tail for the next
                        // trailing-byte step.
                        tail = nextTail;
                        continue;
                    }
                default:
                    break;
            }
            // Reached by every case that breaks and by default, sending the loop back to the
            // common reset state.
            state = -365117735;
        }
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // The captured repository, productId and downloadId are copied into a new instance, so
        // each invocation starts with label 0.
        return (Continuation<Unit>) (Continuation) new OfflineProductRequestDownloadCoroutine(this.repository, this.productId, this.downloadId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object) {
        // Starts a fresh instance and runs its first step with Unit as the initial result.
        return ((OfflineProductRequestDownloadCoroutine) (Object) create((Continuation<Unit>) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The marker a suspending call returns when it has not finished yet.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                // Rethrows if this step was entered with a failed Result.
                ResultKt.throwOnFailure(object);
                OfflineDownloadApi dataSource = this.repository.dataSource;
                String deviceInfoString = DeviceInfo.toInfoString();

                String path = SportRequestPath.path();

                // label is advanced before the call, so a resumption after suspension enters case
                // 1 and returns the delivered value instead of calling the API again.
                this.label = 1;

                // This instance is passed as the continuation, so a suspended call resumes through
                // invokeSuspend.
                Object response = dataSource.fetchProductRequestDownload(this.productId, deviceInfoString, this.downloadId, path, this);

                // Returning the marker tells the caller the coroutine is suspended; the response
                // arrives later through case 1.
                if (response == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return response;
            case 1:
                // On resumption, object carries the call's outcome: a failure is rethrown,
                // otherwise the value is the lambda's result.
                ResultKt.throwOnFailure(object);
                return object;
        }
        // Any other label is invalid.
        int label = this.label;
        // A 47-byte message is assembled; most bytes are constants, but some values and positions
        // are computed from productId or the invalid label.
        byte[] encrypted = new byte[47];
        encrypted[0] = -19;
        encrypted[1] = 35;
        encrypted[2] = 27;
        encrypted[3] = -102;
        encrypted[4] = 125;
        encrypted[5] = 116;
        encrypted[6] = 87;
        encrypted[7] = 108;
        encrypted[8] = -80;
        encrypted[9] = -63;
        encrypted[10] = -127;
        encrypted[11] = -58;
        encrypted[12] = 61;
        encrypted[13] = -29;
        encrypted[14] = 95;
        encrypted[15] = 125;
        int productId = this.productId;
        int invertedId = ~productId;
        encrypted[16] = (byte) (((0xd9aad60e | invertedId) & 0x290c731) + (0xc2100131 & productId | 0xc0201008) ^ 0xc2b0d70e);
        encrypted[17] = (byte) (((0x1ced8210 | invertedId) & 0xc8804090) + (0xc00040c1 & productId | 0x8041) ^ 0x377f3f28);
        encrypted[18] = 87;
        encrypted[19] = -87;
        encrypted[20] = 103;
        encrypted[21] = 33;
        int invertedLabel = ~label;
        encrypted[22] = 86;
        encrypted[23] = 51;
        encrypted[24] = -96;
        encrypted[25] = (byte) ((0x339dc95a | invertedLabel) & 0x40b000e0 ^ 0x40b00090);
        encrypted[26] = 15;
        int complementLabel = -1 - label;
        encrypted[27] = (byte) ((complementLabel | 0xffffffef) - -20445523 ^ 0xfec806e8);
        encrypted[28] = -7;
        encrypted[29] = -32;
        encrypted[30] = -35;
        encrypted[31] = -95;
        encrypted[32] = 117;
        // The index written here is computed from the label, so which slot receives this byte
        // depends on the label value.
        encrypted[((0xffef8b65 | invertedLabel) & 0x515062a0) - 1408761851 ^ 0xfd586284] = 94;
        encrypted[34] = 48;
        encrypted[35] = 49;
        int mixInput = ((invertedLabel | 0x21efc6f4) & 0x9627b288) + 1620577280;
        encrypted[36] = (byte) ByteMix.apply(0x9404133 | mixInput, 155205939, mixInput);
        encrypted[37] = 51;
        encrypted[38] = -52;
        encrypted[39] = 48;
        encrypted[40] = -28;
        encrypted[41] = 83;
        encrypted[42] = -49;
        encrypted[43] = 85;
        encrypted[44] = 109;
        encrypted[45] = 31;
        encrypted[46] = 124;
        // The key has the same length as the message, which the tail step relies on because it
        // indexes the key with the message length.
        byte[] key = new byte[47];
        key[0] = -91;
        key[1] = 18;
        int negatedBits = -((invertedLabel & 0x1040000) | 0xc001004);
        key[2] = (byte) (ValueMix.apply(~negatedBits, -590881, -590880 + negatedBits) ^ 0xf2f2eba9);
        key[3] = -35;
        key[4] = 116;
        key[5] = -48;
        key[6] = 77;
        key[7] = 51;
        key[8] = -82;
        key[9] = -125;
        key[10] = -6;
        key[11] = -100;
        int indexMix = ((0x97e71e52 | invertedId) & 0x8a81124e) + (0xd10049c & productId | 0x15300491);
        int idBits = (0xdf0c14a9 | invertedId) & 0x2c16a8;
        int idMask = 0xb208204 & productId | 0x2b828004;
        // Both the index and the value written here are computed from productId.
        key[(indexMix & 0x604ee92c) * 2 + (-1615784237 - indexMix)] = (byte) ((idMask | idBits) - (~idBits & productId & idMask) + ((productId | idBits) & idMask)
                ^ 0x2bae96f3);
        key[13] = 94;
        key[14] = 80;
        key[15] = 65;
        // The slot written here is chosen by a computation on the label.
        key[((0x2cb37bdd | invertedLabel) & 0x44c1d840) + 2885251 ^ 0x44edded3] = 46;
        key[17] = 107;
        key[18] = 72;
        key[19] = -74;
        key[20] = 31;
        key[21] = 35;
        key[22] = 73;
        key[23] = -6;
        key[24] = -98;
        key[25] = -23;
        key[26] = 118;
        key[27] = -77;
        int labelBits = (0x69ae4be8 | complementLabel) & 0x410a0882;
        key[28] = (byte) (ValueMix.apply(-1609522624, ~labelBits, 1609522622 - labelBits) ^ 0x1ee5556f);
        key[29] = 91;
        key[30] = -50;
        key[0x42d45dd ^ ((invertedLabel & 0x94540) + 0x4240082)] = 109;
        key[32] = (byte) ((0xdb5fef76 | invertedId) - 1398795570 + (productId & 0x25a09889 | 0x1008902) ^ 0xada09ba3);
        key[33] = -7;
        key[34] = 110;
        key[35] = 44;
        key[36] = -22;
        key[37] = (byte) (((0x4f178245 | complementLabel) & 0x468650a2) + 33108 ^ 0xb9792e15);
        key[38] = -60;
        key[39] = 70;
        key[40] = -83;
        key[41] = 12;
        key[42] = -48;
        key[43] = 8;
        key[44] = 4;
        key[45] = 113;
        key[46] = 25;
        // Decodes the message in place; the key array may also be changed by the decoder.
        xorInplace_ADD_Decrypt_03(encrypted, key);
        Charset charset = StandardCharsets.UTF_8;
        // The decoded bytes are read as UTF-8 and interned before being passed on.
        SportLockNotificationDialogView.fail(new String(encrypted, charset).intern());
        // null is returned only if fail returns normally.
        return null;
    }
}
