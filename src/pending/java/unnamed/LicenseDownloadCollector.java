/*
 * Flow collector that maps each upstream ApiResult carrying a DRM configuration into an ApiResult
 * of DrmCredentials and emits it downstream. emit runs as a suspendable state machine: its frame
 * stores the label and the resumed result, label 0 does the mapping and the downstream emit, and
 * label 1 resumes after that emit suspended. On a Success with data, the token and URL become
 * DrmCredentials and a log line is written before emitting; errors are rebuilt and any other
 * result becomes Empty. Any other label runs a byte-level routine that builds a message and throws
 * it as IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class LicenseDownloadCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Receives every mapped result; emit suspends whenever this collector suspends.
     */
    public final kotlinx.coroutines.flow.FlowCollector downstream;

    public LicenseDownloadCollector(kotlinx.coroutines.flow.FlowCollector downstream, PageFlowCollector downloadUseCase) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Per-call frame for emit: result holds the value it was resumed with, and label records
        // where to continue.
        @DebugMetadata(c = "com.sampleapp.data.download.domain.usecase.GetLicenseDownloadUseCaseImpl$invoke$$inlined$map$1$2", f = "GetLicenseDownloadUseCase.kt", l = 50, m = "emit", v = 2)
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Sets the sign bit so the re-entered emit recognises this frame as its own
                // resumed continuation instead of wrapping it in a new one.
                label |= 0x80000000;
                // Passing null as value works because a resumed call takes the label branch and
                // never reads value.
                return LicenseDownloadCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        resolve: {
            // Reuse the caller's frame when it is this method's own resumed continuation
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit, e.g. 0x80000001 becomes
                    // 1, restoring the real label.
                    frame.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // A continuation of another kind, or one without the flag, is wrapped in a fresh frame
            // starting at label 0.
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        byte[] data = null;
        // Label 0 is the first entry; label 1 means the downstream emit suspended and has now
        // resumed.
        if (label != 0) {
            if (label != 1) {
                // Unexpected resume label: decodes the bundled message in place and throws it
                byte[] message = {75, -86, 64, -120, 21, 126, -83, 59, 2, 90, 98, 125, -67, -43, 104, -111, 45, 80, 7, 92,
                        -42, 5, 64, 50, 2, -43, -124, -32, -54, -108, -58, 98, -29, -4, -104, 28, 3, -54, 78, -100, 52,
                        -78, 58, -28, -83, 94, 76};
                byte[] messageKey = {40, -53, 44, -28, 53, 10, -62, 27, 37, 40, 7, 14, -56, -72, 13, -74, 13, 50, 98, 58, -71,
                        119, 37, 18, 37, -68, -22, -106, -91, -1, -93, 69, -61, -117, -15, 104, 107, -22, 45, -13, 70,
                        -35, 79, -112, -60, 48, 41};
                // Starting state for the loop below; data, key, offset and the tail counters are
                // filled in by the cases as it runs.
                int state = -1389089525;
                int offset = 0;
                int tail = 0;
                int tailCount = 0;
                byte[] key = null;
                // Only the throwing case leaves this loop: each pass folds state through shifts
                // and masks into the switch selector, and each case either continues with a new
                // state or breaks, after which state becomes -90985124.
                while (true) {
                    int shifted = state >>> 8;
                    int merged = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
                    int mixed = merged & 2 | -2104218099 - merged;
                    switch (1911905970 - mixed + (~(1643061898 - mixed) & 0xeff9c3d8) * 2) {
                        case -1823706763:
                            {
                                // Processes one 4-byte block starting at offset: key and data
                                // bytes are packed into ints with the byte at offset lowest,
                                // combined, and written back to data in that same little-endian
                                // order, with hiPos giving the top byte's position.
                                int hiPos = BitBlend.blend(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                                byte keyHi = (byte) key[hiPos];
                                int notOffset = -1 - offset;
                                // For offset 4, notOffset is -5 and -5 | 0xfffffffd is -1, so
                                // midHiPos is 4 + 3 - 1 = 6; likewise midLoPos below reduces to
                                // offset + 1.
                                int midHiPos = offset + 3 + (notOffset | 0xfffffffd);
                                int keyMidHi = key[midHiPos] & 0xff;
                                int keyMidHiSpread = keyMidHi * (~keyMidHi & 0x10000);
                                int keyUpper = keyMidHiSpread - 1 - (~((keyHi & 0x1000000) * (keyHi | 0x1000000)
                                        + (keyHi & 0xfeffffff) * (~keyHi & 0x1000000)) | keyMidHiSpread);
                                int midLoPos = offset + 2 + (notOffset | 0xfffffffe);
                                int keyMidLo = key[midLoPos] & 0xff;
                                int keyMidLoSpread = keyMidLo * (~keyMidLo & 0x100);
                                int keyUpperThree = ~((~keyMidLoSpread | 0x7003ce98 | keyUpper) - (0x7003ce98 & keyMidLoSpread | keyUpper));
                                int keyLo = key[offset] & 0xff;
                                int keyWord = BitMerge.merge(keyUpperThree, keyLo, 1, -1 - keyUpperThree | -1 - keyLo);
                                byte dataHi = (byte) data[hiPos];
                                int dataHiSpread = (dataHi & 0x1000000) * (dataHi | 0x1000000) + (dataHi & 0xfeffffff) * (~dataHi & 0x1000000);
                                int dataMidHi = data[midHiPos] & 0xff;
                                int dataMidHiSpread = dataMidHi * (~dataMidHi & 0x10000);
                                int dataUpper = ~((dataHiSpread | (~dataMidHiSpread | 0x6d04865b)) - (0x6d04865b & dataMidHiSpread | dataHiSpread));
                                int dataMidLo = data[midLoPos] & 0xff;
                                int dataMidLoSpread = dataMidLo * (~dataMidLo & 0x100);
                                int dataUpperThree = BitBlend.blend(~dataUpper & 0xa2169ab9 & dataMidLoSpread, dataMidLoSpread, dataUpper, (0xa2169ab9 | dataUpper) & dataMidLoSpread);
                                int dataLo = data[offset] & 0xff;
                                int dataWord = ~((~dataUpperThree | 0xcb4557bf | dataLo) - (0xcb4557bf & dataUpperThree | dataLo));
                                double keyWordValue = keyWord;
                                // No comparison with NaN is true, so the ternary yields 1, 1 >>>
                                // 31 is 0, and the key word is shifted by nothing.
                                int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                int word = BitFuse.fuse(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                                data[offset] = (byte) word;
                                data[midLoPos] = (byte) (word >>> 8);
                                data[midHiPos] = (byte) (word >>> 16);
                                data[hiPos] = (byte) (word >>> 24);
                                // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 for any
                                // offset, e.g. 4 gives 0 + 8 = 8 and 8 gives 12 + 0 = 12.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = data.length;
                                int negRemainder = 0 - data.length % 4;
                                long offsetLong = offset;
                                long limit = BitJoin.join(length & 2 | BitFold.fold(negRemainder, -4, length), negRemainder * 3);
                                // below is 1 only when offset < limit: the comparison then gives
                                // -1, whose top bit survives >>> 31, while 0 or 1 both shift to 0.
                                int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                                state = below != 0 ? 1522413725 : -1993570078;
                                if (below != 0) {
                                    continue;
                                }
                                state = 2143844109;
                                continue;
                            }
                        case -1116522636:
                            {
                                // Both key indexes reduce to data.length - tail, since (a & ~b) *
                                // 2 - (a ^ b) and (a & ~b) - (~a & b) both equal a - b; (s ^ f) +
                                // 2 * (s & f) is s + f, so that key byte is doubled modulo 256.
                                int length = data.length;
                                int posTail = 0 - (0 - tail);
                                int notPosTail = ~posTail;
                                int pos = (length & notPosTail) * 2 - (length ^ posTail);
                                byte first = key[pos];
                                int dataLength = data.length;
                                byte second = key[(dataLength & notPosTail) - (~dataLength & posTail)];
                                key[pos] = (byte) ((byte) (second ^ first) + (byte) ((byte) (second & first) * 2));
                                state = -2024148284;
                                continue;
                            }
                        case -743683086:
                            {
                                int length = data.length;
                                int negCount = 0 - tailCount;
                                // The probe index reduces to data.length - tailCount, because (a |
                                // b) - (C & ~b & a) + ((b | C) & a) equals a + b with b =
                                // -tailCount.
                                double probe = (byte) key[(length | negCount) - (0x62a9adf9 & ~negCount & length)
                                        + ((negCount | 0x62a9adf9) & length)];
                                int passed;
                                // Every comparison with NaN is false, so the ternary gives 1,
                                // passed is always 1, and the state becomes -2024148284.
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    passed = 0;
                                } else {
                                    passed = 1;
                                }
                                if (passed != 0) {
                                    state = -2024148284;
                                } else {
                                    state = -1993570078;
                                }
                                if (passed == 0) {
                                    state = 805318515;
                                }
                                // Copies the current count into tail for the leftover-byte cases.
                                tail = tailCount;
                                continue;
                            }
                        case 52657964:
                            {
                                // Counts the bytes left after whole 4-byte blocks, e.g. 2 for a
                                // 10-byte array; a count of 0 moves to -1993570078, while any
                                // other count leaves the switch for -90985124.
                                tailCount = data.length % 4;
                                long countLong = tailCount;
                                if (((countLong < 1L ? -1 : countLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -1993570078;
                                    continue;
                                }
                                break;
                            }
                        case 82963314:
                            // Setup: data and key point at the two arrays above, so message itself
                            // is rewritten block by block from offset 0.
                            state = 1522413725;
                            data = message;
                            key = messageKey;
                            offset = 0;
                            continue;
                        case 773710557:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                // Reads the rewritten message bytes as UTF-8, interns the text and
                                // throws it, which ends the loop.
                                String text = new String(message, charset).intern();
                                throw new IllegalStateException(text);
                            }
                        case 1276874167:
                            {
                                // Handles one leftover byte: the write index reduces to
                                // data.length - tail, and 2 * (k | d) - k - d equals k ^ d, so
                                // that byte becomes the XOR of keyByte and dataByte.
                                int length = data.length;
                                int negTail = 0 - tail;
                                int posTail = 0 - negTail;
                                int dataLength = data.length;
                                int joinedTail = posTail | dataLength;
                                byte dataByte = data[BitWeave.weave(posTail, 2, joinedTail, dataLength ^ posTail ^ joinedTail)];
                                int sameLength = data.length;
                                byte keyByte = key[BitJoin.join(sameLength & 2 | BitFold.fold(negTail, -4, sameLength), negTail * 3)];
                                data[(length & ~posTail) * 2 - (length ^ posTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                        - (byte) keyByte) - (byte) dataByte);
                                // The two constants are bitwise complements, so this reduces to
                                // tail - 1, e.g. tail 3 gives tailCount 2.
                                tailCount = (0xc8b636a ^ tail) + (tail | 0xf3749c95) * 2 - -210461547;
                                long tailLong = tail;
                                // Tail values below 2 go to state -1993570078; larger ones leave
                                // the switch for -90985124.
                                if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = -1993570078;
                                    continue;
                                }
                                break;
                            }
                        default:
                            // Any selector without a case falls back to state -1993570078.
                            state = -1993570078;
                            continue;
                    }
                    state = -90985124;
                }
            }
            // Resumed after the downstream emit: rethrows a failure carried in result, and
            // otherwise finishes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            // First entry: a failure already stored in the fresh frame's result is rethrown before
            // any mapping.
            ResultKt.throwOnFailure(result);
            ApiResult apiResult = (ApiResult) value;
            ApiResult success;
            if (apiResult instanceof ApiResult.Success) {
                // A Success without a response, or whose response has no data, still emits a
                // Success carrying null.
                DataHolder4 response = (DataHolder4) ((ApiResult.Success) apiResult).getResponse();
                DrmConfig config;
                if (response != null) {
                    config = response.getData();
                } else {
                    config = null;
                }
                if (config != null) {
                    String token = config.getToken();
                    String url = config.getUrl();
                    // Only the config's token and URL reach the emitted credentials.
                    DrmCredentials drmCredentials = new DrmCredentials(token, url);
                    DrmLog.Logger logger = DrmLog.LOGGER;
                    // The log prefix comes from PageFlowCollector.decode applied to encoded with
                    // the second array; encoded is then read as UTF-8, so the text depends on what
                    // decode leaves in it, and the credentials' string form is appended.
                    byte[] encoded = {35, -86, -80, 19, -114, 71, -6, -5, 64, 98, -3, -87, -55, 70, 90, -24, 26, -119, 9,
                            44, 22, 20, -71, -34, 21, 61};
                    PageFlowCollector.decode(encoded,
                            new byte[]{111, -61, -45, 118, -32, 52, -97, -37, 4, 13, -118, -57, -91, 41, 59, -116, 58,
                            -28, 102, 72, 115, 120, -103, -73, 102, 29});
                    Charset charset = StandardCharsets.UTF_8;
                    logger.log(new String(encoded, charset).intern() + drmCredentials);
                    success = new ApiResult.Success<>(drmCredentials);
                } else {
                    success = new ApiResult.Success<>(null);
                }
            } else if (apiResult instanceof ApiResult.Error) {
                // Errors are rebuilt as a new Error holding the same ErrorModel.
                ErrorModel errorModel = ((ApiResult.Error) apiResult).getErrorModel();
                success = new ApiResult.Error(errorModel);
            } else {
                // Any ApiResult other than Success or Error, including null, maps to Empty.
                success = ApiResult.Empty.INSTANCE;
            }
            // The label is set before the call so that, if downstream suspends, resuming this
            // frame enters the label 1 branch instead of mapping again.
            frame.label = 1;
            Object emitted = downstream.emit(success, frame);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Propagates suspension to the caller; otherwise the emit completed synchronously and
            // Unit is returned.
            if (emitted == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
