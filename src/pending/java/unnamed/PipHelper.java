/*
 * Picture-in-picture helpers for Compose screens. findActivity unwraps a Context through
 * ContextWrapper layers until it reaches a ComponentActivity, and enterPictureInPicture and
 * isInPipMode both rely on it. EnterPipIfSupported registers a context-keyed mw function through
 * dy4.a on API 26 and above, and logs otherwise. isInPipMode keeps a remembered MutableState
 * seeded from the activity's PiP flag and hands it, with the activity, to an rlc function. Both
 * composables open groups on the Composer with K and must close them with U or D on every path.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PipHelper {
    /**
     * Builds PictureInPictureParams with no options set, so system defaults apply; both the
     * builder and this call exist only from API 26.
     */
    public static void enterPictureInPicture(Context context) {
        findActivity(context).enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
    }

    public static final void EnterPipIfSupported(Composer composer, int i) {
        ComposerImpl composerImpl = composer.h(914282946);
        byte[] encoded = {};
        mixBytes(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        // o decides from the changed flags whether the body must run; when it says no, B skips the
        // whole group.
        if (composerImpl.o(i & 1, i != 0)) {
            if (Build.VERSION.SDK_INT >= 26) {
                composerImpl.K(-1279243745);
                byte[] encoded2 = {};
                mixBytes(encoded2, new byte[]{});
                new String(encoded2, StandardCharsets.UTF_8).intern();
                dvf localContext = zp.b;
                byte[] encoded3 = {};
                mixBytes(encoded3, new byte[]{});
                new String(encoded3, StandardCharsets.UTF_8).intern();
                Context context = (Context) composerImpl.G(localContext);
                byte[] encoded4 = {};
                mixBytes(encoded4, new byte[]{});
                new String(encoded4, StandardCharsets.UTF_8).intern();
                boolean changed = composerImpl.v(context);
                Object value = composerImpl.u();
                // The mw function is remembered and rebuilt only when the context changed or the
                // slot is still empty, so recompositions reuse the same instance.
                if (changed || value == Composer.a.a) {
                    value = new mw(2, context);
                    composerImpl.p(value);
                }
                dy4.a(context, (Function1) value, composerImpl);
                // U(false) closes the group opened by K in this branch; the pre-26 branch opens
                // and closes its own group the same way, so groups stay balanced.
                composerImpl.U(false);
            } else {
                composerImpl.K(-1278835227);
                composerImpl.U(false);
                vih.a logger = vih.a;
                byte[] encoded5 = {};
                mixBytes(encoded5, new byte[]{});
                logger.i(new String(encoded5, StandardCharsets.UTF_8).intern());

                byte[] encoded6 = {};
                mixBytes(encoded6, new byte[]{});
                logger.f(new String(encoded6, StandardCharsets.UTF_8).intern());
            }
        } else {
            composerImpl.B();
        }
        // W yields the restart scope only when one was recorded; a new qlc is set as the action
        // used to rerun this function.
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            scope.d = new qlc();
        }
    }

    /**
     * Walks inward while the context is a wrapper, returning it as soon as it is a
     * ComponentActivity and otherwise stepping to its base context. A context that is not a
     * wrapper ends the loop, calls a7.b and returns null.
     */
    public static final ComponentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            byte[] encoded = {};
            mixBytes(encoded, new byte[]{});
            context = ((ContextWrapper) context).getBaseContext();
            new String(encoded, StandardCharsets.UTF_8).intern();
            // getClass throws if getBaseContext returned null, so the walk never continues with a
            // null context.
            context.getClass();
        }
        byte[] encoded2 = {};
        mixBytes(encoded2, new byte[]{});
        a7.b(new String(encoded2, StandardCharsets.UTF_8).intern());
        return null;
    }

    /**
     * Composable that returns whether the host activity is in PiP mode. Below API 26 it returns
     * false without touching the activity.
     */
    public static final boolean isInPipMode(Composer composer) {
        composer.K(-1785310717);
        byte[] encoded = {};
        mixBytes(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
        if (Build.VERSION.SDK_INT >= 26) {
            composer.K(-1611440268);
            byte[] encoded2 = {};
            mixBytes(encoded2, new byte[]{});
            new String(encoded2, StandardCharsets.UTF_8).intern();
            dvf localContext = zp.b;
            byte[] encoded3 = {};
            mixBytes(encoded3, new byte[]{});
            new String(encoded3, StandardCharsets.UTF_8).intern();
            ComponentActivity activity = findActivity((Context) composer.G(localContext));
            byte[] encoded4 = {};
            mixBytes(encoded4, new byte[]{});
            new String(encoded4, StandardCharsets.UTF_8).intern();
            Object value = composer.u();
            Object emptyValue = Composer.a.a;
            // This slot is filled once, with r1c.h wrapping the activity's current
            // isInPictureInPictureMode; it is never rebuilt, so later values reach it only through
            // whatever writes to pipState.
            if (value == emptyValue) {
                value = r1c.h(2, activity.isInPictureInPictureMode());
                composer.p(value);
            }
            MutableState pipState = (MutableState) value;
            byte[] encoded5 = {};
            mixBytes(encoded5, new byte[]{});
            new String(encoded5, StandardCharsets.UTF_8).intern();
            boolean changed = composer.v(activity);
            Object value2 = composer.u();
            // The rlc function, given the activity and pipState, is remembered and rebuilt only
            // when the activity instance changes or the slot is empty.
            if (changed || value2 == emptyValue) {
                value2 = new rlc(activity, pipState);
                composer.p(value2);
            }
            dy4.a(activity, (Function1) value2, composer);
            // Reading the MutableState during composition makes a later write to it recompose the
            // caller.
            boolean inPipMode = ((Boolean) pipState.getValue()).booleanValue();
            // Two D calls close the inner group and the one opened on entry; the pre-26 path does
            // the same so both returns leave groups balanced.
            composer.D();
            composer.D();
            return inPipMode;
        }
        composer.K(-1610992628);
        composer.D();
        composer.D();
        return false;
    }

    // Transforms data in place with key; the order of steps is driven by a state value
    public static void mixBytes(byte[] data, byte[] key) {
        // Runs as a state machine: each pass derives a case label from state, runs one step and
        // sets state for the next pass; the only return is in case 399486784.
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte keyByte = keyBytes[index];
                        int negated = 0 - (byte) keyByte;
                        keyBytes[index] = (byte) ((byte) (keyByte & ~negated) - (byte) (~keyByte & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[next];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Setup step: aliases data and key as the working arrays, so every write lands
                    // in the caller's arrays, and resets next to 0. An empty data array selects a
                    // different next state than a non-empty one.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // (k + d) - 2*(k & d) equals k XOR d, so each data byte is XORed in place
                        // with the key byte at the same index; for example, d = 0x0F and k = 0x05
                        // give 0x0A. Key is read at every data index, so it must be at least as
                        // long as data.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + (i & 1) * 2 equals i + 1: for i = 2 it is 3 + 0, and for i = 3
                        // it is 2 + 2.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long length = dataBytes.length;
                        // The sign bit of the three-way comparison is 1 exactly when next <
                        // length, which loops back for another byte; otherwise control leaves the
                        // switch.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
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
