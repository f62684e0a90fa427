/*
 * One stateless class serving three callback roles. accept runs the handler of an
 * EventRegistry.Entry, onCompletion invokes the given callback, and convert returns
 * ExecutorsRegistrar.c.get() cast to ScheduledExecutorService.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorProvider implements ValueConsumer, InstanceFactory, Transition.Notifier {
    @Override // unnamed.ValueConsumer
    public void accept(Object obj) {
        ((EventRegistry.Entry) obj).handler.handle();
    }

    @Override // unnamed.Transition.Notifier
    public void onCompletion(Transition.Callback callback, Transition transition, boolean z) {
        // The transition and boolean are not consulted, so the callback runs on every completion.
        callback.invoke();
    }

    @Override // unnamed.InstanceFactory
    public Object convert(ComponentLookup lookup) {
        // The lookup argument is not used to find the executor.
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
