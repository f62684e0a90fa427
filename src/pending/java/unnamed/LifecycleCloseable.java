/*
 * Closeable whose close also handles the ON_DESTROY lifecycle event and declares no checked
 * exception.
 */
package unnamed;

import java.io.Closeable;
import androidx.lifecycle.Lifecycle;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, ModuleApi {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
