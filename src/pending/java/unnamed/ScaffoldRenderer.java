/*
 * Compose-style rendering that builds a ScaffoldEffect from a lifecycle owner and two callbacks
 * and passes it to dy4.a. A check on each argument sets its own bits in a mask. The stored effect
 * is reused unless an input bit or the sentinel calls for a new one. A ScaffoldRestart holding the
 * same arguments is set on the scope afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ScaffoldRenderer {
    public static void renderScaffold(final ViewLifecycleOwner viewLifecycleOwner, final Function1 function1, final Function0 noArgFunction, final Composer composer, final int i) {
        final ComposerImpl impl = composer.h(-1868327245);
        int n;
        if (impl.v(viewLifecycleOwner)) {
            n = 4;
        }
        else {
            n = 2;
        }
        int n2;
        if (impl.v(function1)) {
            n2 = 32;
        }
        else {
            n2 = 16;
        }
        final int n3 = n | i | n2;
        int n4;
        if (impl.v(noArgFunction)) {
            n4 = 256;
        }
        else {
            n4 = 128;
        }
        final int n5 = n3 | n4;
        // Worked case: with i = 0 and all three v checks false, n5 = 0x92, so n5 & 0x93 equals
        // 0x92 and the second argument is false.
        if (impl.o(n5 & 0x1, (n5 & 0x93) != 0x92)) {
            // The function1 bit 0x20 and the noArgFunction bit 0x100, or a fresh v check on the
            // owner, each force a new effect.
            final boolean changed = ((n5 & 0x70) == 0x20) | impl.v(viewLifecycleOwner) | ((n5 & 0x380) == 0x100);
            Object effect = impl.u();
            if (changed || effect == Composer.a.a) {
                effect = new ScaffoldEffect(viewLifecycleOwner, function1, noArgFunction);
                impl.p(effect);
            }
            dy4.a(viewLifecycleOwner, (Function1)effect, impl);
        }
        else {
            impl.B();
        }
        final ScopeUpdateScope scope = impl.W();
        if (scope != null) {
            // This runs whether or not the effect branch ran.
            scope.d = new ScaffoldRestart(viewLifecycleOwner, function1, noArgFunction, i);
        }
    }
}
