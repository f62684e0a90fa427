package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ObserverSubscriber implements Function1 {
    public final ova transform;
    public final ObjectRef holder;
    public final s8b cache;

    public ObserverSubscriber(ova transform, ObjectRef holder, s8b cache) {
        this.transform = transform;
        this.holder = holder;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object value) {
        r79 current = (r79) this.transform.invoke(value);
        ObjectRef holder = this.holder;
        Object previous = holder.a;
        if (previous != current) {
            s8b cache = this.cache;
            if (previous != null) {
                r79 previousKey = (r79) previous;
                s8b.a entry = (s8b.a) cache.l.b(previousKey);
                if (entry != null) {
                    entry.a.j(entry);
                }
            }
            holder.a = current;
            p56 callback = new p56(1, cache);
            cache.l(current, new tni.a(callback));
        }
        return Unit.a;
    }
}
