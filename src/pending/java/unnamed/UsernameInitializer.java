/*
 * Lazy initializer that reads a value from system resources through RingtoneUriProvider, waiting
 * at most one second, and wraps the result as a TextValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UsernameInitializer extends Lambda implements Function0 {
    public final InitParams params;

    public UsernameInitializer(InitParams initParams) {
        this.params = initParams;
        super(0);
    }

    @Override
    public final Object invoke() {
        SystemResources systemResources = this.params.resources;
        Object objA = TimeoutUtils.runWithTimeout(1000L, new RingtoneUriProvider(systemResources));
        // A wrapped error from the timed call, including a timeout, becomes empty text instead of
        // failing.
        if (objA instanceof ResultCheck.WrappedError) {
            objA = "";
        }
        return new TextValue((String) objA);
    }
}
