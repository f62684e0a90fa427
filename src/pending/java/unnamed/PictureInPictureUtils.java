/*
 * Compose helpers for picture-in-picture on a hosting ComponentActivity. enterPictureInPicture
 * enters the mode directly; pictureInPictureEffect hands a context-bound callback to p15.a on API
 * 26 and above; isPictureInPictureActive keeps a remembered state seeded from the activity's
 * current mode and returns its value. All three reach the activity through findComponentActivity,
 * which unwraps ContextWrapper layers. Many steps also pass byte arrays through decipherBytes and
 * intern a String built from the output.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PictureInPictureUtils {
    /**
     * Uses default PictureInPictureParams, so no aspect ratio or actions are set.
     * PictureInPictureParams needs API 26, so callers must check the level. If the context leads
     * to no ComponentActivity, findComponentActivity returns null (when rl.a returns) and this
     * call throws NullPointerException.
     */
    public static void enterPictureInPicture(Context context) {
        PictureInPictureParams build = new PictureInPictureParams.Builder().build();
        findComponentActivity(context).enterPictureInPictureMode(build);
    }

    /**
     * The body runs only when o(i & 1, i != 0) is true; otherwise B() is called instead. On API 26
     * and above it gives p15.a the current context and a PictureInPictureEffectCallback, and below
     * 26 it only logs. When W() returns a scope, its d is set to a new
     * PictureInPictureEffectRestarter.
     */
    public static final void pictureInPictureEffect(Composer composer, final int i) {
        ComposerImpl restartGroup = composer.h(914282946);
        byte[] bs = {};
        decipherBytes(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        if (restartGroup.o(i & 1, i != 0)) {
            // API 26 is the level where PictureInPictureParams and
            // enterPictureInPictureMode(params) exist. Each branch passes its own integer to K and
            // closes with U(false).
            if (Build.VERSION.SDK_INT >= 26) {
                restartGroup.K(-1279243745);
                byte[] bs1 = {};
                decipherBytes(bs1, new byte[]{});
                new String(bs1, charset).intern();
                CompositionLocal contextKey = qp.b;
                byte[] bs2 = {};
                decipherBytes(bs2, new byte[]{});
                new String(bs2, charset).intern();
                // The Context is read through the CompositionLocal qp.b and cast without a check.
                Context context = (Context) restartGroup.G(contextKey);
                byte[] bs3 = {};
                decipherBytes(bs3, new byte[]{});
                new String(bs3, charset).intern();
                boolean changedObject = restartGroup.v(context);
                Object nextSlot = restartGroup.u();
                // The stored callback is reused across calls. It is rebuilt and written back with
                // p only when v(context) is true or the slot holds the Composer.a.a marker, so a
                // different context gets a new callback.
                if (changedObject || nextSlot == Composer.a.a) {
                    nextSlot = new PictureInPictureEffectCallback(context);
                    restartGroup.p(nextSlot);
                }
                p15.a(context, (Function1) nextSlot, restartGroup);
                restartGroup.U(false);
            } else {
                restartGroup.K(-1278835227);
                restartGroup.U(false);
                // Below API 26 nothing is handed to p15.a; two strings go to logger.i and
                // logger.f.
                ofi.a logger = ofi.a;
                byte[] bs1 = {};
                decipherBytes(bs1, new byte[]{});
                logger.i(new String(bs1, charset).intern());
                byte[] bs2 = {};
                decipherBytes(bs2, new byte[]{});
                logger.f(new String(bs2, charset).intern());
            }
        } else {
            restartGroup.B();
        }
        // W() is reached on every path, both after the body and after B().
        ScopeUpdateScope endRestartGroup = restartGroup.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PictureInPictureEffectRestarter();
        }
    }

    /**
     * Walks down the getBaseContext chain and returns the first ComponentActivity found. Example:
     * a ContextThemeWrapper around an activity is a wrapper but not an activity, so one step
     * unwraps it and the next iteration returns the activity. An Application context ends at its
     * non-wrapper base, so rl.a is called and null is returned.
     */
    public static final ComponentActivity findComponentActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            // A base that is itself a ContextWrapper keeps the loop going, so any depth of
            // wrapping is handled.
            context = ((ContextWrapper) context).getBaseContext();
            byte[] bs = {};
            decipherBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            new String(bs, charset).intern();
        }
        byte[] bs = {};
        decipherBytes(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        rl.a(new String(bs, charset).intern());
        return null;
    }

    /**
     * Below API 26 this returns false without touching the activity. K is called twice on every
     * path, once at entry and once per branch, and the two D() calls before each return match
     * them.
     */
    public static final boolean isPictureInPictureActive(Composer composer) {
        composer.K(-1785310717);
        byte[] bs = {};
        decipherBytes(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        if (Build.VERSION.SDK_INT >= 26) {
            composer.K(-1611440268);
            byte[] bs1 = {};
            decipherBytes(bs1, new byte[]{});
            new String(bs1, charset).intern();
            CompositionLocal contextKey = qp.b;
            byte[] bs2 = {};
            decipherBytes(bs2, new byte[]{});
            new String(bs2, charset).intern();
            // If no ComponentActivity is found, findComponentActivity returns null and the
            // isInPictureInPictureMode call below throws the first time it runs.
            final Activity findComponentActivity = findComponentActivity((Context) composer.G(contextKey));
            byte[] bs3 = {};
            decipherBytes(bs3, new byte[]{});
            new String(bs3, charset).intern();
            Object nextSlot = composer.u();
            Composer.a.a emptyMarker = Composer.a.a;
            // The state is created only when the slot holds the Composer.a.a marker, seeded by
            // x1o.h(2, ...) with the activity's mode at that moment. Unlike the effect below, it
            // is not rebuilt when the activity changes.
            if (nextSlot == emptyMarker) {
                nextSlot = x1o.h(2, findComponentActivity.isInPictureInPictureMode());
                composer.p(nextSlot);
            }
            State mutableState = (MutableState) nextSlot;
            byte[] bs4 = {};
            decipherBytes(bs4, new byte[]{});
            new String(bs4, charset).intern();
            boolean changedObject = composer.v(findComponentActivity);
            Object nextSlot2 = composer.u();
            // The effect receives the activity and the state, is rebuilt when v(activity) is true
            // or the slot is empty, and goes to p15.a. The returned Boolean is read from the
            // state, so it only reflects what has been written into it.
            if (changedObject || nextSlot2 == emptyMarker) {
                nextSlot2 = new PictureInPictureModeEffect(0, findComponentActivity, mutableState);
                composer.p(nextSlot2);
            }
            p15.a(findComponentActivity, (Function1) nextSlot2, composer);
            boolean isActive = (Boolean) mutableState.getValue();
            composer.D();
            composer.D();
            return isActive;
        }
        composer.K(-1610992628);
        composer.D();
        composer.D();
        return false;
    }

    // Rewrites data in place using key; the order of steps is driven by the state value.
    public static void decipherBytes(byte[] data, byte[] key) {
        // Both arrays are changed in place: target becomes data and keyBytes becomes key, so
        // callers see the rewritten contents.
        byte[] input = data;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        // Each pass mixes state into a selector through StateMixer.mix and resets state to
        // 2100390411 before the switch. Cases assign the next state, and a break falls to the
        // assignment after the switch. The only exit is case 769572960.
        while (true) {
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | highBits) - (shifted & 0xf1cb17fb | highBits));
            int mixed = -1081514022 - (masked & 2 | -10362931 - masked);
            int selector = StateMixer.mix(mixed | 0xe67a7917, mixed, -428181225);
            state = 2100390411;
            int positive = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int sourceLength = target.length;
                        int position = 0 - negIndex;
                        // (a & ~b) - (~a & b) is a - b and (a | b) * 2 - (a ^ b) is a + b, so the
                        // read and the write both use target[length - tailIndex]. The stored 2 *
                        // (k | t) - k - t equals k ^ t.
                        byte targetByte = target[(sourceLength & ~position) - (~sourceLength & position)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength) + ((negIndex | 0x9bfb9859) & keyLength)];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | targetByte) * 2)
                                - (byte) keyByte) - (byte) targetByte);
                        remainder = 4 - (5 - tailIndex | tailIndex & 2);
                        long index = tailIndex;
                        // The flag is 1 only when tailIndex is below 2; for example tailIndex 1
                        // gives -1, whose top bit is 1. The loop then continues with state
                        // 2100390411.
                        int more = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (more != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            positive = 0;
                        }
                        state = positive != 0 ? -897645243 : 1251644638;
                        if (positive != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negIndex = 0 - tailIndex;
                        int position = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte keyByte = keyBytes[position];
                        int otherLength = target.length;
                        byte otherByte = keyBytes[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                        int negated = 0 - (byte) keyByte;
                        int combined = negated | otherByte;
                        // This writes into key itself, so the caller's key array is modified as
                        // well.
                        keyBytes[position] = (byte) ((byte) ((byte) combined - (byte) ((byte) negated * 2)) + (byte) (otherByte ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // offset starts at 0 and grows by 4, so these indices are offset + 3,
                        // offset + 2 and offset + 1; for example, offset 8 touches bytes 8 to 11.
                        int thirdIndex = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[thirdIndex];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetBit = offset & 2;
                        int secondIndex = offset + 2 - offsetBit;
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondBits = keySecond * (~keySecond & 0x10000);
                        int keyPartial = ~((~keySecondBits | 0x1bdaa809 | keyHighBits) - (keySecondBits & 0x1bdaa809 | keyHighBits));
                        int firstIndex = offset + 1 - (offset & 1);
                        int keyFirst = keyBytes[firstIndex] & 0xff;
                        int keyFirstBits = keyFirst * (~keyFirst & 0x100);
                        int keyUpper = ~((keyPartial | (~keyFirstBits | 0x4f34c9ef)) - (keyFirstBits & 0x4f34c9ef | keyPartial));
                        int keyLow = keyBytes[offset] & 0xff;
                        int keyWord = BitAdder.add(keyUpper, keyLow, -1 - keyUpper | -1 - keyLow);
                        byte dataHigh = (byte) target[thirdIndex];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x10000);
                        int dataPartial = BitCombiner.combine(~dataHighBits & 0x622bed86 & dataSecondBits, dataSecondBits, dataHighBits, (dataHighBits | 0x622bed86) & dataSecondBits);
                        int dataFirst = target[firstIndex] & 0xff;
                        int dataFirstBits = dataFirst * (~dataFirst & 0x100);
                        int dataUpper = ~((dataPartial | (~dataFirstBits | 0x853f6546)) - (dataFirstBits & 0x853f6546 | dataPartial));
                        int dataLow = target[offset] & 0xff;
                        int dataWord = BitAdder.add(dataUpper, dataLow, -1 - dataUpper | -1 - dataLow);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the expression yields 1, 1 >>> 31
                        // is 0, and keyWord is shifted by 0 bits.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so word is keyWord XOR dataWord. It is
                        // written back lowest byte first at offset.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) word;
                        target[firstIndex] = (byte) (word >>> 8);
                        target[secondIndex] = (byte) (word >>> 16);
                        target[thirdIndex] = (byte) (word >>> 24);
                        // With offsetBit 0 this is -11 - (-15 - offset), that is offset + 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = target.length;
                        int mixedLength = ArrayLengthMixer.mix(target.length);
                        long nextOffset = offset;
                        long limit = (length & ~mixedLength) * 2 - (length ^ mixedLength);
                        int more = (nextOffset < limit ? -1 : nextOffset == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double tailValue = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                        // A comparison with NaN yields 1 here, which is never <= -1, so state
                        // becomes -1057239115.
                        if ((tailValue < Double.NaN ? -1 : tailValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // length % 4 is 0 to 3, and noTail is 1 only for 0; the pass then
                        // continues with 2100390411. Otherwise the break replaces the state set
                        // here with -2079636786.
                        remainder = target.length % 4;
                        long tail = remainder;
                        int noTail = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail == 0) {
                            state = -897645243;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
