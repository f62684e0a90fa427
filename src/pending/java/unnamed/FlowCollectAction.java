package unnamed;

public final class FlowCollectAction implements mg6 {
    public final boolean enabled;
    public final wf6 source;
    public final long startTime;
    public final long timeout;
    public final mg6 action;
    public final nib scope;
    public final boolean retry;

    public FlowCollectAction(boolean enabled, wf6 source, nib scope, boolean retry, mg6 action, long startTime, long timeout, int flags) {
        this.enabled = enabled;
        this.source = source;
        this.scope = scope;
        this.retry = retry;
        this.action = action;
        this.startTime = startTime;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        gz2 composer = (gz2) p1;
        ((Integer) p2).getClass();
        int changed = hbe.a(24577);
        FlowCollectors.collect(this.enabled, this.source, this.scope, this.retry, this.action, this.startTime, this.timeout, composer, changed);
        return kzi.a;
    }
}
