/*
 * Ignores the dependency container and supplies a ScheduledExecutorService obtained statically
 * from ExecutorsRegistrar, failing with ClassCastException if another type comes back. The two
 * static helpers always throw, building their messages from the arguments.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorFactory implements InstanceFactory {
    public static void throwSubfieldNull(int subfield, Object obj) {
        throw new IllegalStateException("Source subfield " + subfield + " is present but null: " + obj.toString());
    }

    public static void throwUnsupported(String str, Object obj) {
        throw new UnsupportedOperationException(new StringBuilder(str).append(obj).toString());
    }

    @Override
    public Object create(DependencyContainer container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
    }
}
