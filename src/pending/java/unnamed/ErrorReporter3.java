/*
 * Deferred callback that passes its error code and the section item's label to a callback only
 * when the held resource is missing or failed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorReporter3 implements Function0 {
    public final Resource state;
    public final Function2 callback;
    public final int code;
    public final SectionItem details;

    public ErrorReporter3(Resource state, Function2 callback, int code, SectionItem details) {
        this.state = state;
        this.callback = callback;
        this.code = code;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        Resource current = this.state;
        // A null resource counts as failure. Any other state does nothing, and Unit is returned
        // either way.
        if (current == null || current instanceof Resource.Failure) {
            Integer codeValue = this.code;
            String label = this.details.label;
            this.callback.invoke(codeValue, label);
        }

        return Unit.INSTANCE;
    }
}
