/*
 * Gathers Compose and Android support routines: a composable group that sets up a disposable
 * effect built from the current Context, a search for the Activity behind a chain of
 * ContextWrapper base contexts, null checks on component and provider return values, a cast guard
 * for composition handles, and an in-place byte mixer that the other methods call on empty arrays
 * before interning the resulting strings. InstallContext must be called inside a composition,
 * because it opens a group, builds or reuses a remembered effect lambda, and then closes the group
 * with a restart block. isEnabled reads the current flags from the shared FlagRegistry singleton.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class ComposeContextHelper implements FlagSupplier {
    public static final ComposeContextHelper INSTANCE = new ComposeContextHelper();
    public static final ComposeContextHelper ALT_INSTANCE = new ComposeContextHelper();

    public static final void InstallContext(Composer composer, int i) {
        // The fixed group key lets the runtime match this group to the same group in the previous
        // composition.
        ComposerImpl composerImpl = composer.startGroup(-1135591078);
        byte[] encoded = {};
        mixBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Bit 0 of i, together with whether i is non-zero, decides whether the body runs;
        // otherwise skipGroup keeps the previous output.
        if (composerImpl.shouldRun(i & 1, i != 0)) {
            byte[] encoded1 = {};
            mixBytes(encoded1, new byte[]{});
            new String(encoded1, charset).intern();
            Context context = (Context) composerImpl.readLocal(AndroidLocals.LOCAL_CONTEXT);
            byte[] encoded2 = {};
            mixBytes(encoded2, new byte[]{});
            new String(encoded2, charset).intern();
            // The lambda is rebuilt only when the Context differs from the one stored last time or
            // nothing has been remembered yet; otherwise the stored instance is reused.
            boolean changed = composerImpl.hasChanged(context);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.COMPANION.empty) {
                remembered = new ContextEffectLambda(0, context);
                composerImpl.remember(remembered);
            }
            // The key is the constant Unit, so the key itself never differs between compositions.
            EffectUtils.disposableEffect(Unit.INSTANCE, (Function1) remembered, composerImpl);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdateScope scope = composerImpl.endGroup();
        // endGroup may return null; a ContextRestartBlock is attached only when a scope comes
        // back, and it carries the same i.
        if (scope != null) {
            scope.block = new ContextRestartBlock(i);
        }
    }

    @Override
    public Object isEnabled() {
        // The interface method returns Object, so the flag is boxed before it is returned.
        return Boolean.valueOf(((FeatureFlags) FlagRegistry.INSTANCE.flags.current).isEnabled());
    }

    public static final CompositionHandle requireComposition(CompositionHandle oe) {
        // instanceof is false for null, so any null handle falls through to the "Inconsistent
        // composition" error; the trailing fail and null return are reached only if raise returns.
        if (!(oe instanceof CompositionHandle)) {
            oe = null;
        }
        if (oe != null) {
            return oe;
        }
        ComposeErrors.raise("Inconsistent composition");
        Unreachable.fail();
        return null;
    }

    /**
     * Non-null values pass without effect, and null goes to throwIfNull with the component
     * message.
     */
    public static void checkComponentReturn(Object obj) {
        if (obj != null) {
        } else {
            ModifierHelper.throwIfNull("Cannot return null from a non-@Nullable component method");
        }
    }

    public static void checkProvidesReturn(Object obj) {
        if (obj != null) {
        } else {
            ModifierHelper.throwIfNull("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    // Walks the chain of base contexts until an Activity is found.
    public static final Activity findActivity(Context context) {
        byte[] encoded = {};
        mixBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String s = new String(encoded, charset);
        // Activity is itself a ContextWrapper, so the wrapper test comes first and the Activity
        // test second; each pass that finds neither unwraps one level. For example, a theme
        // wrapper around an Activity returns that Activity on the second pass, and a plain
        // non-wrapper context returns null.
        while (true) {
            s.intern();
            // A null context, or a null base context from a wrapper, throws here.
            context.getClass();
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
            byte[] encoded1 = {};
            mixBytes(encoded1, new byte[]{});
            Charset charset1 = StandardCharsets.UTF_8;
            s = new String(encoded1, charset1);
        }
    }

    // Mixes the key into data in place; control flow is driven by a state value.
    public static void mixBytes(byte[] data, byte[] key) {
        byte[] keyRef = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] dataRef = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyRef[index];
                        int negated = 0 - (byte) value;
                        keyRef[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double d = (byte) keyRef[next];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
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
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    // The same index is used to read both arrays, so key must be at least as long
                    // as data.
                    dataRef = data;
                    keyRef = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = dataRef[index];
                        byte keyByte = keyRef[index];
                        // (k + v) - 2*(k & v) equals k XOR v, so each data byte is XORed in place
                        // with the key byte at the same index.
                        dataRef[index] = (byte) ((byte) ((byte) keyByte + (byte) value) - (byte) ((byte) (keyByte & value) * 2));
                        // This equals index + 1. For example, index 2 gives 3 + 0 = 3, and index 3
                        // gives 2 + 2 = 4.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long length = dataRef.length;
                        // The sign bit of the comparison result is set only when next < length,
                        // and in that case the state keeps the XOR step running.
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
