/*
 * Repository that exposes items and states as flows. Each flow is built from a block and moved
 * onto the shared dispatcher with flowOn, so the block's work runs there rather than in the
 * collector's context.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowSource implements GameRepository {

    public final TaskDispatcher dispatcher;
    public final ItemSource source;

    public FlowSource(ItemSource source) {
        DispatchContext dispatchContext = DispatcherHolder.context;
        SharedDispatcher sharedDispatcher = SharedDispatcher.INSTANCE;
        dispatcher = sharedDispatcher;
        this.source = source;
    }

    @Override
    public final Flow observeItems() {
        GetGamePointContinuation block = new GetGamePointContinuation(this, null);
        // Each call builds a fresh block and flow.
        return FlowOps.flowOn(new BlockFlow<>(block), dispatcher);
    }

    @Override
    public final Flow observeStates() {
        GetGameStateContinuation block = new GetGameStateContinuation(this, null);
        return FlowOps.flowOn(new BlockFlow<>(block), dispatcher);
    }
}
