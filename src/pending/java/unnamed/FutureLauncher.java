/*
 * Starts deferred work on an executor and returns a LiveData that begins at OperationState.INITIAL
 * together with a future for the work's outcome. The future and its builder point at each other
 * before the LaunchTask is submitted, so the task can complete the future through the builder. If
 * submission throws, the exception is set on the future instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;

public final class FutureLauncher {
    public static final LaunchResult launch(WorkScope scope, String kvInstanceId, TaskExecutor executor, Function0 deferredCall) {
        MutableLiveData liveValue = new MutableLiveData<>(OperationState.INITIAL);
        CompletableFutureBridge.Builder completableFutureBuilder = new CompletableFutureBridge.Builder<>();
        CompletableFutureBridge.Future completableFuture = new CompletableFutureBridge.Future<>(completableFutureBuilder);
        completableFutureBuilder.future = completableFuture;
        completableFutureBuilder.tag = FutureTag.class;

        try {
            executor.execute(new LaunchTask(scope, kvInstanceId, deferredCall, liveValue, completableFutureBuilder));
            Unit result = Unit.INSTANCE;
            // result is always Unit.INSTANCE, so after a successful submit the builder's tag is
            // replaced by it.
            if (result != null) {
                completableFutureBuilder.tag = result;
            }
        } catch (Exception e) {
            completableFuture.setException(e);
        }

        return new LaunchResult(liveValue, completableFuture);
    }
}
