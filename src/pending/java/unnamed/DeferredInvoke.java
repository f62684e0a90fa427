/*
 * Wraps a five-argument callback together with the session it should receive, so the call can be
 * run later as a no-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoke implements Function0 {

    public final SessionInfo state;
    public final FiveArgLambda<Integer, String, MatchStatus, AnalyticsEvent, SessionInfo, Unit> action;

    public DeferredInvoke(FiveArgLambda<? super Integer, ? super String, ? super MatchStatus, ? super AnalyticsEvent, ? super SessionInfo, Unit> action,SessionInfo state){
        // The unchecked cast only narrows the wildcard bounds so invoke can pass concrete values;
        // it does no runtime check.
        this.action = (FiveArgLambda<Integer, String, MatchStatus, AnalyticsEvent, SessionInfo, Unit>) action;
        this.state = state;
    }
    @Override
    public Object invoke(){
        // The four values are read from the stored session when invoke runs, not when the wrapper
        // is built, and the session itself goes in as the fifth argument.
        SessionInfo state = this.state;
        Integer type = state.type;
        String name = state.name;
        MatchStatus kind = state.kind;
        AnalyticsEvent extras = state.extras;
        action.invoke(type,name,kind,extras,state);
        return Unit.INSTANCE;
    }
}
