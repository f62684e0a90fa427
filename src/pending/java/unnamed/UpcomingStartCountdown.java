/*
 * Coroutine body that counts a CountdownTimer down to zero in roughly one-second steps against the
 * monotonic SystemClock.elapsedRealtime() clock. On first entry it turns the timer's remaining
 * time into an absolute deadline. Each pass saves the deadline and the resume label in fields,
 * suspends for 1000 ms, then recomputes the remaining time from the deadline, clamped at 0.
 * Because each step works from the deadline, late wake-ups do not make the countdown drift. It
 * returns Unit once the timer reports no time left; any label other than 0 or 1 ends in an
 * IllegalStateException built from embedded bytes.
 */
package unnamed;

import android.os.SystemClock;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlin.ResultKt;

/**
 * A SuspendLambda of arity 2 whose label field records where to resume: 0 for a fresh start, 1
 * after the delay.
 */
@DebugMetadata(c = "com.misazo.ui.compose.component.sport.home.component.tv.TVSportUpcomingItemKt$rememberStartInText$1$1", f = "TVSportUpcomingItem.kt", l = 189, m = "invokeSuspend", v = 2)
public final class UpcomingStartCountdown extends SuspendLambda implements Function2 {

    /**
     * Absolute end time in elapsedRealtime milliseconds. It is saved before each suspension
     * because local variables do not survive it.
     */
    public long deadlineMillis;
    public int label;
    public final CountdownTimer timer;

    public UpcomingStartCountdown(final CountdownTimer timer2, final Continuation<? super UpcomingStartCountdown> continuation) {
        super(2, (Continuation) continuation);
        this.timer = (CountdownTimer) timer2;
    }

    /**
     * Builds a new instance sharing the same timer, so each invocation starts at label 0 with its
     * own saved deadline.
     */
    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpcomingStartCountdown(this.timer, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // Creates a new instance from the receiver and continuation, then runs it at once with
        // Unit as the resumption value.
        return ((UpcomingStartCountdown) (Object) this.create(object, (Continuation) object2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final CountdownTimer timer = this.timer;
        long deadlineMillis;
        long elapsedRealtime;

        // Label 1 means resuming after the delay. Any other nonzero label falls into the block
        // below, whose loop has no exit other than a thrown exception.
        if (label != 0) {
            if (label != 1) {
                byte[] message = {-119, 66, -36, -69, 43, 75, 44, -53, 13, -3, -77, 83, -57, 46, 41, 87, 96, 40, 94, -60, 5,
                        -126, 87, -87, 99, 77, 68, -89, -69, 63, -123, -103, 78, 104, -20, -81, -59, -67, -112, 52, -91,
                        123, 1, -73, 119, -12, -75};
                byte[] key = {-45, 83, -102, -16, -12, 110, 45, 4, 19, -65, -64, 57, -101, 115, 54, -119, 41, 122, 37,
                        -69, 83, 32, 29, -94, 45, 84, 20, -22, -67, -124, -54, -41, 87, 79, 111, -12, -106, -51, -35,
                        116, -64, 68, 94, -36, 30, -102, -48};
                byte[] keyBytes = null;
                // state picks the switch case for each pass. tail, pos and tailIndex are counters
                // used by the cases, and data and keyBytes are bound to the two arrays in case
                // 1548321255.
                int state = 1180709023;
                int tail = 0;
                int pos = 0;
                int tailIndex = 0;
                byte[] data = null;
                // Decodes the message in place through a flattened state machine, then throws it.
                while (true) {
                    int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int blended = BitBlend.blend(shifted, masked, -1 - shifted | -1 - masked);
                    // next equals blended plus 0xf3f8baed, since (a ^ b) + 2(a & b) equals a + b.
                    int next = (blended ^ 0xf3f8baed) + (blended & 0xf3f8baed) * 2;
                    // state is reset to this value before dispatch, so a case that neither assigns
                    // state nor breaks runs the next pass with it.
                    state = 1565752577;
                    switch (next - 814310662 - (next & 0xcf769afa) * 2) {
                        case -2000520841:
                            {
                                int length = data.length;
                                int offset = 0 - (0 - tail);
                                // offset equals tail, and the index form (a & ~b) * 2 - (a ^ b)
                                // equals a - b, so this reads keyBytes at data.length - tail.
                                // Every comparison with NaN is false, so the sign expression
                                // yields 1, flag is always 1 and neither state assignment runs.
                                double keyValue = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                                int flag;
                                if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                    flag = 0;
                                } else {
                                    flag = 1;
                                }
                                if (flag == 0) {
                                    state = 1621215041;
                                }
                                if (flag == 0) {
                                    state = -1164716566;
                                }
                                tailIndex = tail;
                                continue;
                            }
                        case -870579640:
                            {
                                // Since pos is always a multiple of 4 here, idx3 is pos + 3 and
                                // idx2 is pos + 2. idx1 comes from IndexStep.step.
                                int idx3 = pos - 1 - (pos | 0xfffffffc);
                                byte key3 = (byte) keyBytes[idx3];
                                int key3Part = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                                int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                                int key2 = keyBytes[idx2] & 0xff;
                                int key2Part = key2 * (~key2 & 0x10000);
                                int keyHigh = ~((key3Part | (~key2Part | 0xb46b5cf6)) - (key2Part & 0xb46b5cf6 | key3Part));
                                int idx1 = IndexStep.step(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                                int key1 = keyBytes[idx1] & 0xff;
                                int key1Part = key1 * (~key1 & 0x100);
                                int key0 = keyBytes[pos] & 0xff;
                                int keyWord = (key1Part + keyHigh - (key1Part & keyHigh) & ~key0) + key0;
                                byte data3 = (byte) data[idx3];
                                int data3Part = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                                int data2 = data[idx2] & 0xff;
                                int data2Part = data2 * (~data2 & 0x10000);
                                int dataHigh = ~((data3Part | (~data2Part | 0xaf2f3113)) - (data2Part & 0xaf2f3113 | data3Part));
                                int data1 = data[idx1] & 0xff;
                                int data1Part = data1 * (~data1 & 0x100);
                                int dataUpper = BitBlend.blend(data1Part, dataHigh, -1 - data1Part | -1 - dataHigh);
                                int dataWord = dataUpper - 1 - (~(data[pos] & 0xff) | dataUpper);
                                double keyWordValue = keyWord;
                                // keyWord compared with NaN yields 1, and 1 >>> 31 is 0, so
                                // shiftedKey equals keyWord.
                                int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                // offsetKey is shiftedKey plus 0xe715d017. word is offsetKey XOR
                                // dataWord, since a + b - 2(a & b) equals a ^ b, and its four
                                // bytes go back into data lowest first.
                                int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                                int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                                data[pos] = (byte) word;
                                data[idx1] = (byte) (word >>> 8);
                                data[idx2] = (byte) (word >>> 16);
                                data[idx3] = (byte) (word >>> 24);
                                // pos advances by 4, because (p ^ 4) + 2(p & 4) equals p + 4.
                                pos = (pos ^ 4) + (pos & 4) * 2;
                                int length = data.length;
                                int bound = TailBound.of(data.length);
                                long position = pos;
                                // limit is data.length minus TailBound.of(data.length). While pos
                                // is below limit, the break leaves the switch and state becomes
                                // 1910359311 at the loop bottom; otherwise state becomes
                                // 1621215041.
                                long limit = (length & ~bound) * 2 - (length ^ bound);
                                if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                    break;
                                }
                                state = 1621215041;
                                continue;
                            }
                        case -97532338:
                            {
                                // tail is the number of bytes after the last whole 4-byte group.
                                // When tail is 0, state becomes 986083301; otherwise it becomes
                                // -1138188205.
                                tail = data.length % 4;
                                long tailValue = tail;
                                int noTail = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                                if (noTail != 0) {
                                    state = 986083301;
                                } else {
                                    state = 1621215041;
                                }
                                if (noTail != 0) {
                                    continue;
                                }
                                state = -1138188205;
                                continue;
                            }
                        case 298177592:
                            {
                                int length = data.length;
                                int negIndex = 0 - tailIndex;
                                int target = IndexMix.mix(length & 2 | IndexMask.mask(negIndex, length), negIndex * 3);
                                byte targetByte = keyBytes[target];
                                int otherLength = data.length;
                                int index = 0 - negIndex;
                                int combined = index | otherLength;
                                byte sourceByte = keyBytes[IndexFold.fold(index, combined, otherLength ^ index ^ combined)];
                                // (byte)(s ^ t) plus 2 * (byte)(s & t) gives the low 8 bits of s +
                                // t, which are stored back into keyBytes.
                                keyBytes[target] = (byte) ((byte) (sourceByte ^ targetByte) + (byte) ((byte) (sourceByte & targetByte) * 2));
                                continue;
                            }
                        case 373627814:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                String text = new String(message, charset).intern();
                                // This is the case that throws: the message bytes are read as
                                // UTF-8, interned and thrown as an IllegalStateException.
                                throw new IllegalStateException(text);
                            }
                        case 975213712:
                            {
                                int length = data.length;
                                int negIndex = 0 - tailIndex;
                                int otherLength = data.length;
                                int inverted = ~negIndex;
                                byte dataByte = data[(otherLength | negIndex) - (0xd8e528c6 & inverted & otherLength)
                                        + ((negIndex | 0xd8e528c6) & otherLength)];
                                int thirdLength = data.length;
                                byte keyByte = keyBytes[(inverted ^ thirdLength) + (thirdLength | negIndex) * 2 + 1];
                                data[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                        + (byte) ((byte) (~keyByte & dataByte) * 2));
                                // tail becomes tailIndex - 1, since ~x + 2x equals x - 1. When
                                // tailIndex is below 2, state becomes 986083301; otherwise it
                                // becomes -1138188205.
                                tail = ~tailIndex + tailIndex * 2;
                                long indexValue = tailIndex;
                                int done = (indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31 & 1;
                                if (done != 0) {
                                    state = 986083301;
                                } else {
                                    state = 1621215041;
                                }
                                if (done != 0) {
                                    continue;
                                }
                                state = -1138188205;
                                continue;
                            }
                        case 1548321255:
                            data = message;
                            pos = 0;
                            keyBytes = key;
                            break;
                        default:
                            // Unmatched dispatch values set state to 1621215041 and go round
                            // again.
                            state = 1621215041;
                            continue;
                    }
                    // Reached only when a case breaks out of the switch instead of continuing.
                    state = 1910359311;
                }
            }
            else {
                // On resumption after the delay, the saved deadline is reloaded and a failed
                // delay, such as cancellation, rethrows here. The remaining time is then
                // recomputed and clamped before the loop checks it again.
                deadlineMillis = this.deadlineMillis;
                ResultKt.throwOnFailure((Object) object);
                long millis = deadlineMillis - SystemClock.elapsedRealtime();
                if (millis < 0L) {
                    millis = 0L;
                }
                timer.setRemainingMillis(millis);
            }
        }
        else {
            ResultKt.throwOnFailure((Object) object);
            // On a fresh start, deadline = now + remaining. For example, 3,500 ms left at
            // elapsedRealtime 10,000 gives a deadline of 13,500.
            deadlineMillis = SystemClock.elapsedRealtime() + timer.getRemainingMillis();
        }
        // Continuing that example, a wake-up at 11,002 stores 2,498, later passes store about
        // 1,498 and 498, and a wake-up at or after 13,500 stores 0 and ends the loop.
        while (timer.getRemainingMillis() > 0L) {
            this.deadlineMillis = deadlineMillis;
            this.label = 1;
            // The fields are written before delay because a suspended call returns
            // COROUTINE_SUSPENDED and the next entry comes through the label 1 branch. If delay
            // completes without suspending, execution continues directly below.
            if (DelayKt.delay(1000L, (Continuation) this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
            elapsedRealtime = deadlineMillis - SystemClock.elapsedRealtime();
            // Clamped so a late wake-up never stores a negative remaining time.
            if (elapsedRealtime < 0L) {
                elapsedRealtime = 0L;
            }
            timer.setRemainingMillis(elapsedRealtime);
        }
        return Unit.INSTANCE;
    }
}
