/*
 * Function that maps each incoming value through transform to a LiveData source and switches cache
 * to follow that source, keeping the current source in holder. When the mapped source is the same
 * object as before nothing changes; otherwise the old source's entry, if cache.l still holds one,
 * is passed to j on its a, and the new source is added to cache with a p56 callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class ObserverSubscriber implements Function1 {
    public final ova transform;
    public final ObjectRef holder;
    public final MutableLiveData cache;

    public ObserverSubscriber(ova transform, ObjectRef holder, MutableLiveData cache) {
        this.transform = transform;
        this.holder = holder;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object value) {
        LiveData current = (LiveData) this.transform.invoke(value);
        ObjectRef holder = this.holder;
        Object previous = holder.a;
        // Comparison is by reference, so an equal but distinct LiveData still causes a switch.
        if (previous != current) {
            MutableLiveData cache = this.cache;
            if (previous != null) {
                LiveData previousKey = (LiveData) previous;
                MutableLiveData.a entry = (MutableLiveData.a) cache.l.b(previousKey);
                if (entry != null) {
                    entry.a.j(entry);
                }
            }
            // holder is updated before the new source is registered, so the next call compares
            // against this source.
            holder.a = current;
            p56 callback = new p56(1, cache);
            cache.l(current, new tni.a(callback));
        }
        return Unit.a;
    }
}
