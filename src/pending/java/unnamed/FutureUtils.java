package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Builds callback-style futures. executeAsync wires a completer by hand and runs block on the
 * dispatcher, while createFuture delegates to CallbackToFutureAdapter.
 */
public final class FutureUtils {

    public static final CallbackToFutureAdapter.d executeAsync(ugf dispatcher, String future, Function0 block) {
        CallbackToFutureAdapter.a completer = new CallbackToFutureAdapter.a<>();
        final CallbackToFutureAdapter.d result = new CallbackToFutureAdapter.d<>(completer);
        completer.b = result;
        completer.a = n7k.class;

        try {
            // The same flag object is shared by the listener registered through completer.a and by
            // the c79 task.
            final AtomicBoolean cancelled = new AtomicBoolean(false);
            completer.a(new zy3(1, cancelled), ni4.INSTANCE);

            c79 runnable2 = new c79(cancelled, completer, block);
            dispatcher.execute(runnable2);
            // The label replaces n7k.class only after execute returns without throwing.
            completer.a = future;
            return result;

        } catch (Exception e) {
            result.a(e);
            return result;
        }
    }

    public static CallbackToFutureAdapter.d createFuture(xe3 context, Function2 block) {
        return CallbackToFutureAdapter.a(new a79(context, of3.DEFAULT, block));
    }
}
