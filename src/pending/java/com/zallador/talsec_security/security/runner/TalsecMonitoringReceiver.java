/*
 * Forwards intent extras to a MonitoringCallback through a broadcast receiver that is registered
 * only while the app process is in the foreground. The process-wide Lifecycle drives
 * onStateChanged, which registers the receiver on ON_RESUME and unregisters it on ON_PAUSE; both
 * paths share the synchronized `registered` flag so repeated events neither register twice nor
 * unregister an absent receiver. startMonitoring registers at once, reports onStarted and then
 * subscribes to the lifecycle, while removeLifecycleObserver ends the subscription. The extra keys
 * and the filter action are built at class initialization by the static in-place byte decoder at
 * the end of the class.
 */
package com.zallador.talsec_security.security.runner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.nio.charset.StandardCharsets;

import monitoring.MonitoringCallback;
import appstate.LifecycleCallback;
import arithmetic.ArrayOps;
import arithmetic.BitOps;
import arithmetic.RangeOps;
import mixing.IntMixer;

class TalsecMonitoringReceiver extends BroadcastReceiver implements LifecycleEventObserver {
    /**
     * Each key is computed once during class initialization and interned, so every use shares one
     * String instance; onReceive compares extras against these names.
     */
    public static final String COMMAND_KEY = (new String(decodeBytes(new byte[]{}, new byte[]{}), StandardCharsets.UTF_8)).intern();
    public static final String CALLBACK_KEY = (new String(decodeBytes(new byte[]{}, new byte[]{}), StandardCharsets.UTF_8)).intern();
    public static final String START_KEY = (new String(decodeBytes(new byte[]{}, new byte[]{}), StandardCharsets.UTF_8)).intern();
    public static final String SECOND_KEY = (new String(decodeBytes(new byte[]{}, new byte[]{}), StandardCharsets.UTF_8)).intern();
    public static final String ALT_KEY = (new String(decodeBytes(new byte[]{118, 120}, new byte[]{}), StandardCharsets.UTF_8)).intern();

    public final LifecycleCallback lifecycleCallback;
    public final Context context;
    public final Lifecycle lifecycle;
    /**
     * Written only inside the synchronized register and unregister, so the check-then-act on this
     * flag is atomic per instance.
     */
    public boolean registered = false;
    public final MonitoringCallback monitoringCallback;

    public TalsecMonitoringReceiver(Context context, MonitoringCallback monitoringCallback, LifecycleCallback callback) {
        this.context = context;
        this.monitoringCallback = monitoringCallback;
        this.lifecycleCallback = callback;

        // The process lifecycle reports ON_RESUME and ON_PAUSE for the app as a whole rather than
        // for one activity, so registration follows the app's foreground and background
        // transitions.
        lifecycle = ProcessLifecycleOwner.get().getLifecycle();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored without calling any callback.
        if (intent != null) {
            // The keys are checked in a fixed order, so an intent carrying several of them is
            // handled only by the first branch that matches.
            if (intent.hasExtra(COMMAND_KEY)) {
                String commandType = intent.getStringExtra(COMMAND_KEY);
                if (commandType != null) {
                    handleCommand(commandType);
                }
            } else if (intent.hasExtra(CALLBACK_KEY)) {
                String callbackNumber = intent.getStringExtra(CALLBACK_KEY);
                if (callbackNumber != null) {
                    if (monitoringCallback != null) {
                        monitoringCallback.onCallbackReceived(callbackNumber);
                    }
                }
            } else if (intent.hasExtra(START_KEY)) {
                String commandType = intent.getStringExtra(START_KEY);
                // Only a START_KEY value equal to one decoded constant unregisters the receiver,
                // and it uses the context handed to onReceive rather than the stored one.
                if (commandType != null && commandType.equals(new String(decodeBytes(new byte[]{103, 97}, new byte[]{}), StandardCharsets.UTF_8).intern())) {
                    unregister(context);
                }
            }
        }
    }

    public final void handleCommand(String commandType) {
        // onCommand fires only when the value equals the decoded constant and a callback exists;
        // in every other case the method returns without reaching the callback.
        if (commandType.equals(new String(decodeBytes(new byte[]{20, 48}, new byte[]{}), StandardCharsets.UTF_8).intern())) {
            if (monitoringCallback != null) {
                monitoringCallback.onCommand();
                return;
            }
        }
        new String(decodeBytes(new byte[]{45, 108}, new byte[]{}), StandardCharsets.UTF_8).intern();
        new String(decodeBytes(new byte[]{}, new byte[]{}), StandardCharsets.UTF_8).intern();
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Only ON_RESUME and ON_PAUSE act; all other events fall through. On resume the lifecycle
        // callback is notified before the receiver is registered.
        switch (event) {
            case ON_RESUME: {
                lifecycleCallback.onResume();
                register(context);
                break;
            }
            case ON_PAUSE: {
                unregister(context);
                break;
            }
        }
    }

    /**
     * Static, so every instance registers against the same single-action filter.
     */
    public final static IntentFilter intentFilter = new IntentFilter((new String(decodeBytes(new byte[]{}, new byte[]{}), StandardCharsets.UTF_8)).intern());

    public final synchronized void register(Context context) {
        // Returning early when already registered makes repeated resumes, or a startMonitoring
        // followed by a resume, harmless.
        if (context == null || registered) {
            return;
        }

        // Registering on the application context ties the receiver to the app rather than to
        // whichever context the caller passed.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            // From Android 13 the platform call takes the RECEIVER_NOT_EXPORTED flag directly;
            // older versions go through ContextCompat with the same flag so broadcasts from other
            // apps are not delivered.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                applicationContext.registerReceiver(this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(applicationContext, this, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }

            // The flag is set only after a registration actually happened, i.e. when an
            // application context was available.
            registered = true;
        }
    }

    public synchronized void unregister(Context context) {
        // Unregistering happens only for a non-null context while registered, so a second call
        // does not make Android throw for an unknown receiver.
        if (!(context == null || !registered)) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                applicationContext.unregisterReceiver(this);
                registered = false;
            }
        }

        // onStopped is reported on every call, including when nothing was registered.
        monitoringCallback.onStopped();
    }

    public void removeLifecycleObserver() {
        // This stops future lifecycle-driven registration but does not itself unregister the
        // receiver.
        lifecycle.removeObserver(this);
    }

    public void startMonitoring(Context context) {
        if (context != null) {
            // Registers before the lifecycle observer is added; when the lifecycle is already
            // resumed, adding the observer replays ON_RESUME, and the `registered` flag keeps that
            // second register a no-op.
            register(context);

            if (monitoringCallback != null) {
                monitoringCallback.onStarted();
            }
        }

        // The observer is added even when the context is null, so later resumes can still register
        // using the stored context.
        lifecycle.addObserver(this);
    }

    // Decodes the given bytes in place and returns the same array.
    private static byte[] decodeBytes(byte[] data, byte[] key) {
        decode(data, key);
        return data;
    }

    // Decodes data in place with the given key; the flow is driven by a state machine.
    public static void decode(byte[] data, byte[] key) {
        // target is later set to this same array, so every write lands in the caller's data array.
        byte[] dataAlias = data;
        byte[] keyRef = null;
        // Each step assigns the next state instead of calling another step; the loop runs until
        // the step that returns is selected.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] target = null;
        while (true) {
            // The switch selector is recomputed from state by bit mixing on every pass, so a state
            // value and its case label differ.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int mixedState = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
            int folded = -1171264002 - (mixedState & 2 | -130029571 - mixedState);
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The read index comes from ArrayOps.index applied to the length and the
                        // negated remainder.
                        double keyValue = (byte) keyRef[ArrayOps.index(0,
                                length & 2 | RangeOps.offset(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        // Comparisons with NaN are always false, so the inner expression is 1 and
                        // the first state is chosen whatever the key byte is.
                        state = ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1 ? 0 : 1) != 0 ? 935800592
                                : -1671996003;
                        // Hands the trailing-byte count to the per-byte step, which counts it
                        // down.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // Double negation leaves tail equal to data.length % 4.
                        int tail = 0 - (0 - data.length % 4);
                        int hasWords;
                        // The left side equals length minus tail, which is positive only when
                        // there is at least one whole four-byte group.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        keyRef = key;
                        target = dataAlias;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        // The index works out to target.length minus tailIndex, and this step
                        // writes back into keyRef, which is the caller's key array.
                        byte current = keyRef[index];
                        int targetLength = target.length;
                        byte other = keyRef[(negTail | targetLength) - (0x45569591 & ~negTail & targetLength) + ((negTail | 0x45569591) & targetLength)];
                        keyRef[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4 these expressions give offset+3,
                        // offset+2 and offset+1; key and data are read at the same indices, so key
                        // must be at least as long as the processed part of data.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyRef[idx3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int idx2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyRef[idx2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitOps.combine(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int idx1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyRef[idx1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyRef[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) target[idx3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataByte1 = target[idx1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        double keyWordValue = keyWord;
                        // The comparison with NaN yields 1 and 1 >>> 31 is 0, so shiftedKey is
                        // just keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart1 = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int dataPart2 = (dataPart1 ^ ~dataMid) + (dataPart1 | dataMid) * 2 + 1;
                        int dataPart3 = (dataPart2 ^ dataByte0) + (dataPart2 & dataByte0) * 2;
                        int dataWord = (dataPart3 | dataLow) - (0x8249843b & ~dataLow & dataPart3) + ((dataLow | 0x8249843b) & dataPart3);
                        int mixed = IntMixer.mix(shiftedKey | dataWord, 2, shiftedKey, dataWord);
                        // The mixed word is written back low byte first into the same four
                        // positions.
                        target[offset] = (byte) mixed;
                        target[idx1] = (byte) (mixed >>> 8);
                        target[idx2] = (byte) (mixed >>> 16);
                        target[idx3] = (byte) (mixed >>> 24);
                        // For a multiple of 4 this adds 4, e.g. 0 becomes 4 and 4 becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int targetLength = target.length;
                        int negTail = 0 - target.length % 4;
                        long current = offset;
                        // The limit is length minus length % 4; for 6 bytes it is 4, so the word
                        // loop runs once and two bytes remain.
                        long limit = (targetLength | negTail) * 2 - (targetLength ^ negTail);
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // A remainder below 1 means the length is a multiple of 4 and no per-byte
                        // work is left.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        long threshold = 1;
                        int below = (remainderValue < threshold ? -1 : remainderValue == threshold ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1216566512 : 935800592;
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int lengthA = target.length;
                        // This index and the key index below both reduce to length minus
                        // tailIndex, so each trailing byte is combined with the key byte at the
                        // same position.
                        byte dataByte = target[(tail ^ lengthA) - (~lengthA & tail) * 2];
                        int lengthB = target.length;
                        byte keyByte = keyRef[(negTail | lengthB) * 2 - (lengthB ^ negTail)];
                        target[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                        // The expression equals tailIndex - 1; for 6 bytes tailIndex goes 2 then
                        // 1, covering indices 4 and 5, and processing stops once tailIndex was
                        // below 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        long threshold = 2;
                        int below = (tailValue < threshold ? -1 : tailValue == threshold ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1216566512 : 935800592;
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // A case that breaks, or a selector with no case, resets state to a fixed value before
            // the next pass.
            state = 935800592;
        }
    }

}
