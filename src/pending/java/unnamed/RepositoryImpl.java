/*
 * Serves live TV home and item requests. Each call hands a new FetchHomeCall or FetchItemCall,
 * bound to this repository, to a fresh ApiCallHandler together with the caller's continuation, and
 * returns the handler's result.
 */
package unnamed;

public final class RepositoryImpl implements LiveTvHomeRepository {

    public final LiveTvHomeDataSource dataSource;

    public RepositoryImpl(LiveTvHomeDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object fetchHome(LiveTvHomeContinuation liveTvHomeContinuation) {
        return new ApiCallHandler().execute(new FetchHomeCall(this, null), liveTvHomeContinuation);
    }

    @Override
    public final Object fetchItem(int id, LiveTvItemContinuation liveTvItemContinuation) {
        return new ApiCallHandler().execute(new FetchItemCall(this, id, null), liveTvItemContinuation);
    }
}
