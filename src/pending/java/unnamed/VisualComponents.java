/*
 * Mixed helpers: a ValueSource whose get reads the current value of Locale2.SUPPLIER as an int,
 * two Compose preview functions, byte-range and bounds checks, hex formatting, and a chooser of
 * memoizing wrappers for suppliers. The static helpers share no state; the previews each keep
 * their own remembered values in the composer.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public final class VisualComponents implements ValueSource {

    public static final VisualComponents INSTANCE = new VisualComponents();

    public static final VisualComponents ALTERNATE_INSTANCE = new VisualComponents();

    @Override
    public Object get() {
        List values = FlagDefaults.VALUES;
        // The value from the supplier is cast to int before it is returned.
        return (int) Locale2.SUPPLIER.get().currentValue();
    }

    public static final void VipPreview(Composer composer, final int i) {
        ComposerImpl impl = composer.startRestartGroup(-1110786850);
        // VipPreview has no parameters, so only the incoming flags decide whether it is drawn
        // again.
        if (impl.shouldExecute(i & 1, i != 0)) {
            PreviewScaffold.Scaffold(null, null, false, PreviewLambdas.badgeContent, impl, 3072, 7);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new VipPreviewRestarter();
        }
    }

    public static final void BooleanPreview(boolean z, Composer composer, final int i) {
        ComposerImpl impl = composer.startRestartGroup(1229973387);
        int i2 = (impl.changed(z) ? 4 : 2) | i;
        if (impl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // Three remembered slots, read in fixed order: Integer.MAX_VALUE, half of it, and a
            // lambda that returns it; each is stored only on first composition.
            Object maxValue = impl.rememberedValue();
            Composer.Companion.Empty emptyComposerValue = Composer.Companion.EMPTY;
            if (maxValue == emptyComposerValue) {
                Object valueOf = Integer.MAX_VALUE;
                impl.updateRememberedValue(valueOf);
                maxValue = valueOf;
            }
            int intValue = ((Number) maxValue).intValue();
            Object halfValue = impl.rememberedValue();
            if (halfValue == emptyComposerValue) {
                // 2147483647 / 2 gives 1073741823, so the pager starts on a page near the middle
                // of a very large page count.
                Object valueOf2 = intValue / 2;
                impl.updateRememberedValue(valueOf2);
                halfValue = valueOf2;
            }
            int intValue2 = ((Number) halfValue).intValue();
            Object countProvider = impl.rememberedValue();
            if (countProvider == emptyComposerValue) {
                Object function0 = (Function0<Integer>) () -> intValue;
                impl.updateRememberedValue(function0);
                countProvider = function0;
            }
            // (i2 << 6) & 896 moves z's change flags into the slot of the third argument, where z
            // is passed.
            HomeBannerContentComponentKt.HomeBannerContentComponent(null, PagerDispatchers.rememberPagerState((Function0) countProvider, intValue2, impl, 390), z, 1, PreviewLambdas.bannerContent, impl, ((i2 << 6) & 896) | 27648, 1);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new BooleanPreviewRestarter(i, z);
        }
    }

    /**
     * Compares i3 bytes, from bytes[i] and from other[i2]; i3 of 0 or less returns true, and a
     * range past either array's end throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean rangeEquals(int i, int i2, int i3, byte[] bytes, byte[] other) {
        bytes.getClass();
        other.getClass();
        for (int i4 = 0; i4 < i3; i4++) {
            if (bytes[i4 + i] != other[i4 + i2]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        // j is the size, j2 the offset and j3 the count; (j2 | j3) < 0 catches either one being
        // negative, and j - j2 < j3 avoids the overflow that j2 + j3 could cause. Size 10, offset
        // 4, count 7 fails since 10 - 4 = 6 < 7.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            StringBuilder builder = StringBuilders.of("size=", " offset=", j);
            builder.append(j2);
            builder.append(" byteCount=");
            builder.append(j3);
            throw new ArrayIndexOutOfBoundsException(builder.toString());
        }
    }

    public static final String byteToHexString(byte b) {
        char[] cArr = DisplayInfo.HEX_DIGITS;
        // The mask after the shift drops sign extension: b = -1 gives indices 15 and 15, high half
        // first.
        return new String(new char[]{cArr[(b >> 4) & 15], cArr[b & 15]});
    }

    public static final String intToHexString(int i) {
        // Zero is returned early because the stripping loop below would remove every one of its
        // characters.
        if (i == 0) {
            return "0";
        }
        char[] cArr = DisplayInfo.HEX_DIGITS;
        // All eight nibbles, most significant first; for i = 26 the indices are 0,0,0,0,0,0,1,10.
        char[] cArr2 = {cArr[(i >> 28) & 15], cArr[(i >> 24) & 15], cArr[(i >> 20) & 15], cArr[(i >> 16) & 15], cArr[(i >> 12) & 15], cArr[(i >> 8) & 15], cArr[(i >> 4) & 15], cArr[i & 15]};
        int i2 = 0;
        // Leading characters equal to '0' are dropped; a negative int keeps all eight, since its
        // top nibble is never 0.
        while (i2 < 8 && cArr2[i2] == '0') {
            i2++;
        }
        ListBounds.Companion.checkBoundsIndexes(i2, 8, 8);
        return new String(cArr2, i2, 8 - i2);
    }

    public static ValueSupplier2 wrapSerializable(ValueSupplier2 delegate) {
        // A supplier that is already one of the two memoizing types is returned as it is, so it
        // never gets wrapped twice.
        if (delegate instanceof NonSerializableMemoizingSupplier) {
            return delegate;
        }
        if (delegate instanceof MemoizingSupplier) {
            return delegate;
        }
        // Otherwise the wrapper type follows whether the delegate is Serializable.
        return delegate instanceof Serializable
                ? new MemoizingSupplier(delegate)
                : new NonSerializableMemoizingSupplier(delegate);
    }
}
