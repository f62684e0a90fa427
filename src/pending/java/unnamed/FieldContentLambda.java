/*
 * Composable content block that lays out a player header above a player bar for one ReadingEntry.
 * When composer.o returns true it builds both pieces; otherwise it calls composer.B and builds
 * neither. The primary and secondary action callbacks are created anew only when composer.J or
 * composer.v returns true, or when the slot read through composer.u equals Composer.a.a. Otherwise
 * the stored instance is reused. Both player calls receive the same stableVersion derived from
 * ReadingEntry.STABLE_VERSION.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FieldContentLambda implements Function3 {
    public final ReadingEntry entry;
    public final LayoutType layoutType;
    public final String label;
    public final BackendContext context;
    public final Function2 primary;
    public final Function2 secondary;

    public FieldContentLambda(ReadingEntry entry, LayoutType layoutType, String label, BackendContext context, Function2 primary, Function2 secondary) {
        this.entry = entry;
        this.layoutType = layoutType;
        this.label = label;
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        byte[] bytes = new byte[0];
        PlayerPanels.decode(bytes, new byte[0]);
        Charset cs = StandardCharsets.UTF_8;
        new String(bytes, cs).intern();
        byte[] bytes2 = new byte[0];
        PlayerPanels.decode(bytes2, new byte[0]);
        new String(bytes2, cs).intern();
        // The second argument is true unless the bits 0x11 of changed equal exactly 16: changed
        // 0x10 gives false, while 0x11 or 0x01 gives true.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifier = vvf.f(Modifier.a.a, 1);
            se2.e(composer).getClass();
            // Shifted left by three, so a STABLE_VERSION of 1 becomes 8.
            int stableVersion = ReadingEntry.STABLE_VERSION << 3;
            PlayerPanels.PlayerHeader(vvf.g(modifier, 152.0f), entry, layoutType, label, composer, stableVersion);
            se2.e(composer).getClass();
            Modifier modifier2 = uoc.h(Modifier.a.a, 8.0f);
            byte[] tag = new byte[0];
            PlayerPanels.decode(tag, new byte[0]);
            new String(tag, cs).intern();

            // remembered callback for the primary action
            Function2 primary = this.primary;
            Object slot1;
            // Bitwise or, not ||, so composer.J and composer.v both run every time, whatever the
            // first returns.
            boolean changed1 = composer.J(primary) | composer.v(entry);
            slot1 = composer.u();
            // A new PrimaryActionLambda is created and passed to composer.p when either check
            // returned true or the slot equals Composer.a.a; otherwise the instance read from the
            // slot is reused.
            if (changed1 || slot1 == Composer.a.a) {
                slot1 = new PrimaryActionLambda(primary, entry);
                composer.p(slot1);
            }
            Function0 factory1 = (Function0) slot1;
            byte[] tag2 = new byte[0];
            PlayerPanels.decode(tag2, new byte[0]);
            new String(tag2, cs).intern();

            // remembered callback for the secondary action
            Function2 secondary = this.secondary;
            Object slot2;
            // Same reuse rule as the primary callback, checked against secondary and entry.
            boolean changed2 = composer.J(secondary) | composer.v(entry);
            slot2 = composer.u();
            if (changed2 || slot2 == Composer.a.a) {
                slot2 = new SecondaryActionLambda(secondary, entry);
                composer.p(slot2);
            }
            Function0 factory2 = (Function0) slot2;

            PlayerPanels.PlayerBar(modifier2, entry, context, layoutType, factory1, factory2, composer, stableVersion);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
