/*
 * Runs a synchronous startup check and acts on its outcome. init times a ReflectiveInvokeTask
 * wrapping this initializer through BatchingReporter to get a CheckHandle, and passes the
 * handler's current callback status to handleStatus. It then stores the result under a string
 * built from a decoded byte section. A failed handle also triggers report, and a retry handle also
 * triggers launchReaction; the two checks are independent, so both can run in one call. mix is a
 * standalone static routine that rewrites a data array in place using a key array, driven by a
 * state loop.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AppStartupInitializer extends BaseInitializer {
    @Override
    public void init(Context context) {
        // The handle is obtained first because the failure and retry branches below query it;
        // storeResult also receives it.
        CheckHandle checkHandle = BatchingReporter.timeTask(new ReflectiveInvokeTask(this));

        ThreatReactionHandler handler = this.handler;
        ThreatStatus.Source callback = handler.callback;
        // The status is handed to the handler before any result is stored or any reaction is
        // launched.
        handler.handleStatus(callback.getStatus());

        byte[] section = {};
        // The String below is built from the section array after decode returns, so decode must
        // run before the conversion.
        BaseInitializer.decode(section, new byte[] {});
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the canonical pooled instance, so equal labels share one String object.
        storeResult(new String(section, charset).intern(), checkHandle);

        // The status is read from the callback again here rather than reusing an earlier value.
        if (checkHandle.isFailure()) {
            byte[] key = {};
            BaseInitializer.decode(key, new byte[] {});
            String keyText = new String(key, charset).intern();
            report(callback.getStatus(), keyText);
        }

        // This is not an else of the failure branch; a handle that reports both states gets both
        // the report and the reaction.
        if (checkHandle.isRetry()) {
            Integer status = callback.getStatus();
            byte[] reaction = {};
            BaseInitializer.decode(reaction, new byte[] {});
            handler.launchReaction(
                status,
                new String(reaction, charset).intern()
            );
        }
    }

    @Override
    public boolean isAsync() {
        // Tells callers of BaseInitializer that init does its work on the calling thread.
        return false;
    }

    @Override
    public boolean isStatusValid() {
        // Validity is checked against the callback's status on every call; nothing is cached.
        return BatchingReporter.isValidStatus(this.handler.callback.getStatus());
    }

    /**
     * Both arguments go to BaseInitializer; init later reads this.handler and its callback from
     * there.
     */
    public AppStartupInitializer(ThreatMonitor callback, ThreatReactionHandler handler) {
		super(callback, handler);
	}

    /**
     * Each case of the loop does one step, and the next switch key is derived from state. The key
     * array is indexed with the same index as data, so wherever the combining case runs, key must
     * be at least as long as data or the read throws ArrayIndexOutOfBoundsException.
     */
    public static void mix(byte[] data, byte[] key) {
        byte[] keyBuffer = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBuffer = null;
        // Flattened state machine: each state value is scrambled into the switch key below.
        while (true) {
            int high = state >>> 8;
            int positive = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // This fallback is assigned before the switch. Cases that continue after assigning
            // their own state keep that value, and the others end at the same reset after the
            // switch.
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        // Uses the identity a - b = (a & ~b) - (~a & b) with b = -value, so the
                        // byte becomes value - (-value), that is 2 * value truncated to a byte;
                        // for example 0x50 becomes 0xA0.
                        byte value = keyBuffer[index];
                        int negated = 0 - (byte) value;
                        keyBuffer[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double d = (byte) keyBuffer[nextIndex];
                        // Every comparison with NaN is false, so the expression yields 1, the test
                        // is false and positive stays 1.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        }
                        if (positive == 0) {
                            state = 427928065;
                        }
                        if (positive != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array selects a different next state than a non-empty one, so
                    // the combining step is entered only when data has at least one byte.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBuffer = data;
                    keyBuffer = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = dataBuffer[index];
                        byte keyByte = keyBuffer[index];
                        // (k + v) - 2 * (k & v) equals k ^ v. For example, k = 15 and v = 5 give
                        // 20 - 2 * 5 = 10, which is 15 ^ 5.
                        dataBuffer[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) (keyByte & value) * 2));
                        // This evaluates to index + 1. For even 4, (4 ^ 1) + 0 = 5; for odd 5, (5
                        // ^ 1) + 2 = 4 + 2 = 6.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long length = dataBuffer.length;
                        // The shifted sign bit is 1 only when next < length, so the loop repeats
                        // this case until the last byte of data has been processed.
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
