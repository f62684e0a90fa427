/*
 * Factory for Koin definitions whose kind picks what to build from the given scope. Kind 0 creates
 * an ApiService through g3c.a from the scope's Retrofit, 1 wraps the scope's SuspendSource in a
 * CoroutineInvoker, and any other kind builds an AnalyticsRepository from an AnalyticsSource and
 * an EventTracker2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;

public final class ScopedFactory implements Function2 {

    public final int kind;

    public ScopedFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        org.koin.core.scope.Scope sessionState = (org.koin.core.scope.Scope) obj;
        switch (i) {
            case 0:
                return (ApiService) g3c.a((Retrofit) sessionState.f(Reflection.a.b(Retrofit.class), null, null), ApiService.class);
            case 1:
                return new CoroutineInvoker((SuspendSource) sessionState.f(Reflection.a.b(SuspendSource.class), null, null));
            default:
                return new AnalyticsRepository((AnalyticsSource) sessionState.f(Reflection.a.b(AnalyticsSource.class), null, null), (EventTracker2) sessionState.f(Reflection.a.b(EventTracker2.class), null, null));
        }
    }
}
