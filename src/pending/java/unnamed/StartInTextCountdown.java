/*
 * A coroutine state machine that counts a remaining-time value down to zero. On its first run it
 * fixes an absolute end time: the elapsed-realtime clock plus the current state value. It then
 * loops: wait 1000 ms, set the state to the end time minus now (clamped at 0), and stop once the
 * state reaches 0. The fields label and endTime carry the resume point and deadline across
 * suspensions. Any label other than 0 or 1 ends in an IllegalStateException.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.ui.compose.component.tv.sport.TVSportUpcomingItemKt$rememberStartInText$1$1", f = "TVSportUpcomingItem.kt", l = {189}, m = "invokeSuspend", v = 2)
public final class StartInTextCountdown extends SuspendLambda implements Function2 {
    // Holds the remaining time in milliseconds, the same unit as SystemClock.elapsedRealtime. The
    // coroutine both reads it at start and writes it on each tick.
    public final MutableLongState state;
    public int label;
    // The absolute deadline on the elapsed-realtime clock. It is stored before each suspension
    // because locals do not survive a resume.
    public long endTime;

    public StartInTextCountdown(MutableLongState state, Continuation<? super StartInTextCountdown> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
    }

    @Override 
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance that shares the same state. invoke then starts that
        // instance with Unit as its result.
        return (Continuation<Unit>) (Continuation) new StartInTextCountdown(this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartInTextCountdown) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        long j;
        int i = this.label;
        MutableLongState timer = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // For example, a state of 5000 at now=100000 gives end 105000. elapsedRealtime counts
            // from boot and does not jump when the wall clock is changed.
            j = SystemClock.elapsedRealtime() + timer.getLongValue();
        } else if (i != 1) {
            // Unknown state: decode the exception message in place, whole 4-byte words first, then the trailing bytes.
            byte[] data = {};
            byte[] key = {};
            int offset = 0;
            while (true) {
                int index3 = QuadMixer.mix(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                byte keyByte3 = key[index3];
                int notOffset = -1 - offset;
                int index2 = offset + 3 + (notOffset | 0xfffffffd);
                int keyByte2 = key[index2] & 0xff;
                int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                int keyHigh = keyShifted2 - 1 - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                        + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShifted2);
                int index1 = offset + 2 + (notOffset | 0xfffffffe);
                int keyByte1 = key[index1] & 0xff;
                int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                int keyPartial = ~((keyHigh | (~keyShifted1 | 0x7003ce98)) - (keyShifted1 & 0x7003ce98 | keyHigh));
                int keyByte0 = key[offset] & 0xff;
                int keyWord = TripleMixer.mix(keyPartial, keyByte0, -1 - keyPartial | -1 - keyByte0);
                byte dataByte3 = data[index3];
                int dataShifted3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                        + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                int dataByte2 = data[index2] & 0xff;
                int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                int dataHigh = ~((dataShifted3 | (~dataShifted2 | 0x6d04865b)) - (dataShifted2 & 0x6d04865b | dataShifted3));
                int dataByte1 = data[index1] & 0xff;
                int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                int dataPartial = QuadMixer.mix(~dataHigh & 0xa2169ab9 & dataShifted1, dataShifted1, dataHigh,
                        (dataHigh | 0xa2169ab9) & dataShifted1);
                int dataByte0 = data[offset] & 0xff;
                int dataWord = ~((~dataPartial | 0xcb4557bf | dataByte0) - (dataPartial & 0xcb4557bf | dataByte0));
                double keyValue = keyWord;
                int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                int mixed = WordMixer.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                data[offset] = (byte) mixed;
                data[index1] = (byte) (mixed >>> 8);
                data[index2] = (byte) (mixed >>> 16);
                data[index3] = (byte) (mixed >>> 24);
                offset = (offset ^ 4) + (offset & 4) * 2;
                int length = data.length;
                int negRemainder = 0 - data.length % 4;
                long position = offset;
                long wordEnd = PairMixer.mix(length & 2 | MaskMixer.mix(negRemainder, length), negRemainder * 3);
                if (position >= wordEnd) {
                    break;
                }
            }
            int remaining = data.length % 4;
            if (remaining >= 1) {
                while (true) {
                    int length = data.length;
                    int negRemaining = 0 - remaining;
                    double probe = key[(length | negRemaining) - (0x62a9adf9 & ~negRemaining & length)
                            + ((negRemaining | 0x62a9adf9) & length)];
                    boolean skipDoubling = (probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) > -1;
                    int count = remaining;
                    if (!skipDoubling) {
                        int length1 = data.length;
                        int position = 0 - (0 - count);
                        int notPosition = ~position;
                        int tailIndex = (length1 & notPosition) * 2 - (length1 ^ position);
                        byte tailByte = key[tailIndex];
                        int length2 = data.length;
                        byte sameByte = key[(length2 & notPosition) - (position & ~length2)];
                        key[tailIndex] = (byte) ((byte) (sameByte ^ tailByte) + (byte) ((byte) (sameByte & tailByte) * 2));
                    }
                    int length3 = data.length;
                    int negCount = 0 - count;
                    int back = 0 - negCount;
                    int length4 = data.length;
                    int combined = back | length4;
                    byte dataByte = data[IndexMixer.mix(back, combined, length4 ^ back ^ combined)];
                    int length5 = data.length;
                    byte keyByte = key[PairMixer.mix(MaskMixer.mix(negCount, length5) | length5 & 2, negCount * 3)];
                    data[(length3 & ~back) * 2 - (length3 ^ back)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                            - (byte) keyByte) - (byte) dataByte);
                    remaining = (0xc8b636a ^ count) + (count | 0xf3749c95) * 2 - -210461547;
                    if (count < 2) {
                        break;
                    }
                }
            }
            Charset charset = StandardCharsets.UTF_8;
            // The transformed bytes are read as UTF-8 and interned. This branch always throws and
            // never reaches the countdown loop.
            throw new IllegalStateException(new String(data, charset).intern());
        } else {
            // Resuming after a delay: the deadline is restored, and a failed result (for example,
            // cancellation) is rethrown before the state is touched.
            j = this.endTime;
            ResultKt.throwOnFailure(obj);
            // The clamp turns a late resume into 0 rather than a negative value. For example, end
            // 105000 at now 105300 gives 0, not -300, and that ends the loop.
            timer.setLongValue(Math.max(j - SystemClock.elapsedRealtime(), 0L));
        }
        // If the state starts at 0 or below, the loop never runs and the coroutine returns at once
        // without suspending.
        while (timer.getLongValue() > 0) {
            // Saved before the delay so that the next invokeSuspend takes the label-1 branch with
            // the same deadline.
            this.endTime = j;
            this.label = 1;
            // When delay suspends, the marker is returned and the runtime later calls
            // invokeSuspend again. When delay finishes at once, execution falls through to the
            // update below.
            if (DelayKt.delay(1000L, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Each tick is recomputed from the real clock, so delays that run long do not add up.
            // For example, end 105000 at now 101002 gives 3998.
            timer.setLongValue(Math.max(j - SystemClock.elapsedRealtime(), 0L));
        }
        return Unit.INSTANCE;
    }
}
