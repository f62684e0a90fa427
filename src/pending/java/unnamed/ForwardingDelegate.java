/*
 * A TaskDelegate that passes every interface call and its result straight to delegate(), which is
 * asked again on each call. Only apply may be overridden, and toString prints the delegate.
 */
package unnamed;

public abstract class ForwardingDelegate implements TaskDelegate {
    public abstract TaskDelegate delegate();

    @Override // unnamed.TaskDelegate
    public final TaskSpec getSpec() {
        return delegate().getSpec();
    }

    @Override // unnamed.TaskDelegate
    public final Runnable wrapTask(ManagedTask.Listener listener) {
        return delegate().wrapTask(listener);
    }

    /**
     * Left non-final so a subclass can change the builder around the forwarded call.
     */
    @Override // unnamed.TaskDelegate
    public void apply(TaskBuilder taskBuilder) {
        delegate().apply(taskBuilder);
    }

    @Override // unnamed.TaskDelegate
    public final TaskAttributes getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public final String toString() {
        ToStringHelper.Builder stringHelper = ToStringHelper.toStringHelper(this);
        stringHelper.add("delegate", delegate());
        return stringHelper.toString();
    }
}
