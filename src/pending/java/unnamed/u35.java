/*
 * A singleton hh8 standing for a declaration that Kotlin reflection does not introspect. d, u, v
 * and z always throw gn8 with the same message.
 */
package unnamed;

import java.util.Collection;

public final class u35 extends hh8 {
    public static final u35 b = new u35();

    @Override
    public final Class<?> d() {
        throw new gn8("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection<e83> u() {
        throw new gn8("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection<ch6> v(evb name) {
        throw new gn8("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final nxd w(int index) {
        return null;
    }

    @Override
    public final Collection<nxd> z(evb name) {
        throw new gn8("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
