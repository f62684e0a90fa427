/*
 * Produces heartbeat header tasks and heartbeat codes from a HeartbeatStorage built lazily from
 * the context and package name. Header and flush work runs as tasks on the given executor, and
 * only when UserState.isUnlocked is true for the context; otherwise an already completed task is
 * made. getHeartbeatCode locks this controller and then the storage, so its callers run one at a
 * time.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import kotlin.Lazy;

public final class HeartbeatController implements HeartbeatHeaderSource, HeartbeatCodeSource {
    public final Lazy clientLazy;
    public final Set<HeartbeatConsumer> providers;
    public final Executor executor;
    public final ValueProvider5<UserAgentSource> versionProvider;
    public final Context context;

    public HeartbeatController(Context context, String firebaseAppPackageName, Set<HeartbeatConsumer> heartbeatProviders, ValueProvider5<UserAgentSource> firebaseVersionNameProvider, Executor executor) {
        // The storage is created on the first clientLazy.get(), not here.
        this.clientLazy = new Lazy<>(() -> new HeartbeatStorage(context, firebaseAppPackageName));
        this.providers = heartbeatProviders;
        this.executor = executor;
        this.versionProvider = firebaseVersionNameProvider;
        this.context = context;
    }

    @Override
    public final PendingTask getHeartbeatsHeader() {
        return UserState.isUnlocked(this.context) ? TaskHelper.run(new HeaderTask(this), this.executor) : TaskHelper.completed("");

    }

    /**
     * Returns 1 when the storage says nothing should be sent for globalTag at the current time;
     * otherwise queues a HeartbeatDateUpdate with the formatted date and returns 3. The clock is
     * read twice, so the stored date can come from a slightly later instant than the check.
     */
    @Override
    public final int getHeartbeatCode() {
        synchronized(this) {
            long now = System.currentTimeMillis();
            HeartbeatStorage storage = (HeartbeatStorage)this.clientLazy.get();
            boolean shouldSend;
            synchronized(storage) {
                shouldSend = storage.shouldSend(HeartbeatStorage.globalTag, now);
            }

            if(!shouldSend) {
                return 1;
            }

            synchronized(storage) {
                String date = HeartbeatStorage.formatDate(System.currentTimeMillis());
                storage.store.submit(new HeartbeatDateUpdate(storage, date));
            }
        }

        return 3;
    }

    /**
     * With no consumers or a locked user state only a completed task is made; otherwise a
     * RegisterTask runs on the executor.
     */
    public final void flushHeartbeat() {
        if(this.providers.size() <= 0) {
            TaskHelper.completed(null);
            return;
        }

        if(!UserState.isUnlocked(this.context)) {
            TaskHelper.completed(null);
            return;
        }

        TaskHelper.run(new RegisterTask(this), this.executor);
    }

    public HeartbeatController() {
        throw null;
    }
}
