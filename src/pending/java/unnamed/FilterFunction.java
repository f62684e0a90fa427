/*
 * Packs two unrelated one-argument callbacks into one function object, where kind picks the
 * callback that runs on each invoke. Kind 0 uses target as a predicate over a candidate. Any other
 * kind passes the argument to a static save-success handler for a profile-edit activity.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FilterFunction implements Function1 {
    public final int kind;
    public final Object target;

    public FilterFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object snapshot) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FilterPredicate predicate = (FilterPredicate) target;
                FilterCandidate it = (FilterCandidate) snapshot;
                // Only CheckedCandidate values go through the predicate, and any other candidate
                // yields true.
                return it instanceof CheckedCandidate ? ((Boolean) predicate.invoke(it)).booleanValue() : true;
            }
            default:
                return ProfileEditActivity.onSaveSucceeded((ProfileEditActivity) target, (MessageData) snapshot);
        }
    }
}
