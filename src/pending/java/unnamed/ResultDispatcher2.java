/*
 * Consumer that passes a stored pair of arguments, a dispatcher and a config to each ResultTarget
 * it receives.
 */
package unnamed;

public final class ResultDispatcher2 implements ValueConsumer {
    public final ResultTarget.Args args;
    public final Dispatcher dispatcher;
    public final DispatchConfig config;

    public ResultDispatcher2(ResultTarget.Args args, Dispatcher dispatcher, DispatchConfig config) {
        this.args = args;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be a ResultTarget, otherwise the cast throws.
        ResultTarget.Args args = this.args;
        ((ResultTarget) obj).deliver(args.first, args.second, this.dispatcher, this.config);
    }
}
