/*
 * Chooses which DownloadStatus a row should show, as a resumable coroutine whose progress is kept
 * in label. On the first run (label 0), an error code or a non-empty error message sets ERROR at
 * once. Otherwise, when no status was supplied and the row has a non-empty id, it runs
 * ResolveLabelCoroutine on IoDispatcher (label 1). Failing that, a row in the COMPLETED or PENDING
 * state runs ResolveLabelRetryCoroutine (label 2). Both child blocks write the shared state
 * themselves, so resuming only checks for failure, and any other label ends in an
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.ui.compose.component.download.DownloadStatusComponentKt$DownloadStatusComponent$1$1$1", f = "DownloadStatusComponent.kt", l = {48,
        53}, m = "invokeSuspend", v = 2)
public final class StatusLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Resume point: 0 on a fresh run, 1 after the id-based resolve was started, 2 after the
    // state-based resolve was started.
    public int label;
    public final ButtonShape $row;
    // A status supplied by the caller; when it is non-null the id-based lookup is skipped and only
    // the row-state check can start a resolve.
    public final DownloadStatus $status;
    // Shared with both child blocks, which write the resolved status into it; this class writes
    // ERROR into it directly.
    public final MutableState<DownloadStatus> $statusState;
    public final Context $context;

    public StatusLoadingCoroutine(ButtonShape row, DownloadStatus status, MutableState<DownloadStatus> statusState, Context context, Continuation<? super StatusLoadingCoroutine> continuation) {
        this.$row = row;
        this.$status = status;
        this.$statusState = statusState;
        this.$context = context;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // create copies the captured values into a new instance whose label starts at 0, so each
        // run begins at the first branch.
        MutableState<DownloadStatus> statusState = this.$statusState;
        Context context = this.$context;
        return (Continuation<Unit>) (Continuation) new StatusLoadingCoroutine(this.$row, this.$status, statusState, context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusLoadingCoroutine) (Object) create((CoroutineScopeProvider) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        byte[] key = null;
        if (label != 0) {
            // Labels other than 1 or 2 are never set by this body, so reaching them means an
            // invalid resume; the loop below builds the exception text and throws it.
            if (label != 1 && label != 2) {
                // Obfuscated decoding of the error message for an unexpected resume state.
                byte[] message = {};
                byte[] messageKey = {};
                int tail = 0;
                int pos = 0;
                int rest = 0;
                // state drives a dispatch loop: each pass derives a case key from state, and each
                // case either sets the next state and continues or breaks out, which sets state at
                // the end of the loop.
                int state = 1516727821;
                byte[] data = null;
                while (true) {
                    int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int low = state >>> 8;
                    int merged = IntMixer.mix(~high & 0x26cc2060 & low, low, high, (high | 0x26cc2060) & low);
                    int salted = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
                    switch (~salted + (salted | 1) * 2 ^ 0x3962f1ef) {
                        case -1896910703:
                            {
                                int length = data.length;
                                int negTail = 0 - tail;
                                // (a ^ b) + 2(a & b) equals a + b, so target is data.length -
                                // tail.
                                int target = (length ^ negTail) + (length & negTail) * 2;
                                byte current = key[target];
                                int dataLength = data.length;
                                int back = 0 - negTail;
                                int spread = back | dataLength;
                                byte previous = key[IntTriple.fold(back, spread, dataLength ^ back ^ spread)];
                                // 2(a | b) - (a ^ b) equals a + b, so the key byte at target
                                // becomes previous + current, truncated to a byte.
                                key[target] = (byte) ((byte) ((byte) (previous | current) * 2) - (byte) (previous ^ current));
                                state = -746753280;
                                continue;
                            }
                        case -1725904394:
                            {
                                // rest counts the bytes left over after whole four-byte words, for
                                // example 2 for a length of 10.
                                rest = data.length % 4;
                                long restLong = rest;
                                // The pattern (x < y ? -1 : ...) >>> 31 & 1 gives 1 exactly when x
                                // < y, so this breaks out only when rest is 0.
                                if (((restLong < 1L ? -1 : restLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                    break;
                                }
                                state = -365117735;
                                continue;
                            }
                        case -1399959314:
                            {
                                // Handles one four-byte word per pass, combining four key bytes
                                // and four data bytes starting at pos.
                                int idx3 = IntMixer.mix(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                                byte keyByte3 = (byte) key[idx3];
                                int k3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                                int before = pos - 1;
                                // With pos a multiple of 4, pos | 0xfffffffd is -3, so idx2 is pos
                                // + 2; the same reasoning on the next index gives pos + 1, for
                                // example 5 and 6 when pos is 4.
                                int idx2 = before - (pos | 0xfffffffd);
                                int keyByte2 = key[idx2] & 0xff;
                                int k2 = keyByte2 * (~keyByte2 & 0x10000);
                                int k32 = IntBlend.blend(k2, k3, -1 - k2 | -1 - k3);
                                int idx1 = before - (pos | 0xfffffffe);
                                int keyByte1 = key[idx1] & 0xff;
                                int k1 = keyByte1 * (~keyByte1 & 0x100);
                                int k321 = k1 - 1 - (~k32 | k1);
                                int keyByte0 = key[pos] & 0xff;
                                int keyWord = IntBlend.blend(k321, keyByte0, -1 - k321 | -1 - keyByte0);
                                byte dataByte3 = (byte) data[idx3];
                                int d3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                                int dataByte2 = data[idx2] & 0xff;
                                int d32 = (~d3 & dataByte2 * (~dataByte2 & 0x10000)) + d3;
                                int dataByte1 = data[idx1] & 0xff;
                                int d1 = dataByte1 * (~dataByte1 & 0x100);
                                int d321 = ~((d32 | (~d1 | 0x3652d953)) - (d1 & 0x3652d953 | d32));
                                int dataByte0 = data[pos] & 0xff;
                                int dataWord = ~((~d321 | 0x557285b4 | dataByte0) - (d321 & 0x557285b4 | dataByte0));
                                double keyDouble = keyWord;
                                // Every comparison with NaN is false, so the expression yields 1,
                                // its top bit is 0 and keyWord is shifted by zero.
                                int shifted = keyWord << ((keyDouble < Double.NaN ? -1 : keyDouble == Double.NaN ? 0 : 1) >>> 31);
                                int adjusted = -1254002618 - (shifted & 2 | -1672003491 - shifted);
                                // a + b - 2(a & b) equals a ^ b, so word is adjusted XOR dataWord.
                                int word = adjusted + dataWord - (adjusted & dataWord) * 2;
                                // The word is written back little-endian: the low byte goes to pos
                                // and the high byte to idx3.
                                data[pos] = (byte) word;
                                data[idx1] = (byte) (word >>> 8);
                                data[idx2] = (byte) (word >>> 16);
                                data[idx3] = (byte) (word >>> 24);
                                // (a ^ 4) + 2(a & 4) equals a + 4, so pos moves to the next word.
                                pos = (pos ^ 4) + (pos & 4) * 2;
                                int length = data.length;
                                int negRest = 0 - data.length % 4;
                                long posLong = pos;
                                long limit = IntSum.finish(length & 2 | IntPartial.part(negRest, length), negRest * 3);
                                // more is 1 while pos is below limit, which keeps the loop on the
                                // word case.
                                int more = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                                if (more != 0) {
                                    state = -1605440657;
                                } else {
                                    state = -365117735;
                                }
                                if (more != 0) {
                                    continue;
                                }
                                state = -169475207;
                                continue;
                            }
                        case -1135475043:
                            {
                                // The transformed bytes are read as UTF-8 and interned, and the
                                // exception carries that text.
                                Charset charset = StandardCharsets.UTF_8;
                                String text = new String(message, charset).intern();
                                throw new IllegalStateException(text);
                            }
                        case 180635757:
                            // Sets the loop's starting values: the word pass begins at offset 0
                            // with message as the data and messageKey as the key.
                            state = -1605440657;
                            pos = 0;
                            data = message;
                            key = messageKey;
                            continue;
                        case 511524454:
                            {
                                int length = data.length;
                                int negTail = 0 - tail;
                                int back = 0 - negTail;
                                int dataLength = data.length;
                                // 2(a | b) - (a ^ b) equals a + b, so the source index is
                                // data.length - tail; the mask index and the write index reduce to
                                // the same position.
                                byte source = data[(dataLength | negTail) * 2 - (dataLength ^ negTail)];
                                int keyLength = data.length;
                                byte mask = key[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                                // m - s + 2(~m & s) equals m ^ s, so the data byte becomes mask
                                // XOR source.
                                data[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) mask - (byte) source)
                                        + (byte) ((byte) (~mask & source) * 2));
                                rest = IntStep.step(tail, ~tail * 2);
                                long tailLong = tail;
                                // Breaks out when tail is below 2; otherwise it moves to the next
                                // state.
                                if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                    break;
                                }
                                state = -365117735;
                                continue;
                            }
                        case 961838909:
                            {
                                int length = data.length;
                                int negRest = 0 - rest;
                                double probe = (byte) key[(length | negRest) - (~negRest & 0x9dab291 & length)
                                        + ((negRest | 0x9dab291) & length)];
                                int positive;
                                // probe compared with NaN always takes the 1 branch, so positive
                                // is 1 and state always ends as -746753280.
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    positive = 0;
                                } else {
                                    positive = 1;
                                }
                                state = positive != 0 ? -365117735 : 1093626513;
                                if (positive != 0) {
                                    state = -746753280;
                                }
                                tail = rest;
                                continue;
                            }
                        default:
                            state = -365117735;
                            continue;
                    }
                    state = -458924450;
                }
            }
            // On resume at label 1 or 2, throwOnFailure rethrows any failure from the child block;
            // on success there is nothing left to do, because that block already wrote the status.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ButtonShape row = this.$row;
            // A non-null error code wins over everything else and sets ERROR at the outer else,
            // whatever the message holds.
            Integer errorCode = row != null ? row.errorCode : null;
            MutableState<DownloadStatus> statusState = this.$statusState;
            if (errorCode == null) {
                String errorMessage;
                if (row != null) {
                    errorMessage = row.errorMessage;
                } else {
                    errorMessage = null;
                }
                // Only a null or empty message lets the resolve paths run; any other text sets
                // ERROR.
                if (errorMessage == null || errorMessage.length() == 0) {
                    DownloadStatus status = this.$status;
                    Context context = this.$context;
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (status == null) {
                        String id;
                        if (row != null) {
                            id = row.id;
                        } else {
                            id = null;
                        }
                        // An empty id counts as missing, so control falls through to the row-state
                        // check.
                        if (id != null && id.length() != 0) {
                            CoroutineContext mainContext = CoroutineContexts.MAIN;
                            IoDispatcher io = IoDispatcher.INSTANCE;
                            ResolveLabelCoroutine resolveBlock = new ResolveLabelCoroutine(null, row, statusState, context);
                            // label is set before the call, so a resume after suspension enters
                            // the label-1 branch and skips this setup.
                            this.label = 1;
                            // If withContext returns the suspension marker it is passed up so the
                            // caller resumes this coroutine later; otherwise the block finished
                            // inline and the run ends here.
                            if (BuildersKt.withContext(io, resolveBlock, this) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // A null row makes both comparisons false, so nothing is resolved and the
                    // state keeps its current value.
                    if ((row != null ? row.state : null) == DownloadState.COMPLETED || (row != null ? row.state : null) == DownloadState.PENDING) {
                        CoroutineContext mainContext = CoroutineContexts.MAIN;
                        IoDispatcher io = IoDispatcher.INSTANCE;
                        ResolveLabelRetryCoroutine retryBlock = new ResolveLabelRetryCoroutine(null, row, statusState, context);
                        this.label = 2;
                        // If the block finishes without suspending, control falls through to the
                        // final return with label still 2.
                        if (BuildersKt.withContext(io, retryBlock, this) == suspended) {
                            return suspended;
                        }
                    }
                } else {
                    statusState.setValue(DownloadStatus.ERROR);
                }
            } else {
                statusState.setValue(DownloadStatus.ERROR);
            }
        }
        return Unit.INSTANCE;
    }
}
