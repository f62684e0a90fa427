/*
 * Unpacks five untyped arguments into a popup state, a position provider, a no-argument function,
 * a composer and an int of flags, adds flag bits for the first three, then calls either
 * PopupLayouts.popup or composer.B().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeContentLambda3 implements FiveArgLambda {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        PopupState popupState = (PopupState) obj;
        PopupPositionProvider2 popupPositionProvider2 = (PopupPositionProvider2) obj2;
        Function0 noArgFunction = (Function0) obj3;
        Composer composer = (Composer) obj4;
        int intValue = ((Integer) obj5).intValue();
        // Each argument owns a flag group (6, 48, 384); a nonzero group is kept, otherwise it gets
        // its higher or lower bit from a composer check.
        if ((intValue & 6) == 0) {
            if ((intValue & 8) == 0) {
                i = composer.J(popupState) ? 4 : 2;
            } else {
                i = composer.v(popupState) ? 4 : 2;
            }
            intValue |= i;
        }
        if ((intValue & 48) == 0) {
            if ((intValue & 64) == 0) {
                intValue |= composer.J(popupPositionProvider2) ? 32 : 16;
            } else if (composer.v(popupPositionProvider2)) {
                intValue |= 32;
            } else {
                intValue |= 16;
            }
        }
        if ((intValue & 384) == 0) {
            intValue |= composer.v(noArgFunction) ? 256 : 128;
        }
        // The second condition is false only when the masked flags equal 1170, that is
        // 2+16+128+1024 with bit 1 clear.
        if (composer.o(intValue & 1, (intValue & 1171) != 1170)) {
            // Mask 1022 keeps bits 2 through 512 and drops bits 1 and 1024.
            PopupLayouts.popup(popupState, popupPositionProvider2, noArgFunction, composer, intValue & 1022);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
