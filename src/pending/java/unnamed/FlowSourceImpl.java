package unnamed;

public final class FlowSourceImpl implements i29 {
    public final DataSource2 dataSource;
    public final vb3 dispatcher;

    public FlowSourceImpl(DataSource2 dataSource) {
        y04 defaultDispatcher = vf4.a;
        iz3 io = iz3.c;
        this.dataSource = dataSource;
        this.dispatcher = io;
    }

    @Override
    public final ey5 a() {
        return vnc.o(new ahe<>(new RequestParams(this, null)), this.dispatcher);
    }

    @Override
    public final ey5 b(int pos) {
        return vnc.o(new ahe<>(new RequestKey(this, pos, null)), this.dispatcher);
    }
}
