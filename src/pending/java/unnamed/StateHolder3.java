/*
 * Groups a current job and value with a map from objects to jobs, created empty for each instance.
 */
package unnamed;

public final class StateHolder3 {

    public Job2 job;
    public Object value;
    public final StateFlowMap<Object, Job2> subscribers;

    public StateHolder3() {
        this.subscribers = CollectionsFactory.newMap();
    }
}
