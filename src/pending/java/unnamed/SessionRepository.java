/*
 * Splits work between two data sources. Delete, clear and plain reads go straight to the local
 * source. fetchDetails, fetchPage, fetchLatest and mergeAndSave each wrap a block that receives
 * this repository into a flow that runs on the stored IO dispatcher. The delegating methods add no
 * dispatcher of their own, so their work runs on whatever thread the caller or the local source
 * uses.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class SessionRepository implements AnalyticsSource {

    public final TaskDispatcher dispatcher;

    public final LocalSessionSource local;

    /**
     * No method here calls this directly. The fetch blocks are handed this repository, so they can
     * reach it through this public field.
     */
    public final RemoteSessionSource remote;

    public SessionRepository(RemoteSessionSource remote, LocalSessionSource local) {
        // Only the IO dispatcher is kept. The default scheduler is read here but not stored.
        SharedScheduler defaultScheduler = CoroutineDispatchers.defaultScheduler;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        this.remote = remote;
        this.local = local;
        // Every flow this repository builds is moved onto this dispatcher through flowOn.
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final void deleteSessions(List<String> list) {
        local.deleteSessions(list);
    }

    @Override
    public final Flow getLocal() {
        return local.getSessions();
    }

    @Override
    public final void clearSessions() {
        local.clearSessions();
    }

    @Override
    public final Flow getRecentSessions() {
        return local.getRecentSessions();
    }

    @Override
    public final void deleteSession(String sessionId) {
        local.deleteSession(sessionId);
    }

    @Override
    public final Flow fetchDetails(String key, List list) {
        FetchDetailsBlock block = new FetchDetailsBlock(this, key, list, null);
        return FlowOps.flowOn(new SuspendFlow<>(block), dispatcher);
    }

    @Override
    public final Flow fetchPage(int page) {
        // Each call builds a new block, so every returned flow carries its own page argument.
        FetchPageBlock block = new FetchPageBlock(this, page, null);
        return FlowOps.flowOn(new SuspendFlow<>(block), dispatcher);
    }

    @Override
    public final Flow mergeAndSave(List list, String first, String second) {
        // Unlike the other fetches, mergeAndSave wraps its block in a FlowChain with this option
        // before flowOn.
        FlowOption option = new FlowOption(10);
        MergeAndSaveBlock block = new MergeAndSaveBlock(this, first, second, list);
        return FlowOps.flowOn(new FlowChain<>(new BlockFlow(block, null), option).flow, dispatcher);
    }

    @Override
    public final Flow fetchLatest(int page) {
        FetchLatestBlock block = new FetchLatestBlock(this, page, null);
        return FlowOps.flowOn(new SuspendFlow<>(block), dispatcher);
    }
}
