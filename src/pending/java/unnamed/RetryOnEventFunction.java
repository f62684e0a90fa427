/*
 * Reacts to a StatusResult by asking its RetryCoordinator to retry when the code is 29501 or in
 * 29537 through 29544 and the coordinator's inFlight is not set. Every call returns
 * ReadyFutures.NULL_RESULT.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class RetryOnEventFunction implements FutureFunction {
    public final RetryCoordinator owner;

    public RetryOnEventFunction(RetryCoordinator owner) {
        this.owner = owner;
    }

    @Override // unnamed.FutureFunction
    public final ListenableFuture apply(Object input) {
        // An input of another type throws ClassCastException.
        switch (((StatusResult) input).code) {
            case 29501:
            case 29537:
            case 29538:
            case 29539:
            case 29540:
            case 29541:
            case 29542:
            case 29543:
            case 29544:
                if (!this.owner.inFlight.isSet()) {
                    this.owner.retry();
                    break;
                }
                break;
        }
        return ReadyFutures.NULL_RESULT;
    }
}
