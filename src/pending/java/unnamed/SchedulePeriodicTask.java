/*
 * Coroutine lambda that starts a periodic app initialization task on a new single-thread scheduled
 * executor; create builds a fresh copy bound to a completion, and invoke runs that copy at once.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@CoroutineDebugInfo(c = "com.zallador.talsec_security.security.runner.TalsecScheduler$schedulePeriodicTask$2", f = "TalsecScheduler.kt", l = {}, m = "invokeSuspend")
public final class SchedulePeriodicTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final TalsecScheduler scheduler;
    public final Context context;
    public final long intervalSeconds;

    public SchedulePeriodicTask(TalsecScheduler talsecScheduler, Context context, long j, Continuation<? super SchedulePeriodicTask> continuation) {
        super(2, (Continuation) continuation);
        this.scheduler = talsecScheduler;
        this.context = context;
        this.intervalSeconds = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each coroutine start gets its own instance carrying the same scheduler, context and
        // interval.
        return (Continuation<Unit>) (Continuation) new SchedulePeriodicTask(this.scheduler, this.context, this.intervalSeconds, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SchedulePeriodicTask) (Object) create((CoroutineScopeProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; the body itself never suspends.
        ResultKt.throwOnFailure(result);
        AppInitializer command = new AppInitializer(this.scheduler.config, this.context);
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
        long j = this.intervalSeconds;
        // The interval is both the initial delay and the gap between one run's end and the next
        // start: with 30, runs begin after 30 seconds and then 30 seconds after each finishes; a
        // zero or negative interval makes scheduleWithFixedDelay throw IllegalArgumentException.
        scheduledExecutorService.scheduleWithFixedDelay(command, j, j, TimeUnit.SECONDS);
        return Unit.INSTANCE;
    }
}
