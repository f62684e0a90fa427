/*
 * Coroutine body that works out and publishes the download status shown for a profile record. On
 * its first run it either clears statusState or, for a completed download with a usable location,
 * moves onto the IO dispatcher to run DownloadStatusFetcher. It then writes that result into
 * statusState. The state field records whether the body is starting or resuming after that
 * suspension, and invokeSuspend branches on it. create and invoke make a fresh instance with the
 * same captured values for each run.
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
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.ui.compose.component.download.bottomsheet.DownloadDetailBottomSheetKt$DownloadDetailBottomSheet$1$1", f = "DownloadDetailBottomSheet.kt", l = {82}, m = "invokeSuspend", v = 2)
public final class DownloadStatusCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final DownloadState download;
    public final ProfileRecord item;
    public final MutableState<DownloadStatus> statusState;
    public final Context context;
    // 0 means the body has not started. It is set to 1 just before the suspending withContext
    // call, so a resumption enters the branch that reads the fetched result from obj.
    public int state;

    public DownloadStatusCollector(DownloadState download, ProfileRecord item, MutableState<DownloadStatus> statusState, Context context, Continuation<? super DownloadStatusCollector> completion) {
        this.download = download;
        this.item = item;
        this.statusState = statusState;
        this.context = context;
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        MutableState<DownloadStatus> statusState = this.statusState;
        Context ctx = this.context;
        return (Continuation<Unit>) (Continuation) new DownloadStatusCollector(this.download, this.item, statusState, ctx, (Continuation<? super DownloadStatusCollector>) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke creates a new instance and starts it with Unit as its input.
        return ((DownloadStatusCollector) (Object) create((CoroutineScopeProvider) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int state = this.state;
        byte[] buffer = null;
        Object result;
        DownloadStatus status;
        if (state != 0) {
            // Any state other than 0 or 1 leads into this loop. There is no normal exit; its one
            // explicit way out is the IllegalStateException thrown below.
            if (state != 1) {
                byte[] payloadBytes = {-110, -60, 38, 37, -41, 53, -30, 59, -120, -61, -54, 96, -118, -67, -81, -19, -52, 60, 2, -29, 61, -78, 35, -45, -62, 126, 71, 61, 15, -53, 110, 74, 6, 127, 37, 86, -11, -94, 102, -38, 37, 93, 107, -91, -13, 98, -29};
                byte[] maskBytes = {-15, -91, 74, 73, -9, 65, -115, 27, -81, -79, -81, 19, -1, -48, -54, -54, -20, 94, 103, -123, 82, -64, 70, -13, -27, 23, 41, 75, 96, -96, 11, 109, 38, 8, 76, 34, -99, -126, 5, -75, 87, 50, 30, -47, -102, 12, -122};
                int seed = -585497720;
                byte[] work = null;
                int tailIndex = 0;
                int offset = 0;
                int remainder = 0;
                while (true) {
                    // The next case is derived from seed on every pass, and each case sets seed,
                    // or leaves it to be reset after the switch, to choose what runs next.
                    int seedMask = (seed & 0x1000000) * (seed | 0x1000000) + (seed & 0xfeffffff) * (~seed & 0x1000000);
                    int seedHigh = seed >>> 8;
                    int folded = ~((~seedHigh | 0xf1cb17fb | seedMask) - (seedHigh & 0xf1cb17fb | seedMask));
                    int adjusted = -1081514022 - (folded & 2 | -10362931 - folded);
                    int opcode = ComposeNodeUpdater.select(adjusted | 0xe67a7917, adjusted, -428181225);
                    seed = 2100390411;
                    int nextSeed = -897645243;
                    switch (opcode) {
                        case -1819084085: {
                            int length = buffer.length;
                            int negIndex = 0 - tailIndex;
                            int sourceLength = buffer.length;
                            int index = 0 - negIndex;
                            byte current = buffer[(sourceLength & ~index) - (~sourceLength & index)];
                            int maskLength = buffer.length;
                            byte mask = work[(maskLength | negIndex) - (0x9bfb9859 & ~negIndex & maskLength) + ((negIndex | 0x9bfb9859) & maskLength)];
                            buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (mask | current) * 2) - (byte) mask) - (byte) current);
                            remainder = 4 - (5 - tailIndex | tailIndex & 2);
                            long tail = tailIndex;
                            int below = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                            if (below == 0) {
                                seed = -897645243;
                            }
                            if (below != 0) {
                                continue;
                            }
                            break;
                        }
                        case -1350640889:
                            // buffer and work are aliases of payloadBytes and maskBytes, so the
                            // writes in the other cases change those arrays in place, including
                            // the bytes that the throw reads.
                            buffer = payloadBytes;
                            work = maskBytes;
                            offset = 0;
                            seed = -1469476344;
                            continue;
                        case -477594107: {
                            int length = buffer.length;
                            int negIndex = 0 - tailIndex;
                            int target = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                            byte current = work[target];
                            int otherLength = buffer.length;
                            byte other = work[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                            int negated = 0 - (byte) current;
                            int combined = negated | other;
                            work[target] = (byte) ((byte) ((byte) combined - (byte) ((byte) negated * 2)) + (byte) (other ^ negated ^ combined));
                            seed = -1057239115;
                            continue;
                        }
                        case 769572960: {
                            Charset charset = StandardCharsets.UTF_8;
                            String s = new String(payloadBytes, charset).intern();
                            // The exception message is built from payloadBytes as UTF-8 after the
                            // in-place writes, and then interned.
                            throw new IllegalStateException(s);
                        }
                        case 783648904: {
                            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                            byte maskByte3 = (byte) work[index3];
                            int maskWord3 = (maskByte3 & 0x1000000) * (maskByte3 | 0x1000000) + (maskByte3 & 0xfeffffff) * (~maskByte3 & 0x1000000);
                            int offsetBit = offset & 2;
                            int index2 = offset + 2 - offsetBit;
                            int maskByte2 = work[index2] & 0xff;
                            int maskWord2 = maskByte2 * (~maskByte2 & 0x10000);
                            int maskHigh = ~((maskWord3 | (~maskWord2 | 0x1bdaa809)) - (maskWord2 & 0x1bdaa809 | maskWord3));
                            int index1 = offset + 1 - (offset & 1);
                            int maskByte1 = work[index1] & 0xff;
                            int maskWord1 = maskByte1 * (~maskByte1 & 0x100);
                            int maskUpper = ~((maskHigh | (~maskWord1 | 0x4f34c9ef)) - (maskWord1 & 0x4f34c9ef | maskHigh));
                            int maskByte0 = work[offset] & 0xff;
                            int maskValue = ByteMath.mix(maskUpper, maskByte0, -1 - maskUpper | -1 - maskByte0);
                            byte dataByte3 = (byte) buffer[index3];
                            int dataWord3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                            int dataByte2 = buffer[index2] & 0xff;
                            int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataHigh = BitCombiner.mix(~dataWord3 & 0x622bed86 & dataWord2, dataWord2, dataWord3, (dataWord3 | 0x622bed86) & dataWord2);
                            int dataByte1 = buffer[index1] & 0xff;
                            int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataUpper = ~((dataHigh | (~dataWord1 | 0x853f6546)) - (dataWord1 & 0x853f6546 | dataHigh));
                            int dataByte0 = buffer[offset] & 0xff;
                            int dataValue = ByteMath.mix(dataUpper, dataByte0, -1 - dataUpper | -1 - dataByte0);
                            double maskAsDouble = maskValue;
                            int shiftedMask = maskValue << ((maskAsDouble < Double.NaN ? -1 : maskAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            int decoded = shiftedMask + dataValue - (shiftedMask & dataValue) * 2;
                            // The combined value goes back with its lowest byte at buffer[offset]
                            // and its higher bytes at index1, index2 and index3.
                            buffer[offset] = (byte) decoded;
                            buffer[index1] = (byte) (decoded >>> 8);
                            buffer[index2] = (byte) (decoded >>> 16);
                            buffer[index3] = (byte) (decoded >>> 24);
                            offset = -11 - (offsetBit | -15 - offset);
                            int length = buffer.length;
                            int aligned = BlockSizer.alignedSize(buffer.length);
                            long nextOffset = offset;
                            long limit = (length & ~aligned) * 2 - (length ^ aligned);
                            int more = (nextOffset < limit ? -1 : nextOffset == limit ? 0 : 1) >>> 31 & 1;
                            if (more == 0) {
                                nextSeed = 1251644638;
                            }
                            if (more != 0) {
                                seed = -1469476344;
                                continue;
                            }
                            seed = nextSeed;
                            continue;
                        }
                        case 1758587480: {
                            int length = buffer.length;
                            int negIndex = 0 - remainder;
                            double probe = (byte) work[(length | negIndex) - (0x310b7971 & ~negIndex & length) + ((negIndex | 0x310b7971) & length)];
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                seed = -897645243;
                            } else {
                                seed = -1057239115;
                            }
                            tailIndex = remainder;
                            continue;
                        }
                        case 2013813686: {
                            // remainder holds the bytes left over after whole four-byte groups;
                            // the tail cases work on these.
                            remainder = buffer.length % 4;
                            long count = remainder;
                            int empty = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                            if (empty == 0) {
                                seed = -897645243;
                            }
                            if (empty != 0) {
                                continue;
                            }
                            break;
                        }
                        default:
                            seed = -897645243;
                            continue;
                    }
                    seed = -2079636786;
                }
            } else {
                // On resumption, obj carries the fetcher's outcome; throwOnFailure rethrows it if
                // the fetch failed, and otherwise it is the DownloadStatus.
                ResultKt.throwOnFailure(obj);
                result = obj;
            }
            status = (DownloadStatus) result;
            this.statusState.setValue(status);
        } else {
            // First run: obj is only checked for a failure, and the status is decided from the
            // captured download state.
            ResultKt.throwOnFailure(obj);
            DownloadState noneState = DownloadState.NONE;
            DownloadState download = this.download;
            // For NONE, PENDING and DOWNLOADING no status is fetched and the displayed status is
            // cleared to null.
            if (download == noneState || download == DownloadState.PENDING || download == DownloadState.DOWNLOADING) {
                this.statusState.setValue(null);
            } else {

                ProfileRecord item = this.item;
                Cookie payload = item.payload;
                String location;
                // payload.value is preferred when both payload and its value are non-null;
                // otherwise item.location is used. For example, a null payload uses item.location.
                if (payload == null || (location = payload.value) == null) {
                    location = item.location;
                }
                // An empty location skips the fetch, and statusState keeps whatever value it held
                // before.
                if (location.length() > 0) {
                    MainDispatcher main = CoroutineContexts.mainDispatcher;
                    IoDispatcher io = IoDispatcher.INSTANCE;
                    Context ctx = this.context;
                    DownloadStatusFetcher fetcher = new DownloadStatusFetcher(item, ctx, location, null);
                    this.state = 1;
                    result = BuildersKt.withContext(io, fetcher, this);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // If the fetch suspends, the marker is returned, and the result arrives later
                    // through the state-1 branch.
                    if (result == suspended) {
                        return suspended;
                    }
                    // If withContext completes without suspending, the status is stored here
                    // directly.
                    status = (DownloadStatus) result;
                    this.statusState.setValue(status);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
