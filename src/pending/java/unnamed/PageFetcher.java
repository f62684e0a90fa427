/*
 * Implements PageSource by building one task object per call from this fetcher, the call's
 * arguments and a trailing null. Each of the seven fetch methods wraps its task in a wxe and hands
 * it with the shared scheduler to w16.n, returning that Flow. The methods therefore differ only in
 * task class and arguments, all going through the same pipeline.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class PageFetcher implements PageSource {

    /**
     * Set once in the constructor to x24.c and passed to every w16.n call.
     */
    public final df3 scheduler;
    public final RegisterOtpApi source;

    public PageFetcher(RegisterOtpApi source) {
        // Read only for its class initialisation side effect.
        p44 initialized = bk4.a;
        x24 ioJob = x24.c;
        this.source = source;
        this.scheduler = ioJob;
    }

    @Override
    public final Flow fetchById(int id) {
        return w16.n(new wxe<>(new ResendRegisterOtpEmitter(this, id, null)), this.scheduler);
    }

    @Override
    public final Flow fetchByIdAndName(int nameId, String scotus) {
        // nameId and scotus reach the task in this order.
        return w16.n(new wxe<>(new VerifyTelNoContinuation(this, nameId, scotus, null)), this.scheduler);
    }

    @Override
    public final Flow fetchItems(int id) {
        return w16.n(new wxe<>(new ResendOtpSuspendLambda(this, id, null)), this.scheduler);
    }

    @Override
    public final Flow fetchByName(String name) {
        return w16.n(new wxe<>(new RegisterWithEmailSuspend(this, name, null)), this.scheduler);
    }

    @Override
    public final Flow fetchPage(int id, String filter) {
        return w16.n(new wxe<>(new VerifyRegisterEmailJob(this, id, filter, null)), this.scheduler);
    }

    @Override
    public final Flow fetchPair(String first, String second) {
        return w16.n(new wxe<>(new FetchPairTask(this, first, second, null)), this.scheduler);
    }

    @Override
    public final Flow fetchAll(String id) {
        return w16.n(new wxe<>(new FetchAllTask(this, id, null)), this.scheduler);
    }
}
