/*
 * Flow of DrmCredentials results that wraps an upstream flow: collecting it collects upstream
 * through a LicenseDownloadCollector, which maps each item and forwards it to the given collector.
 * collect is a suspendable state machine whose frame keeps the label and the resumed result; label
 * 0 starts the upstream collection, and label 1 resumes after that collection suspended. Any other
 * label runs a byte-level routine that builds a message and throws it as IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class LicenseDownloadFlow implements Flow<ApiResult<? extends DrmCredentials>> {
    /**
     * Passed to each LicenseDownloadCollector that collect creates.
     */
    public final PageFlowCollector downloadUseCase;
    /**
     * Source flow, collected again on each collect call.
     */
    public final Flow upstream;

    public LicenseDownloadFlow(Flow upstream, PageFlowCollector downloadUseCase) {
        this.upstream = upstream;
        this.downloadUseCase = downloadUseCase;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        // Frame for one collect call: label 0 means not started, and 1 means waiting on
        // upstream.collect.
        @DebugMetadata(c = "com.sampleapp.data.download.domain.usecase.GetLicenseDownloadUseCaseImpl$invoke$$inlined$map$1", f = "GetLicenseDownloadUseCase.kt", l = 109, m = "collect", v = 2)
        final class CollectContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public CollectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Flags the frame as resumed so collect reuses it rather than wrapping it again.
                label |= 0x80000000;
                // A null collector works here because the resume branch never reads flowCollector.
                return LicenseDownloadFlow.this.collect(null, this);
            }
        }
        CollectContinuation frame;
        resolve: {
            // Reuse the caller's frame when it is this method's own resumed continuation
            if (continuation instanceof CollectContinuation) {
                frame = (CollectContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the flag bit, e.g. 0x80000001 becomes label 1.
                    frame.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // Frames from other callers, or frames without the flag, get a new frame at label 0.
            frame = new CollectContinuation(continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                // Unexpected resume label: decodes the bundled message in place and throws it
                byte[] message = {-27, 41, -21, -13, -56, -86, 113, 74, 65, 8, 33, 80, -100, 109, 109, -3, -93, 54, -103, 94,
                        123, 32, 72, 29, -124, -101, -1, 76, -93, 68, -67, -98, 90, -102, 23, 46, -10, -101, 72, 40,
                        -38, 5, 38, -103, -90, 32, 67};
                byte[] messageKey = {-30, 102, 53, 61, 12, -53, -112, -56, -118, 87, -10, -123, -123, 54, -70, 116, 103, 121,
                        78, -106, 104, 64, -97, -97, 79, -51, 31, -108, -80, 29, 106, 23, -98, -2, -52, -8, -6, -107,
                        -99, -7, -52, 88, -63, 79, -49, 78, 38};
                byte[] key = null;
                // Starting state for the loop; key, data, offset and the tail counters are set by
                // the cases.
                int state = -894652659;
                int tail = 0;
                int offset = 0;
                int tailCount = 0;
                byte[] data = null;
                // Loops until the throwing case fires: each pass spreads state through shifts and
                // masks into the switch selector.
                while (true) {
                    int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int merged = shifted + spread - (shifted & spread);
                    int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
                    // Reset on each pass: a case that continues without setting state goes to
                    // 196573321, and one that breaks goes to nextState, which is 1298988808 unless
                    // changed.
                    int nextState = 1298988808;
                    state = 196573321;
                    switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                        case -1970406716:
                            {
                                // Both key indexes reduce to data.length - tail, and 2 * (second &
                                // ~negFirst) - (second ^ negFirst) equals second + first, so
                                // key[length - tail] is doubled modulo 256.
                                int length = data.length;
                                int negTail = 0 - tail;
                                int notNegTail = ~negTail;
                                int pos = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((0x23ed3929 | negTail) & length);
                                byte first = key[pos];
                                int dataLength = data.length;
                                byte second = key[(notNegTail ^ dataLength) + (negTail | dataLength) * 2 + 1];
                                int negFirst = 0 - (byte) first;
                                key[pos] = (byte) ((byte) ((byte) (second & ~negFirst) * 2) - (byte) (second ^ negFirst));
                                state = -34715366;
                                continue;
                            }
                        case -1882653318:
                            {
                                // One 4-byte block at offset: for a multiple-of-4 offset, hiPos is
                                // offset + 3 and midHiPos is offset + 2, e.g. offset 8 gives 8 - 1
                                // - (-4) = 11.
                                int hiPos = offset - 1 - (offset | 0xfffffffc);
                                byte keyHi = (byte) key[hiPos];
                                int keyHiSpread = (keyHi & 0x1000000) * (keyHi | 0x1000000) + (keyHi & 0xfeffffff) * (~keyHi & 0x1000000);
                                int midHiPos = offset + 3 + (-1 - offset | 0xfffffffd);
                                int keyMidHi = key[midHiPos] & 0xff;
                                int keyMidHiSpread = keyMidHi * (~keyMidHi & 0x10000);
                                int keyUpper = ~((keyHiSpread | (~keyMidHiSpread | 0x45bca602)) - (0x45bca602 & keyMidHiSpread | keyHiSpread));
                                int midLoPos = BitBlend.blend(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                                int keyMidLo = key[midLoPos] & 0xff;
                                // keyWord and dataWord pack the four bytes with the byte at offset
                                // lowest, the same order used to write the result back.
                                int keyUpperThree = (keyMidLo * (~keyMidLo & 0x100) & ~keyUpper) + keyUpper;
                                int keyWord = keyUpperThree - 1 - (~(key[offset] & 0xff) | keyUpperThree);
                                byte dataHi = (byte) data[hiPos];
                                int dataHiSpread = (dataHi & 0x1000000) * (dataHi | 0x1000000) + (dataHi & 0xfeffffff) * (~dataHi & 0x1000000);
                                int dataMidHi = data[midHiPos] & 0xff;
                                int dataMidHiSpread = dataMidHi * (~dataMidHi & 0x10000);
                                int dataUpper = ~((dataHiSpread | (~dataMidHiSpread | 0xe56f6087)) - (0xe56f6087 & dataMidHiSpread | dataHiSpread));
                                int dataMidLo = data[midLoPos] & 0xff;
                                int dataMidLoSpread = dataMidLo * (~dataMidLo & 0x100);
                                int dataLo = data[offset] & 0xff;
                                int dataWord = (dataMidLoSpread + dataUpper - (dataMidLoSpread & dataUpper) & ~dataLo) + dataLo;
                                double keyWordValue = keyWord;
                                // NaN comparisons are all false, so the ternary gives 1, the shift
                                // amount 1 >>> 31 is 0, and shiftedKey equals keyWord.
                                int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                // a + b - 2 * (a & b) is a ^ b, so combined is the XOR of the key
                                // and data words before the final adjustment.
                                int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                                int word = 659933421 - (combined & 2 | -1983400303 - combined);
                                data[offset] = (byte) word;
                                data[midLoPos] = (byte) (word >>> 8);
                                data[midHiPos] = (byte) (word >>> 16);
                                data[hiPos] = (byte) (word >>> 24);
                                // Adds 4: (offset ^ 4) + (offset & 4) * 2 is offset + 4, e.g. 12
                                // gives 8 + 8 = 16.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = data.length;
                                int negRemainder = 0 - data.length % 4;
                                long offsetLong = offset;
                                // (a ^ b) + (a & b) * 2 is a + b, so limit is data.length minus
                                // data.length % 4, e.g. 10 gives 8, and blocks stop before the
                                // leftover bytes.
                                long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                                // below is 1 while offset is under limit, which selects
                                // -826922365; otherwise the state becomes 145880015.
                                int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                                if (below == 0) {
                                    state = 145880015;
                                }
                                if (below != 0) {
                                    state = -826922365;
                                }
                                continue;
                            }
                        case -625567707:
                            {
                                // Interns the rewritten message bytes as UTF-8 text and throws it,
                                // the only way out of the loop.
                                Charset charset = StandardCharsets.UTF_8;
                                String text = new String(message, charset).intern();
                                throw new IllegalStateException(text);
                            }
                        case 172635213:
                            {
                                int length = data.length;
                                int negCount = 0 - tailCount;
                                // The index is data.length - tailCount; because a NaN comparison
                                // never yields -1, the state always becomes -34715366.
                                double probe = (byte) key[(length ^ negCount) + (length & negCount) * 2];
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    state = 196573321;
                                } else {
                                    state = -34715366;
                                }
                                // Copies the current count into tail for the leftover-byte cases.
                                tail = tailCount;
                                continue;
                            }
                        case 614184219:
                            {
                                // Leftover byte: data and key are both read at data.length - tail,
                                // and a + b - 2 * (a & b) is a ^ b, so the written byte is their
                                // XOR; the write index comes from BitJoin.
                                int length = data.length;
                                int negTail = 0 - tail;
                                int folded = BitFold.fold(negTail, -4, length);
                                int dataLength = data.length;
                                byte dataByte = data[(dataLength ^ negTail) + (dataLength & negTail) * 2];
                                int sameLength = data.length;
                                int posTail = 0 - negTail;
                                byte keyByte = key[(~posTail & sameLength) * 2 - (sameLength ^ posTail)];
                                data[BitJoin.join(length & 2 | folded, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                        - (byte) ((byte) (keyByte & dataByte) * 2));
                                // The two constants are bitwise complements, so this sum is tail -
                                // 1, e.g. tail 2 gives 1.
                                tailCount = (0xebda5001 | tail) + (0x1425affe | tail);
                                long tailLong = tail;
                                // A tail below 2 continues at -518432968; otherwise the switch is
                                // left for nextState.
                                int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    nextState = 196573321;
                                }
                                if (below != 0) {
                                    state = -518432968;
                                    continue;
                                }
                                break;
                            }
                        case 835516413:
                            // Setup: blocks are combined in place in message using messageKey,
                            // starting from offset 0.
                            state = -826922365;
                            data = message;
                            offset = 0;
                            key = messageKey;
                            continue;
                        case 1888416065:
                            {
                                // Leftover bytes after whole blocks, e.g. 2 for a 10-byte array; a
                                // count of 0 continues at -518432968, and any other count leaves
                                // the switch for nextState.
                                tailCount = data.length % 4;
                                long countLong = tailCount;
                                int below = (countLong < 1L ? -1 : countLong == 1L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    nextState = 196573321;
                                }
                                if (below != 0) {
                                    state = -518432968;
                                    continue;
                                }
                                break;
                            }
                        default:
                            // Unknown selectors keep the 196573321 state set at the top of this
                            // pass.
                            continue;
                    }
                    state = nextState;
                }
            }
            // Resumed after upstream collection suspended: rethrows its failure if there is one,
            // and otherwise completes with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            // A failure in the fresh frame's result is rethrown before collection starts.
            ResultKt.throwOnFailure(result);
            PageFlowCollector downloadUseCase = this.downloadUseCase;
            // Each collect call builds its own mapping collector around the caller's collector.
            LicenseDownloadCollector licenseDownloadCollector = new LicenseDownloadCollector<>(flowCollector, downloadUseCase);
            // The label is set first so that a suspended upstream.collect resumes into the label 1
            // branch.
            frame.label = 1;
            Object collected = upstream.collect(licenseDownloadCollector, frame);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Returns the suspension marker so the caller suspends too.
            if (collected == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
