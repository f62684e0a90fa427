/*
 * Resolves the declaration and nullability of the sa8 type, collects each type argument's type,
 * and gives up through cm.c on a star projection. It then tries the rze lookups, then lu0 and the
 * module's y0. For an interface with no match it falls back to a new btc. A nullable type's final
 * result is wrapped by cd1.a.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Looks up a serializer for a type, trying cached ones before building a new one.
 */
public final class TypeConverter {
    public static final ra8<Object> convert(hub module, sa8 sa8, boolean forceNullable) {
        b98 declaration = rnb.e(sa8);
        boolean isMarkedNullable = sa8.i();
        Iterable<bb8> projections = (Iterable) sa8.g();
        ArrayList argumentSources = new ArrayList<>(sd2.q(projections, 10));

        for (bb8 projection : projections) {
            projection.getClass();
            sa8 innerType = projection.b;
            if (innerType != null) {
                argumentSources.add(innerType);
            } else {
                cm.c("Star projections in type arguments are not allowed, but had ",
                        innerType);
                return null;
            }
        }

        // Cheap strategies first.
        o05 noArguments = o05.a;
        ra8 cachedOrFast;
        if (argumentSources.isEmpty()) {
            // Unparameterized types skip the rze caches only when the declaration is an interface
            // that module.y0 already resolves, leaving that case to the later lookup.
            if (!a88.b(declaration).isInterface() || module.y0(declaration, noArguments) == null) {
                mze<? extends Object> registry = rze.a;
                if (isMarkedNullable) {
                    // A nullable hit from rze.b is returned as it is at the check below, without
                    // the cd1.a wrapping.
                    cachedOrFast = rze.b.a(declaration);
                } else {
                    ra8 s = rze.a.a(declaration);
                    if (s != null) {
                        return s;
                    } else {
                        cachedOrFast = null;
                    }
                }
            } else {
                cachedOrFast = null;
            }
        } else {
            // Parameterized types use rze.c or rze.d only when module.z0() is false, and an m8e.a
            // result counts as a miss.
            if (!module.z0()) {
                mze<? extends Object> registry = rze.a;
                Object result = isMarkedNullable ? rze.d.a(declaration, argumentSources) : rze.c.a(declaration, argumentSources);
                cachedOrFast = (ra8) (result instanceof m8e.a ? null : result);
            } else {
                cachedOrFast = null;
            }
        }

        if (cachedOrFast != null) {
            return cachedOrFast;
        }

        ra8 result;
        if (argumentSources.isEmpty()) {
            result = lu0.d(declaration);
            if (result == null) {
                result = module.y0(declaration, noArguments);
                if (result == null) {
                    if (a88.b(declaration).isInterface()) {
                        result = new btc<>(declaration);
                    }
                }
            }
        } else {
            ArrayList convertedArgs = lu0.f(module, argumentSources, forceNullable);
            // A null from lu0.f ends the whole lookup with null.
            if (convertedArgs == null) {
                return null;
            }

            // lu0.b is tried with the resolved arguments before the module's y0, and an interface
            // that is still unmatched gets a btc.
            ra8 wildcard = lu0.b(declaration, convertedArgs, new ct8(3, argumentSources));
            if (wildcard != null) {
                result = wildcard;
            } else {
                result = module.y0(declaration, convertedArgs);
                if (result == null) {
                    if (a88.b(declaration).isInterface()) {
                        result = new btc<>(declaration);
                    }
                }
            }
        }

        if (result != null) {
            return isMarkedNullable ? cd1.a(result) : result;
        }
        return null;
    }
}
