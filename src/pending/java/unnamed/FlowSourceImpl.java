/*
 * Exposes two flows over a data source, each built from a request object that holds this instance
 * and run on the dispatcher stored at construction.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowSourceImpl implements i29 {
    public final DataSource2 dataSource;
    public final vb3 dispatcher;

    public FlowSourceImpl(DataSource2 dataSource) {
        y04 defaultDispatcher = vf4.a;
        iz3 io = iz3.c;
        this.dataSource = dataSource;
        // The dispatcher is always iz3.c, whatever the data source.
        this.dispatcher = io;
    }

    @Override
    public final Flow a() {
        return vnc.o(new ahe<>(new RequestParams(this, null)), this.dispatcher);
    }

    @Override
    public final Flow b(int pos) {
        // The requested position travels in the request key alongside this instance.
        return vnc.o(new ahe<>(new RequestKey(this, pos, null)), this.dispatcher);
    }
}
