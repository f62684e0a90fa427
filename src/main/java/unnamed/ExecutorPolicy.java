/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once when the class loads
 * and keeps the Method for reflective calls. Any Throwable during the lookup leaves the field
 * null.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPolicy {
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method;
        // Looked up reflectively; stays null when the method is unavailable.
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable ignored) {
            method = null;
        }
        setRemoveOnCancelPolicyMethod = method;
    }
}
