/*
 * A ThreadUsageStats with nothing recorded: all four getters return null rather than empty lists
 * or zero, so every caller must null-check the result.
 */
package unnamed;

import java.util.List;

public final class EmptyTaskStats implements ThreadUsageStats {

    @Override // unnamed.ThreadUsageStats
    public final List getBlockingEvents() {
        return null;
    }

    @Override // unnamed.ThreadUsageStats
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override // unnamed.ThreadUsageStats
    public final List getTaskRecords() {
        return null;
    }

    @Override // unnamed.ThreadUsageStats
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }
}
