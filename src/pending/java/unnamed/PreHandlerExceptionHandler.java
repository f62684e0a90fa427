/*
 * Coroutine exception handler that, on API 26 and 27, passes the throwable to the pre-handler
 * returned by Thread's getUncaughtExceptionPreHandler, which it reaches through reflection. The
 * Method lookup's outcome, either the Method or null, is kept in the volatile _preHandler field.
 * Anything thrown while invoking the method or by the pre-handler itself is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.CoroutineContext;

public final class PreHandlerExceptionHandler extends k1 implements wb3 {
    /**
     * Starts as this, a sentinel meaning the lookup has not run; afterwards it holds the Method or
     * null, and null is stored too, so a failed lookup is not repeated.
     */
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(wb3.a.a);
    }

    @Override // unnamed.wb3
    public final void handleException(CoroutineContext context, Throwable th) {
        try {
            int i = Build.VERSION.SDK_INT;
            // The pre-handler is only looked up and called on API 26 and 27
            if (26 <= i && i < 28) {
                Object obj = this._preHandler;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
                Method method;
                if (obj != this) {
                    method = (Method) obj;
                } else {
                    try {
                        // Any failure to find the method, such as NoSuchMethodException, is
                        // swallowed and treated as having no pre-handler.
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                        // A non-public or instance method is rejected, because invoke is later
                        // called with a null receiver.
                        if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                            method = null;
                        }
                    } catch (Throwable unused) {
                        method = null;
                    }
                    this._preHandler = method;
                }
                Object preHandler;
                if (method != null) {
                    preHandler = method.invoke(null, null);
                } else {
                    preHandler = null;
                }
                // instanceof is false for null, so a missing pre-handler is skipped without a
                // separate null check.
                if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                    uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) preHandler;
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
                }
            }
        } catch (Throwable e) {
            // The cast to T is erased at runtime, so the original Throwable, checked or not,
            // leaves handleException without being wrapped; the declared RuntimeException return
            // is never actually produced.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
