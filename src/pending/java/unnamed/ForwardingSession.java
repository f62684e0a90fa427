/*
 * Base connection that forwards every query and operation to the Balancer.Connection that
 * subclasses return from delegate(). delegate() is called again on each forwarded call, so its
 * result is never cached here. getEndpointGroups, getResult, getHandle and refresh are final.
 * dispose and updateEndpointGroups can still be overridden. toString reports only the delegate.
 */
package unnamed;

import java.util.List;

public abstract class ForwardingSession extends Balancer.Connection {
    public abstract Balancer.Connection delegate();

    @Override
    public final List<EndpointGroup> getEndpointGroups() {
        return delegate().getEndpointGroups();
    }

    @Override
    public final SessionResult getResult() {
        return delegate().getResult();
    }

    @Override
    public final Object getHandle() {
        return delegate().getHandle();
    }

    @Override
    public final void refresh() {
        delegate().refresh();
    }

    @Override
    public void dispose() {
        delegate().dispose();
    }

    @Override
    public void updateEndpointGroups(List<EndpointGroup> controllerInfos) {
        delegate().updateEndpointGroups(controllerInfos);
    }

    @Override
    public String toString() {
        ToStringHelper.Builder stringHelper = ToStringHelper.create(this);
        stringHelper.add("delegate", delegate());
        return stringHelper.toString();
    }
}
