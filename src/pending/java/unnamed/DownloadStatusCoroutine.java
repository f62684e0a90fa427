/*
 * Suspend lambda launched by DownloadStatusComponent that fills the shared DownloadState holder
 * for one item. Any error code or non-empty error message sets ERROR at once. Otherwise, with no
 * initial state and a non-empty id, LoadStatusFromContext runs through qc1.g. Failing that, a
 * COMPLETED or PREPARING phase runs LoadStatusOnFailure. label records which of those two calls
 * suspended, create rebuilds the lambda from its captured fields, and invoke chains create into
 * invokeSuspend.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The captured values are final fields so create can rebuild an identical lambda for each launch;
 * label is the only mutable field.
 */
@DebugMetadata(c = "com.misazo.ui.compose.component.download.DownloadStatusComponentKt$DownloadStatusComponent$1$1$1", f = "DownloadStatusComponent.kt", l = {48, 53}, m = "invokeSuspend", v = 2)
public final class DownloadStatusCoroutine extends SuspendLambda implements Function2 {
    // Starts at 0; set to 1 before the context load and to 2 before the failure load, so a resume
    // lands in the matching case.
    public int label;
    public final BackendContext $item;
    public final DownloadState $initialState;
    public final MutableState<DownloadState> $state;
    public final Context $context;

    // The arity of 2 matches invoke(scope, continuation); rb is handed to SuspendLambda and is
    // null when the component builds the lambda.
    public DownloadStatusCoroutine(BackendContext sp, DownloadState hq, MutableState<DownloadState> csb1, Context context, Continuation<? super DownloadStatusCoroutine> rb) {
        super(2, (Continuation) rb);
        this.$item = sp;
        this.$initialState = hq;
        this.$state = csb1;
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> rb) {
        MutableState<DownloadState> csb1 = this.$state;
        Context context = this.$context;
        return (Continuation<Unit>) (Continuation) new DownloadStatusCoroutine(this.$item, this.$initialState, csb1, context, (Continuation) rb);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs create with the scope and continuation, then invokeSuspend with Unit as the first
        // result.
        return ((DownloadStatusCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object opStack) {
        int currentLabel = this.label;
        switch (currentLabel) {
            case 0:
                {
                    // Rethrows if the incoming result carries a failure; on a first run from
                    // invoke it is Unit.
                    ResultKt.throwOnFailure(opStack);
                    BackendContext item = this.$item;
                    Integer errorCode = item != null ? item.errorCode : null;
                    MutableState<DownloadState> state = this.$state;
                    // Any non-null error code, even 0, goes straight to ERROR without loading, and
                    // so does a non-empty message; only an item with neither goes on to a load.
                    if (errorCode == null) {
                        String errorMessage;
                        if (item != null) {
                            errorMessage = item.errorMessage;
                        } else {
                            errorMessage = null;
                        }
                        if (errorMessage == null || errorMessage.length() == 0) {
                            DownloadState collectionsKt = this.$initialState;
                            Context context = this.$context;
                            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // The context load needs both a null initial state and a non-empty id;
                            // when it completes without suspending the lambda returns at once and
                            // the phase check below is not reached.
                            if (collectionsKt == null) {
                                String id;
                                if (item != null) {
                                    id = item.id;
                                } else {
                                    id = null;
                                }
                                if (id != null && id.length() != 0) {
                                    p44 dispatcher = bk4.a;
                                    x24 compose = x24.c;
                                    LoadStatusFromContext block = new LoadStatusFromContext(null, item, state, context);
                                    this.label = 1;
                                    // When qc1.g returns COROUTINE_SUSPENDED the lambda hands that
                                    // marker back and is resumed later in case 1; otherwise the
                                    // load has already finished.
                                    if (qc1.g(compose, block, this) == coroutine_suspended) {
                                        return coroutine_suspended;
                                    }
                                    return Unit.INSTANCE;
                                }
                            }
                            // Reached when an initial state was given or the id is null or empty.
                            // It reads the phase field directly, not currentPhase(); a null item
                            // or any phase besides COMPLETED and PREPARING leaves the holder as it
                            // was.
                            if ((item != null ? item.phase : null) == DownloadPhase.COMPLETED || (item != null ? item.phase : null) == DownloadPhase.PREPARING) {
                                p44 dispatcher2 = bk4.a;
                                x24 compose2 = x24.c;
                                LoadStatusOnFailure block2 = new LoadStatusOnFailure(null, item, state, context);
                                this.label = 2;
                                // Like the context load, a suspended result is passed back and the
                                // lambda resumes in case 2.
                                if (qc1.g(compose2, block2, this) == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            }
                        } else {
                            state.setValue(DownloadState.ERROR);
                        }
                    } else {
                        state.setValue(DownloadState.ERROR);
                    }
                    return Unit.INSTANCE;
                }
            // Nothing follows either load, so a resume in case 1 or 2 only checks the result for a
            // failure and finishes.
            case 1:
                ResultKt.throwOnFailure(opStack);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(opStack);
                return Unit.INSTANCE;
            default:
                {
                    // Unexpected label: builds the error message and throws
                    byte[] keyBytes = null;
                    byte[] _byte = {};
                    byte[] _byte2 = {};
                    int remainder = 0;
                    int tail = 0;
                    int offset = 0;
                    // This loop mirrors the word and trailing-byte steps of decode, working over
                    // _byte with _byte2 as key, and it leaves only by throwing.
                    int state = -1003175592;
                    byte[] buffer = null;
                    while (true) {
                        int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                        int shifted = state >>> 8;
                        int masked = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
                        int folded = -1171264002 - (masked & 2 | -130029571 - masked);
                        switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                            case -1922532006:
                                {
                                    int length = buffer.length;
                                    int negRemainder = 0 - remainder;
                                    double asDouble = (byte) keyBytes[LengthSum.apply(length & 2 | LengthMask.apply(negRemainder, length), negRemainder * 3)];
                                    // The comparison against NaN is always false, so the value
                                    // compared is 1 and state always becomes 935800592; tail is
                                    // copied from remainder either way.
                                    if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                                        state = -1671996003;
                                    } else {
                                        state = 935800592;
                                    }
                                    tail = remainder;
                                    continue;
                                }
                            case -1486048729:
                                state = -1515449616;
                                offset = 0;
                                buffer = _byte;
                                keyBytes = _byte2;
                                continue;
                            case -497756741:
                                {
                                    int length = buffer.length;
                                    int negTail = 0 - tail;
                                    int target = (length | negTail) * 2 - (length ^ negTail);
                                    byte current = keyBytes[target];
                                    int length1 = buffer.length;
                                    byte other = keyBytes[(negTail | length1) - (0x45569591 & ~negTail & length1)
                                            + ((negTail | 0x45569591) & length1)];
                                    // Rewrites a byte of keyBytes in place, using the byte at a
                                    // second computed index.
                                    keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                                    state = 935800592;
                                    continue;
                                }
                            case 256719606:
                                {
                                    // For offset a multiple of 4, offset | 0xfffffffc is -4, so
                                    // pos3 = offset + 3; pos2 = offset + 2 and pos1 = offset + 1
                                    // by the same kind of reduction. With offset 8 these are 11,
                                    // 10 and 9.
                                    int pos3 = offset - 1 - (offset | 0xfffffffc);
                                    byte keyHigh = (byte) keyBytes[pos3];
                                    int keyWord3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                                    int offsetPlusTwo = offset + 2;
                                    int pos2 = offsetPlusTwo - (offset & 2);
                                    int keyByte2 = keyBytes[pos2] & 0xff;
                                    int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                                    int keyWord32 = PackedOr.apply(keyWord2, keyWord3, -1 - keyWord2 | -1 - keyWord3);
                                    int pos1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                                    int keyByte1 = keyBytes[pos1] & 0xff;
                                    int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                                    int keyWord321 = keyWord1 - 1 - (~keyWord32 | keyWord1);
                                    int keyByte0 = keyBytes[offset] & 0xff;
                                    int keyWord = ~((keyByte0 | (~keyWord321 | 0xd2faa664)) - (keyWord321 & 0xd2faa664 | keyByte0));
                                    byte dataHigh = (byte) buffer[pos3];
                                    int dataWord3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                                    int dataByte2 = buffer[pos2] & 0xff;
                                    int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                                    int dataByte1 = buffer[pos1] & 0xff;
                                    int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                                    int dataByte0 = buffer[offset] & 0xff;
                                    double asDouble = keyWord;
                                    // NaN comparisons are false, the ternary gives 1, 1 >>> 31 is
                                    // 0, and keyShifted equals keyWord.
                                    int keyShifted = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                                    int dataMixed3 = -659933419 - (1983400305 - dataWord3 | dataWord3 & 2);
                                    int dataMixed32 = (dataMixed3 ^ ~dataWord2) + (dataMixed3 | dataWord2) * 2 + 1;
                                    int dataMixed320 = (dataMixed32 ^ dataByte0) + (dataMixed32 & dataByte0) * 2;
                                    int dataWord = (dataMixed320 | dataWord1) - (0x8249843b & ~dataWord1 & dataMixed320) + ((dataWord1 | 0x8249843b) & dataMixed320);
                                    int word = PackedMerge.apply(keyShifted | dataWord, keyShifted, dataWord);
                                    buffer[offset] = (byte) word;
                                    buffer[pos1] = (byte) (word >>> 8);
                                    buffer[pos2] = (byte) (word >>> 16);
                                    buffer[pos3] = (byte) (word >>> 24);
                                    // (x ^ 4) + 2(x & 4) is x + 4, stepping one word at a time.
                                    offset = (offset ^ 4) + (offset & 4) * 2;
                                    int length = buffer.length;
                                    int negRemainder = 0 - buffer.length % 4;
                                    long offsetLong = offset;
                                    // (a | b) * 2 - (a ^ b) is a + b, so limit is length - length
                                    // % 4; a 10-byte buffer stops word steps at offset 8.
                                    long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                                    int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                                    if (below != 0) {
                                        state = -1515449616;
                                    } else {
                                        state = 935800592;
                                    }
                                    if (below != 0) {
                                        continue;
                                    }
                                    state = -10521562;
                                    continue;
                                }
                            case 1429728656:
                                {
                                    remainder = buffer.length % 4;
                                    long remainderLong = remainder;
                                    // True only when remainder is 0, since -1 >>> 31 is 1 and 0 or
                                    // 1 shifted by 31 gives 0.
                                    int below = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                                    if (below != 0) {
                                        state = -1216566512;
                                    } else {
                                        state = 935800592;
                                    }
                                    if (below != 0) {
                                        continue;
                                    }
                                    break;
                                }
                            case 1870596681:
                                {
                                    Charset charset = StandardCharsets.UTF_8;
                                    // The message is the UTF-8 text of _byte as the loop left it,
                                    // interned before being thrown.
                                    String message = new String(_byte, charset).intern();
                                    throw new IllegalStateException(message);
                                }
                            case 1879000533:
                                {
                                    int length = buffer.length;
                                    int negTail = 0 - tail;
                                    int posTail = 0 - negTail;
                                    int union = posTail | length;
                                    int length1 = buffer.length;
                                    // Each index reduces to length - tail; the byte there is
                                    // combined with the key byte at the same index and stored
                                    // back.
                                    byte current = buffer[(length1 ^ posTail) - (~length1 & posTail) * 2];
                                    int length2 = buffer.length;
                                    byte keyByte = keyBytes[(length2 | negTail) * 2 - (length2 ^ negTail)];
                                    buffer[union - posTail * 2 + (length ^ posTail ^ union)] = (byte) (current
                                            ^ (byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ 1);
                                    remainder = ~tail + tail * 2;
                                    long tailLong = tail;
                                    int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                                    if (below != 0) {
                                        state = -1216566512;
                                    } else {
                                        state = 935800592;
                                    }
                                    if (below != 0) {
                                        continue;
                                    }
                                    break;
                                }
                            default:
                                state = 935800592;
                                continue;
                        }
                        state = -1058029970;
                    }
                }
        }
    }
}
