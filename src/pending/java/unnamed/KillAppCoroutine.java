/*
 * A suspend lambda that ends the running app. It stops the owner's detection runner, finishes
 * activities and app tasks, and then exits or kills the process. invoke builds a fresh instance
 * bound to the same owner and runs invokeSuspend once with Unit; create performs the same
 * construction for the coroutine machinery. transformBytes rewrites a byte array in place against
 * a key, and invokeSuspend uses its output, decoded as UTF-8, for the system service name and the
 * exception message. invokeSuspend has no suspension point, so one call runs it to the end.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Future;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

// com.zallador.talsec_security.security.runner.ThreatReactionImpl$killApp$2
@CoroutineDebugInfo(
    c = "com.zallador.talsec_security.security.runner.ThreatReactionImpl$killApp$2", 
    f = "ThreatReactionImpl.kt", 
    l = {}, 
    m = "invokeSuspend")
public final class KillAppCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    
    // Supplies the context and status that invokeSuspend reads, and is passed on to every new
    // instance.
    public final ThreatReactionHandler owner;
    
    public KillAppCoroutine(ThreatReactionHandler owner, Continuation<? super KillAppCoroutine> continuation) {
        // Arity 2 matches invoke taking a scope and a continuation.
        super(2, (Continuation) continuation);
        this.owner = owner;
    }
    
    // Control-flow-flattened byte transformation: each switch case is one step of a state machine driven by "state".
    public static void transformBytes(byte[] bytes, byte[] key) {
        // Both arrays are changed in place: after the setup step, data aliases bytes and keyData
        // aliases key, so callers see the results in the arrays they passed.
        byte[] input = bytes;
        byte[] data = null;
        int state = -585497720;
        int position = 0;
        int wordOffset = 0;
        int nextPosition = 0;
        byte[] keyData = null;
        while (true) {
            // Each pass derives the selector from state by bit mixing and BitSelect. The switch
            // matches this selector, not state itself.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int stateFolded = -1081514022 - (stateMixed & 2 | -10362931 - stateMixed);
            int selector = BitSelect.apply(stateFolded | 0xe67a7917, stateFolded, -428181225);
            // Reset to 1 on every pass; only the setup step can clear it.
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int dataLength = data.length;
                        int negPosition = 0 - position;
                        int lengthForRead = data.length;
                        int positivePosition = 0 - negPosition;
                        // (a & ~b) - (~a & b) equals a - b, so this reads index data.length -
                        // position. For example, length 6 and position 2 read index 4.
                        byte current = data[(lengthForRead & ~positivePosition) - (~lengthForRead & positivePosition)];
                        int lengthForKey = data.length;
                        byte keyByte = keyData[(lengthForKey | negPosition) - (0x9bfb9859 & ~negPosition & lengthForKey) + ((negPosition | 0x9bfb9859) & lengthForKey)];
                        // (a | b) * 2 - (a ^ b) equals a + b, so the write lands on the same
                        // index. The value 2*(k|c) - k - c equals k ^ c; for k = 5 and c = 3, 14 -
                        // 5 - 3 = 6 = 5 ^ 3.
                        data[(dataLength | negPosition) * 2 - (dataLength ^ negPosition)] = (byte) ((byte) ((byte) (2 * (byte) (keyByte | current))
                                - (byte) keyByte) - (byte) current);
                        nextPosition = 4 - (5 - position | position & 2);
                        long positionLong = position;
                        // 1 & (cmp >>> 31) is 1 only when cmp is -1, which here means position <
                        // 2. For example, position 1 gives -1 >>> 31, which is 1.
                        int below = 1 & (positionLong < 2L ? -1 : positionLong == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        // break leaves the switch, and the statement after it replaces the state
                        // chosen above with -2079636786.
                        break;
                    }
                case -1350640889:
                    {
                        int inputLength = bytes.length;
                        int negRemainder = 0 - bytes.length % 4;
                        // The expression reduces to data.length minus data.length % 4, so flag is
                        // cleared when fewer than four bytes are given. Length 3 gives 0 and
                        // clears it; length 10 gives 8 and keeps it.
                        if ((inputLength | negRemainder) - (0x3831aa16 & ~negRemainder & inputLength) + ((negRemainder | 0x3831aa16) & inputLength) <= 0) {
                            flag = 0;
                        }
                        // flag 1 leads to state -1469476344, and flag 0 leads to 1251644638.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyData = key;
                        data = input;
                        wordOffset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int dataLength = data.length;
                        int negPosition = 0 - position;
                        // By the same identities, targetIndex and the keyByte index both equal
                        // data.length - position, so this key byte is rewritten from itself.
                        int targetIndex = (dataLength | negPosition) - (0xe14783f0 & ~negPosition & dataLength) + ((negPosition | 0xe14783f0) & dataLength);
                        byte target = keyData[targetIndex];
                        int lengthForKey = data.length;
                        byte keyByte = keyData[(negPosition | lengthForKey) * 2 - (lengthForKey ^ negPosition)];
                        int negTarget = 0 - (byte) target;
                        int merged = negTarget | keyByte;
                        keyData[targetIndex] = (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negTarget)) + (byte) (keyByte ^ negTarget ^ merged));
                        state = -1057239115;
                        continue;
                    }
                // The only exit from the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // For a wordOffset that is a multiple of 4, top is wordOffset + 3, third
                        // is wordOffset + 2 and second is wordOffset + 1. For example, offset 4
                        // covers indices 4 to 7.
                        int top = wordOffset + 4 + (-1 - wordOffset | 0xfffffffc);
                        byte topKey = (byte) keyData[top];
                        int keyHigh = (topKey & 0x1000000) * (topKey | 0x1000000) + (topKey & 0xfeffffff) * (~topKey & 0x1000000);
                        int evenBit = wordOffset & 2;
                        int third = wordOffset + 2 - evenBit;
                        int keyThirdByte = keyData[third] & 0xff;
                        int keyThird = keyThirdByte * (~keyThirdByte & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyThird | 0x1bdaa809)) - (keyThird & 0x1bdaa809 | keyHigh));
                        int second = wordOffset + 1 - (wordOffset & 1);
                        int keySecondByte = keyData[second] & 0xff;
                        int keySecond = keySecondByte * (~keySecondByte & 0x100);
                        int keyUpperThree = ~((keyUpper | (~keySecond | 0x4f34c9ef)) - (keySecond & 0x4f34c9ef | keyUpper));
                        int keyLowByte = keyData[wordOffset] & 0xff;
                        int keyWord = BitCombine.apply(keyUpperThree, keyLowByte, 1, -1 - keyUpperThree | -1 - keyLowByte);
                        byte topData = (byte) data[top];
                        int dataHigh = (topData & 0x1000000) * (topData | 0x1000000) + (topData & 0xfeffffff) * (~topData & 0x1000000);
                        int dataThirdByte = data[third] & 0xff;
                        int dataThird = dataThirdByte * (~dataThirdByte & 0x10000);
                        int dataUpper = BitMerge.apply(~dataHigh & 0x622bed86 & dataThird, dataThird, dataHigh, (dataHigh | 0x622bed86) & dataThird);
                        int dataSecondByte = data[second] & 0xff;
                        int dataSecond = dataSecondByte * (~dataSecondByte & 0x100);
                        int dataUpperThree = ~((dataUpper | (~dataSecond | 0x853f6546)) - (dataSecond & 0x853f6546 | dataUpper));
                        int dataLowByte = data[wordOffset] & 0xff;
                        int dataWord = BitCombine.apply(dataUpperThree, dataLowByte, 1, -1 - dataUpperThree | -1 - dataLowByte);
                        double keyWordDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0. The shift is therefore by zero, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b; for 6 and 3, 9 - 4 = 5 = 6 ^ 3.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The combined word is stored back low byte first, across the same four
                        // indices it was read from.
                        data[wordOffset] = (byte) mixed;
                        data[second] = (byte) (mixed >>> 8);
                        data[third] = (byte) (mixed >>> 16);
                        data[top] = (byte) (mixed >>> 24);
                        // For a multiple of 4 this advances by four: offset 0 becomes -11 + 15 =
                        // 4, and offset 4 becomes -11 + 19 = 8.
                        wordOffset = -11 - (-15 - wordOffset | evenBit);
                        int dataLength = data.length;
                        int lengthOffset = LengthOffset.of(data.length);
                        long offsetLong = wordOffset;
                        // limit equals data.length minus LengthOffset.of(data.length), by the
                        // identity (a & ~b)*2 - (a ^ b) = a - b.
                        long limit = (dataLength & ~lengthOffset) * 2 - (dataLength ^ lengthOffset);
                        int below = 1 & (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            // Overrides the assignment above: while below is set the next state is
                            // -1469476344, otherwise it is 1251644638.
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int dataLength = data.length;
                        int negNext = 0 - nextPosition;
                        double keyValue = (byte) keyData[(dataLength | negNext) - (0x310b7971 & ~negNext & dataLength) + ((negNext | 0x310b7971) & dataLength)];
                        // A comparison with NaN yields 1, which is never <= -1, so the next state
                        // is always -1057239115.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        position = nextPosition;
                        continue;
                    }
                case 2013813686:
                    {
                        // below is 1 only when the remainder is 0. Length 8 gives state 2100390411
                        // and continues; length 10 gives remainder 2, breaks, and ends with state
                        // -2079636786.
                        nextPosition = data.length % 4;
                        long remainderLong = nextPosition;
                        int below = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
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
                default:
                    // Any unmatched selector resets state to -897645243.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
    
    @Override 
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming value is ignored; only the owner carries over into the new instance.
        return (Continuation<Unit>) (Continuation) new KillAppCoroutine(this.owner, (Continuation) continuation);
    }
    
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument is cast to CoroutineContext but not used further.
        CoroutineContext scope = (CoroutineContext) coroutineScope;
        Continuation typedContinuation = (Continuation) continuation;
        return new KillAppCoroutine(this.owner, typedContinuation).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ThreatReactionHandler threatReactionImpl = this.owner;
        Context context = threatReactionImpl.context;
        ReportSink2 reportSink = threatReactionImpl.status;
        if (reportSink != null) {
            // A non-null status must be a DetectionRunner, since the cast is unchecked.
            DetectionRunner runner = (DetectionRunner) reportSink;
            // shutdownNow drops queued tasks and interrupts running ones, and cancel(true) also
            // interrupts the thread computing the pending result.
            runner.executor.shutdownNow();
            Future<String> pendingResult = runner.pendingResult;
            if (pendingResult != null) {
                pendingResult.cancel(true);
            }
        }
        // finishAffinity runs only when the context is an Activity; other contexts skip this step.
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
        byte[] b = {};
        transformBytes(b, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The service name comes from transforming the byte array and decoding it as UTF-8.
        Object systemService = context.getSystemService(new String(b, charset).intern());
        ActivityManager manager;
        // Any result that is not an ActivityManager skips the task-removal step.
        if (systemService instanceof ActivityManager) {
            manager = (ActivityManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            Iterable appTasks = manager.getAppTasks();
            if (appTasks != null) {
                for (ActivityManager.AppTask appTask : (Iterable<ActivityManager.AppTask>) appTasks) {
                    // Each app task is finished and removed from the recent tasks list.
                    appTask.finishAndRemoveTask();
                }
            }
        }
        try {
            // System.exit does not normally return. If it returns, the lines below throw a
            // RuntimeException; if it throws an Exception, the handler below catches it in the
            // same way. Either path kills the process by its own pid.
            System.exit(0);
            byte[] message = {};
            transformBytes(message, new byte[]{});
            Charset messageCharset = StandardCharsets.UTF_8;
            String intern = new String(message, messageCharset).intern();
            throw new RuntimeException(intern);
        } catch (Exception e) {
            android.os.Process.killProcess(android.os.Process.myPid());
            return Unit.INSTANCE;
        } catch (Throwable e) {
            android.os.Process.killProcess(android.os.Process.myPid());
            // Errors also kill the process, and are then rethrown.
            throw e;
        }
    }
}
