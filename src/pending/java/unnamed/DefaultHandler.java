/*
 * Three default methods ignore their continuation and return Unit.INSTANCE, so implementers need
 * not override any of them.
 */
package unnamed;

import kotlin.Unit;

public interface DefaultHandler {
    default Object defaultValue(ResumeHandle continuation) {
        return Unit.INSTANCE;
    }

    default Unit defaultResult(ResumeHandle continuation) {
        return Unit.INSTANCE;
    }

    default Unit defaultOutput(ResumeHandle continuation) {
        return Unit.INSTANCE;
    }
}
