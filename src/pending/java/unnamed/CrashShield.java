/*
 * When enabled, stores a crashing object in a set held weakly through a WeakHashMap, then analyzes
 * the exception if q.c() returns true.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashShield {
    public static boolean enabled;
    public static final Set<Object> crashedObjects = Collections.newSetFromMap(new WeakHashMap<>());

    public static final void recordCrash(Object o, Throwable ex) {
        // A null object throws NullPointerException here, even when the shield is disabled.
        o.getClass();
        if (!enabled) {
            return;
        }
        crashedObjects.add(o);
        com.facebook.g sdk = com.facebook.g.a_4;
        if (!com.facebook.q.c()) {
            return;
        }
        ExceptionAnalyzer.analyze(ex);
        ((InstrumentData.Builder) null).build(ex, InstrumentData.Type.CrashShield).save();
    }
}
