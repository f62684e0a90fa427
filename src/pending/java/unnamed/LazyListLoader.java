/*
 * Produces a LazyListResult by running a ListFetchBlock through TimeoutUtils.withTimeout with the
 * value 1000L, substituting an empty list whenever the outcome is a ResultCheck.WrappedError.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyListLoader extends Lambda implements Function0 {
    public final InitParams repository;

    public LazyListLoader(InitParams repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        ListSource state = this.repository.state;
        List movieSeries;
        Object withTimeout = TimeoutUtils.withTimeout(1000L, new ListFetchBlock(0));
        if (withTimeout instanceof ResultCheck.WrappedError) {
            withTimeout = EmptyList.EMPTY;
        }
        // Any outcome that is neither a WrappedError nor a List fails this cast.
        movieSeries = (List) withTimeout;
        return new LazyListResult(movieSeries);
    }
}
