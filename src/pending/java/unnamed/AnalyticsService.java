/*
 * Contract for an analytics service. Most operations return a ResultStream, while updating tags,
 * resetting and setting the user id return nothing.
 */
package unnamed;

import java.util.List;

public interface AnalyticsService
{
    void updateTags(List<String> tags);
    ResultStream getState();
    void reset();
    ResultStream getStatus();
    void setUserId(String userId);
    ResultStream sendEvent(String name, List data);
    ResultStream getCount(int index);
    ResultStream getLimit(int index);
    ResultStream trackFlow(String name, String id, List data);
}
