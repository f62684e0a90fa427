/*
 * A result listener that ignores the TaskResult it receives and returns the list given to the
 * constructor, which may be null.
 */
package unnamed;

import java.util.List;

public final class ConstantListProvider implements ResultListener {
    public final List result;

    public ConstantListProvider(List list) {
        this.result = list;
    }

    @Override
    public final Object onResult(TaskResult taskResult) {
        return result;
    }
}
