/*
 * Wraps the JDK default thread factory and renames each thread it creates gads-1, gads-2 and so
 * on. The atomic counter gives concurrent callers distinct numbers.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GadsThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        int number = threadNumber.getAndIncrement();
        String name = "gads-" + number;
        thread.setName(name);
        return thread;
    }
}
